/*
 * A RecyclerView for form rows that uses a FlexboxLayoutManager: items flow in a row from the
 * start edge and wrap onto new lines, so small option buttons sit side by side. Overscroll is
 * turned off. Change animations are disabled so that notifyItemChanged rebinds a row in place
 * instead of cross-fading between the old and new views.
 */
package com.garlador.client.widget.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

// depends on Flexbox lib
public class FormWidget extends RecyclerView {

    public FormWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        setLayoutManager(layoutManager);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        setItemAnimator(itemAnimator);
    }

}
