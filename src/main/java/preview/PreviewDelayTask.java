package preview;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.businessCore.databinding.ActivityImagePreviewBinding;
import com.garlador.client.widget.albums.ImagePreviewActivity;
import com.garlador.client.widget.albums.PreviewViewModel;

/**
 * Runs once the preview pages are laid out: opens the page the screen was started at and keeps
 * the "n/total" title and the view model's position in step with paging.
 */
public final class PreviewDelayTask implements Runnable {
    public final ImagePreviewActivity activity;

    public PreviewDelayTask(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final ActivityImagePreviewBinding binding = activity.binding;
        final PreviewViewModel viewModel = activity.viewModel;
        final int total = viewModel.getAdapter().getItemCount();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.position = position;
                binding.pageTitle.setText((position + 1) + "/" + total);
            }
        });
        binding.viewPager.setCurrentItem(viewModel.position, false);
        binding.pageTitle.setText((viewModel.position + 1) + "/" + total);
    }
}
