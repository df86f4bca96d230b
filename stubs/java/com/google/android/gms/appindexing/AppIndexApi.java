/*
 * Stand-in for Google's AppIndexApi: start and end of a viewed page are accepted; they succeed
 * only while the client is connected.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class AppIndexApi {
    AppIndexApi() {
    }

    public PendingResult<Status> start(GoogleApiClient client, Action action) {
        return result(client);
    }

    public PendingResult<Status> end(GoogleApiClient client, Action action) {
        return result(client);
    }

    private static PendingResult<Status> result(GoogleApiClient client) {
        return PendingResults.immediatePendingResult(new Status(client.isConnected()
                ? CommonStatusCodes.SUCCESS : CommonStatusCodes.API_NOT_CONNECTED));
    }
}
