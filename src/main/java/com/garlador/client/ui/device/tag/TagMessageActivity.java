/*
 * Sets up a message list screen whose toolbar sits below the status bar and whose root view pads
 * itself by the window insets. Messages are listed bottom-up, and changes to messagesLiveData are
 * handed back to the activity through DispatchObserver.
 */
package com.garlador.client.ui.device.tag;

import app.util.DeviceIdProvider;

import app.tag.InsetsPaddingListener;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityTagMessageBinding;

import app.dispatch.DispatchObserver;

public class TagMessageActivity extends ToolBarActivity<ActivityTagMessageBinding, TagMessageViewModel> {
    public static final int initialIndex = 0;

    @Override
    public final Class<TagMessageViewModel> getViewModelClass() {
        return TagMessageViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tag_message;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        lp.topMargin = DeviceIdProvider.getStatusBarHeight();
        initWindow();
        initToolbar();

        // reverseLayout is true, so the first item sits at the bottom and later items stack
        // upward.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.messageList.setLayoutManager(layoutManager);
        viewModel.messagesLiveData.observe(this, new DispatchObserver(this, 28));

        // The root's padding from the layout is captured before any insets are applied, and it is
        // given to InsetsPaddingListener as its base values.
        int left = binding.root.getPaddingLeft();
        int top = binding.root.getPaddingTop();
        int right = binding.root.getPaddingRight();
        int bottom = binding.root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.root,
                new InsetsPaddingListener(left, top, right, bottom, 0));
        // Requests a fresh insets pass so the listener runs even if insets were already dispatched
        // before it was attached.
        ViewCompat.requestApplyInsets(binding.root);
    }


}
