/*
 * Shows the gift lottery popup. The constructor wires three click listeners, two LiveData
 * observers and a property-changed callback to the view model. It then paints the title, status
 * and description text with vertical gold gradients, puts a fading glow behind the gift, starts an
 * endless slow spin, and finally asks the view model to load. From then on, the view model's
 * values and notifications drive the display through those observers. Dismissal undoes the setup:
 * it stops the animators, detaches the callback and empties the view model's loaded state before
 * handing over to the base popup.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;

import java.util.List;

import app.analytics.DisplayUtils;
import app.anim.AnimatorUtils;
import app.config2.BasePopupBinding;

public final class GiftLotteryDialog extends BasePopupBinding {
    /**
     * Computed once at class load as 40 dp converted to pixels.
     */
    public static final int iconSize = DisplayUtils.dpToPx(40.0f);
    public List prizeList;
    public int pageIndex;
    public ValueAnimator pulseAnimator;
    public ValueAnimator shineAnimator;
    /**
     * Kept in a field because removal in onDismiss needs the same instance that was added here.
     */
    public final GiftLotteryHolder propertyCallback = new GiftLotteryHolder(this);
    public ValueAnimator spinAnimator;

    public GiftLotteryDialog(ComponentActivity componentActivity) {
        super(componentActivity, null);
        setAnimationStyle(2132082703);
        ((DialogGiftLotteryBinding) this.binding).shareButton.setOnClickListener(new GiftLotteryClickListener(this, 0));
        ((DialogGiftLotteryBinding) this.binding).actionButton.setOnClickListener(new GiftLotteryClickListener(this, 1));
        ((DialogGiftLotteryBinding) this.binding).coverImage.setOnClickListener(new GiftLotteryClickListener(this, 2));
        ((GiftLotteryViewModel) this.viewModel).lotteryItems.observe(componentActivity, new ViewModelObserver(this, 0));
        ((GiftLotteryViewModel) this.viewModel).isLoading.observe(componentActivity, new ViewModelObserver(this, 1));
        ((GiftLotteryViewModel) this.viewModel).addOnPropertyChangedCallback(this.propertyCallback);
        // The gradient ends one line height down and repeats, so every line of the description
        // shades from the pale colour to the darker one, top to bottom. Its colour pair differs
        // from the one applyGoldText uses.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, ((DialogGiftLotteryBinding) this.binding).descriptionText.getLineHeight(), Color.rgb(255, 251, 239), Color.rgb(235, 175, 1), Shader.TileMode.REPEAT);
        ((DialogGiftLotteryBinding) this.binding).descriptionText.getPaint().setShader(linearGradient);
        ((DialogGiftLotteryBinding) this.binding).descriptionText.setTextColor(-1);
        // The status and title texts share the lighter pair of colours set in applyGoldText.
        applyGoldText(((DialogGiftLotteryBinding) this.binding).statusText);
        applyGoldText(((DialogGiftLotteryBinding) this.binding).titleText);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Five stops fade the glow from fully opaque (alpha 255) through 138, 46 and 10 down to
        // fully transparent.
        int[] colors = {Color.argb(255, 234, 173, 0), Color.argb(138, 255, 188, 0), Color.argb(46, 250, 185, 0), Color.argb(10, 250, 185, 0), Color.argb(0, 250, 185, 0)};
        // Stop offsets can only be passed on API 29 and later. Older versions spread the five
        // colours evenly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(colors, new float[]{0.0f, 0.14f, 0.6f, 0.87f, 1.0f});
        } else {
            gradientDrawable.setColors(colors);
        }
        gradientDrawable.setGradientType(1);
        gradientDrawable.setGradientRadius(DisplayUtils.dpToPx(160.0f));
        ((DialogGiftLotteryBinding) this.binding).giftBackground.setBackgroundDrawable(gradientDrawable);
        // The spin starts, and loadData runs last, after every observer and callback is attached,
        // so results from the load reach this dialog.
        startSpinAnimation();
        ((GiftLotteryViewModel) this.viewModel).loadData();
    }

    /**
     * Shades each line of text from top to bottom: the shader ends one line height down and REPEAT
     * tiles it for later lines. The opaque white text colour keeps the paint's alpha at full, so
     * the shader colours are drawn unchanged.
     */
    public static void applyGoldText(AppCompatTextView appCompatTextView) {
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, appCompatTextView.getLineHeight(), Color.rgb(255, 241, 199), Color.rgb(246, 197, 51), Shader.TileMode.REPEAT);
        appCompatTextView.getPaint().setShader(linearGradient);
        appCompatTextView.setTextColor(-1);
    }

    @Override
    public final Class getViewModelClass() {
        return GiftLotteryViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558656;
    }

    @Override
    public final void addDimView() {
        // Builds the overlay only once. If the reference yields no activity, nothing is added and
        // dimView stays null, so a later call tries again.
        if (this.dimView == null) {
            ComponentActivity componentActivity = (ComponentActivity) this.activityRef.get();
            if (componentActivity == null) {
                return;
            }
            View view = new View(componentActivity);
            this.dimView = view;
            view.setBackgroundColor(-872415232);
            // Matching the parent in both directions lays the overlay over the whole content area,
            // on top of what is already there.
            componentActivity.addContentView(this.dimView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public final void onDismiss() {
        ValueAnimator valueAnimator = this.spinAnimator;
        // The spin animator is ended only while running. The pulse animator is ended whenever it
        // exists.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            this.spinAnimator.end();
        }
        ValueAnimator valueAnimator2 = this.pulseAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.end();
        }
        ValueAnimator valueAnimator3 = this.shineAnimator;
        if (valueAnimator3 != null) {
            this.prizeList = null;
            // The shine animator is cancelled rather than ended, and the field is cleared so it is
            // not touched again.
            valueAnimator3.cancel();
            this.shineAnimator = null;
        }
        ((GiftLotteryViewModel) this.viewModel).removeOnPropertyChangedCallback(this.propertyCallback);
        GiftLotteryViewModel giftLotteryViewModel = (GiftLotteryViewModel) this.viewModel;
        // setValue goes through LiveData, so the still-attached observers receive false and null.
        // Like every LiveData setValue, this has to run on the main thread.
        giftLotteryViewModel.isLoading.setValue(false);
        giftLotteryViewModel.lotteryItems.setValue(null);
        // The cached prizes and quota are cleared directly, without notifications, so the next
        // load starts from empty.
        giftLotteryViewModel.cachedPrizes = null;
        giftLotteryViewModel.dataSource = null;
        // The base dismissal runs last, after this dialog's own cleanup.
        super.onDismiss();
    }

    public final void startSpinAnimation() {
        // The value runs from 0 to 360 over 50 seconds and repeats forever, about 7.2 units per
        // second. The update listener of kind 1 receives each value.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
        // Each call replaces the field with a new animator, and onDismiss only reaches the one
        // stored last.
        this.spinAnimator = ofFloat;
        ofFloat.addUpdateListener(new LotteryUpdateListener(this, 1));
        this.spinAnimator.setDuration(50000L);
        AnimatorUtils.applyDefaults(this.spinAnimator);
        this.spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.spinAnimator.start();
    }
}
