package app.bcs;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.testing.BCSStep2Fragment;

public final class BcsStep2PageCallback extends ViewPager2.OnPageChangeCallback {
    public final BCSStep2Fragment fragment;

    public BcsStep2PageCallback(BCSStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        // Keeps the seek bar in step with the pager: the selected page index becomes the progress
        // value.
        this.fragment.binding.seekBar.setProgress(i);
        // The page shown is the chosen level, the one onSave sends and step 3 describes.
        this.fragment.viewModel.currentIndex = i;
    }
}
