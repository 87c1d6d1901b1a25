/*
 * Forwards each click to the model's onItemClick, passing the clicked view; model must be set
 * before any click.
 */
package walk;

import android.view.View;

import com.garlador.client.ui.walk.WalkPetHeadItemModel;

public final class WalkPetHeadClickListener implements android.view.View.OnClickListener {
    public WalkPetHeadItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
