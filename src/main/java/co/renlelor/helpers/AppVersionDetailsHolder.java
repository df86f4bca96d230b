/*
 * Reads the latest published version of this app from the store's details page (its address is
 * the store_details_url setting) and reports to the listener whether that version is newer than
 * the running one, with the version's text.
 */
package co.renlelor.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import co.renlelor.renlelorStar.BuildConfig;
import co.renlelor.renlelorStar.R;
import co.renlelor.util.activity.ActivityUtils;

/**
 * Run it once with execute(): the page is fetched off the main thread and onPostExecute answers on
 * the main thread, so set the listener before execute is called.
 */
public class AppVersionDetailsHolder extends AsyncTask<Void, Void, String> {

    private static final String TAG = "AppVersionDetailsHolder";
    /**
     * Captures the first run of characters other than whitespace and '<' after the end of the
     * softwareVersion tag, trimming the whitespace around it; e.g. itemprop="softwareVersion">
     * 2.4.1 < gives 2.4.1.
     */
    private static final Pattern VERSION = Pattern.compile("itemprop=\"softwareVersion\"[^>]*>\\s*([^<\\s]+)\\s*<");

    private final String pageUrl;
    private TaskCompletedListener listener;

    public AppVersionDetailsHolder(Context context) {
        // The store id is the id query parameter of the app's external link, which is then
        // formatted into the store_details_url text.
        String appId = Uri.parse(ActivityUtils.getExternalAppLink(context)).getQueryParameter("id");
        pageUrl = context.getString(R.string.store_details_url, appId);
    }

    public AppVersionDetailsHolder setTaskCompletedListener(TaskCompletedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
            // Both timeouts are 10 seconds; hitting one throws, and the catch below turns that
            // into a null result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            StringBuilder page = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    page.append(line).append('\n');
                }
            } finally {
                // Runs even when reading fails; try-with-resources closes the reader before this
                // disconnect.
                connection.disconnect();
            }
            Matcher matcher = VERSION.matcher(page);
            // Only the first match counts; a page without one gives null, as does any exception.
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            Log.w(TAG, "store page not read: " + pageUrl, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String storeVersion) {
        // A null version, from a failure or from no match, means the listener is never called.
        if (listener != null && storeVersion != null) {
            listener.onVersionReturned(isNewer(storeVersion, BuildConfig.VERSION_NAME), storeVersion);
        }
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        // e.g. 2.10 against 2.9: the first parts are equal, then 10 > 9 gives true; 1.0 against 1
        // compares 1,0 with 1,0, since the missing part counts as 0, and gives false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    private static int parsePart(String part) {
        // Keeps only the leading digits: 3-beta gives 3, and rc1 gives an empty string and so 0.
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Receives whether the store version is newer than BuildConfig.VERSION_NAME, and the store
     * version text.
     */
    public interface TaskCompletedListener {
        void onVersionReturned(boolean isUpdated, String versionDisplay);
    }
}
