/*
 * Binds a section header's title and keeps its arrow image in step with the expansion state.
 * setExpanded sets the arrow's rotation directly, while onExpansionToggled plays a short rotation
 * animation. Both act only from Honeycomb on.
 */
package co.renlelor.renlelorStar.ui.adapters.sections;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import co.renlelor.renlelorStar.databinding.LayoutSectionHeaderBinding;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class HeaderViewHolder extends ParentViewHolder {
    public LayoutSectionHeaderBinding binding;
    
    /**
     * Arrow angles in degrees: setExpanded uses 0 when collapsed and 180 when expanded.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    
    public HeaderViewHolder(LayoutSectionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public void bind(@NonNull Header header) {
        binding.title.setText(header.getHeaderText());
    }
    
    @SuppressLint("NewApi")
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // Below Honeycomb the arrow is left unrotated; this check is why the NewApi lint warning
        // is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (expanded) {
                binding.arrowExpandImageview.setRotation(ROTATED_POSITION);
            } else {
                binding.arrowExpandImageview.setRotation(INITIAL_POSITION);
            }
        }
    }
    
    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final RotateAnimation rotateAnimation;
            if (expanded) { // rotate counterclockwise
                // Both branches end at 0 degrees: true animates from 180 to 0 and false from -180
                // to 0, each pivoting on the view's centre.
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else { // rotate clockwise
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }
            
            // The animation lasts 200 ms, and setFillAfter keeps its last frame, 0 degrees,
            // applied after it ends.
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            binding.arrowExpandImageview.startAnimation(rotateAnimation);
        }
    }
}
