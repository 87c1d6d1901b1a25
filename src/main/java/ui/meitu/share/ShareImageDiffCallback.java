package ui.meitu.share;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.meitu.data.ShareImageData;

import java.util.Objects;

public final class ShareImageDiffCallback extends DiffUtil.ItemCallback<ShareImageData> {

    @Override
    public final boolean areItemsTheSame(ShareImageData oldItem, ShareImageData newItem) {
        // The add button is a single row; photos are the same row when they hold the same url.
        return oldItem.kind == newItem.kind && Objects.equals(oldItem.title, newItem.title);
    }

    @Override
    public final boolean areContentsTheSame(ShareImageData oldItem, ShareImageData newItem) {
        return Objects.equals(oldItem.content, newItem.content) && oldItem.share == newItem.share
                && Objects.equals(oldItem.index, newItem.index) && Objects.equals(oldItem.count, newItem.count);
    }
}
