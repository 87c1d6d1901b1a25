/*
 * One RxJava Consumer class serves many unrelated callbacks, and the int given to the constructor
 * picks the branch that accept runs. Every branch casts its argument without checking, so the type
 * must match what the stream emits, or a ClassCastException follows. The working branches store a
 * fetched notification in the local database, sort undeliverable Rx errors into ignore, crash or
 * log, queue popups on the main activity, open a question page for a feed item, or pass errors to
 * the session error reporter.
 */
package app.notes;

import app.analytics.ActivityHolder;
import app.analytics.UrlRouter;
import app.config2.DialogWrapper;
import app.config2.PopupQueue;
import app.dispatch.ErrorHandler;
import app.family.sync.DialogHolder;
import app.pet.feed.FeedItem;
import listeners2.DialogShowListener;
import app.lottery.LuckySpinPopup;
import app.db.query.DbActionCallback;
import app.db.query.RequestTask;
import app.request.PopupActionListener;
import app.session.UserSession;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;
import widget.PopupRequest;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;
import androidx.room.util.DBUtil;

import com.garlador.client.data.VipInfo;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.screenwidget.VIPWidgetProvider;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.dialog.NormalPopupViewModel;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

public final class GlobalErrorConsumer implements Consumer {
    /**
     * Picks the branch in accept. Values 0 to 15 have their own cases, and any other value reports
     * the argument as an error with flag 1.
     */
    public final int type;


    public GlobalErrorConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // This case, and cases 1, 2, 4 and 6 to 11, only cast the value. Case 2 also reads a
            // widget constant into a local.
            case 0: {
                List list = (List) obj;
                break;
            }
            case 1: {
                VipInfo vipInfo = (VipInfo) obj;
                break;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                int flag = VIPWidgetProvider.QR_SIZE;
                break;
            }
            case 3: {
                ResponseData result = (ResponseData) obj;
                // Only a 200 response is stored; any other code is dropped with no message.
                if (result.getCode() == 200) {
                    RequestTask dao = AppDatabase.getInstance().notificationDao();
                    NotificationEntity entity = (NotificationEntity) result.getData();
                    // The callback carries action code 21 with the dao and entity. performBlocking
                    // runs it against the dao's database and returns when it is done.
                    DbActionCallback callback = new DbActionCallback(21, dao, entity);
                    DBUtil.performBlocking(dao.database, false, true, callback);
                }
                break;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 5: {
                // Undeliverable RxJava errors: network and interrupt errors are ignored, programming errors crash
                Throwable throwable = (Throwable) obj;
                // An UndeliverableException is unwrapped to its cause, so the checks below test
                // the real error.
                throwable = throwable instanceof UndeliverableException ? throwable.getCause() : throwable;
                // SocketException and InterruptedException fall through with no action at all.
                if (!(throwable instanceof SocketException) && !(throwable instanceof InterruptedException)) {
                    // NullPointerException, IllegalArgumentException and IllegalStateException are
                    // passed straight to the current thread's uncaught-exception handler. Any
                    // other type is only logged.
                    if (!(throwable instanceof NullPointerException) && !(throwable instanceof IllegalArgumentException)) {
                        if (throwable instanceof IllegalStateException) {
                            Thread thread = Thread.currentThread();
                            thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
                        } else {
                            ErrorHandler.logError("Undeliverable exception received, not sure what to do:", "Rxjava", throwable);
                        }
                    } else {
                        Thread thread = Thread.currentThread();
                        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
                    }
                }
                break;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 7: {
                Integer integer = (Integer) obj;
                break;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 9: {
                ResponseData result = (ResponseData) obj;
                break;
            }
            case 10: {
                Boolean bool = (Boolean) obj;
                break;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 12: {
                PopupEntity popupEntity = (PopupEntity) obj;
                // A single popup entity is queued as a kind-3 PopupRequest. It holds the main
                // activity through a weak reference, so the queue does not keep a closed activity
                // alive. If no activity is held, the reference wraps null.
                PopupRequest request = new PopupRequest(3);
                MainActivity mainActivity = ActivityHolder.activity;
                request.activityRef = new WeakReference<>(mainActivity);
                request.entity = popupEntity;
                PopupQueue.enqueue(request);
                break;
            }
            case 13: {
                List popups = (List) obj;
                MainActivity mainActivity = ActivityHolder.activity;
                // The whole list is skipped unless a main activity is present and neither
                // finishing nor destroyed, because every entry builds or queues UI on it.
                if (mainActivity != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    for (PopupEntity popupEntity : (List<PopupEntity>) popups) {
                        // A null type, or any type other than 2 and 3, skips both checks and
                        // reaches the generic dialog code.
                        if (popupEntity.getType() != null) {
                            int popupType = popupEntity.getType();
                            if (popupType == 2) {
                                PopupRequest request = new PopupRequest(3);
                                request.entity = popupEntity;
                                request.activityRef = new WeakReference<>(mainActivity);
                                PopupQueue.enqueue(request);
                                continue;
                            }
                            if (popupType == 3) {
                                LuckySpinPopup luckySpin = new LuckySpinPopup();
                                luckySpin.popupEntity = popupEntity;
                                luckySpin.activityRef = new WeakReference<>(mainActivity);
                                PopupQueue.enqueue(luckySpin);
                                continue;
                            }
                        }
                        // Any other popup is shown as a generic remote popup dialog
                        DialogHolder holder = new DialogHolder(6);
                        // The holder is created before the dialog so the action listener can reach
                        // it. The dialog is stored in the holder only after showBindingDialog
                        // returns.
                        Dialog popupDialog = DialogHelper.showBindingDialog(mainActivity, 2131558662, new NormalPopupViewModel.RemotePopupViewModel(popupEntity, new PopupActionListener(holder, 1)), mainActivity);
                        holder.dialog = popupDialog;
                        // Touching outside does not dismiss this dialog. The window gets a fully
                        // transparent background and a dim of 0.7.
                        popupDialog.setCanceledOnTouchOutside(false);
                        ((AlertDialog) holder.dialog).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        ((AlertDialog) holder.dialog).getWindow().setDimAmount(0.7f);
                        long popupId = popupEntity.getId();
                        ((AlertDialog) holder.dialog).setOnShowListener(new DialogShowListener(popupId));
                        AlertDialog alertDialog = (AlertDialog) holder.dialog;
                        ArrayList queue = PopupQueue.pendingQueue;
                        // The wrapped dialog joins the same popup queue as the other two popup
                        // kinds.
                        PopupQueue.enqueue(new DialogWrapper(alertDialog));
                    }
                }
                break;
            }
            case 14: {
                FeedItem feedItem = (FeedItem) obj;
                // Feed item types 1, 2 and 3 each open a different question page, with the whole
                // item as Gson JSON under the "params" key. Any other type does nothing.
                switch (feedItem.type) {
                    case 1: {
                        UrlRouter.openUrl("https://www.garlador.com/app/question/doc", "params", JsonUtils2.gson.toJson(feedItem), null);
                        break;
                    }
                    case 2: {
                        UrlRouter.openUrl("https://www.garlador.com/app/question/weight", "params", JsonUtils2.gson.toJson(feedItem), null);
                        break;
                    }
                    case 3: {
                        UrlRouter.openUrl("https://www.garlador.com/app/question/mood", "params", JsonUtils2.gson.toJson(feedItem), null);
                        break;
                    }
                }
                break;
            }
            // Case 15 and the default both send the error to the session reporter with the app
            // context. They differ only in the flag, 0 or 1.
            case 15:
                UserSession.reportError((Throwable) obj, AndroidUtils.app, 0);
                break;
            default:
                UserSession.reportError((Throwable) obj, AndroidUtils.app, 1);
                break;
        }

    }
}
