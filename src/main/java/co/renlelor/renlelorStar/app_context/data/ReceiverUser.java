package co.renlelor.renlelorStar.app_context.data;

import com.google.gson.annotations.SerializedName;

/**
 * The receiver of a bag item as the bag answer gives it.
 */
public class ReceiverUser {

    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
