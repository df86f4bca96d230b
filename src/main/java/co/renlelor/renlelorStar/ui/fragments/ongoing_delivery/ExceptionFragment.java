/*
 * Shows a single exception button; tapping it opens a dialog where the user picks a delivery and a
 * reason. exceptDelivery shows a blocking progress dialog and reports the exception through
 * StarUtils.deliveryExcepted. On success it opens MainActivity and finishes the current activity;
 * a server error is shown as a toast with the server's reason. The progress dialog is dismissed on
 * success, on a server error, and when one of the connection-related exceptions stops the request
 * before it is sent.
 */
package co.renlelor.renlelorStar.ui.fragments.ongoing_delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ItemExceptionLayoutBinding;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.ExceptionReasonDialogUtils;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

import org.json.JSONException;

public class ExceptionFragment extends Fragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final ItemExceptionLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_exception_layout, container, false);

        binding.exceptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the host to be an AppCompatActivity, or it throws a
                // ClassCastException.
                ExceptionReasonDialogUtils.showExceptionReasonDialog(((AppCompatActivity) getActivity()), new ExceptionReasonDialogUtils.ExceptionReasonListener() {
                    @Override
                    public void onExceptionReasonSelected(Delivery delivery, String exceptionReason) {
                        // Failures before the request is sent are shown as a toast and close the
                        // progress dialog, as a server error does.
                        try {
                            exceptDelivery(delivery, exceptionReason);
                        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), getString(R.string.cannot_connect_server), Toast.LENGTH_LONG).show();
                            DialogUtils.dismissProgressDialog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        return binding.getRoot();
    }
    /**
     * Shows the progress dialog before sending the request so that it is already up when either
     * callback dismisses it; the declared exceptions propagate to the caller in onCreateView.
     */
    private void exceptDelivery(Delivery delivery,String exceptionReason) throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException, JSONException {

        DialogUtils.showProgressDialog(getContext(), getString(R.string.wait), getString(R.string.loading), false);
        StarUtils.deliveryExcepted(delivery.getId(), exceptionReason, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                // Dismissed before navigating, so the dialog does not stay tied to the activity
                // that is about to finish.
                DialogUtils.dismissProgressDialog();

                // Opens MainActivity and then finishes the current activity, so Back does not
                // return to the excepted delivery.
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
            }

            @Override
            public void onError(String error, String reason, String details) {
                // Shows the reason argument from the error callback and leaves the user on this
                // screen to try again.
                Toast.makeText(getContext(), reason, Toast.LENGTH_LONG).show();
                DialogUtils.dismissProgressDialog();
            }
        });
    }
}
