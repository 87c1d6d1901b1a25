package preview;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

/**
 * The pages of the image preview: one item_image_preview page per image.
 */
public final class ServiceType extends BindEnableAdapter {
    public ServiceType(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return 2131558797;
    }
}
