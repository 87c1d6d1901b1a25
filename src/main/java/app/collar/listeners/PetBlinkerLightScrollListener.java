/*
 * On every scroll of the list, hides the activity's preview image when the last item is fully
 * visible and shows it otherwise. It uses the LinearLayoutManager passed in at construction.
 */
package app.collar.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.ui.PetBlinkerLightActivity;

public final class PetBlinkerLightScrollListener extends RecyclerView.OnScrollListener {
    public final PetBlinkerLightActivity activity;
    public final LinearLayoutManager layoutManager;

    public PetBlinkerLightScrollListener(PetBlinkerLightActivity petBlinkerLightActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = petBlinkerLightActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        PetBlinkerLightActivity petBlinkerLightActivity = this.activity;
        // Scroll callbacks that arrive before the binding exists are ignored.
        if (petBlinkerLightActivity.binding == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible; with 0 items, -1
        // equals itemCount - 1, so the image is hidden (8 is View.GONE), and with 10 items it is
        // hidden only when position 9 is fully visible.
        int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int itemCount = linearLayoutManager.getItemCount();
        // Hidden once the last item is fully visible.
        int previewVisibility = findLastCompletelyVisibleItemPosition == itemCount + (-1) ? 8 : 0;
        petBlinkerLightActivity.binding.previewImage.setVisibility(previewVisibility);
    }
}
