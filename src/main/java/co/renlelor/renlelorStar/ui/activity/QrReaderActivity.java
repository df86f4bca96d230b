/*
 * Scans barcodes continuously with the camera and also takes numbers typed into a dialog, building
 * a visible list plus a set of distinct values. Both sources go through addItem, which feeds the
 * adapter and the set. Scanning starts on resume only once camera permission is granted, and it
 * pauses with the activity. Confirm returns the list and the set to the caller as RESULT_OK and
 * closes the screen.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityQrreaderBinding;
import co.renlelor.renlelorStar.ui.adapters.QRReaderAdapter;
import co.renlelor.renlelorStar.ui.dialog.BaseInputDialog;
import co.renlelor.renlelorStar.ui.dialog.TrackingNumDialog;
import co.renlelor.util.activity.RuntimePermissionUtil;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class QrReaderActivity extends AppCompatActivity implements BarcodeCallback
{


    /**
     * Result extra key for the set of distinct entries.
     */
    public static final String EXTRA_SCANNED = "EXTRA_SCANNED";

    /**
     * Request code sent with the camera permission request.
     */
    public static final int CAMERA_REQUEST_CODE = 100;

    /**
     * Result extra key for every entry in list order, duplicates included.
     */
    public static final String EXTRA_TRACKINGNUMS = "EXTRA_TRACKINGNUMS";

    private QRReaderAdapter adapter;
    private ActivityQrreaderBinding binding;
    private boolean hasCameraPermission;

    private BeepManager beepManager;
    /**
     * Text of the most recent scan, compared in barcodeResult so that a code held in front of the
     * camera is added only once in a row.
     */
    private String lastScanned = "";

    private HashSet<String> qrHash;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrreader);

        adapter = new QRReaderAdapter(new ArrayList<String>());

        binding.recyclerTrackingnums.setAdapter(adapter);
        qrHash = new HashSet<>();

        binding.btnConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent();
                // The items are copied into a new ArrayList because putStringArrayListExtra needs
                // that type; the HashSet goes in as a Serializable extra.
                intent.putStringArrayListExtra(EXTRA_TRACKINGNUMS, new ArrayList<String>(adapter.getItems()));
                intent.putExtra(EXTRA_SCANNED, qrHash);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.imgbtnAddtrackingnum.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                TrackingNumDialog dialog = new TrackingNumDialog(QrReaderActivity.this);
                dialog.setListener(new BaseInputDialog.InputListener()
                {
                    @Override
                    public void onInputReturned(String trackingNum)
                    {
                        // Typed numbers take the same path as scans but do not change lastScanned.
                        addItem(trackingNum);
                    }
                });
                dialog.show();
            }
        });
    }

    private void initializeQRScannerComponent()
    {
        binding.bvBarcodeReader.decodeContinuous(this);
        beepManager = new BeepManager(this);
    }

    private void addItem(String trackingNum)
    {
        adapter.addItem(trackingNum);
        qrHash.add(trackingNum);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The scanner view is resumed first. If permission is missing, a request is made, and when
        // the dialog closes and the activity resumes, this check runs again.
        binding.bvBarcodeReader.resume();
        hasCameraPermission = RuntimePermissionUtil.checkPermissonGranted(this, Manifest.permission.CAMERA);
        if (hasCameraPermission)
        {
            initializeQRScannerComponent();
        } else
        {
            RuntimePermissionUtil.requestPermission(this, Manifest.permission.CAMERA, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // pauseAndWait blocks until the camera has closed, so the camera is not left open while
        // the activity is paused.
        binding.bvBarcodeReader.pauseAndWait();
    }

    @Override
    public void barcodeResult(BarcodeResult result)
    {
        // Only a change from the last scan is taken. Scanning A, A, B, A gives the adapter A, B,
        // A, while the set holds A and B.
        if (result.getText()!= null && !lastScanned.equals(result.getText()))
        {
            beepManager.playBeepSound();
            lastScanned = result.getText();
            qrHash.add(lastScanned);
            addItem(lastScanned);
        }
    }

    /**
     * Intermediate candidate points are not used; only the full results in barcodeResult are acted
     * on.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints)
    {

    }
}
