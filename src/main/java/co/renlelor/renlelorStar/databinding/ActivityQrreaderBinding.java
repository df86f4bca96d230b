/*
 * Typed handle to the views of activity_qrreader that have ids: the barcode scanner view, the
 * tracking number list, and the add and confirm buttons. The static inflate and bind methods go
 * through DataBindingUtil, which creates the concrete subclass and passes the views into the
 * protected constructor. The overloads that take no component use the default one.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Holds the barcode scanner view, the list of tracking numbers and the add and confirm buttons.
 */
public abstract class ActivityQrreaderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final DecoratedBarcodeView bvBarcodeReader;

    @NonNull
    public final ImageButton imgbtnAddtrackingnum;

    @NonNull
    public final RecyclerView recyclerTrackingnums;

    protected ActivityQrreaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnConfirm, DecoratedBarcodeView bvBarcodeReader, ImageButton imgbtnAddtrackingnum, RecyclerView recyclerTrackingnums) {
        // The local field count comes from the subclass, which passes 0 because nothing observable
        // is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.bvBarcodeReader = bvBarcodeReader;
        this.imgbtnAddtrackingnum = imgbtnAddtrackingnum;
        this.recyclerTrackingnums = recyclerTrackingnums;
    }

    @NonNull
    public static ActivityQrreaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrreaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // If attachToRoot is true the layout is added to root; otherwise root only lends layout
        // parameters.
        return (ActivityQrreaderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qrreader, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrreaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrreaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Returns a detached layout, and the caller adds the root view to the window or to a
        // parent.
        return (ActivityQrreaderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qrreader, null, false, component);
    }

    public static ActivityQrreaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQrreaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of an inflated activity_qrreader.
        return (ActivityQrreaderBinding)bind(component, view, R.layout.activity_qrreader);
    }
}
