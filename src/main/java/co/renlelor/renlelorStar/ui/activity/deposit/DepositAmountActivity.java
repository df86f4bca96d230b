/*
 * Takes a deposit for one payment type in three steps: the user enters and validates an amount,
 * photographs a receipt, then submits. The payment type comes from the EXTRA_PAYMENT_TYPE extra
 * and goes to DepositAmountViewModel, which also gets this activity as its listener and is asked
 * for the wallet at start. On submit the captured bitmap is compressed and uploaded through
 * S3Uploader, and the returned link is handed to depositCall. The view model answers with
 * onDepositCompletedSuccessfully, which finishes the screen, or onDepositFailed, which opens the
 * error screen.
 */
package co.renlelor.renlelorStar.ui.activity.deposit;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityDepositAmountBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel;
import co.renlelor.helpers.S3Uploader;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.SnackbarUtil;
import co.renlelor.util.activity.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public class DepositAmountActivity extends BaseActivity implements DepositAmountViewModel.DepositAmountListener, View.OnClickListener {

    public static final String EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE";
    /**
     * This request code pairs the permission request in onCaptureReceiptClicked with
     * onRequestPermissionsResult; the next one pairs the camera intent with onActivityResult.
     */
    private static final int CAM_PER_REQUEST_CODE = 111;
    private static final int CAM_REQUEST_CODE = 567;

    private ActivityDepositAmountBinding binding;
    private DepositAmountViewModel depositAmountViewModel;
    /**
     * Receipt image from the last successful camera result; it stays null until then, which blocks
     * submission.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to addToBase instead of being set as the content
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_deposit_amount, null, false);
        addToBase(binding.getRoot());
        String paymentType = getIntent().getStringExtra(EXTRA_PAYMENT_TYPE);
        depositAmountViewModel = new DepositAmountViewModel(this, paymentType, this);
        binding.setViewmodel(depositAmountViewModel);
        binding.setClickListener(this);
        // The title is the deposit_to string, a space, then the payment type label, for example
        // ending in " Fawry".
        initToolbar(getString(R.string.deposit_to) + " " + paymentType, true);
        depositAmountViewModel.getStarWallet();
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    /**
     * Returns any int, negative included, so a name can read like "receipt -12345.png"; repeats
     * are not checked.
     */
    private int generateRandNum() {
        Random rand = new Random();
        return rand.nextInt();
    }

    @Override
    public void onReferenceFailed(String reference, String errorMessage) {

    }

    @Override
    public void onDepositFailed(String reason, String errorMessage) {
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(errorMessage, this);
    }

    @Override
    public void onReturnWalletSuccess(double depositWalletBalance) {

    }

    @Override
    public void onReturnWalletFailed(String errorMessage) {
        ActivityUtils.openErrorActivity(errorMessage, this);
    }

    @Override
    public void onDepositCompletedSuccessfully(String transactionId) {
        DialogUtils.dismissProgressDialog();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_deposit:
                onDepositClicked();
                break;
            case R.id.btn_submit:
                onSubmitClicked();
                break;
            case R.id.imgview_capture_receipt:
                onCaptureReceiptClicked();
                break;
            default:
                break;
        }
    }

    private void onSubmitClicked() {
        if (mBitmap == null) {
            SnackbarUtil.showSnackbar(getString(R.string.capture_receipt_first), getRootView(), this, R.color.color_green);
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 90 has no effect on the bytes produced.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // This dialog is closed by onDepositCompletedSuccessfully or onDepositFailed, or by the
        // upload-failure branch below.
        DialogUtils.showProgressDialog(this, getString(R.string.wait), getString(R.string.wait), true);
        // Upload the receipt image first; the deposit is made with the uploaded file's link
        new S3Uploader(byteArray, "receipt " + generateRandNum() + ".png", "png",
                new S3Uploader.FileUploadListener() {
                    @Override
                    public void onFileUploaded(String imageLink) {
                        depositAmountViewModel.depositCall(imageLink);
                    }

                    @Override
                    public void onFileUploadFailed() {
                        // The upload answers asynchronously; if the activity is finishing by then,
                        // the dialog and snackbar are left alone.
                        if (isFinishing()) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                        showSomethingWrongSnackbar(getString(R.string.something_wrong));
                    }
                }).execute();
    }

    private void onCaptureReceiptClicked() {
        if (ContextCompat.checkSelfPermission(DepositAmountActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are requested together, but only the camera result, first in the
            // array, is checked when the answer arrives.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAM_PER_REQUEST_CODE);
        } else {
            startCameraIntent();
        }
    }

    private void startCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no output URI set, the camera app returns a small thumbnail bitmap in the "data"
        // extra; a cancelled capture fails the RESULT_OK test and leaves mBitmap unchanged.
        if (requestCode == CAM_REQUEST_CODE && resultCode == RESULT_OK) {
            mBitmap = (Bitmap) data.getExtras().get("data");
            binding.imgviewReceipt.setImageBitmap(mBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAM_PER_REQUEST_CODE: {
                // Grant results follow the order of the requested permissions, so index 0 is
                // CAMERA; a denial or an empty result, as when the dialog is interrupted, does
                // nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraIntent();
                }
            }
        }
    }

    /**
     * Only a valid amount moves on: the capture layout appears, the amount field is locked and the
     * deposit button fades out. An invalid amount leaves the screen as it is, with the view model
     * showing the error.
     */
    private void onDepositClicked() {
        hideKeyboard();
        if (depositAmountViewModel.isDepositValidWithShowingError()) {
            depositAmountViewModel.setCaptureLayoutVisibility(View.VISIBLE);
            depositAmountViewModel.setDepositEditTextEnabled(false);
            hideDepositWithAnim();
        }
    }

    private void hideDepositWithAnim() {
        // The button fades to alpha 0 first and becomes GONE only when the animation ends, so it
        // stops taking layout space after it has faded out.
        binding.btnDeposit.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.btnDeposit.setVisibility(View.GONE);
                depositAmountViewModel.setCaptureLayoutVisibility(View.VISIBLE);
            }
        }).alpha(0).start();
    }

    /**
     * Any window token from this activity's view hierarchy works here; the root view supplies it.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
    }

}
