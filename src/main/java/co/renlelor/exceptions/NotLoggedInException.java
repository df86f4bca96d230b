/*
 * Checked exception with an optional message, handled like any other Exception subclass.
 */
package co.renlelor.exceptions;

public class NotLoggedInException extends Exception {

    public NotLoggedInException() {
        super();
    }

    public NotLoggedInException(String message) {
        super(message);
    }
}
