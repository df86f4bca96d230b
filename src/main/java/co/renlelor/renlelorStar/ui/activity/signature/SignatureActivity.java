/*
 * Collects a delivery's proof of receipt: a recipient name, a finger-drawn signature on a
 * SignaturePad and, where the app data holds a cash-on-delivery amount, the amount collected.
 * onCreate wires the view model and the pad. It then either loads a cached CustomerSignature from
 * the intent or takes the delivery location from the intent or the device. Save runs onSave, which
 * checks the input and calls send; send caches the data and posts it through the view model. The
 * view model answers through onSuccess, which finishes with RESULT_OK, or onError, which
 * re-enables saving.
 */
package co.renlelor.renlelorStar.ui.activity.signature;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import co.renlelor.helpers.cache.CustomerSignatureHelper;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.databinding.ActivitySignatureBinding;
import co.renlelor.renlelorStar.models.CustomerSignature;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.ArrivedAtCustomerActivity;
import co.renlelor.renlelorStar.ui.dialog.CollectedAmountDialog;
import co.renlelor.renlelorStar.ui.viewmodels.SignatureViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.util.DialogUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;

/**
 * Takes the recipient's name and signature (and, with cash on delivery, the collected amount) and
 * sends them with the point's deliveries. The signature is cached until the server takes it, so a
 * signature opened from the cache (EXTRA_SIGNATURE) is only sent again.
 */
public class SignatureActivity extends BaseActivity implements RequestResultListener {

    private ActivitySignatureBinding binding;
    private SignatureViewModel viewmodel;
    private SignaturePad signaturePad;
    private AppData appData;
    /**
     * Coordinates sent with the delivery, taken from the cached signature, the intent extra or
     * lastKnownLocation, in that order.
     */
    private LatLng deliveryLocation;
    /**
     * Non-null only when the screen reopens a signature from the cache; onSave then skips every
     * check and resends it as is.
     */
    private CustomerSignature cachedSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        appData = ((StarApplication) getApplication()).getData();

        viewmodel = new SignatureViewModel(this, this, appData.getCod());
        binding.setViewmodel(viewmodel);
        binding.layoutCod.setViewmodel(viewmodel);
        initToolbar(binding.layoutAppbar.toolbar, getString(R.string.signature_title), true);

        signaturePad = new SignaturePad(this);
        binding.signCanvas.addView(signaturePad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        cachedSignature = getIntent().getParcelableExtra(ArrivedAtCustomerActivity.EXTRA_SIGNATURE);
        if (cachedSignature != null) {
            deliveryLocation = new LatLng(cachedSignature.getLatitude(), cachedSignature.getLongitude());
            // The cached fileUrl field holds the image as base64 text, which is decoded back to
            // bytes here; if BitmapFactory can't decode them it returns null, and setSignature
            // leaves the pad empty.
            byte[] image = Base64.decode(cachedSignature.getFileUrl(), Base64.DEFAULT);
            signaturePad.setSignature(BitmapFactory.decodeByteArray(image, 0, image.length));
            viewmodel.initSignatureData(cachedSignature.getRecipient(), false, true, false, true);
        } else {
            deliveryLocation = getIntent().getParcelableExtra("finalDeliveryGeoLocation");
            if (deliveryLocation == null) {
                deliveryLocation = lastKnownLocation();
            }
        }

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also drops a loaded cached bitmap, which lets the pad take touches
                // again.
                signaturePad.clear();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void onSave() {
        if (cachedSignature != null) {
            // A cached signature is resent with its stored image and amount; the name and pad
            // checks below are skipped, and the amount dialog isn't shown again.
            send(cachedSignature.getFileUrl(), cachedSignature.getCollectedAmount());
            return;
        }
        String name = viewmodel.getNameField();
        // A name of only whitespace counts as empty; the error shows on the name field and nothing
        // is sent.
        if (name == null || name.trim().isEmpty()) {
            binding.nameField.setError(getString(R.string.enter_recipient_name));
            return;
        }
        if (signaturePad.isEmpty()) {
            Toast.makeText(this, getString(R.string.sign_first), Toast.LENGTH_SHORT).show();
            return;
        }
        final String image = signaturePad.toBase64();
        // Any positive COD amount asks for the collected amount first; otherwise 0 is sent as the
        // collected amount.
        if (appData.getCod() > 0) {
            new CollectedAmountDialog(this).setListener(new CollectedAmountDialog.CollectedAmountListener() {
                @Override
                public void onCollectedAmountReturned(double collectedAmount, CollectedAmountDialog dialog) {
                    dialog.dismiss();
                    send(image, collectedAmount);
                }
            }).show();
        } else {
            send(image, 0);
        }
    }

    /**
     * Caches the signature first, so that a send that fails or never answers leaves it for the next
     * arrival; the cache is dropped once the server takes it.
     */
    private void send(String image, double collectedAmount) {
        String name = viewmodel.getNameField();
        // Requires at least one ongoing delivery, since the first entry's id keys the cache; an
        // empty array throws here.
        viewmodel.cacheSignature(appData.getOnGoingDeliveriesIfAny()[0].getId(), image, deliveryLocation, name, collectedAmount);
        // With no connection, send stops after caching, which leaves the signature for a later
        // try.
        if (!checkInternetWithErrorMessage()) {
            return;
        }
        // Stays disabled until onError, so a second tap can't post the delivery twice while the
        // request runs.
        viewmodel.setSaveEnabled(false);
        DialogUtils.showProgressDialog(this, getString(R.string.wait), getString(R.string.loading), false);
        viewmodel.submitDelivery(viewmodel.getJsonObj(image, collectedAmount, deliveryLocation, name), appData);
    }

    @Override
    public void onSuccess(String response) {
        DialogUtils.dismissProgressDialog();
        // Only a confirmed send drops the cache; onError keeps it.
        CustomerSignatureHelper.getInstance(this).removeCustomerSignature();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String errorMessage) {
        DialogUtils.dismissProgressDialog();
        viewmodel.setSaveEnabled(true);
        Toast.makeText(this, getString(R.string.error_title) + " " + errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * The device's last network fix, else the fixed point that MainActivity falls back to.
     */
    private LatLng lastKnownLocation() {
        // Either fine or coarse permission is enough; with neither, the device isn't asked at all.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                return new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        return new LatLng(30.0594838, 31.2235514);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    /**
     * Draws the finger's strokes, black on white.
     */
    static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * A loaded cached signature; while it is set, touches are refused and it is drawn under
         * the path.
         */
        private Bitmap signature;
        /**
         * Stays true until a stroke moves or lifts, or until a non-null bitmap is set; a press
         * alone doesn't count.
         */
        private boolean empty = true;

        SignaturePad(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        void setSignature(Bitmap bitmap) {
            signature = bitmap;
            empty = bitmap == null;
            invalidate();
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            signature = null;
            empty = true;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (signature != null) {
                canvas.drawBitmap(signature, 0, 0, null);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false on a disabled pad, or on one showing a loaded bitmap, makes the view
            // ignore the whole gesture.
            if (!isEnabled() || signature != null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // ACTION_UP adds the lift point too, so a tap without movement still leaves a
                    // zero-length segment and marks the pad as signed.
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    invalidate();
                    return true;
                default:
                    return false;
            }
        }

        /**
         * The drawing as a PNG image in base64.
         */
        String toBase64() {
            // Bitmap.createBitmap rejects a width or height of zero, so a pad that hasn't been
            // laid out yet yields a 1x1 image instead of throwing.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            // draw paints the white background, any loaded bitmap and the path, so the image
            // matches what is on screen.
            draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
