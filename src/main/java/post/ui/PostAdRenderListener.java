/*
 * Express render listener that places a rendered feed ad into a list item's container. On success,
 * and on a render failure with code -16, the view of the item model's feedAd is detached from any
 * old parent and becomes the container's only child; click and show events are ignored.
 */
package post.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.garlador.client.ui.post.PostsAdItemModel;

public final class PostAdRenderListener implements MediationExpressRenderListener {
    public final PostsAdItemModel adItemModel;
    public final FrameLayout adContainer;

    public PostAdRenderListener(PostsAdItemModel adItemModel, FrameLayout adContainer) {
        this.adItemModel = adItemModel;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
        TTNativeAd tTNativeAd = this.adItemModel.feedAd;
        // Only failure code -16 goes on to show the ad view anyway; any other failure, or a
        // missing ad, leaves the container as it is.
        if (tTNativeAd == null || i != -16) {
            return;
        }
        View adView = tTNativeAd.getAdView();
        if (adView != null) {
            // Detaching first is needed because a view that already has a parent cannot be added
            // to another ViewGroup; addView would throw.
            PostsAdItemModel.removeFromParent(adView);
            this.adContainer.removeAllViews();
            this.adContainer.addView(adView);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        TTNativeAd tTNativeAd = this.adItemModel.feedAd;
        if (tTNativeAd != null) {
            View adView = tTNativeAd.getAdView();
            if (adView != null) {
                // Same swap as the failure path: detach, clear the container so only one ad view
                // remains, then add.
                PostsAdItemModel.removeFromParent(adView);
                this.adContainer.removeAllViews();
                this.adContainer.addView(adView);
            }
        }
    }
}
