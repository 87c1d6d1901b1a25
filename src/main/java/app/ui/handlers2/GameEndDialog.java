/*
 * Game-end popup whose share action snapshots four of its views into bitmaps, composes them into a
 * share image off the main thread and hands the result to the upload step. The static share method
 * lets DialogClickListener reach the private onShare. rotateAnimator lives here so
 * GameEndPropertyCallback can create it once.
 */
package app.ui.handlers2;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.telroVo.databinding.DialogGameEndBinding;
import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;
import com.garlador.client.widget.text.StrokeTextView;
import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.bcs.ResultConsumer;
import app.config2.BasePopupBinding;

public final class GameEndDialog extends BasePopupBinding {
    public static final int DEFAULT_MODE;
    public ValueAnimator rotateAnimator;

    static {
        DEFAULT_MODE = 0;
    }

    public static void share(GameEndDialog dialog, View view) {
        dialog.onShare(view);
    }

    @Override
    public final int getLayoutId() {
        return 2131558650;
    }

    @Override
    public final Class getViewModelClass() {
        return GameEndViewModel.class;
    }

    private void onShare(View v) {
        // The tapped view is disabled at once so a second share cannot start while rendering runs.
        v.setEnabled(false);
        GameEndViewModel model = (GameEndViewModel)this.viewModel;
        StrokeTextView scoreView = ((DialogGameEndBinding)this.binding).scoreText;
        // Views are captured on the calling thread before any background work starts, because the
        // renderer only receives finished bitmaps.
        Bitmap contentBitmap = DeviceIdProvider.captureView(((DialogGameEndBinding)this.binding).contentLayout);
        Bitmap backgroundBitmap = DeviceIdProvider.captureView(((DialogGameEndBinding)this.binding).backgroundView);
        Bitmap badgeBitmap = DeviceIdProvider.captureView(((DialogGameEndBinding)this.binding).badgeIcon);
        Bitmap iconBitmap = DeviceIdProvider.captureView(((DialogGameEndBinding)this.binding).iconView);
        model.visibleState.setValue(true);

        // The renderer runs on the io scheduler, and its result is delivered on the main thread to
        // ShareResultConsumer kind 0. The subscription is registered with the view model.
        model.addDisposable(Single.create(new ShareImageRenderer(model, contentBitmap, scoreView, iconBitmap, backgroundBitmap, badgeBitmap))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ShareResultConsumer(model, scoreView, 0), new ResultConsumer(scoreView, 17)));
    }

    public GameEndDialog(ComponentActivity owner, BasicViewModel vm) {
        super(owner, vm);
    }
}
