/*
 * Checked exception whose optional message passes straight to Exception; without one, getMessage
 * returns null.
 */
package co.renlelor.exceptions;

public class NotConnectedToServerException extends Exception {

    public NotConnectedToServerException() {
        super();
    }

    public NotConnectedToServerException(String message) {
        super(message);
    }
}
