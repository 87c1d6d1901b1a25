/*
 * Screen listing a member's badge sections in a vertical list, backed by MemberBadgesViewModel.
 * onCreate hides the action bar title, sets up the toolbar and gives the list a linear layout. It
 * passes each change of selectedBadge to a DispatchObserver while the activity's lifecycle is
 * active.
 */
package com.garlador.client.ui.badges;

import app.dispatch.DispatchObserver;

import app.ui.badges.BadgeDetailsDialog;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityMemberBadgesBinding;

public class MemberBadgesActivity extends ToolBarActivity<ActivityMemberBadgesBinding, MemberBadgesViewModel> {

    public static final int DEFAULT_TAB = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_member_badges;
    }

    @Override
    public final Class<MemberBadgesViewModel> getViewModelClass() {
        return MemberBadgesViewModel.class;
    }

    public BadgeDetailsDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setDarkStatusBar();
        initToolbar();

        binding.badgesList.setLayoutManager(new LinearLayoutManager(this));

        // Observed with the activity itself as owner, whereas the badge fragments use their view
        // lifecycle.
        viewModel.selectedBadge.observe(this, new DispatchObserver(this, 10));
    }
}
