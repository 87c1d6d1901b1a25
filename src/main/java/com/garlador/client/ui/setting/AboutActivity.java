/*
 * About screen whose logo counts taps: five taps, each within 500 ms of the previous one, copy the
 * device UUID to the clipboard and show a short toast.
 */
package com.garlador.client.ui.setting;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityAboutBinding;

public class AboutActivity extends ToolBarActivity<ActivityAboutBinding, AboutViewModel> implements View.OnClickListener {
    public int clickCount = 0;
    public long lastClickTime = 0L;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final Class getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // The first tap of a sequence only records its time.
        if (clickCount == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount++;
            return;
        }

        // A gap over 500 ms resets the count and that tap itself is not counted. For example, taps
        // at 0, 300 and 900 ms give counts 1, 2, then 0, so the next tap starts over at 1.
        if (System.currentTimeMillis() - lastClickTime > 500L) {
            clickCount = 0;
            return;
        }

        clickCount++;
        if (clickCount == 5) {
            clickCount = 0;
            AndroidUtils.copyToClipboard(DeviceIdProvider.getUuid());
            Toast.makeText(this, "UUID copied", Toast.LENGTH_SHORT).show();
            return;
        }

        // The time is refreshed after each counted tap, so the 500 ms window runs between
        // consecutive taps, not from the first one.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.logoImage.setOnClickListener(this);
    }
}
