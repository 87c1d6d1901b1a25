/*
 * Second referral rules screen, sharing ReferMainViewModel and the same lifecycle as
 * ReferMainActivity but posting its UiTaskRunnable with tag 20. showRules fills a vertical
 * container from a JSON array. It adds a fixed bold header and then one title view and one content
 * view for each element.
 */
package com.garlador.client.activity.referrer;

import app.lottery.UiTaskRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util3.AndroidUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityReferMain2Binding;
import com.garlador.client.core.ToolBarActivity;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class ReferMainActivity2 extends ToolBarActivity<ActivityReferMain2Binding, ReferMainViewModel> {
    public static final int defaultValue = 0;

    /**
     * Clears the container first, so repeated calls replace the list instead of appending to it.
     * The header is added even when ar is null or empty. Each element must be an object with
     * string "title" and "content". Any exception silently ends the loop and keeps the views added
     * so far. Example: with three elements where the second lacks "content", the result is the
     * header, title1, content1 and title2, and title2 has no content under it.
     */
    public static void showRules(LinearLayoutCompat linearLayoutCompat, JsonArray ar) {
        linearLayoutCompat.removeAllViews();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatTextView textView = new AppCompatTextView(linearLayoutCompat.getContext());
        textView.setText(R.string.share_rules);
        textView.setTextColor(AndroidUtils.getColor(R.color.color_cccccc));
        textView.setTextSize(16.0f);
        // setFakeBoldText draws the text bold through the paint, without needing a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        textView.setLayoutParams(layoutParams);
        linearLayoutCompat.addView(textView);
        if (ar != null) {
            try {
                for (int i = 0; i < ar.size(); i++) {
                    JsonObject asJsonObject = ar.get(i).getAsJsonObject();
                    AppCompatTextView titleView = new AppCompatTextView(linearLayoutCompat.getContext());
                    titleView.setText(asJsonObject.get("title").getAsString());
                    titleView.setTextColor(AndroidUtils.getColor(R.color.color_dddddd));
                    titleView.setTextSize(16.0f);
                    titleView.getPaint().setFakeBoldText(true);
                    LinearLayout.LayoutParams titleParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Puts 16 dp above each title and 2 dp between a title and its content,
                    // converted to pixels for the current display.
                    titleParams.topMargin = DisplayUtils.dpToPx(16.0f);
                    titleView.setLayoutParams(titleParams);
                    linearLayoutCompat.addView(titleView);
                    AppCompatTextView contentView = new AppCompatTextView(linearLayoutCompat.getContext());
                    contentView.setText(asJsonObject.get("content").getAsString());
                    contentView.setTextColor(AndroidUtils.getColor(R.color.color_dddddd));
                    contentView.setTextSize(14.0f);
                    LinearLayout.LayoutParams contentParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentParams.topMargin = DisplayUtils.dpToPx(2.0f);
                    contentView.setLayoutParams(contentParams);
                    linearLayoutCompat.addView(contentView);
                }
            } catch (Exception unused) {
            }
        }
    }

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/refer/friend?params=REFER-RULES");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_refer_main2;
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
        new Handler().postDelayed(new UiTaskRunnable(this, 20), 100L);
    }
}
