/*
 * Plain holder wrapping one swatch view, adding nothing to its base class.
 */
package colorpicker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public ColorViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
