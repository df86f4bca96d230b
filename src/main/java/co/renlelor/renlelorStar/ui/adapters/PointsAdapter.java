/*
 * Binds each Route.Point in the given list to an ItemPointBinding row and wires the row's call and
 * activate buttons to the listeners passed in. The adapter keeps the caller's list itself, not a
 * copy. Drags reported through DragHelperCallback.onMove therefore reorder that list in place, via
 * onItemMove.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ItemPointBinding;
import co.renlelor.renlelorStar.ui.activity.routes.interfaces.OnActivateButtonClickListener;
import co.renlelor.renlelorStar.ui.activity.routes.interfaces.OnCallCustomerButtonClickListener;
import co.renlelor.renlelorStar.ui.listeners.DragHelperAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists a route's points, one item_point row each, with a button to call the point's contact
 * and, where an activate listener is given, a button to activate a point not yet done. Rows can
 * be dragged to reorder them.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointViewHolder>
        implements DragHelperAdapter {

    private final ArrayList<Route.Point> points;
    /**
     * May be null, which hides every activate button.
     */
    private final OnActivateButtonClickListener activateButtonClickListener;
    private final OnCallCustomerButtonClickListener callButtonClickListener;

    /**
     * Without an activate listener: the rows only show the points and call their contacts.
     */
    public PointsAdapter(ArrayList<Route.Point> points,
                         OnCallCustomerButtonClickListener callButtonClickListener) {
        this(points, null, callButtonClickListener);
    }

    public PointsAdapter(ArrayList<Route.Point> points,
                         OnActivateButtonClickListener activateButtonClickListener,
                         OnCallCustomerButtonClickListener callButtonClickListener) {
        this.points = points;
        this.activateButtonClickListener = activateButtonClickListener;
        this.callButtonClickListener = callButtonClickListener;
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointViewHolder(ItemPointBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
        final Route.Point point = points.get(position);
        ItemPointBinding binding = holder.binding;
        binding.setCurrentPoint(point);
        // Applies the point to the views now instead of on the next frame, so a recycled row never
        // briefly shows the previous point.
        binding.executePendingBindings();

        final User.ContactPerson contactPerson = point.getContactPerson();
        // A point without a contact hides the call button, so the click handler, which reads the
        // contact's phone, can only be reached when a contact exists.
        binding.btnCallContact.setVisibility(contactPerson == null ? View.GONE : View.VISIBLE);
        // Listeners are set on every bind because rows are recycled and would otherwise keep an
        // earlier point's handler.
        binding.btnCallContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callButtonClickListener.callCustomerPhone(contactPerson.getPhone());
            }
        });

        boolean canActivate = activateButtonClickListener != null && !point.isDone();
        binding.btnActivatePoint.setVisibility(canActivate ? View.VISIBLE : View.GONE);
        binding.btnActivatePoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateButtonClickListener.onClick(point.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves the item one step at a time, so each row in between shifts by one. Example: moving
        // from 1 to 3 swaps (1,2) and then (2,3), so the item at 1 ends at 3 and the items at 2
        // and 3 move to 1 and 2. Moving from 3 to 1 swaps (3,2) and then (2,1).
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(points, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(points, i, i - 1);
            }
        }
        // Tells RecyclerView to animate a single move; the list was already reordered above, so
        // the two agree.
        notifyItemMoved(fromPosition, toPosition);
    }

    static class PointViewHolder extends RecyclerView.ViewHolder {
        final ItemPointBinding binding;

        PointViewHolder(ItemPointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Lets ItemTouchHelper drag rows up and down (no swiping) and hands each move to the adapter.
     */
    public static class DragHelperCallback extends ItemTouchHelper.Callback {

        private final DragHelperAdapter adapter;

        public DragHelperCallback(DragHelperAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            // ItemTouchHelper calls this each time the dragged row passes over another row, with
            // both rows' current adapter positions.
            adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the
            // dragged row at its new place.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
