/*
 * A horizontal RecyclerView for choosing one of the ten PRESET_COLORS, where the choice is stored
 * as an index in the ColorAdapter's selectedPosition. The constructor sets up the list and starts
 * at index 0. getSelectedColor turns that index back into a preset color. setSelectedColor moves
 * the index to the matching preset and asks the adapter to redraw the old row and the new row.
 */
package com.garlador.client.widget.edit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorpicker.ColorAdapter;
import colorpicker.ColorSelectionListener;

/**
 *
 * Color Selection View
 *
 */
public class ColorSelectionView extends RecyclerView {

    public static final int[] PRESET_COLORS = new int[]{
            0xff333333, // Dark Gray
            0xff033c86,
            0xff6389f7,
            0xff6dd3c4,
            0xff33b659,
            0xfffc8d38,
            0xffffbd9a,
            0xffff6969,
            0xffea3c2c,
            0xffa46cff
    };

    public ColorSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        ColorAdapter colorAdapter = new ColorAdapter();
        // The selection starts on the first preset, so getSelectedColor returns 0xff333333 until
        // another color is chosen.
        colorAdapter.selectedPosition = 0;
        setAdapter(colorAdapter);
    }

    public Integer getSelectedColor() {
        ColorAdapter adapter = (ColorAdapter) getAdapter();
        return PRESET_COLORS[adapter.selectedPosition];
    }

    public void setOnColorSelectedListener(ColorSelectionListener listener) {
        ((ColorAdapter) getAdapter()).listener = listener;
    }

    public void setSelectedColor(final int color) {
        int selectedColor = color;
        // A fully transparent input is made opaque before matching: for example, 0x00033c86
        // becomes 0xff033c86 and selects index 1. A color that is not in PRESET_COLORS leaves the
        // selection unchanged.
        if (Color.alpha(color) == 0) {
            selectedColor = Color.argb(0xff, Color.red(color), Color.green(color), Color.blue(color));
        }

        ColorAdapter adapter = (ColorAdapter) getAdapter();
        for (int i = 0; i < PRESET_COLORS.length; i++) {
            if (PRESET_COLORS[i] == selectedColor) {
                // The old row is redrawn before the index moves, and the new row after it, so both
                // rows show the change.
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.selectedPosition = i;
                adapter.notifyItemChanged(i);
            }
        }
    }
}
