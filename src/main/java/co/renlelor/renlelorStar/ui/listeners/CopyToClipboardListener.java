/*
 * Callback fired when a copy-to-clipboard control is clicked.
 */
package co.renlelor.renlelorStar.ui.listeners;

public interface CopyToClipboardListener {
    void onCopyToClipBoardClicked();
}
