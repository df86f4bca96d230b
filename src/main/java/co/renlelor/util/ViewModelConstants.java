/*
 * Holds fixed user-facing message strings as public constants; nothing here builds or changes
 * them.
 */
package co.renlelor.util;

public class ViewModelConstants {
    public static final String NOT_LOGGED_IN_MESSAGE = "Not logged in, please login !";
    public static final String NO_INTERNET_MESSAGE = "No internet connection !";
    public static final String NO_METEOR_INSTANCE_MESSAGE = "No meteor instance created !";
    public static final String SOMETHING_WENT_WRONG = "Something went wrong !";
}
