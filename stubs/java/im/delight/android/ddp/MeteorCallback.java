/*
 * Stand-in for Android-DDP's connection callback (im.delight.android.ddp is not served).
 * onConnect tells whether a stored login was resumed on connect.
 */
package im.delight.android.ddp;

public interface MeteorCallback {

    void onConnect(boolean signedInAutomatically);

    void onDisconnect();

    void onException(Exception e);

    void onDataAdded(String collectionName, String documentID, String newValuesJson);

    void onDataChanged(String collectionName, String documentID, String updatedValuesJson,
                       String removedValuesJson);

    void onDataRemoved(String collectionName, String documentID);
}
