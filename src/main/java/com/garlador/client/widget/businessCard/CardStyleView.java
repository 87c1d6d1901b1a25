/*
 * Lets the user pick one of two card styles and a color. The constructor inflates a layout holding
 * two clickable card containers, tagged 0 and 1, and a color selector. A click reads the
 * container's tag as the new style and shows the border around the chosen card only. The chosen
 * color tints both card images and both borders and is also passed to the selector. A style change
 * from a click reaches the registered style listener through a data binding
 * InverseBindingListener, so the bound value can be read back through getSelectStyle; the setters
 * notify no one.
 */
package com.garlador.client.widget.businessCard;

import app.listeners2.ListenerHub;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.widget.edit.ColorSelectionView;

import app.animation.RoundCornerOutline;

import hosts.ComponentHost;

import androidx.databinding.InverseBindingListener;

import colorpicker.ColorSelectionListener;

public class CardStyleView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Style value that shows the first card's border; any other value shows the second card's
     * border.
     */
    public static final int DEFAULT_STYLE = 0;

    public final ImageView firstImage;
    public final ShapeableImageView firstBorder;
    public final ImageView secondImage;
    public final ShapeableImageView secondBorder;
    public final ColorSelectionView colorSelector;
    /**
     * Both selection fields keep Java's default 0 when no attributes are given, so the first card
     * starts selected.
     */
    public int selectColor;
    public int selectStyle;
    public ColorSelectionListener colorSelectedListener;
    public ComponentHost styleSelectedListener;

    public CardStyleView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 holds the color and index 1 the style.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardStyleView);
            this.selectColor = typedArray.getColor(0, AndroidUtils.getColor(2131099727));
            this.selectStyle = typedArray.getInt(1, DEFAULT_STYLE);
            typedArray.recycle();
        }

        LayoutInflater.from(context).inflate(2131559187, this, true);

        // One outline instance is shared by both containers, and each clips its contents to it.
        final RoundCornerOutline outlineProvider = new RoundCornerOutline(5);

        final ConstraintLayout firstLayout = findViewById(R.id.clSelectFirstCard);
        // The tag is the style value that onClick passes to setSelectStyle, so these two tags must
        // match the style values the rest of the class checks.
        firstLayout.setTag(0);
        firstLayout.setOutlineProvider(outlineProvider);
        firstLayout.setClipToOutline(true);
        this.firstImage = firstLayout.findViewById(R.id.ivFirstBusinessCard);
        this.firstBorder = firstLayout.findViewById(R.id.ivFirstCardBorder);
        firstLayout.setOnClickListener(this);

        final ConstraintLayout secondLayout = findViewById(R.id.clSelectSecondCard);
        secondLayout.setTag(1);
        secondLayout.setOutlineProvider(outlineProvider);
        secondLayout.setClipToOutline(true);
        this.secondImage = secondLayout.findViewById(R.id.ivSecondBusinessCard);
        this.secondBorder = secondLayout.findViewById(R.id.ivSecondCardBorder);
        secondLayout.setOnClickListener(this);

        if (selectStyle == DEFAULT_STYLE) {
            this.firstBorder.setVisibility(View.VISIBLE);
            this.secondBorder.setVisibility(View.GONE);
        } else {
            this.firstBorder.setVisibility(View.GONE);
            this.secondBorder.setVisibility(View.VISIBLE);
        }

        this.colorSelector = findViewById(R.id.colorSelector);
        // The views get the starting color here, as setSelectColor skips a color equal to it.
        this.firstImage.setColorFilter(selectColor);
        this.secondImage.setColorFilter(selectColor);
        colorSelector.setSelectedColor(selectColor);
        this.firstBorder.setStrokeColor(ColorStateList.valueOf(selectColor));
        this.secondBorder.setStrokeColor(ColorStateList.valueOf(selectColor));
        colorSelector.setOnColorSelectedListener(new ListenerHub(this, 9));
    }

    public int getSelectColor() {
        return selectColor;
    }

    public int getSelectStyle() {
        return selectStyle;
    }

    @Override
    public void onClick(final View v) {
        // Only the two card containers register this listener, and each carries an Integer tag, so
        // the unboxing cast holds for every click they send.
        final int newStyle = (int)v.getTag();
        // The change is measured before setSelectStyle runs, because afterwards the field already
        // equals the new style.
        final boolean changed = newStyle != selectStyle;
        setSelectStyle(newStyle);
        // The listener is notified only when the style actually changed, so clicking the card that
        // is already chosen triggers no binding update.
        if (changed && styleSelectedListener != null) {
            ((InverseBindingListener)((com.google.android.material.navigation.MultiCaseCallback)styleSelectedListener).target).onChange();
        }
    }

    public void setOnColorSelectedListener(final ColorSelectionListener listener) {
        this.colorSelectedListener = listener;
    }

    public void setOnStyleSelectedListener(final ComponentHost listener) {
        this.styleSelectedListener = listener;
    }

    public void setSelectColor(final int color) {
        // An unchanged color returns early without touching any view.
        if (this.selectColor == color) {
            return;
        }
        this.selectColor = color;
        // ImageView.setColorFilter with a bare color applies it in SRC_ATOP mode, which tints the
        // opaque parts of each card image.
        this.firstImage.setColorFilter(selectColor);
        this.secondImage.setColorFilter(selectColor);
        this.colorSelector.setSelectedColor(color);
        this.firstBorder.setStrokeColor(ColorStateList.valueOf(selectColor));
        this.secondBorder.setStrokeColor(ColorStateList.valueOf(selectColor));
    }

    public void setSelectStyle(final int style) {
        // Returns before touching the borders when the style is the same, which is why onClick
        // computes its change flag first.
        if (this.selectStyle == style) {
            return;
        }
        this.selectStyle = style;
        // Mirrors the constructor: style 0 shows only the first border, and any other value shows
        // only the second.
        if (selectStyle == DEFAULT_STYLE) {
            this.firstBorder.setVisibility(View.VISIBLE);
            this.secondBorder.setVisibility(View.GONE);
        } else {
            this.secondBorder.setVisibility(View.VISIBLE);
            this.firstBorder.setVisibility(View.GONE);
        }
    }
}
