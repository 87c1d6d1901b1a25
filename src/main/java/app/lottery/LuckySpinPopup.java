/*
 * Builds, gates and shows the lucky spin dialog. createPopup wires click listeners, live-data
 * observers, gold text gradients, the glow and a repeating pulse on the hint. It then links the
 * spin view's draw listener to the intro animation and starts the spin request. canShow hands the
 * popup entity to the view model, and show records a stat for that entity on an io thread after
 * the base show. activityId and autoSpin are read when the dialog is built; popupEntity is read in
 * canShow and show.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.DialogLuckySpinBinding;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.BindingListener;
import com.garlador.client.db.entity.PopupEntity;

import app.config2.BasePopupBinding;
import app.config2.PopupController;
import app.dispatch.ResultConsumer;
import session.StatsCallback;
import app.anim.AnimatorUtils;
import app.walk.callbacks.ActionConsumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class LuckySpinPopup extends PopupController {
    public Long activityId;
    public PopupEntity popupEntity;
    /**
     * When true, the spin request passes 4 instead of 3 and the intro leaves the spin button
     * hidden.
     */
    public boolean autoSpin = false;

    @Override
    public final BasePopupBinding createPopup(ComponentActivity activity) {
        boolean autoSpin = this.autoSpin;
        Long l = this.activityId;
        LuckySpinDialog luckySpinDialog = new LuckySpinDialog(activity, null);
        BasicViewModel basicViewModel = luckySpinDialog.viewModel;
        ViewDataBinding viewDataBinding = luckySpinDialog.binding;
        luckySpinDialog.setAnimationStyle(R.style.TopScaleFadeAnimation);
        ((DialogLuckySpinBinding) viewDataBinding).hintText.setOnClickListener(new LuckySpinClickListener(luckySpinDialog, 0));
        ((DialogLuckySpinBinding) viewDataBinding).spinButton.setOnClickListener(new LuckySpinClickListener(luckySpinDialog, 2));
        ((DialogLuckySpinBinding) viewDataBinding).backgroundImage.setOnClickListener(new LuckySpinClickListener(luckySpinDialog, 3));
        ((LuckySpinViewModel) basicViewModel).spinResult.observe(activity, new SpinObserver(luckySpinDialog, 0));
        ((LuckySpinViewModel) basicViewModel).isLoading.observe(activity, new SpinObserver(luckySpinDialog, 1));
        // This is the same gold-gradient treatment as applyGoldGradient, but with a paler top
        // color and a deeper bottom color for the tip line.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, ((DialogLuckySpinBinding) viewDataBinding).tipText.getLineHeight(), Color.rgb(255, 251, 239), Color.rgb(235, 175, 1), Shader.TileMode.REPEAT);
        ((DialogLuckySpinBinding) viewDataBinding).tipText.getPaint().setShader(linearGradient);
        ((DialogLuckySpinBinding) viewDataBinding).tipText.setTextColor(-1);
        LuckySpinDialog.applyGoldGradient(((DialogLuckySpinBinding) viewDataBinding).timesText);
        LuckySpinDialog.applyGoldGradient(((DialogLuckySpinBinding) viewDataBinding).prizeText);
        luckySpinDialog.setupGlowBackground();
        // The hint pulses between full and 90 percent scale, one second per leg, reversing without
        // end, until SpinRunnable or onDismiss cancels it. SpinAnimationUpdater kind 1 applies
        // each value.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.9f);
        luckySpinDialog.pulseAnimator = ofFloat;
        ofFloat.setDuration(1000L);
        AnimatorUtils.applyDefaults(luckySpinDialog.pulseAnimator);
        luckySpinDialog.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        luckySpinDialog.pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        luckySpinDialog.pulseAnimator.addUpdateListener(new SpinAnimationUpdater(luckySpinDialog, 1));
        luckySpinDialog.pulseAnimator.start();
        ((DialogLuckySpinBinding) viewDataBinding).spinView.setDrawListener(new SpinNavListener(luckySpinDialog, autoSpin));
        LuckySpinViewModel luckySpinViewModel = (LuckySpinViewModel) basicViewModel;
        // The spin call starts as soon as the dialog is built, before it is shown. The view model
        // holds its disposable.
        luckySpinViewModel.addDisposable(luckySpinViewModel.spin(autoSpin ? 4 : 3, l).subscribe(new ActionConsumer(1), new ResultConsumer(20)));
        return luckySpinDialog;
    }

    @Override
    public final boolean canShow(BasePopupBinding basePopupBinding) {
        // This always returns true. Its only work is to push popupEntity into the view model and
        // raise two property-change notifications so the bound views refresh.
        LuckySpinDialog luckySpinDialog = (LuckySpinDialog) basePopupBinding;
        PopupEntity popupEntity = this.popupEntity;
        LuckySpinViewModel luckySpinViewModel = (LuckySpinViewModel) luckySpinDialog.viewModel;
        luckySpinViewModel.popup = popupEntity;
        luckySpinViewModel.notifyChange(421);
        luckySpinViewModel.notifyChange(403);
        return true;
    }

    @Override
    public final void show() {
        super.show();
        PopupEntity popupEntity = this.popupEntity;
        // Without an entity there is no id to report, so only the base show runs.
        if (popupEntity == null) {
            return;
        }
        BindingListener listener = BindingListener.getInstance();
        long id = popupEntity.getId();
        listener.getClass();
        // An empty Observable completes at once, so subscribing just runs StatsCallback with the
        // popup id and case 1 on an io thread.
        Observable.empty().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).doOnComplete(new StatsCallback(id, 1)).subscribe();
    }
}
