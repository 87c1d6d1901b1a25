/*
 * Callback for a click on an art comment item.
 */
package app.dispatch;

import android.view.View;

import com.garlador.client.ui.art.ArtCommentItemModel;

public interface ArtCommentListener {
    void onItemClick(View view, ArtCommentItemModel artCommentItemModel);
}
