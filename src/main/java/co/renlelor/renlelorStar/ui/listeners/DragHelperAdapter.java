package co.renlelor.renlelorStar.ui.listeners;

/**
 * Receives drag-reorder events from a list so the backing data can be moved to match.
 */
public interface DragHelperAdapter {

    /**
     * Called when an item has been dragged from one position to another.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);

}
