package co.renlelor.renlelorStar.ui.activity.routes.interfaces;

/**
 * Called when a point's activate button is tapped, with the id of that point.
 */
public interface OnActivateButtonClickListener {
    void onClick(String pointId);
}
