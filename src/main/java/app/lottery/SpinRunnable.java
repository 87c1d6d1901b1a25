/*
 * One Runnable class for three separate deferred tasks, picked by kind. Kind 0, posted by
 * animateIn, switches the dialog from its wheel state to its prize state and starts the intro
 * animator. Kind 3 optionally runs one database query for a record id and then stores a list
 * through DbActionCallback, each in a blocking transaction. Any other kind registers a
 * BleLightConnectCallback for a light item's device with DeviceManager.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.room.util.DBUtil;

import com.garlador.client.activities.databinding.DialogLuckySpinBinding;
import com.garlador.client.collar.ui.BleLightItemView;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.List;

import app.collar.listeners.BleLightConnectCallback;
import app.db.query.CacheFileExporter;
import app.db.query.ConnectionQuery;
import app.db.query.DbActionCallback;
import app.session2.DeviceManager;

/**
 * Task whose kind fixes what first and second hold: 0 a dialog and the intro animator, 3 a
 * record id and a list, otherwise a BleLightItemView and a View.
 */
public final class SpinRunnable implements Runnable {
    // Selects which task this runnable performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Constructor used by animateIn; here the flag comes before second, unlike the constructor
     * below.
     */
    public SpinRunnable(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LuckySpinDialog luckySpinDialog = (LuckySpinDialog) this.first;
                ViewDataBinding viewDataBinding = luckySpinDialog.binding;
                // When the binding is null nothing is changed and the intro animator is never
                // started.
                if (viewDataBinding != null) {
                    ((DialogLuckySpinBinding) viewDataBinding).tipText.setVisibility(View.INVISIBLE);
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).wheelBackground.setVisibility(View.INVISIBLE);
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).spinView.setVisibility(View.INVISIBLE);
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).hintText.setVisibility(View.GONE);
                    // Clearing the field lets onDismiss skip the pulse later.
                    ValueAnimator valueAnimator = luckySpinDialog.pulseAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                        luckySpinDialog.pulseAnimator = null;
                    }
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).pointerImage.setAlpha(1.0f);
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).logoImage.setVisibility(View.VISIBLE);
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).timesText.setVisibility(View.VISIBLE);
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).prizeText.setVisibility(View.VISIBLE);
                    // flag carries the autoSpin value, so an automatic spin leaves the button
                    // hidden.
                    if (!this.flag) {
                        ((DialogLuckySpinBinding) luckySpinDialog.binding).spinButton.setVisibility(View.VISIBLE);
                    }
                    ((ValueAnimator) this.second).start();
                    break;
                }
                break;
            case 3:
                // When flag is true, the ConnectionQuery case 1 built from the record id runs
                // first, blocking, as a writable transaction; its Integer result is discarded.
                if (this.flag) {
                    CacheFileExporter dao = AppDatabase.getInstance().getCacheFileExporter();
                    dao.getClass();
                    ((Integer) DBUtil.performBlocking((AppDatabase_Impl) dao.source, false, true, new ConnectionQuery(1, (Long) this.first))).intValue();
                }
                CacheFileExporter dao = AppDatabase.getInstance().getCacheFileExporter();
                dao.getClass();
                // The list is then written through DbActionCallback case 17 in a second blocking
                // transaction, whatever flag was.
                DbActionCallback dbActionCallback = new DbActionCallback(17, dao, (List) this.second);
                DBUtil.performBlocking((AppDatabase_Impl) dao.source, false, true, dbActionCallback);
                break;
            default:
                // Listens for connection changes on the item's device MAC, using the view's
                // context; the callback gets the item, the view and flag.
                BleLightItemView bleLightItemView = (BleLightItemView) this.first;
                bleLightItemView.getClass();
                BleLightConnectCallback bleLightConnectCallback = new BleLightConnectCallback(bleLightItemView, (View) this.second, this.flag);
                DeviceManager.getInstance().addConnectListener(((View) this.second).getContext(), bleLightItemView.data.getMac(), bleLightConnectCallback);
                break;
        }
    }

    /**
     * General constructor with first and second side by side; kind may be any value.
     */
    public SpinRunnable(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Constructor for kind 3 only, taking flag, then the record id, then the list.
     */
    public SpinRunnable(boolean z, Long l, List list) {
        this.kind = 3;
        this.flag = z;
        this.first = l;
        this.second = list;
    }
}
