/*
 * Shows the phone-number one-key login page through the ShanYan SDK, with an alternative path
 * through thirdLoginText. A "233" code extra first blanks the stored token in memory and in the
 * data store, then shows a toast. When the SDK reports ready, the activity builds custom views
 * sized from the screen width and applies them as the SDK auth-page theme. It then opens the auth
 * page with listeners that route through one shared CallbackHub. The screen closes itself on
 * resume when finishOnResume is set, or when a new intent carries an OK result. On destroy it
 * tears down the SDK page and listeners.
 */
package com.garlador.client.ui.login;

import auth.LoginResultListener;
import app.config2.AppConfig;
import util.CookieJoiner;
import app.util.DeviceIdProvider;
import app.dispatch2.SwitchListener;
import app.analytics.DisplayUtils;
import app.dispatch.ErrorHandler;
import app.ui.handlers2.ActionClickListener;
import app.activity.CallbackHub;
import app.listeners2.ListenerHub;
import app.util3.AndroidUtils;
import app.util3.OneKeyLoginState;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.PreferenceMapper;
import com.garlador.client.login.shanyan.databinding.ActivityThirdLoginBinding;

public class ThirdLoginActivity extends ToolBarActivity<ActivityThirdLoginBinding, ThirdLoginViewModel> {

    public static final int DEFAULT_CODE = 0;
    public boolean finishOnResume = false;

    @Override
    public final int getLayoutId() {
        return 2131558577;
    }

    @Override
    public final Class<ThirdLoginViewModel> getViewModelClass() {
        return ThirdLoginViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String exitCode = getIntent().getStringExtra("code");
        // Only the exact code "233" triggers the reset, and a missing extra skips it.
        if (exitCode != null && exitCode.equals("233")) {
            // Clear the stored token
            DataCache dataCache = DataCache.getInstance();
            dataCache.memoryCache.token = "";
            Preferences.Key<String> key = PreferencesKeys.stringKey("token");
            PreferenceMapper mapper = new PreferenceMapper(key, 2);
            // The data-store write runs asynchronously with no result or error handlers, so the
            // toast does not wait for it.
            dataCache.dataStore.updateDataAsync(mapper).subscribe();
            Toast.makeText(this, 2132017953, Toast.LENGTH_LONG).show();
        }

        // A single CallbackHub wraps this activity, and the back button, the auth-open listener
        // and the login-result listener all use it.
        CallbackHub callbackHub = new CallbackHub(this, 9);
        // When the SDK is not ready, none of the auth page is built or opened, and only the
        // thirdLoginText click handler is set up.
        if (OneKeyLoginState.ready) {
            OneKeyLoginManager loginManager = OneKeyLoginManager.getInstance();
            // The layout width is the screen width in dp, capped at 440. A 360 dp screen gives
            // maxWidth 360, so the login button is 328 dp wide and the privacy text is 312 dp. A
            // 500 dp screen is capped to 440.
            int maxWidth = Math.min(440, (int) DisplayUtils.pxToDp(DisplayUtils.displayMetrics.widthPixels));
            int numberColor = AndroidUtils.getColor(2131099716);
            int privacyColor = AndroidUtils.getColor(2131099718);

            AppCompatImageView bannerView = new AppCompatImageView(this);
            RelativeLayout.LayoutParams bannerParams = ErrorHandler.createRelativeParams(-1, -2, 14);
            bannerView.setImageDrawable(AndroidUtils.getDrawable(2131231086));
            bannerView.setMaxWidth(DisplayUtils.dpToPx(440.0F));
            bannerView.setAdjustViewBounds(true);
            bannerView.setLayoutParams(bannerParams);

            Toolbar toolbar = (Toolbar) findViewById(2131363636);
            Drawable backIcon;
            if (toolbar.getNavigationIcon() != null) {
                // mutate gives this drawable its own state, so the white (-1) tint does not change
                // the toolbar's own navigation icon.
                backIcon = toolbar.getNavigationIcon().mutate();
                backIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            } else {
                backIcon = null;
            }
            int buttonSize = DisplayUtils.dpToPx(48.0F);
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
            AppCompatImageView backView = new AppCompatImageView(this);
            backView.setScaleType(ImageView.ScaleType.CENTER);
            backView.setImageDrawable(backIcon);
            // The auth page does not fit system windows, so the back button is pushed down by the
            // status bar height to stay below it.
            backParams.topMargin = DeviceIdProvider.getStatusBarHeight();
            backParams.leftMargin = DisplayUtils.dpToPx(6.0F);
            backView.setLayoutParams(backParams);

            AppCompatTextView switchNumberView = new AppCompatTextView(this);
            switchNumberView.setText("\u6362\u53f7");
            switchNumberView.setTextSize(16.0F);
            switchNumberView.setTypeface(null, Typeface.BOLD);
            switchNumberView.setTextColor(numberColor);
            RelativeLayout.LayoutParams switchNumberParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(32.0F), -2);
            switchNumberParams.addRule(11);
            switchNumberParams.topMargin = DisplayUtils.dpToPx(272.0F);
            // The number field's left offset and the switch view's right margin share this value,
            // which centres a 212 dp span. On a 360 dp screen that is (360 - 212) / 2 = 74 dp on
            // each side. Rule 11 aligns the switch view to the parent's right edge.
            int numberOffsetX = (int) ((maxWidth - 212) / 2.0F);
            switchNumberParams.rightMargin = DisplayUtils.dpToPx(numberOffsetX);
            switchNumberView.setLayoutParams(switchNumberParams);

            AppCompatTextView passwordLoginView = new AppCompatTextView(this);
            passwordLoginView.setText("\u4f7f\u7528\u8d26\u53f7\u5bc6\u7801\u767b\u5f55");
            passwordLoginView.setTextSize(14.0F);
            passwordLoginView.setTextColor(privacyColor);
            RelativeLayout.LayoutParams passwordLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rule 14 centres this text horizontally. The footer parameters add rule 12 to pin it
            // to the bottom.
            passwordLoginParams.addRule(14);
            passwordLoginParams.topMargin = DisplayUtils.dpToPx(518.0F);
            passwordLoginView.setLayoutParams(passwordLoginParams);

            AppCompatImageView footerView = new AppCompatImageView(this);
            footerView.setImageResource(2131231945);
            RelativeLayout.LayoutParams footerParams = CookieJoiner.createAlignedParams(-2, -2, 14, 12);
            footerParams.bottomMargin = DisplayUtils.dpToPx(48.0F);
            footerView.setLayoutParams(footerParams);

            // The SDK theme hides the logo and the navigation bar. Numeric offsets and sizes in
            // the builder are plain numbers, while the custom views use pixel values from dpToPx.
            // The first privacy entry links to serverTermsUrl and the second to serverPrivacyUrl.
            loginManager.setAuthThemeConfig(new ShanYanUIConfig.Builder().setFitsSystemWindows(false)
                    .addCustomView(backView, true, false, new SwitchListener(callbackHub, 26))
                    .addCustomView(bannerView, false, false, null)
                    .addCustomView(switchNumberView, false, false, new androidx.constraintlayout.core.state.StatelessCallbacks(10))
                    .addCustomView(passwordLoginView, false, false, new androidx.constraintlayout.core.state.StatelessCallbacks(11))
                    .setLogoHidden(true).setAuthNavHidden(true).setLightColor(true).setNumberSize(24)
                    .setNumberBold(true).setNumFieldWidth(162).setNumFieldOffsetX(numberOffsetX).setNumberColor(numberColor)
                    .setNumFieldOffsetY(266).setLogBtnBackgroundColor(AndroidUtils.getColor(2131099727)).setLogBtnOffsetY(450)
                    .setLogBtnTextBold(true).setLogBtnTextSize(16).setLogBtnOffsetX(16).setLogBtnWidth(maxWidth - 32)
                    .setLogBtnHeight(48).setSloganTextColor(AndroidUtils.getColor(2131099720)).setSloganTextSize(12)
                    .setSloganOffsetY(307).setPrivacyOffsetY(364).setPrivacyTextSize(14)
                    .setPrivacyOffsetGravityLeft(true).setPrivacyOffsetX(16).setPrivacyWidth(maxWidth - 48)
                    .setAppPrivacyColor(privacyColor, AndroidUtils.getColor(2131099727))
                    .setUncheckedImgPath(AndroidUtils.getDrawable(2131231288))
                    .setCheckedImgPath(AndroidUtils.getDrawable(2131231289)).setCheckBoxMargin(10, 10, 6, 10)
                    .setcheckBoxOffsetXY(16, 8).setCheckBoxWH(14, 14).setOperatorPrivacyAtLast(true)
                    .setAppPrivacyOne("\u9690\u79c1\u653f\u7b56", AppConfig.serverTermsUrl)
                    .setAppPrivacyTwo("\u4f7f\u7528\u6761\u6b3e", AppConfig.serverPrivacyUrl)
                    .build(), null);
            // The theme must be set before openLoginAuth so the page opens with these views. Both
            // listeners report back through callbackHub.
            OneKeyLoginManager.getInstance().openLoginAuth(false, new ListenerHub(callbackHub, 8),
                    new LoginResultListener(callbackHub, 8));
        }

        // This handler is set even when the SDK is not ready, so the other login path is always
        // available.
        binding.thirdLoginText.setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so the flag set while the screen was in the background closes
        // it on return.
        if (finishOnResume) {
            finish(); // 执行销毁操作
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "result" extra falls back to DEFAULT_CODE, which is 0. Because RESULT_OK is
        // -1, only an explicit OK result closes the screen.
        if (intent.getIntExtra("result", DEFAULT_CODE) == RESULT_OK) {
            finish(); // 执行销毁操作
        }
    }

    @Override
    public final void onDestroy() {
        // The SDK page and its listeners are torn down before super.onDestroy. Those listeners
        // wrap callbackHub, which holds this activity.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        super.onDestroy();
    }
}
