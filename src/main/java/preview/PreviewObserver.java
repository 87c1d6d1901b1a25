package preview;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garlador.client.businessCore.databinding.ActivityImagePreviewBinding;
import com.garlador.client.widget.albums.ImagePreviewActivity;

/**
 * Image preview screen observers. Kind 1 follows controlsVisible: shown controls bring back the
 * toolbar and the status bar, hidden ones give the image the full screen. Kind 0 follows
 * isLoading: paging is held while an image is being saved.
 */
public final class PreviewObserver implements Observer {
    public final ImagePreviewActivity activity;
    public final int kind;

    public PreviewObserver(ImagePreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        boolean on = Boolean.TRUE.equals(value);
        ActivityImagePreviewBinding binding = activity.binding;
        if (kind == 1) {
            binding.toolbar.setVisibility(on ? View.VISIBLE : View.GONE);
            activity.setFullscreen(!on);
        } else {
            binding.viewPager.setUserInputEnabled(!on);
        }
    }
}
