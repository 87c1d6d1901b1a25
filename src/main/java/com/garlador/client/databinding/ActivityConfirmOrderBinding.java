/*
 * Abstract binding for the order confirmation screen. It holds the confirm button, content layout,
 * price view, product and coupon lists, four text views and a divider as public final fields, plus
 * a ConfirmOrderViewModel field. The count of 1 passed to ViewDataBinding reserves one observed
 * local field.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.orders.ConfirmOrderViewModel;
import com.garlador.client.widget.order.PriceView;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final AppCompatTextView addressTitle;
    public final AppCompatTextView addressView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView phoneView;
    public final View addressDivider;
    public final ConstraintLayout contentLayout;
    public final PriceView price;
    public final RecyclerView productList;
    public final RecyclerView couponList;

    /**
     * Arguments are stored by position: the four text views fill addressTitle, addressView,
     * nameView and phoneView in that order whatever their parameter names, and the final View
     * becomes addressDivider.
     */
    public ActivityConfirmOrderBinding(
            DataBindingComponent bindingComponent,
            View root,
            MaterialButton confirmButton,
            ConstraintLayout contentLayout,
            PriceView priceView,
            RecyclerView productList,
            RecyclerView couponList,
            AppCompatTextView totalText,
            AppCompatTextView discountText,
            AppCompatTextView shippingText,
            AppCompatTextView finalPriceText,
            View divider
    ) {
        super((Object) bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.price = priceView;
        this.productList = productList;
        this.couponList = couponList;
        this.addressTitle = totalText;
        this.addressView = discountText;
        this.nameView = shippingText;
        this.phoneView = finalPriceText;
        this.addressDivider = divider;
    }

    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public ConfirmOrderViewModel viewModel;
}
