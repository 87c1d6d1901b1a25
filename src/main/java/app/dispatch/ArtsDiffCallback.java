package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.art.ArtsItemModel;

/**
 * Identity by post id, contents by ArtsItemModel.equals.
 */
public final class ArtsDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((ArtsItemModel) obj).getPostId().equals(((ArtsItemModel) obj2).getPostId());
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((ArtsItemModel) obj).equals((ArtsItemModel) obj2);
    }
}
