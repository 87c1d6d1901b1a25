/*
 * Tells DiffUtil that two upload rows are the same item when their URIs are equal (null matches
 * null), and reports matched rows as never needing a rebind for content changes.
 */
package com.garlador.client.ui.camera;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class UploadItemDiffCallback extends DiffUtil.ItemCallback<UploadItemModel> {

    @Override
    public boolean areItemsTheSame(@NonNull UploadItemModel oldItem, @NonNull UploadItemModel newItem) {
        return Objects.equals(oldItem.uri, newItem.uri);
    }


    @Override
    public boolean areContentsTheSame(@NonNull UploadItemModel oldItem, @NonNull UploadItemModel newItem) {
        return true;
    }
}
