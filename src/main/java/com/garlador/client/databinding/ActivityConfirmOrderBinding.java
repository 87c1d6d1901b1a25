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

/**
 * Base binding for the confirm order screen. The constructor takes its views in a different order
 * from the fields, and callers pass them by position.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final AppCompatTextView totalText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView finalPriceText;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final PriceView priceView;
    public final RecyclerView productList;
    public final RecyclerView couponList;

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
        // One observed local field: the view model.
        super((Object) bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.productList = productList;
        this.couponList = couponList;
        this.totalText = totalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.finalPriceText = finalPriceText;
        this.divider = divider;
    }

    public ConfirmOrderViewModel viewModel;
}
