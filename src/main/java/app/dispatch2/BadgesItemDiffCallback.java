package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgesItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Items match by equals. Contents always count as unchanged.
        return ((BadgesItemView) obj).equals((BadgesItemView) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return true;
    }
}
