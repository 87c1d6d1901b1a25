/*
 * Handles a tap on a swatch: it finds the adapter position through the holder stored in the view's
 * tag, redraws the old and new selection, and passes the chosen preset color to the adapter's
 * listener if one is set.
 */
package colorpicker;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.edit.ColorSelectionView;

public final class ColorClickListener implements View.OnClickListener {
    public final ShapeableImageView imageView;
    public final ColorAdapter parent;


    public ColorClickListener(ColorAdapter parent,
                              ShapeableImageView view) {
        this.parent = parent;
        this.imageView = view;
    }

    @Override
    public void onClick(View v) {
        int newSelectedItem = ((ColorViewHolder) this.imageView.getTag()).getAbsoluteAdapterPosition();
        ColorAdapter parent = this.parent;
        int currentSelectedItem = parent.selectedPosition;
        // The old position is redrawn before selectedPosition changes. For example, tapping 3
        // while 1 is selected redraws row 1 without its stroke and row 3 with one.
        parent.notifyItemChanged(currentSelectedItem);
        parent.selectedPosition = newSelectedItem;
        parent.notifyItemChanged(newSelectedItem);
        ColorSelectionListener listener = parent.listener;
        if (listener != null) {
            listener.onColorSelected(ColorSelectionView.PRESET_COLORS[newSelectedItem]);
        }

    }
}
