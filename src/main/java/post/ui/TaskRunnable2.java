/*
 * Packages one deferred action as a Runnable: the constructor records an integer kind and two
 * untyped objects, and run later switches on kind and casts target and argument to the types that
 * branch needs. The branches cover several areas: resetting post and comment models after streamed
 * text or an error, writing device, tag, light and pet card rows through the device DAO in
 * blocking write transactions, and check-in, walk, gift lottery and emoji pager screen updates.
 * Other branches forward the pair to AndroidX window, Room, WorkManager and font callbacks. Apart
 * from app-wide statics and singletons, a branch touches only the two objects it was given. A kind
 * with no case does nothing, and an object of the wrong type fails with a ClassCastException at
 * its cast.
 */
package post.ui;

import app.netstats.ActivityDialogClickListener;

import android.app.Activity;
import android.graphics.Typeface;
import android.location.Location;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionExecutor;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import app.analytics.DisplayUtils;
import app.checkin.CheckInRunnable;
import app.db.ops.DbStatementAction;
import app.db.query.DbActionCallback;
import app.db.query.BatchInsertTask;
import app.db.query.DeviceDaoImpl;
import app.lottery.GiftAnimatorListener;
import app.lottery.GiftLayoutRunnable;
import app.lottery.GiftLotteryDialog;
import app.lottery.GiftLotteryHolder;
import app.meitu.list.EmojiLoadStateHandler;
import app.ui.popups.ConfigurablePopup;
import app.util3.AndroidUtils;
import app.util3.RewardAdHolder;
import app.util3.RewardAdInteraction;
import app.walk.callbacks.SnapshotReadyListener;
import app.walk.callbacks.WalkRecordCallbackHolder;
import app.walk.callbacks.WalkRecordDismissListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.businessCore.databinding.DialogMenuOperateBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.device.data.DeviceDataRepository$DeviceRemoteMediator;
import com.garlador.client.meitu.ui.MeituEmojiChildFragment;
import com.garlador.client.meitu.ui.MeituEmojiFragment;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.task.CheckInViewModel;
import com.garlador.client.ui.walk.WalkFinishActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkRecordActivityV2;
import com.garlador.client.ui.walk.WalkRecordItemModel;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdError;

import data.access.DeviceRepository;

import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on a target and an argument.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch of run; values 0 to 28 have cases, and any other value makes run a no-op.
     */
    public final int kind;
    /**
     * Primary object of the action, cast in run to the type the chosen kind requires; some kinds
     * ignore it.
     */
    public final Object target;
    /**
     * Secondary object, cast per kind like target; kinds 20 to 28 pass it through to a library
     * method or callback.
     */
    public final Object argument;

    /**
     * Only stores the three values; nothing is cast or checked until run executes.
     */
    public TaskRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts in each case fix the runtime types a caller must supply for that kind.
        switch (kind) {
            // Scrolls the given list back to its first item, but only while the activity's binding
            // is non-null.
            case 0: {
                BasicPostsActivity basicPostsActivity = (BasicPostsActivity) target;
                if (basicPostsActivity.binding != null) {
                    ((RecyclerView) argument).smoothScrollToPosition(0);
                }
                break;
            }
            case 1: {
                // Error path for a comment model whose text was being streamed in; kind 2 feeds
                // the same model's builder.
                ActivityDialogClickListener listener = (ActivityDialogClickListener) target;
                Throwable ex = (Throwable) argument;
                PostCommentItemModel commentItemModel = (PostCommentItemModel) listener.target;
                // The flag is set first, then the timer is cancelled and nulled so no later step
                // finds a live timer to cancel again.
                commentItemModel.isRunning = true;
                Timer timer = commentItemModel.timer;
                if (timer != null) {
                    timer.cancel();
                    ((PostCommentItemModel) listener.target).timer = null;
                }
                ((PostCommentItemModel) listener.target).isSelected = false;
                ((PostCommentItemModel) listener.target).notifyChange(46);
                ((PostCommentItemModel) listener.target).displaySpan = null;
                ((PostCommentItemModel) listener.target).notifyChange(93);
                // The error is shown only after the model's UI fields are cleared and change
                // notifications have been sent.
                UserSession.showError(ex, AndroidUtils.app, 0);
                ((PostCommentItemModel) listener.target).textBuilder = null;
                break;
            }
            case 2: {
                ActivityDialogClickListener listener = (ActivityDialogClickListener) target;
                // Appends one streamed chunk; the model's textBuilder must be non-null here.
                String ttsText = (String) argument;
                ((PostCommentItemModel) listener.target).textBuilder.append(ttsText);
                break;
            }
            case 3: {
                // Same reset sequence as kind 1, applied to a post model's chat fields and
                // floating timer.
                DispatchingListener itemRef = (DispatchingListener) target;
                Throwable ex = (Throwable) argument;
                ((PostsItemModel) itemRef.target).chatFinished = true;
                Timer timer = ((PostsItemModel) itemRef.target).floatingTimer;
                if (timer != null) {
                    timer.cancel();
                    ((PostsItemModel) itemRef.target).floatingTimer = null;
                }
                ((PostsItemModel) itemRef.target).chatEnabled = false;
                ((PostsItemModel) itemRef.target).notifyChange(46);
                ((PostsItemModel) itemRef.target).chatText = null;
                ((PostsItemModel) itemRef.target).notifyChange(412);
                UserSession.showError(ex, AndroidUtils.app, 0);
                ((PostsItemModel) itemRef.target).chatBuffer = null;
                break;
            }
            // Appends a streamed chunk to the post model's chatBuffer, which must be non-null and
            // is cleared by kind 3.
            case 4: {
                ((PostsItemModel) ((DispatchingListener) target).target).chatBuffer.append((String) argument);
                break;
            }
            // The device comes from the response body; its id is copied onto the pet card so the
            // two rows link before either is inserted.
            case 5: {
                DeviceEntity device = (DeviceEntity) ((ResponseData) target).getData();
                Long id = device.getDeviceId();
                PetCardEntity petCard = (PetCardEntity) argument;
                petCard.setDeviceId(id);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertPetCard(petCard);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertDevice(device);
                break;
            }
            case 6: {
                DeviceEntity device = (DeviceEntity) ((ResponseData) target).getData();
                Long id = device.getDeviceId();
                TagEntity tagEntity = (TagEntity) argument;
                // The tag gets the device id first, so the stored tag row points at the device
                // inserted below.
                tagEntity.setDeviceId(id);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertTag(tagEntity);
                // The device's pet ids are replaced by a one-element list holding the tag's pet
                // id, discarding any ids the response carried.
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(tagEntity.getPet().getPetId());
                device.setPetIds(arrayList);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertDevice(device);
                break;
            }
            // Inserts an already-linked tag and device detail as given, with no id copying.
            case 7: {
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertTag((TagEntity) target);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertDevice((DeviceDetailEntity) argument);
                break;
            }
            case 8: {
                // DBUtil.performBlocking takes the database, a read-only flag (false) and an
                // in-transaction flag (true), so the light insert runs as a blocking write
                // transaction.
                DeviceDaoImpl deviceDao = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                LightEntity lightEntity = (LightEntity) target;
                deviceDao.getClass();
                DbActionCallback insertLight = new DbActionCallback(1, deviceDao, lightEntity);
                DBUtil.performBlocking(deviceDao.database, false, true, insertLight);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertDevice((DeviceDetailEntity) argument);
                break;
            }
            // Combines kind 6's linking with kind 8's transactional light insert: the id is copied
            // onto the light, and the device's pet ids become just the light's pet id.
            case 9: {
                DeviceEntity device = (DeviceEntity) ((ResponseData) target).getData();
                Long id = device.getDeviceId();
                LightEntity lightEntity = (LightEntity) argument;
                lightEntity.setDeviceId(id);
                DeviceDaoImpl deviceDao = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                deviceDao.getClass();
                DbActionCallback insertLight = new DbActionCallback(1, deviceDao, lightEntity);
                DBUtil.performBlocking(deviceDao.database, false, true, insertLight);
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(lightEntity.getPet().getPetId());
                device.setPetIds(arrayList);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertDevice(device);
                break;
            }
            case 10: {
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertPetCard((PetCardDetail) target);
                ((DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao()).insertDevice((DeviceDetailEntity) argument);
                break;
            }
            // Replaces cached devices: rows are deleted first, either by the mediator's pet ids or
            // by a separate statement when that list is null, and then the argument list is batch
            // inserted.
            case 11: {
                DeviceDataRepository$DeviceRemoteMediator mediator = (DeviceDataRepository$DeviceRemoteMediator) target;
                DeviceRepository operationRepository = DeviceRepository.getInstance();
                List petIds = mediator.petIds;
                operationRepository.getClass();
                // A null list takes a different statement action instead of the id-filtered
                // delete; an empty list is not null and goes to the else branch.
                if (petIds == null) {
                    DeviceDaoImpl deviceDaoImpl = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                    DbStatementAction deleteAll = new DbStatementAction(23);
                    ((Integer) DBUtil.performBlocking(deviceDaoImpl.database, false, true, deleteAll)).getClass();
                } else {
                    // Delete every device whose petIds column mentions one of the given pet ids
                    int size = petIds.size();
                    String deleteSql = "DELETE FROM Devices Where petIds LIKE '";
                    // Each pass adds one pattern and a trailing OR fragment; for ids 5 and 9 the
                    // text gains a %#5#% pattern, then a %#9#% pattern, and ends with an open OR
                    // petIds LIKE ' fragment. An empty list skips the loop and leaves only the
                    // opening clause.
                    for (int i2 = 0; i2 < size; i2++) {
                        deleteSql = StringAndMathUtils.newBuilder(deleteSql, "%#").append(petIds.get(i2)).append("#%' OR petIds LIKE '").toString();
                    }
                    // The trailing OR petIds LIKE ' fragment is 17 characters long, the same count
                    // passed to this call together with the built string.
                    SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(StringAndMathUtils.substringDroppingLast(17, 0, deleteSql));
                    DeviceDaoImpl deviceDaoImpl2 = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                    deviceDaoImpl2.getClass();
                    // The query is copied into a Room raw query, and its SQL text and the query
                    // itself are handed to the delete callback.
                    RoomRawQuery rawQuery = RoomSQLiteQuery.copyFrom(simpleSQLiteQuery).toRoomRawQuery();
                    String sql = rawQuery.getSql();
                    DbActionCallback deleteByPetIds = new DbActionCallback(4, sql, rawQuery);
                    ((Integer) DBUtil.performBlocking(deviceDaoImpl2.database, false, true, deleteByPetIds)).getClass();
                }
                // The batch insert runs on both branches after the delete, in its own blocking
                // write transaction.
                DeviceDaoImpl deviceDaoImpl3 = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                deviceDaoImpl3.getClass();
                BatchInsertTask insertBatch = new BatchInsertTask(deviceDaoImpl3, (List) argument, 1);
                DBUtil.performBlocking(deviceDaoImpl3.database, false, true, insertBatch);
                break;
            }
            case 12: {
                CheckInViewModel checkInViewModel = (CheckInViewModel) target;
                // Loading is switched off before either outcome, so it also ends when no ad is
                // held and nothing else happens.
                checkInViewModel.setLoading(false);
                // When the shared reward flag is already set, history is reloaded directly with no
                // ad.
                if (RewardAdHolder.rewarded) {
                    checkInViewModel.loadCheckInHistory();
                } else {
                    // Requires the clicked view's context to be an Activity, because the ad needs
                    // one to display.
                    Activity activity = (Activity) ((View) argument).getContext();
                    CheckInRunnable checkInRunnable = new CheckInRunnable(checkInViewModel, 1);
                    TTRewardVideoAd tTRewardVideoAd = RewardAdHolder.ad;
                    // With no held ad, the branch ends here; otherwise the listener is attached
                    // before show is called, so it is in place for the ad's callbacks.
                    if (tTRewardVideoAd != null) {
                        tTRewardVideoAd.setRewardAdInteractionListener(new RewardAdInteraction(checkInRunnable));
                        RewardAdHolder.ad.showRewardVideoAd(activity);
                    }
                }
                break;
            }
            case 13: {
                // The share image is created and passed to the listener first; only after that is
                // the share container hidden and its image cleared.
                WalkFinishActivity walkFinishActivity = (WalkFinishActivity) target;
                ((SnapshotReadyListener) argument).applySnapshot(walkFinishActivity.createShareImage());
                walkFinishActivity.binding.shareContainer.setVisibility(View.GONE);
                walkFinishActivity.binding.shareImage.setImageBitmap(null);
                break;
            }
            case 14: {
                int i = WalkMainActivity.popupWidth;
                WalkMainActivity walkMainActivity = (WalkMainActivity) target;
                if (walkMainActivity.binding != null) {
                    Location location = (Location) argument;
                    // A fix at exactly 0,0 is ignored; one non-zero coordinate is enough, so
                    // 30.5,0.0 goes through.
                    if (location.getLongitude() != 0.0 || location.getLatitude() != 0.0) {
                        if (walkMainActivity.locationMarker != null) {
                            // Once a marker exists, walk types 1 and 3 leave it where it is; with
                            // no marker, any non-zero fix creates one.
                            int walkType = walkMainActivity.viewModel.walkType;
                            if (walkType == 1 || walkType == 3) {
                                break;
                            }
                        }
                        walkMainActivity.updateLocationMarker(location);
                    }
                }
                break;
            }
            case 15: {
                WalkRecordCallbackHolder callbackHolder = (WalkRecordCallbackHolder) target;
                WalkRecordActivityV2 recordActivity = callbackHolder.activity;
                // Opens the operations popup for a long-pressed walk record, after saving that
                // record's walk id on the activity.
                if (recordActivity.binding != null) {
                    BindEnableAdapter.ViewHolder holder = (BindEnableAdapter.ViewHolder) argument;
                    View captureView = holder.itemView;
                    recordActivity.selectedWalkId = ((WalkRecordItemModel) holder.item).data.getWalkId();
                    // The popup is built and measured only once; the UNSPECIFIED spec lets its
                    // content take its natural size, with height kept in lastPosition and width in
                    // tabPosition.
                    if (recordActivity.popupWindow == null) {
                        recordActivity.popupWindow = new ConfigurablePopup(recordActivity, 6);
                        ((DialogMenuOperateBinding) recordActivity.popupWindow.binding).firstItemText.setVisibility(View.GONE);
                        recordActivity.popupWindow.dismissListener = new WalkRecordDismissListener(recordActivity, 1);
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        View contentView = recordActivity.popupWindow.getContentView();
                        contentView.measure(makeMeasureSpec, makeMeasureSpec);
                        recordActivity.lastPosition = contentView.getMeasuredHeight();
                        recordActivity.tabPosition = contentView.getMeasuredWidth();
                    }
                    ((DialogMenuOperateBinding) recordActivity.popupWindow.binding).thirdItemText.setVisibility(View.GONE);
                    // A showing popup is left alone, so a repeated press does not move it.
                    if (!recordActivity.popupWindow.isShowing()) {
                        int[] iArr = new int[2];
                        captureView.getLocationInWindow(iArr);
                        // showAsDropDown offsets are measured from the anchor's bottom-left
                        // corner, so the default places the popup 30dp up over the item and half
                        // its width in.
                        int dpToPx = -DisplayUtils.dpToPx(30.0f);
                        int width = captureView.getWidth() / 2;
                        // Flip the popup above / to the left when it would run off the screen
                        if ((captureView.getHeight() + iArr[1]) + dpToPx + recordActivity.lastPosition >= DisplayUtils.displayMetrics.heightPixels) {
                            dpToPx -= recordActivity.lastPosition;
                        }
                        int yOffset = dpToPx;
                        // In the same way, if the item's left edge plus half its width plus the
                        // popup width reaches the screen width, the popup shifts left by its own
                        // width.
                        if (iArr[0] + width + recordActivity.tabPosition >= DisplayUtils.displayMetrics.widthPixels) {
                            width -= recordActivity.tabPosition;
                        }
                        recordActivity.popupWindow.showAsDropDown(captureView, width, yOffset);
                    }
                }
                break;
            }
            case 16: {
                WindSplashAD.o((WindSplashAD) target, (WindAdError) argument);
                break;
            }
            case 17: {
                // The listener, carrying the gift total and index, is added before cancel, so it
                // is already registered when the spin animator is cancelled.
                GiftLotteryDialog lotteryFrag = (GiftLotteryDialog) target;
                lotteryFrag.getClass();
                lotteryFrag.spinAnimator.addListener(new GiftAnimatorListener(lotteryFrag, ((GiftInfo) argument).giftTotal, ((GiftInfo) argument).giftIndex));
                lotteryFrag.spinAnimator.cancel();
                break;
            }
            case 18: {
                GiftLotteryHolder lotteryHolder = (GiftLotteryHolder) target;
                GiftLotteryDialog lotteryFrag = lotteryHolder.dialog;
                if (lotteryFrag.binding != null) {
                    // The old prize list is nulled before the running shine animator is cancelled,
                    // then the new list is installed.
                    if (lotteryFrag.shineAnimator != null) {
                        lotteryFrag.prizeList = null;
                        lotteryFrag.shineAnimator.cancel();
                    }
                    List list = (List) argument;
                    lotteryFrag.prizeList = list;
                    // pageIndex counts the text views created and ends equal to min(2, size): five
                    // prizes give two views, one gives one.
                    lotteryFrag.pageIndex = 0;
                    ((DialogGiftLotteryBinding) lotteryFrag.binding).container.removeAllViews();
                    ComponentActivity activity2 = (ComponentActivity) lotteryFrag.activityRef.get();
                    // If the activity reference is empty, the container stays cleared and no views
                    // or layout step are added.
                    if (activity2 != null) {
                        int min = Math.min(2, list.size());
                        while (lotteryFrag.pageIndex < min) {
                            TextView textView = new TextView(activity2);
                            textView.setTextColor(AndroidUtils.getColor(2131099720));
                            textView.setTextSize(14.0f);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            textView.setGravity(Gravity.CENTER);
                            textView.setLayoutParams(layoutParams);
                            textView.setMaxLines(2);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            ((DialogGiftLotteryBinding) lotteryFrag.binding).container.addView(textView);
                            lotteryFrag.pageIndex++;
                        }
                        // The layout runnable is queued on the container, so it runs after this
                        // call returns; an empty list queues nothing.
                        if (!list.isEmpty()) {
                            ((DialogGiftLotteryBinding) lotteryFrag.binding).container.post(new GiftLayoutRunnable(lotteryFrag, 1));
                        }
                    }
                }
                break;
            }
            case 19: {
                MeituEmojiFragment emojiFragment = (MeituEmojiFragment) target;
                // The pager jumps to the saved page, and the fragment list must hold an entry at
                // that index.
                int pageIndex = emojiFragment.viewModel.pageIndex;
                emojiFragment.binding.emojiPager.setCurrentItem(pageIndex);
                ArrayList fragments = (ArrayList) argument;
                MeituEmojiChildFragment fr = (MeituEmojiChildFragment) fragments.get(pageIndex);
                int scrollOffset = emojiFragment.viewModel.pageSize2;
                // A zero offset does nothing; a child without a view model stores the offset for
                // later, and one with a view model gets a load-state listener on its paging
                // adapter instead.
                if (scrollOffset == 0) {
                    fr.getClass();
                } else if (fr.viewModel == null) {
                    fr.scrollOffset = scrollOffset;
                } else {
                    fr.loadStateListener = new EmojiLoadStateHandler(fr, scrollOffset, 0);
                    fr.viewModel.getPagingAdapter().addLoadStateListener(fr.loadStateListener);
                }
            }
            break;
            // getDeclaredMethod looks only at methods ViewTransition itself declares, so a
            // different lambda name there makes runLibraryStep throw.
            case 20: {
                // The remaining kinds pass target and argument straight to a static method. The
                // casts are what define the types each kind requires.
                // The transition's own private step (a lambda in the library).
                runLibraryStep(ViewTransition.class, target, "lambda$applyTransition$0",
                        new Class<?>[]{View[].class}, new Object[]{(View[]) argument});
                break;
            }
            // Hands the retrieved typeface to the waiting font callback.
            case 21:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                break;
            case 22:
                // scheduleNext runs in finally, so the executor's queue moves on even if the task
                // throws; the exception still propagates afterwards.
                try {
                    ((Runnable) target).run();
                } finally {
                    ((TransactionExecutor) argument).scheduleNext();
                }
                break;
            // Forwards the split info list to the wrapped consumer of the embedding listener.
            case 23:
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) target).getCallback().accept((ArrayList) argument);
                break;
            // Forwards the new window layout info to the wrapped consumer.
            case 24:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target).getCallback().accept((WindowLayoutInfo) argument);
                break;
            case 25:
                // The limiter's private static timeout step: stops the tracked work.
                runLibraryStep(TimeLimiter.class, null, "track$lambda$0",
                        new Class<?>[]{TimeLimiter.class, StartStopToken.class}, (TimeLimiter) target, (StartStopToken) argument);
                break;
            case 26:
                // Each listener is passed the tracker's state, and getState is called again for
                // every listener.
                for (Object listener : (List) target) {
                    ((androidx.work.impl.constraints.ConstraintListener) listener).onConstraintChanged(((ConstraintTracker) argument).getState());
                }
                break;
            case 27: {
                // Cancels work by the UUID in argument, with the WorkManager taken from target.
                CancelWorkRunnable.forId((UUID) argument, (WorkManagerImpl) target);
                break;
            }
            case 28: {
                // Unlike kind 27, the WorkManager comes from argument here, and target is unused.
                CancelWorkRunnable.forAll((WorkManagerImpl) argument);
                break;
            }
        }
    }

    /** Runs the library's own private method [name] of owner on target (null for a static one). */
    private static void runLibraryStep(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            // Only methods declared on owner are found, not inherited ones, and types must match
            // the declared parameter list exactly.
            java.lang.reflect.Method step = owner.getDeclaredMethod(name, types);
            // Needed because the looked-up methods are private to the library class.
            step.setAccessible(true);
            step.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // This wraps lookup, access and invocation failures alike; an exception thrown inside
            // the step arrives as an InvocationTargetException cause.
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
