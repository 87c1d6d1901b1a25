package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.BleLightItemView;

/**
 * Forwards every click to the item view's click handler.
 */
public final class BleLightItemClickListener implements View.OnClickListener {

    public BleLightItemView itemView;

    @Override
    public void onClick(View v) {
        itemView.onItemClick(v);
    }
}
