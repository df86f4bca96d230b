/*
 * Checked exception carrying an optional message, so callers must catch or declare it.
 */
package co.renlelor.exceptions;

public class InstanceNotCreatedException extends Exception {

    public InstanceNotCreatedException() {
        super();
    }

    public InstanceNotCreatedException(String message) {
        super(message);
    }
}
