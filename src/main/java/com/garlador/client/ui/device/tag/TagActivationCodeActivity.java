/*
 * Collects a six-part activation entry across six text fields. Each field gets its own
 * CodeInputFilter, built with the activity and a position from 1 to 6. Backspace walks focus
 * backwards through the fields. The activity binds to TagActivationCodeViewModel through
 * getViewModelClass and getLayoutId, and onResume schedules a delayed task half a second after
 * each resume.
 */
package com.garlador.client.ui.device.tag;

import app.tag.CodeInputFilter;

import post.ui.TaskRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityTagActivationCodeBinding;

public class TagActivationCodeActivity extends ToolBarActivity<ActivityTagActivationCodeBinding, TagActivationCodeViewModel> implements View.OnKeyListener {
    public static final int initialIndex = 0;

    @Override
    public final Class<TagActivationCodeViewModel> getViewModelClass() {
        return TagActivationCodeViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tag_activation_code;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.codeInput.setFilters(new InputFilter[]{new CodeInputFilter(this, 1, 0)});
        binding.serialInput.setFilters(new InputFilter[]{new CodeInputFilter(this, 2, 0)});
        binding.nameInput.setFilters(new InputFilter[]{new CodeInputFilter(this, 3, 0)});
        binding.phoneInput.setFilters(new InputFilter[]{new CodeInputFilter(this, 4, 0)});
        binding.emailInput.setFilters(new InputFilter[]{new CodeInputFilter(this, 5, 0)});
        binding.noteInput.setFilters(new InputFilter[]{new CodeInputFilter(this, 6, 0)});
        binding.serialInput.setOnKeyListener(this);
        binding.nameInput.setOnKeyListener(this);
        binding.phoneInput.setOnKeyListener(this);
        binding.emailInput.setOnKeyListener(this);
        binding.noteInput.setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of a delete press is handled, so one backspace moves focus at
        // most once. The code field has no key listener, so it is never the source here.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppCompatEditText editText = (AppCompatEditText) v;
            if (editText.getText().toString().isEmpty()) {
                // 删除键在空输入框上时，焦点移回上一个输入框
                String index = (String) v.getTag();
                switch (index) {
                    case "6":
                        binding.emailInput.requestFocus();
                        break;
                    case "5":
                        binding.phoneInput.requestFocus();
                        break;
                    case "4":
                        binding.nameInput.requestFocus();
                        break;
                    case "3":
                        binding.serialInput.requestFocus();
                        break;
                    case "2":
                        binding.codeInput.requestFocus();
                        break;
                }
                return true;
            }
        }
        // Other keys, and deletes in a non-empty field, fall through to normal text editing.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The Handler is created on the main thread, so the TaskRunnable runs there 500 ms later.
        // A new one is posted on every resume.
        new Handler().postDelayed(new TaskRunnable(this, 17), 500L);
    }
}
