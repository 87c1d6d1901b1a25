package preview;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.widget.albums.ImageViewModel;

/**
 * Preview pages are the same item, and unchanged, when they show the same source.
 */
public final class ServiceHandle extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ImageViewModel) oldItem).source.equals(((ImageViewModel) newItem).source);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame(oldItem, newItem);
    }
}
