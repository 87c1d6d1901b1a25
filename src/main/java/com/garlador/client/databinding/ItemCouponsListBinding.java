/*
 * Holds the views of one coupon row together with the CouponItemModel bound to them.
 * ItemCouponsListBindingImpl fills these views; there, amountLabel receives the formatted validity
 * range and validityText receives the coupon name.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.vip.CouponItemModel;

public abstract class ItemCouponsListBinding extends ViewDataBinding {

    public final AppCompatTextView actionArrow;

    public final AppCompatTextView actionText;

    public final AppCompatTextView amountLabel;

    public final AppCompatTextView amountText;

    public final AppCompatTextView conditionText;

    public final AppCompatImageView couponImage;

    /**
     * Assigned by setVariable in the subclass, which also registers it for change callbacks.
     */
    public CouponItemModel couponModel;

    public final AppCompatTextView discountText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView typeText;

    public final AppCompatTextView validityText;

    /**
     * The parameters arrive in a different order from the field declarations. The subclass passes
     * views by position, so the argument order in both places must stay in step.
     */
    public ItemCouponsListBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            AppCompatTextView _actionArrow,
            AppCompatImageView _couponImage,
            AppCompatTextView _actionText,
            AppCompatTextView _typeText,
            AppCompatTextView _amountText,
            AppCompatTextView _discountText,
            AppCompatTextView _statusText,
            AppCompatTextView _conditionText,
            AppCompatTextView _amountLabel,
            AppCompatTextView _validityText
    ) {
        // One local observable slot, which the subclass uses for the coupon model.
        super((Object) _bindingComponent, _root, 1);
        this.actionArrow = _actionArrow;
        this.couponImage = _couponImage;
        this.actionText = _actionText;
        this.typeText = _typeText;
        this.amountText = _amountText;
        this.discountText = _discountText;
        this.statusText = _statusText;
        this.conditionText = _conditionText;
        this.amountLabel = _amountLabel;
        this.validityText = _validityText;
    }
}
