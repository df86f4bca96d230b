/*
 * Maps a bag listing from JSON through Gson into exception and cancelled counts plus the list of
 * bag items, exposed through getters and setters.
 */
package co.renlelor.renlelorStar.app_context.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BagResponse {

    @SerializedName("exceptionsCount")
    private int exceptionsCount;

    public int getExceptionsCount() {
        return exceptionsCount;
    }

    public void setExceptionsCount(int exceptionsCount) {
        this.exceptionsCount = exceptionsCount;
    }

    public int getCancelledCount() {
        return cancelledCount;
    }

    public void setCancelledCount(int cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public ArrayList<BagItem> getBagItems() {
        return bagItems;
    }

    public void setBagItems(ArrayList<BagItem> bagItems) {
        this.bagItems = bagItems;
    }

    /**
     * Declared after the accessors; if the JSON omits these keys, the counts stay 0 and the list
     * stays null.
     */
    @SerializedName("cancelledCount")
    private int cancelledCount;
    @SerializedName("bagItems")
    private ArrayList<BagItem> bagItems;
}
