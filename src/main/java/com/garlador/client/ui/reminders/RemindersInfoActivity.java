/*
 * Hosts a tabbed pager of reminder info pages, with the tab strip and pager kept in step by a
 * TabLayoutMediator.
 */
package com.garlador.client.ui.reminders;

import post.ui.DataTaskHandler;

import app.dispatch2.PagerFragmentAdapter;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityRemindersInfoBinding;

public class RemindersInfoActivity extends ToolBarActivity<ActivityRemindersInfoBinding, RemindersInfoViewModel> {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return 2131558559;
    }

    @Override
    public final Class getViewModelClass() {
        return RemindersInfoViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 1));
        // Up to three pages on each side of the current one stay alive, so nearby tabs keep their
        // state instead of being rebuilt on each swipe.
        binding.pager.setOffscreenPageLimit(3);
        // attach must come after the pager has its adapter, because the mediator builds its tabs
        // from that adapter.
        new TabLayoutMediator(binding.tabLayout, binding.pager,
                new DataTaskHandler(4)).attach();
    }
}
