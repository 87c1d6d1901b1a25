/*
 * Code-entry screen with four single-character boxes, each given its own CodeInputFilter and
 * sharing this activity as key listener. Pressing delete in an empty box moves focus to the box
 * before it. On resume a runnable is posted after 500 ms, and the resend countdown starts. The
 * countdown re-posts itself every second through VerifyCodeRunnable until 60 seconds have passed
 * since the view model's startTime. At that point the title text becomes a clickable Resend
 * action.
 */
package com.garlador.client.ui.login;

import app.login.callbacks.VerifyCodeRunnable;
import app.util.DeviceIdProvider;
import app.ui.handlers2.ActionClickListener;
import app.tag.CodeInputFilter;
import app.util3.AndroidUtils;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBinding;

public class VerifyCodeActivity extends ToolBarActivity<ActivityVerifyCodeBinding, VerifyCodeViewModel> implements View.OnKeyListener {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return 2131558580;
    }

    @Override
    public final Class<VerifyCodeViewModel> getViewModelClass() {
        return VerifyCodeViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The toolbar's layout params are changed in place to push it below the status bar.
        lp.topMargin = DeviceIdProvider.getStatusBarHeight();

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each filter gets this activity and the box's position from 1 to 4.
        binding.codeInput1.setFilters(new InputFilter[]{new CodeInputFilter(this, 1, 1)});
        binding.codeInput2.setFilters(new InputFilter[]{new CodeInputFilter(this, 2, 1)});
        binding.codeInput3.setFilters(new InputFilter[]{new CodeInputFilter(this, 3, 1)});
        binding.codeInput4.setFilters(new InputFilter[]{new CodeInputFilter(this, 4, 1)});

        binding.codeInput1.setOnKeyListener(this);
        binding.codeInput2.setOnKeyListener(this);
        binding.codeInput3.setOnKeyListener(this);
        binding.codeInput4.setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The check applies only on the key-down of delete, and only when the box is already
            // empty. Tags "2" to "5" move focus one box back. An empty box whose tag matches none
            // of them still returns true and consumes the delete. A non-empty box returns false,
            // so the character is deleted normally.
            if (((AppCompatEditText) v).getText().toString().isEmpty()) {
                String tag = (String) v.getTag();
                switch (tag) {
                    case "2":
                        binding.codeInput1.requestFocus();
                        break;
                    case "3":
                        binding.codeInput2.requestFocus();
                        break;
                    case "4":
                        binding.codeInput3.requestFocus();
                        break;
                    case "5":
                        binding.codeInput4.requestFocus();
                        break;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume schedules the 500 ms runnable and also restarts the countdown from the
        // current time left.
        new Handler().postDelayed(new VerifyCodeRunnable(this, 0), 500L);

        updateResendButton();
    }

    public final void updateResendButton() {
        if (!isDestroyed() && !isFinishing()) {
            // 60 second countdown since the code was requested
            long timeRemaining = 60000L - (System.currentTimeMillis() - viewModel.startTime);

            // Integer division truncates the remaining time. For a code requested 15.5 seconds
            // ago, 44500 ms remain, so the label reads "Resend (44)". Once fewer than 1000 ms
            // remain, the count is 0 and resend opens.
            int timeRemainingInSeconds = (timeRemaining < 0L) ? 0 : (int) (timeRemaining / 1000L);
            // 判断是否需要继续定时更新
            if (timeRemainingInSeconds > 0) {
                binding.titleText.setTextColor(AndroidUtils.getColor(2131099720));
                binding.titleText.setText(String.format(AndroidUtils.getLocale(), "Resend (%d)", timeRemainingInSeconds));
                // While the countdown runs, the click listener is removed so the code cannot be
                // resent. The chain stops once the activity is destroyed or finishing.
                binding.titleText.setOnClickListener(null);
                new Handler().postDelayed(new VerifyCodeRunnable(this, 1), 1000L);
            } else {
                binding.titleText.setTextColor(AndroidUtils.getColor(2131099727));
                binding.titleText.setText("Resend");
                binding.titleText.setOnClickListener(new ActionClickListener(this, 9));
            }
        }
    }
}
