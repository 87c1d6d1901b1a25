/*
 * Shows the referral rules screen through ReferMainViewModel. open routes to it with a rules
 * parameter, and onCreate hides the action bar title. Each onResume posts a UiTaskRunnable with
 * tag 19 to run after 100 ms.
 */
package com.garlador.client.activity.referrer;

import app.lottery.UiTaskRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityReferMainBinding;
import com.garlador.client.core.ToolBarActivity;

import app.analytics.UrlRouter;

public class ReferMainActivity extends ToolBarActivity<ActivityReferMainBinding, ReferMainViewModel> {
    public static final int defaultValue = 0;

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/activity/referrer?params=SHARE-RULES");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_refer_main;
    }

    @Override
    public final Class getViewModelClass() {
        return ReferMainViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A Handler created here binds to the main thread's looper, so the task runs there 100 ms
        // after every resume, not just the first.
        new Handler().postDelayed(new UiTaskRunnable(this, 19), 100L);
    }
}
