/*
 * Shows a web page in a toolbar screen whose title comes from the launching intent's "title" extra
 * and whose URL and toolbar mode come from WebViewViewModel. onCreate registers a back-press
 * callback and listens to page events. It offsets the toolbar below the status bar and, on Android
 * Q and later, ties the web view's bottom margin to window insets. When the view model reports a
 * transparent toolbar, the web view is stretched under the toolbar and the toolbar's first image
 * button becomes a translucent circle. onDestroy tears the web view down before the activity
 * itself is destroyed.
 */
package com.garlador.client.ui.web;

import post.ui.BackPressCallback;

import app.util.DeviceIdProvider;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import insets.InsetsMarginConsumer;

import app.util3.AndroidUtils;

import com.garlador.client.businessCore.R;
import com.garlador.client.businessCore.databinding.ActivityWebViewBinding;
import com.garlador.client.core.ToolBarActivity;

import webview.OnPageEventListener;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class WebViewActivity extends ToolBarActivity<ActivityWebViewBinding, WebViewViewModel> implements OnPageEventListener {
    public static final int DEFAULT_VALUE = 0;
    public BackPressCallback backCallback;

    @Override
    public final Class<WebViewViewModel> getViewModelClass() {
        return WebViewViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * The target URL goes to UrlRouter as a separate "url" argument, the same key WebViewViewModel
     * reads from SavedStateHandle.
     */
    public static void openWebView(View anchor, String url, String title) {
        UrlRouter.openUrl("https://www.garlador.com/app/webview?title=" + title, "url", url, anchor);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with this activity as lifecycle owner means the dispatcher drops the
        // callback once the activity is destroyed.
        backCallback = new BackPressCallback(this, 11);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        getSupportActionBar().setTitle(title);
        // The activity receives the web view's page events. The cast on the next line assumes the
        // toolbar sits directly in a ConstraintLayout, and the status-bar height becomes its top
        // margin so it is not drawn under the status bar.
        binding.webView.setOnPageEventListener(this);
        ((ConstraintLayout.LayoutParams) (binding.toolbar.getLayoutParams())).topMargin = DeviceIdProvider.getStatusBarHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The bottom margin from the layout is read before the listener is attached and handed
            // to the consumer as its base value.
            int webViewBottomMargin = ((ConstraintLayout.LayoutParams) binding.webView.getLayoutParams()).bottomMargin;
            AndroidUtils.setWindowInsetsListener(binding.webView, new InsetsMarginConsumer(this, webViewBottomMargin, 0));
        }

        // The view model constructor sets this flag from an "nt=y" query parameter, so it is
        // already decided by the time onCreate reads it.
        if (viewModel.transparentToolbar) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.toolbar.setBackgroundResource(android.R.color.transparent);
            ViewGroup.LayoutParams toolbarLayoutParams = binding.toolbar.getLayoutParams();
            // With WRAP_CONTENT the toolbar no longer spans the full width.
            toolbarLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Dropping the top-to-bottom constraint and pinning the web view's top to the parent
            // lets the page draw behind the now transparent toolbar.
            ConstraintLayout.LayoutParams webViewLayoutParams = (ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
            webViewLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET; // 清除 topToBottom 约束
            webViewLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID; // 设置顶部约束到父容器的顶部

            int childCount = binding.toolbar.getChildCount();
            // Only the first ImageButton child is restyled, as a 40dp square with a 16dp start
            // margin, 7dp elevation and a circular background at half opacity, and then the loop
            // stops.
            for (int i = 0; i < childCount; i++) {
                View child = binding.toolbar.getChildAt(i);
                if (child instanceof ImageButton) {
                    ImageButton imageButton = (ImageButton) child;
                    int size = DisplayUtils.dpToPx(40);
                    // 设置阴影
                    imageButton.setElevation(DisplayUtils.dpToPx(7));
                    Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) imageButton.getLayoutParams();
                    layoutParams.width = size;
                    layoutParams.height = size;
                    layoutParams.setMarginStart(DisplayUtils.dpToPx(16));
                    imageButton.setBackgroundResource(R.drawable.bg_circle_black);
                    imageButton.setAlpha(0.5f);
                    break;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The web view is paused, emptied, cleared and destroyed while the binding is still
        // usable, and only then does super.onDestroy run.
        binding.webView.onPause();
        binding.webView.loadUrl("about:blank");
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }
}
