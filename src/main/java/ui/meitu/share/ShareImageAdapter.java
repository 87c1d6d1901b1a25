package ui.meitu.share;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.meitu.data.ShareImageData;

/**
 * Photos of the post plus, for multi-image posts, the trailing add button. The row kind is the
 * view type.
 */
public final class ShareImageAdapter extends BindEnableAdapter<ShareImageData, ViewDataBinding> {

    public ShareImageAdapter(DiffUtil.ItemCallback<ShareImageData> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).kind;
    }

    @Override
    public final int getLayoutId(int viewType) {
        // kind 2 is the add button (item_ai_photo_add_item), kind 1 a photo (item_ai_photo_item)
        return viewType == 2 ? 2131558737 : 2131558738;
    }
}
