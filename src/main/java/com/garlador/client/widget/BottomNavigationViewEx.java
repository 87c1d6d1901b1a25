/*
 * Splits item selection into a veto step and a handler step. The view registers itself as the
 * superclass's only listener and asks preSelectedListener first. It forwards to selectedListener
 * only when the pre-listener is absent or approves.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewEx extends BottomNavigationView implements NavigationBarView.OnItemSelectedListener {

    public OnItemSelectedListener preSelectedListener;

    public OnItemSelectedListener selectedListener;

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // super is called directly because the overridden setOnItemSelectedListener below only
        // stores the listener and never reaches the superclass.
        super.setOnItemSelectedListener(this);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves the tapped item unselected; this is also the result when no
        // selectedListener is set.
        if (preSelectedListener != null && !preSelectedListener.onNavigationItemSelected(item)) {
            return false;
        }
        if (selectedListener != null) {
            return selectedListener.onNavigationItemSelected(item);
        }
        return false;
    }

    public void setOnItemPreSelectedListener(@Nullable OnItemSelectedListener listener) {
        preSelectedListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        selectedListener = listener;
    }


}
