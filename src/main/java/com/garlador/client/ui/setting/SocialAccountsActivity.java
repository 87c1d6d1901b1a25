/*
 * Account binding screen. When it is created, it pushes the toolbar below the status bar and hides
 * the action bar title. The editor action of the second account field is sent to a
 * PasswordEditorActionHandler built with this activity.
 */
package com.garlador.client.ui.setting;

import app.ui.listener.PasswordEditorActionHandler;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBinding;

import app.analytics.UrlRouter;

public class SocialAccountsActivity extends ToolBarActivity<ActivitySocialAccountsBinding, SocialAccountsViewModel> {

    /**
     * Opened by passing its route URL and the given view to UrlRouter.openAnimated.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/bind_account");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_social_accounts;
    }

    @Override
    public final Class<SocialAccountsViewModel> getViewModelClass() {
        return SocialAccountsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push the toolbar below the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The cast requires the toolbar's parent to be a ConstraintLayout. The params are changed
        // in place before the first layout pass.
        layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Keyboard editor actions from this field are handled by PasswordEditorActionHandler.
        binding.secondAccountEditText.setOnEditorActionListener(new PasswordEditorActionHandler(this));

    }

}
