/*
 * Holds the scanner screen's hint text and scanner view. It has no observable local fields, so the
 * count passed to the base class is 0.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alrilin.qrcode.zxing.ZXingView2;

public abstract class ActivityAldeVexScanBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, the same value given to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView hintText;
    public final ZXingView2 scannerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityAldeVexScanBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView hintText
        , ZXingView2 scannerView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.hintText = hintText;
        this.scannerView = scannerView;
    }
}
