/*
 * Rx consumer for MainActivity whose behavior is chosen by action. Action 0 takes a sign-in flag
 * and either hides the animated view or starts an endless bouncing animation. Action 1 takes a
 * ReminderDetail and shows either a toast or a queued reminder dialog. Any other value takes a
 * need-location flag and hands a location to the activity's pending listener. Each branch casts
 * obj to the type it expects, so pairing the wrong action with a stream throws ClassCastException.
 */
package listeners2;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.family.sync.DialogHolder;
import app.util3.DialogHelper;
import app.util3.LocationClient;
import app.config2.DialogWrapper;
import app.config2.PopupQueue;
import com.garlador.client.R;
import com.garlador.client.core.BasicActivity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.reminders.RemindersItemViewModel;
import post.ui.ModeLocationListener;
import post.ui.TaggedAnimatorUpdateListener;

import io.reactivex.functions.Consumer;

public final class MainConsumer implements Consumer {

    public final int action;
    public final MainActivity activity;

    public MainConsumer(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (action) {
            case 0: {
                // Unboxing a null Boolean throws NullPointerException; with a null binding the
                // value is ignored.
                Boolean isSignIn = (Boolean) obj;
                if (activity.binding != null) {
                    if (isSignIn) {
                        activity.binding.animatedView.setVisibility(View.GONE);
                    } else {
                        // Animates from 0.8 to 1 over 800 ms, reversing on each repeat and
                        // repeating forever, so the value bounces between 0.8 and 1 until it is
                        // cancelled; MainNavigationListener cancels it when one of the tabs is
                        // selected.
                        activity.animator = ValueAnimator.ofFloat(0.8f, 1f);
                        activity.animator.addUpdateListener(new TaggedAnimatorUpdateListener(activity, 19));
                        activity.animator.setInterpolator(new BounceInterpolator());
                        activity.animator.setRepeatMode(ValueAnimator.REVERSE);
                        activity.animator.setRepeatCount(ValueAnimator.INFINITE);
                        activity.animator.setDuration(800);
                        activity.animator.start();
                    }
                }
                break;
            }
            case 1: {
                ReminderDetail data = (ReminderDetail) obj;
                // A reminder without a remind id shows only its title as a short toast. With an
                // id, a dialog is built on the current BasicActivity, and nothing happens if there
                // is no current activity.
                if (data.getRemindId() == null) {
                    Toast.makeText(activity, data.getTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    BasicActivity current = BasicActivity.getCurrent();
                    if (current != null) {
                        // The holder is created before the dialog so that the
                        // ReminderDialogListener inside the view model can dismiss the dialog once
                        // the holder's field is filled in below.
                        DialogHolder dialogHolder = new DialogHolder(6);
                        Dialog dialog = DialogHelper.showBindingDialog(current, R.layout.dialog_reminder_detail, new RemindersItemViewModel(data, new ReminderDialogListener(dialogHolder)), current);
                        dialogHolder.dialog = dialog;
                        dialog.setCanceledOnTouchOutside(false);
                        ((AlertDialog) dialogHolder.dialog).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The dialog gets a transparent window background and is not dismissed by
                        // an outside touch, and it is handed to PopupQueue wrapped in a
                        // DialogWrapper.
                        PopupQueue.enqueue(new DialogWrapper((AlertDialog) dialogHolder.dialog));
                    }
                }
                break;
            }
            default: {
                //需要定位
                Boolean needLocate = (Boolean) obj;
                // A false value does nothing; for a true value, the activity's pendingListener
                // must already be set, because it is called without a null check.
                if (needLocate) {
                    // The LocationClient instance is fetched lazily and then kept on the activity.
                    if (activity.subscriptionHandle == null) {
                        activity.subscriptionHandle = LocationClient.getInstance();
                    }
                    //位置信息缓存
                    Location location = (Location) activity.subscriptionHandle.lastLocation;
                    final ModeLocationListener callback = activity.pendingListener;
                    // A cached fix at exactly 0,0 counts as absent and triggers a fresh
                    // request on the best enabled provider.
                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                        //立刻回调
                        callback.onLocationChanged(location);
                    } else {
                        //启动定位/请求位置信息
                        activity.subscriptionHandle.requestLocation(callback, null);
                    }
                }
                break;
            }
        }

    }

}
