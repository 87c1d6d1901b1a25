package com.garlador.client.widget.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.flexbox.FlexboxLayoutManager;

// depends on Flexbox lib
public class FormWidget extends RecyclerView {

    public FormWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Flexbox wraps items into rows, so several option buttons can share a line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.x(0);
        layoutManager.w(0);
        layoutManager.y(1);
        setLayoutManager(layoutManager);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, notifyItemChanged rebinds the row in place and does not
        // cross-fade it, so selection toggles don't flicker.
        itemAnimator.setSupportsChangeAnimations(false);
        setItemAnimator(itemAnimator);
    }

}
