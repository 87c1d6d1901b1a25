/*
 * Forwards each click to the assigned item view's onItemClick, passing the clicked view.
 */
package app.ui.click;

import android.view.View;

import com.garlador.client.meitu.ui.EmojiItemView;

public final class EmojiItemClickListener implements View.OnClickListener {
    public EmojiItemView itemView;

    @Override
    public void onClick(View v) {
        itemView.onItemClick(v);
    }
}
