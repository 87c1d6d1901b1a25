/*
 * Shows a horizontal price row made of a title, the current price, and an original price drawn
 * with strike-through. Each binding attribute maps to one setter that forwards directly to the
 * matching text view. Callers can therefore size, color, fill and hide each part independently.
 */
package com.garlador.client.widget.order;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.garlador.client.R;

@BindingMethods({
        @BindingMethod(type = PriceView.class, attribute = "titleSize", method = "setTitleSize"),
        @BindingMethod(type = PriceView.class, attribute = "priceSize", method = "setPriceSize"),
        @BindingMethod(type = PriceView.class, attribute = "orgPriceSize", method = "setOrgPriceSize"),
        @BindingMethod(type = PriceView.class, attribute = "priceColor", method = "setPriceColor"),
        @BindingMethod(type = PriceView.class, attribute = "orgPriceColor", method = "setOrgPriceColor"),
        @BindingMethod(type = PriceView.class, attribute = "title", method = "setTitle"),
        @BindingMethod(type = PriceView.class, attribute = "price", method = "setPrice"),
        @BindingMethod(type = PriceView.class, attribute = "orgPrice", method = "setOrgPrice"),
        @BindingMethod(type = PriceView.class, attribute = "orgPriceVisible", method = "setOrgPriceVisible"),
})
public class PriceView extends LinearLayoutCompat {

    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView orgPriceView;


    public PriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Horizontal orientation places the inflated title, price and original price side by side.
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_price, this, true);
        titleView = findViewById(R.id.titleView);
        priceView = findViewById(R.id.priceView);
        orgPriceView = findViewById(R.id.orgPriceView);
        // OR-ing in the strike-through flag keeps whatever paint flags the view already had.
        orgPriceView.setPaintFlags(orgPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    // TextView.setTextSize(float) reads the value as scaled pixels, so a size of 14 means 14sp.
    // The same applies to the two size setters below.
    public void setTitleSize(int size) {
        titleView.setTextSize(size);
    }

    public void setPriceSize(int size) {
        priceView.setTextSize(size);
    }

    public void setOrgPriceSize(int size) {
        orgPriceView.setTextSize(size);
    }

    // Takes a resolved ARGB color value, not a color resource id.
    public void setPriceColor(int color) {
        priceView.setTextColor(color);
    }

    public void setOrgPriceColor(int color) {
        orgPriceView.setTextColor(color);
    }

    public void setTitle(String priceTxt) {
        titleView.setText(priceTxt);
    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    public void setOrgPrice(String orgPrice) {
        orgPriceView.setText(orgPrice);
    }

    // GONE removes the original price from layout so the row closes the gap, which INVISIBLE would
    // not do.
    public void setOrgPriceVisible(boolean visible){
        orgPriceView.setVisibility(visible ? VISIBLE : GONE);
    }
}
