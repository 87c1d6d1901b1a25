/*
 * Runs work after a layout pass, chosen by mode. Mode 0 sizes and starts the tarot shuffle view,
 * mode 1 watches the soft keyboard for a comment popup, and any other mode binds a native ad's
 * media view once it is visible. Mode 0 unregisters at once and the ad mode unregisters once it
 * has bound. Mode 1 stays registered for every layout change.
 */
package tarot;

import post.ui.TaggedAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;

import ad.async.UnifiedNativeAd;
import app.analytics.DisplayUtils;
import app.anim.AnimatorUtils;
import app.util.DeviceIdProvider;
import app.dispatch.CommentInputPopup;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int mode;
    public final Object target;

    public LayoutReadyListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0: {
                final TarotShuffleView view = (TarotShuffleView) this.target;
                // Removing the listener first means the geometry and animator setup happen only on
                // the first layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final float centerX = ((float)view.getWidth()) / 2f;
                view.centerX = centerX;
                final float offsetX = centerX - view.cardWidth / 2f;
                // Example: a width of 1080 and a cardWidth of 200 give centerX 540 and offsetX
                // 440; atan(440 / 3000) is about 8.3 degrees, so maxRotation is about 61.7.
                view.maxRotation = 70f - (float) Math.toDegrees(Math.atan(offsetX / 3000f));
                final float halfHeight = ((float)view.getHeight()) / 2f;
                view.centerY = halfHeight - DisplayUtils.dpToPx(20.0F);
                view.shuffling = true;
                final ArrayList cards = view.cards;
                // With no cards yet, one placeholder card is placed at the centre and a 3 s
                // animator from 0 to 360 repeats forever; existing cards are just moved to the new
                // centre.
                if (cards.isEmpty()) {
                    cards.add(new TarotCard(view.centerX,  view.centerY));
                    view.valueAnimator = ValueAnimator.ofFloat(0f, 360f);
                    view.valueAnimator.setDuration(3000L);
                    view.valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    AnimatorUtils.applyDefaults(view.valueAnimator);
                    view.valueAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(view, 2));
                    view.valueAnimator.start();
                } else {
                    for (TarotCard card : (ArrayList<TarotCard>) cards) {
                        card.x = view.centerX;
                        card.y = view.centerY;
                    }
                }
                return;
            }
            case 1: {
                final CommentInputPopup popup = (CommentInputPopup) this.target;
                Activity activity = (ComponentActivity) popup.activityRef.get();
                if (activity != null) {
                    final View decorView = activity.getWindow().getDecorView();
                    final Rect rect = new Rect();
                    popup.getContentView().getWindowVisibleDisplayFrame(rect);
                    // The gap between the bottom of the decor view and the bottom of the visible
                    // frame is compared with the keyboard height.
                    final int difference = decorView.getBottom() - rect.bottom;
                    // The popup closes only when the gap drops back after having exceeded the
                    // keyboard height. The listening flag records that it exceeded it, so a layout
                    // before that point does not dismiss.
                    if (difference <= DeviceIdProvider.getKeyboardHeight() && popup.listening) {
                        popup.dismiss();
                        popup.listening = false;
                    } else if (difference > DeviceIdProvider.getKeyboardHeight()) {
                        popup.listening = true;
                    }
                }
                return;
            }
            default: {
                final UnifiedNativeAd ad = (UnifiedNativeAd) this.target;
                // While the media view is not visible, the listener stays registered and tries
                // again on the next layout.
                if (ad.mediaView.getVisibility() == View.VISIBLE) {
                    NativeUnifiedADData adData = ad.unifiedAd;
                    if (adData != null) {
                        MediaView mediaView = ad.mediaView;
                        VideoOption videoOption = ad.videoOption;
                        // A default video option is built when none was supplied.
                        adData.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, ad.mediaCallback);
                    }
                    if (ad.mediaView.getViewTreeObserver() != null) {
                        ad.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
                return;
            }
        }
    }
}
