/*
 * getInstance stores the supporter User in the fragment arguments, and onCreateView reads it back
 * to fill item_supporter and wire the call button.
 */
package co.renlelor.renlelorStar.ui.fragments.ongoing_delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ItemSupporterBinding;
import co.renlelor.util.activity.ActivityUtils;

/**
 * Shows the route's supporter, the name and phone, with a button that dials the phone.
 */
public class SupporterFragment extends Fragment {

    private static final String ARG_SUPPORTER = "supporter";

    public static SupporterFragment getInstance(final User supporter) {
        final SupporterFragment fragment = new SupporterFragment();
        final Bundle args = new Bundle();
        // Arguments survive when the system recreates the fragment, so the supporter is still
        // there after, for example, a configuration change.
        args.putParcelable(ARG_SUPPORTER, supporter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final ItemSupporterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_supporter, container, false);
        // getArguments is null if the fragment was built without getInstance, which would throw
        // here.
        final User supporter = getArguments().getParcelable(ARG_SUPPORTER);
        // A null supporter leaves the layout's default texts and a call button with no click
        // handler.
        if (supporter != null) {
            binding.txtviewSupporterName.setText(supporter.getName());
            binding.txtviewSupporterPhone.setText(supporter.getPhone());
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host must be an AppCompatActivity, or this cast throws when the button
                    // is tapped.
                    ActivityUtils.openCallDialog(supporter.getPhone(), (AppCompatActivity) getActivity());
                }
            });
        }
        return binding.getRoot();
    }
}
