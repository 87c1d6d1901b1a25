/*
 * Passes a click on a tarot category item in the popup to owner.onViewClick with the view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.tarot.popup.TarotCategoryItemView;

public final class TarotCategoryClickListener implements View.OnClickListener {
    public TarotCategoryItemView owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
