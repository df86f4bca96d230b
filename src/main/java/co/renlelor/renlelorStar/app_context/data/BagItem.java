/*
 * Maps one bag entry from JSON through Gson: the receiver, the sender, the drop-off address and
 * the tracking number, with the JSON key _id filling id.
 */
package co.renlelor.renlelorStar.app_context.data;

import com.google.gson.annotations.SerializedName;

public class BagItem {

    @SerializedName("dropOffAddress")
    public Address dropOffAddress;
    @SerializedName("receiver")
    public ReceiverUser receiver;
    @SerializedName("_id")
    public String id;
    @SerializedName("sender")
    public User sender;
    @SerializedName("trackingNumber")
    public String trackingNumber;
}
