/*
 * Each instance pairs a kind with a target object, and run casts the target to the type that kind
 * expects before doing one short action on it. The actions include scrolling lists to the top,
 * showing the soft keyboard in popups and activities, advancing typewriter-style text reveals,
 * setting flags and notifying bindings, blocking database writes, asking for permissions, and
 * reading a share code from the clipboard. Many branches return early when the target's binding is
 * null, so a run after the view is gone does nothing. A target whose type does not match the kind
 * throws ClassCastException.
 */
package post.ui;

import app.netstats.ActivityDialogClickListener;
import app.netstats.EventDispatcher;
import app.db.query.DbActionCallback;
import app.db.query.DeviceDaoImpl;
import app.db.query.PostDao;
import app.db.query.ConnectionTask;
import app.db.query.PostRelationLoader;
import app.db.query.PostListQuery;
import app.db.query.DbOperation;
import app.db.query.DeviceReporter;
import app.db.query.CameraImageHelper;
import app.dispatch.CommentInputPopup;
import app.ui.popups.ConfigurablePopup;
import app.ui.listeners.ListenerAdapter;
import permission.PermissionRequest;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.SoundManager;
import app.walk.callbacks.WalkTimerTask;
import petcard.LiveDataObserver;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.room.util.DBUtil;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.databinding.ActivityTagMessageBinding;
import com.garlador.client.databinding.DialogAddOptionBinding;
import com.garlador.client.databinding.DialogCardAddCustomInputBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding;
import com.garlador.client.ui.badges.AllBadgesActivity;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeActivity;
import com.garlador.client.ui.device.tag.TagMessageActivity;
import com.garlador.client.ui.dialog.NormalPopupViewModel;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.obtaZo.ObtaZoCodeActivity;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.training.ClickerMainViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.WalkRecordActivityV2;
import com.sigmob.windad.Splash.WindSplashAD;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Runs one of several deferred actions, selected by kind, on the given target.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 28 have their own branch, and any other value falls to the default branch,
     * which treats the target as a splash ad.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target's type depends on the branch: some branches use it directly, while others use
        // it as a holder and unwrap its own target field.
        switch (this.kind) {
            case 0: {
                BasicPostsActivity basicPostsActivity = (BasicPostsActivity) this.target;
                if (basicPostsActivity.binding != null) {
                    // The comments list scrolls only while the binding is still set, so a run
                    // queued before the screen is torn down has no effect.
                    basicPostsActivity.commentsRecycler.smoothScrollToPosition(0);
                    return;
                }
                return;
            }
            case 1: {
                // Reveals the comment text five characters per tick
                TypewriterTask twt = (TypewriterTask) this.target;
                // A null or empty buffer makes a tick do nothing; that is also how ticks end once
                // the final text has been published and the buffer is cleared.
                if (((PostCommentItemModel) twt.target).textBuilder != null && ((PostCommentItemModel) twt.target).textBuilder.length() != 0) {
                    // The reveal grows by five characters per tick; for a 12-character comment the
                    // index goes 5, 10, then 15, which is clamped to 12.
                    twt.charIndex += 5;
                    if (twt.charIndex >= ((PostCommentItemModel) twt.target).textBuilder.length()) {
                        twt.charIndex = ((PostCommentItemModel) twt.target).textBuilder.length();
                        // When the end is reached but isRunning is still false, the final steps
                        // wait and each tick keeps showing the full plain substring; the switch to
                        // formatted text and the timer stop happen only after isRunning is set.
                        if (((PostCommentItemModel) twt.target).isRunning) {
                            if (((PostCommentItemModel) twt.target).timer != null) {
                                ((PostCommentItemModel) twt.target).timer.cancel();
                                ((PostCommentItemModel) twt.target).timer = null;
                            }
                            PostCommentItemModel btwa = (PostCommentItemModel) twt.target;
                            // The final render replaces the plain substring with text built by
                            // buildMentionText from the whole buffer, so that formatting appears
                            // only once the reveal is complete.
                            btwa.displaySpan = btwa.buildMentionText(btwa.textBuilder.toString());
                            btwa.notifyChange(93);
                            ((PostCommentItemModel) twt.target).textBuilder = null;
                            return;
                        }
                    }
                    PostCommentItemModel btwa2 = (PostCommentItemModel) twt.target;
                    btwa2.displaySpan = btwa2.textBuilder.substring(0, twt.charIndex);
                    btwa2.notifyChange(93);
                    return;
                }
                return;
            }
            case 2: {
                ActivityDialogClickListener dc = (ActivityDialogClickListener) this.target;
                ((PostCommentItemModel) dc.target).isRunning = true;
                return;
            }
            case 3:
                ((PostCommentsViewModel) this.target).emptyEvent.setValue(true);
                return;
            case 4: {
                // The keyboard is shown only while the popup binding exists and the referenced
                // activity is still present and neither finishing nor destroyed.
                CommentInputPopup basePopup = (CommentInputPopup) this.target;
                if (basePopup.binding == null) {
                    return;
                }
                ComponentActivity activityCS = (ComponentActivity) basePopup.activityRef.get();
                if (activityCS == null || activityCS.isFinishing() || activityCS.isDestroyed()) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) activityCS.getSystemService("input_method");
                imm.showSoftInput(((DialogPostsCommentInputBinding) basePopup.binding).inputEditText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 5: {
                // Reveals the post text five characters per tick
                TypewriterTask ed1 = (TypewriterTask) this.target;
                // Works like the comment reveal: five characters per tick, waiting at the end
                // until chatFinished is set.
                StringBuilder builder = ((PostsItemModel) ed1.target).chatBuffer;
                if (builder != null && builder.length() != 0) {
                    ed1.charIndex += 5;
                    if (ed1.charIndex >= ((PostsItemModel) ed1.target).chatBuffer.length()) {
                        ed1.charIndex = ((PostsItemModel) ed1.target).chatBuffer.length();
                        if (((PostsItemModel) ed1.target).chatFinished) {
                            if (((PostsItemModel) ed1.target).floatingTimer != null) {
                                ((PostsItemModel) ed1.target).floatingTimer.cancel();
                                ((PostsItemModel) ed1.target).floatingTimer = null;
                            }
                            PostsItemModel banner = (PostsItemModel) ed1.target;
                            // The final text is built from the whole buffer together with the
                            // item's image list, replacing the plain substring.
                            banner.chatText = PostsItemModel.buildLinkedText(banner.chatBuffer.toString(), ((PostsItemModel) ed1.target).imageList);
                            banner.notifyChange(412);
                            ((PostsItemModel) ed1.target).chatBuffer = null;
                            return;
                        }
                    }
                    PostsItemModel banner2 = (PostsItemModel) ed1.target;
                    banner2.chatText = banner2.chatBuffer.substring(0, ed1.charIndex);
                    banner2.notifyChange(412);
                    return;
                }
                return;
            }
            case 6: {
                DispatchingListener dc2 = (DispatchingListener) this.target;
                ((PostsItemModel) dc2.target).chatFinished = true;
                return;
            }

            case 7: {
                PostsMainActivity postsActivity = (PostsMainActivity) this.target;
                if (postsActivity.binding == null) {
                    return;
                }
                // The dialog appears only when both fine and coarse location are denied; either
                // one being granted is enough to skip it.
                if (ContextCompat.checkSelfPermission(postsActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(postsActivity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog alertDialog = DialogHelper.showConfirmDialog(postsActivity, postsActivity.getString(2132018980), postsActivity.getString(2132018981), new EventDispatcher(postsActivity, 1));

                    // The texts of both buttons are replaced on the dialog returned by the helper,
                    // after it has been built.
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setText(2132017236);

                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setText(2132017229);
                }
                return;
            }

            case 8: {
                // Runs synchronously on the calling thread: the first block works on the comment,
                // and the second runs a query on the comment's post id.
                PostRelationLoader postDao = (PostRelationLoader) AppDatabase.getInstance().getPostDao();
                PostCommentEntity comment = (PostCommentEntity) this.target;
                ConnectionTask commentCall = new ConnectionTask(4, postDao, comment);
                // Each performBlocking call runs its block as a write in its own transaction, so
                // the two steps do not commit together.
                DBUtil.performBlocking(postDao.database, false, true, commentCall);
                PostDao dao = AppDatabase.getInstance().getPostDao();
                long postId = comment.getPostId();
                PostRelationLoader postDao2 = (PostRelationLoader) dao;
                PostListQuery postCall = new PostListQuery(1, postId, 1);
                DBUtil.performBlocking(postDao2.database, false, true, postCall);
                return;
            }
            case 9: {
                DeviceDaoImpl deviceDao = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                TagEntity me = (TagEntity) this.target;

                // The tag is inserted first, and then the tag's device is updated to hold a single
                // pet id, the one taken from the tag's pet.
                deviceDao.insertTag(me);

                ArrayList petIds = new ArrayList<>(1);
                // A tag whose pet is null throws NullPointerException here, after the tag insert
                // has already run.
                petIds.add(me.getPet().getPetId());

                DeviceEntity.Update edp = new DeviceEntity.Update();
                edp.deviceId = me.getDeviceId();
                edp.petIds = petIds;

                DeviceDaoImpl deviceDao2 = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                DbActionCallback updateCall = new DbActionCallback(0, deviceDao2, edp);
                DBUtil.performBlocking(deviceDao2.database, false, true, updateCall);
                return;
            }

            case 10: {
                AllBadgesActivity activity = (AllBadgesActivity) this.target;
                int textWidth = activity.binding.titleText.getWidth();
                int textHeight = activity.binding.titleText.getLineHeight();

                // The gradient runs from the origin to the title's current width and line height,
                // and repeats beyond that range; a title that has not yet been laid out reports
                // width 0.
                Shader textShader = new LinearGradient(0, 0, textWidth, textHeight,
                        -328986, -269923, Shader.TileMode.REPEAT);
                activity.binding.titleText.getPaint().setShader(textShader);

                // Setting a shader on the paint does not redraw the view, so an explicit
                // invalidate is needed to show it.
                activity.binding.titleText.invalidate();
                return;
            }

            case 11: {
                DeviceReporter recordDao = AppDatabase.getInstance().getDaoC();
                Long from = (Long) this.target;
                // target must be a non-null Long, because unboxing null throws. The count call
                // with 20 deletes the reminder row, then deleteBefore removes its shadow rows.
                long fromValue = from;
                DbOperation countCall = new DbOperation(fromValue, 20);
                DBUtil.performBlocking(recordDao.database, false, true, countCall);
                // Runs outside the blocking call above, after it has returned.
                AppDatabase.getInstance().getDaoC().deleteBefore(from);
                return;
            }

            case 12: {
                ConfigurablePopup basePopup2 = (ConfigurablePopup) this.target;
                if (basePopup2.binding == null) {
                    return;
                }
                ComponentActivity activityCS2 = (ComponentActivity) basePopup2.activityRef.get();
                if (activityCS2 == null || activityCS2.isFinishing() || activityCS2.isDestroyed()) {
                    return;
                }
                InputMethodManager imm2 = (InputMethodManager) activityCS2.getSystemService("input_method");
                imm2.showSoftInput(((DialogCardAddCustomInputBinding) basePopup2.binding).customInput, InputMethodManager.SHOW_IMPLICIT);
                return;
            }

            case 13:
                // Passes the target straight to the external runner, so the target must be that
                // runner's work item type.
                com.byazt.ie.WorkItemRunner.execute((com.byazt.ie.WorkItem) this.target);
                return;
            case 14: {
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                // Events are loaded only while the fragment's binding exists.
                if (calendarFragment.binding != null) {
                    calendarFragment.loadCalendarEvents();
                }
                return;
            }
            case 15: {
                CameraPreview cp = (CameraPreview) this.target;
                String[] permissions;
                // From Android Q onward, only camera access is needed; older versions also ask for
                // write access to external storage, so two permissions are checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissions = new String[]{
                            Manifest.permission.CAMERA
                    };
                } else {
                    permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    };
                }
                // With every permission granted, a new SurfaceView becomes the preview surface,
                // and the preview is resized to the output size chosen for the view's current
                // width and height.
                if (PermissionRequest.isGranted(permissions)) {
                    try {
                        cp.surfaceView = new SurfaceView(cp.context);

                        cp.camera.setPreviewSurface(cp.surfaceView.getHolder());

                        Size size = cp.camera.chooseOutputSize(cp.useFrontCamera, cp.getWidth(), cp.getHeight(), SurfaceHolder.class);
                        cp.adjustPreviewSize(size.getWidth(), size.getHeight());
                    } catch (CameraAccessException e) {
                        // Camera access failures are rethrown unchecked, so they propagate out of
                        // run instead of being handled here.
                        throw new RuntimeException(e);
                    }
                } else {
                    // Without the permissions, a request is made and its result is handed to a
                    // listener adapter of kind 2 built on the camera preview.
                    PermissionRequest pr = PermissionRequest.create(permissions);
                    pr.callback = new ListenerAdapter(cp, 2);
                    pr.request();
                }
                return;
            }
            case 16: {
                IDTagBindActivity tagBindActivity = (IDTagBindActivity) this.target;
                tagBindActivity.showPetPopup();
                return;
            }
            case 17: {
                TagActivationCodeActivity btaca = (TagActivationCodeActivity) this.target;
                if (btaca.binding != null) {
                    // Returns early if the activity is closing, so no keyboard is requested for a
                    // window that is going away.
                    if (btaca.isDestroyed() || btaca.isFinishing()) {
                        return;
                    }
                    // The input is focused before the keyboard is asked for, because showSoftInput
                    // acts on the view passed to it.
                    btaca.binding.codeInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) btaca.getSystemService("input_method");
                    imm.showSoftInput(btaca.binding.codeInput, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                return;
            }
            case 18: {
                ViewDataBinding binding = ((TagMessageActivity) this.target).binding;
                if (binding != null) {
                    ((ActivityTagMessageBinding) binding).messageList.scrollToPosition(0);
                }
                return;
            }
            case 19: {
                ConfigurablePopup basePopup22 = (ConfigurablePopup) this.target;
                // Dismisses the popup with no checks; kinds 19 and 21 do the same thing.
                basePopup22.dismiss();
                return;
            }
            case 20: {
                NormalPopupViewModel tspvm = (NormalPopupViewModel) this.target;
                // Only the first run changes the flag and notifies the binding; later runs find it
                // already true and do nothing.
                if (true != tspvm.popupShown) {
                    tspvm.popupShown = true;
                    tspvm.notifyChange(70);
                    return;
                }
                return;
            }
            case 21: {
                ConfigurablePopup basePopup = (ConfigurablePopup) this.target;
                basePopup.dismiss();
                return;
            }
            case 22: {
                ConfigurablePopup p = (ConfigurablePopup) this.target;
                if (p.binding == null) {
                    return;
                }
                // Unlike the comment input branch, this one also needs the popup to be showing
                // before it focuses the field and requests the keyboard.
                if (!p.isShowing()) {
                    return;
                }
                ComponentActivity activityCS22 = (ComponentActivity) p.activityRef.get();
                if (activityCS22 == null || activityCS22.isDestroyed() || activityCS22.isFinishing()) {
                    return;
                }
                ((DialogAddOptionBinding) p.binding).inputField.requestFocus();
                InputMethodManager imm22 = (InputMethodManager) activityCS22.getSystemService("input_method");
                imm22.showSoftInput(((DialogAddOptionBinding) p.binding).inputField, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 23: {
                ClickerMainViewModel ld = (ClickerMainViewModel) this.target;
                // The binding is notified only when the volume read from the sound manager differs
                // exactly from the cached float.
                float oldValue = ld.volume;
                ld.volume = SoundManager.getInstance().getVolume();
                if (oldValue != ld.volume) {
                    ld.notifyChange(433);
                    return;
                }
                return;
            }
            case 24: {
                FamilyFragment family = (FamilyFragment) this.target;
                if (family.binding != null) {
                    // The overflow is the first child's width minus the frame's width, plus both
                    // paddings. For example, a child of 500 in a frame of 360 with 16 and 16
                    // padding gives 172, which starts the progress animation; a child of 300 gives
                    // -28, which plays the intro instead. A frame with no children throws
                    // NullPointerException.
                    int startScroll = family.binding.frameLayout.getChildAt(0).getWidth() - family.binding.frameLayout.getWidth();
                    startScroll += family.binding.frameLayout.getPaddingEnd();
                    startScroll += family.binding.frameLayout.getPaddingStart();
                    if (startScroll > 0) {
                        family.startProgressAnimation(startScroll);
                    } else {
                        family.startIntroAnimation();
                    }
                    return;
                }
                return;
            }
            case 25: {
                LiveDataObserver ldo = (LiveDataObserver) this.target;
                // The observer's owner must be the event details screen; its list scrolls to the
                // top only while the binding exists.
                EventDetailsActivity eventDetailsActivity = (EventDetailsActivity) ldo.owner;
                if (eventDetailsActivity.binding != null) {
                    eventDetailsActivity.binding.recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            }
            case 26: {
                // Extracts a family share code from the clipboard text
                ObtaZoCodeActivity fsca = (ObtaZoCodeActivity) this.target;
                if (fsca.binding == null) {
                    return;
                }

                String copiedText = AndroidUtils.getClipboardText();
                if (copiedText != null) {
                    // The checks run in order: clipboard text made up entirely of letters and
                    // digits is used as-is; otherwise the code is taken from after the label, and
                    // then from after the join-link prefix.
                    if (copiedText.matches("^[A-Za-z\\d]+$")) {
                        fsca.viewModel.setCode(copiedText);
                        return;
                    } else if (copiedText.contains("Family code:")) {
                        // The lookbehind needs exactly one space after the colon, so "Family code:
                        // AB12 join" yields AB12 while "Family code:AB12" yields nothing.
                        Pattern pattern = Pattern.compile("(?<=Family code: )[A-Za-z\\d]+");
                        Matcher matcher = pattern.matcher(copiedText);
                        if (matcher.find()) {
                            fsca.viewModel.setCode(matcher.group());
                            return;
                        }
                    } else if (copiedText.contains("https://share.example/app/family/join?code=")) {
                        Pattern pattern = Pattern.compile("(?<=https://share.example/app/family/join\\?code=)[A-Za-z\\d]+");
                        Matcher matcher = pattern.matcher(copiedText);
                        if (matcher.find()) {
                            fsca.viewModel.setCode(matcher.group());
                            return;
                        }
                    }
                }
                // Null clipboard text, or text that matches none of the patterns, leaves the
                // current code unchanged.
                return;
            }
            case 27: {
                WalkMainActivity walkActivity = (WalkMainActivity) ((WalkTimerTask) this.target).target;

                // A closing activity cancels and clears its tick timer, so no further ticks are
                // scheduled for it.
                if (walkActivity.isDestroyed() || walkActivity.isFinishing()) {
                    if (walkActivity.tickTimer != null) {
                        walkActivity.tickTimer.cancel();
                        walkActivity.tickTimer = null;
                    }
                    return;
                }

                // A missing view model also stops the timer, since there is nothing to refresh.
                if (walkActivity.viewModel == null) {
                    if (walkActivity.tickTimer != null) {
                        walkActivity.tickTimer.cancel();
                        walkActivity.tickTimer = null;
                    }
                    return;
                }

                WalkMainViewModel model = walkActivity.viewModel;
                // Each tick notifies five binding properties, so the fields bound to them are read
                // again.
                model.notifyChange(440);
                model.notifyChange(262);
                model.notifyChange(49);
                model.notifyChange(120);
                model.notifyChange(121);
                return;
            }
            case 28: {
                WalkRecordActivityV2 act = (WalkRecordActivityV2) this.target;
                if (act.binding != null) {
                    act.binding.recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            }
            default:
                // Any kind outside 0 to 28 lands here, so the target must be a splash ad.
                WindSplashAD.m((WindSplashAD) this.target);
        }
    }
}
