package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.BleLightItemView;

/**
 * Opens the light from its cell, as the tag and card cells open theirs.
 */
public final class BleLightItemClickListener implements View.OnClickListener {

    public BleLightItemView itemView;

    @Override
    public void onClick(View v) {
        itemView.openDevice(v);
    }
}
