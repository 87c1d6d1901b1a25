/*
 * Shows the preset colors as tappable swatches and marks the one at selectedPosition with a stroke
 * in its own color plus an overlay image. A ColorClickListener attached to each swatch moves
 * selectedPosition, asks for the old and new rows to be redrawn, and reports the chosen color to
 * listener.
 */
package colorpicker;

import android.content.res.ColorStateList;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.garlador.client.widget.edit.ColorSelectionView;

import app.analytics.DisplayUtils;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * The listener for color selection events.
     */
    public ColorSelectionListener listener;

    /**
     * Starts at 0, so the first swatch shows as selected until a click changes it.
     */
    public int selectedPosition;

    /**
     * The count is fixed at 10, and onBindViewHolder reads PRESET_COLORS at positions 0 to 9.
     */
    @Override
    public int getItemCount() {
        int[] colors = ColorSelectionView.PRESET_COLORS;
        return 10;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShapeableImageView shapeableImageView = new ShapeableImageView(parent.getContext());

        int styleResId = 2132083002;
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(parent.getContext(), styleResId, 0).build();
        shapeableImageView.setShapeAppearanceModel(shapeAppearanceModel);

        // Each swatch is a 38dp square with an 8dp gap after it.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(
                DisplayUtils.dpToPx(38.0F),
                DisplayUtils.dpToPx(38.0F)
        );
        layoutParams.setMarginEnd(DisplayUtils.dpToPx(8.0F));
        shapeableImageView.setLayoutParams(layoutParams);
        int padding = DisplayUtils.dpToPx(2.0F);
        shapeableImageView.setPadding(padding, padding, padding, padding);
        int innerPadding = DisplayUtils.dpToPx(1.0F);
        shapeableImageView.setContentPadding(innerPadding, innerPadding, innerPadding, innerPadding);

        // Outer padding of 2dp and a 2dp stroke width are used, with 1dp of content padding
        // inside.
        shapeableImageView.setStrokeWidth(DisplayUtils.dpToPx(2.0F));
        shapeableImageView.setOnClickListener(new ColorClickListener(this, shapeableImageView));

        ColorViewHolder viewHolder = new ColorViewHolder(shapeableImageView);
        // The holder is stored as the view's tag so that ColorClickListener can recover the
        // adapter position from the clicked view.
        viewHolder.itemView.setTag(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ShapeableImageView view = (ShapeableImageView) ((ColorViewHolder) holder).itemView;

        final int color = ColorSelectionView.PRESET_COLORS[position];

        // The stroke and image are cleared for rows that are not selected because recycled views
        // can still carry a previous selection.
        if (position == this.selectedPosition) {
            view.setStrokeColor(ColorStateList.valueOf(color));
            view.setImageResource(2131232191);
        } else {
            view.setStrokeColor(null);
            view.setImageDrawable(null);
        }

        view.setBackgroundColor(color);

    }

}
