/*
 * Screen for joining a family with an invite code, backed by ObtaZoCodeViewModel. The two static
 * helpers route to the same join URL, one animated and one not. onCreate hides the toolbar title,
 * observes the view model's joinResult through a SwitchObserver, and wires the submit button to a
 * ViewClickDispatcher. onResume then schedules a TaskRunnable on a short delay.
 */
package com.garlador.client.ui.obtaZo;

import post.ui.TaskRunnable;

import app.businesscard.ViewClickDispatcher;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityObtaZoCodeBinding;

import app.analytics.UrlRouter;

public class ObtaZoCodeActivity extends ToolBarActivity<ActivityObtaZoCodeBinding, ObtaZoCodeViewModel> {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public static void open(View view) {
        String url = "https://www.garlador.com/app/family/join";
        // Both helpers open the same URL; the only difference is the router call, and this one
        // animates.
        UrlRouter.openAnimated(view, url);
    }

    public static void openWithNoAnim(View view) {
        String url = "https://www.garlador.com/app/family/join";
        UrlRouter.openUrl(url, null, null, view);
    }



    @Override
    public final int getLayoutId() {
        return R.layout.activity_family_share_code;
    }

    @Override
    public final Class<ObtaZoCodeViewModel> getViewModelClass() {
        return ObtaZoCodeViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel.joinResult.observe(this, new SwitchObserver(this, 6));

        binding.submitButton.setOnClickListener(new ViewClickDispatcher(this, 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The no-argument Handler binds to the looper of the thread running onResume, which is the
        // main thread, so the task runs there 100 ms after each resume.
        new Handler().postDelayed(new TaskRunnable(this, 26), 100L);
    }
}
