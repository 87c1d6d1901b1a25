/*
 * Forwards every scroll-state change and every scroll step of the list to the static
 * ImageSelectorActivity.onListScrolled for the held activity, so the same handler runs on idle,
 * drag and settle changes and during movement.
 */
package imagepicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilin.imageselector.ImageSelectorActivity;

public final class ImageScrollListener extends RecyclerView.OnScrollListener {
    public final ImageSelectorActivity activity;

    public ImageScrollListener(ImageSelectorActivity imageSelectorActivity) {
        this.activity = imageSelectorActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ImageSelectorActivity.onListScrolled(this.activity);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView also calls this with dx and dy of 0 after a layout changes the visible
        // range, so onListScrolled can run without any user scrolling.
        ImageSelectorActivity.onListScrolled(this.activity);
    }
}
