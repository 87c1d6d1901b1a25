/*
 * Native ad interaction listener whose click, creative-click and show callbacks all have empty
 * bodies, so those ad events are received and ignored.
 */
package post.ui;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public final class PostAdInteractionListener implements TTNativeAd.AdInteractionListener {
    @Override
    public final void onAdClicked(View view, TTNativeAd tTNativeAd) {
    }

    @Override
    public final void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
    }

    @Override
    public final void onAdShow(TTNativeAd tTNativeAd) {
    }
}
