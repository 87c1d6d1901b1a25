/*
 * Forwards a tap on any comment row of the art detail screen to the activity's onInput, passing
 * the tapped view and ignoring the row's model.
 */
package app.dispatch;

import android.view.View;

import com.garlador.client.ui.art.ArtCommentItemModel;
import com.garlador.client.ui.art.ArtDetailActivity;

public final class ArtCommentItemListener implements ArtCommentListener {
    public final ArtDetailActivity activity;

    public ArtCommentItemListener(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ArtCommentItemModel itemModel) {
        activity.onInput(view);
    }
}
