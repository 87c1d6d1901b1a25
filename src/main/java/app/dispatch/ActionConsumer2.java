/*
 * Applies the result of an Rx stream to one of 28 numbered handlers or a default, chosen by the
 * int branch fixed at construction. Each handler casts the emitted value, the target and the extra
 * to the types its case expects and updates that target, usually a data-binding view model,
 * together with a view or other helper object. Most branches re-enable the view that started the
 * request, then refresh bound properties through notifyChange, set event holders through setValue,
 * show a toast, or pass a non-200 response to ErrorHandler. The caller must pair each branch
 * number with a target and extra of matching types, or the casts in accept throw
 * ClassCastException.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.datastore.preferences.core.AppHelpers;
import androidx.room.util.DBUtil;

import app.activity.InviteQuota;
import app.bean.FlowerBody;
import app.bean.UserProfile;
import binding2.MultiListener;
import app.id.SnowflakeIdGenerator;
import app.db.query.DatabaseOperation;
import app.db.query.DeviceReporter;
import app.db.query.RequestTask;
import app.db.query.TagQueryHelper;
import app.dispatch2.SwitchListener;
import app.dispatch.ErrorHandler;
import events.EventBus;
import app.reminder.ReminderRepository;
import app.session.UserSession;
import app.ui.listeners.ListenerAdapter;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;
import app.analytics.UrlRouter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.data.PawprintInfo;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.art.ArtsItemModel;
import com.garlador.client.ui.art.PostsReportViewModel;
import com.garlador.client.ui.calendar.NotesHeadModel;
import com.garlador.client.ui.camera.CameraViewModel;
import com.garlador.client.ui.camera.UploadItemModel;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.device.tag.TagViewModel;
import com.garlador.client.ui.obtaZo.FamilyJoinedActivity;
import com.garlador.client.ui.obtaZo.FamilyJoinedViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoCodeViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostFollowItemView;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.reminders.RemindersItemViewModel;
import com.garlador.client.ui.reminders.RemindersListViewModel;
import com.garlador.client.ui.setting.LanguageViewModel;
import com.garlador.client.ui.setting.PersonalInfoViewModel;
import com.garlador.client.ui.task.CheckInViewModel;
import com.garlador.client.ui.task.popup.TaskTipViewModel;
import com.garlador.client.ui.walk.WalkRankViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Rx consumer that handles a result for the view model or view selected by {@code branch}.
 */
public final class ActionConsumer2 implements Consumer {
    /**
     * Selects the case in accept; values 0 to 27 have their own case, and any other value,
     * negative ones included, falls to the default lottery handler.
     */
    public final int branch;
    /**
     * Object the result is applied to; its runtime type must match the type the chosen branch
     * casts it to.
     */
    public final Object target;
    /**
     * Second context object, most often the view that triggered the request; some branches expect
     * a String, a Long, a File, a listener, an image view or a button here instead.
     */
    public final Object extra;

    /**
     * Stores the three values unchanged; nothing is type-checked here, so a mismatch only surfaces
     * when accept runs.
     */
    public ActionConsumer2(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Handles one emission, whose type depends on the branch: a File, ResponseData, Throwable,
     * Integer, Boolean or entity. UnsupportedEncodingException is declared because branch 20
     * URL-encodes a name with UTF-8.
     */
    @Override
    public final void accept(Object o) throws UnsupportedEncodingException {
        Object extra = this.extra;
        Object target = this.target;
        switch (branch) {
            // Branch 0 shares the produced image file from the target activity, then re-enables
            // the view in extra.
            case 0:
                File file = (File) o;
                AndroidUtils.shareImage((Activity) target, file);
                ((View) extra).setEnabled(true);
                return;
            case 1:
                PostEntity entity = (PostEntity) o;
                ArtsItemModel model = (ArtsItemModel) target;
                // These getClass calls, here and in later branches, only dereference the target,
                // so a null target fails with NullPointerException before any side effect.
                model.getClass();
                ((View) extra).setEnabled(true);
                // Raises property ids 214 and then 213 so bindings observing the model re-read
                // them.
                model.notifyChange(214);
                model.notifyChange(213);
                return;
            // Branch 2 re-enables the report view in both outcomes; code 200 shows a success toast
            // and fires dismissEvent, any other code goes to ErrorHandler with the view's context.
            case 2:
                ResponseData response = (ResponseData) o;
                PostsReportViewModel rvm = (PostsReportViewModel) target;
                rvm.getClass();
                View v = (View) extra;
                v.setEnabled(true);
                if (response.getCode() != 200) {
                    ErrorHandler.handle(response, v.getContext(), 0);
                } else {
                    AppHelpers.showToast(v, R.string.reporting_success, 0);
                    rvm.dismissEvent.setValue(true);
                }
                return;
            case 3:
                Integer intValue = (Integer) o;
                FilterUserPostsViewModel fupvm = (FilterUserPostsViewModel) target;
                fupvm.currentUser.setStatusFollowed(intValue);
                UserProfile userProfile = fupvm.userStats;
                // fansCount can be null; it is seeded with 0 so the addition below does not unbox
                // null.
                if (userProfile.fansCount == null) {
                    userProfile.fansCount = 0;
                }
                // Status 0 decrements the count and any other status increments it; for example
                // fansCount 10 with status 1 becomes 11, and with status 0 becomes 9.
                fupvm.userStats.fansCount = fupvm.userStats.fansCount + (intValue == 0 ? -1 : 1);
                // Ids 165 and 153 are raised only after both the follow status and the count have
                // changed, so bindings read consistent values.
                fupvm.notifyChange(165);
                fupvm.notifyChange(153);
                ((View) extra).setEnabled(true);
                return;
            // Branch 4 is the error path of a comment item: it shows the error against the extra
            // view's context and clears isLoading.
            case 4:
                Throwable throwable = (Throwable) o;
                PostCommentItemModel pcim = (PostCommentItemModel) target;
                pcim.getClass();
                UserSession.showError(throwable, ((View) extra).getContext(), 0);
                pcim.isLoading = false;
                return;
            case 5:
                ResponseData response1 = (ResponseData) o;
                PostCommentsViewModel pcvm = (PostCommentsViewModel) target;
                PostsItemModel postItem = pcvm.postItem;
                // postItem may be null; then the count, the appended comment and the event bus
                // post are skipped, but the filter text and the events below are still reset.
                if (postItem != null) {
                    // A null comment count is treated as 0, so the first comment sets it to 1; a
                    // count of 4 becomes 5.
                    if (postItem.getCommentCount() != null) {
                        pcvm.postItem.post.setCommentCount(pcvm.postItem.getCommentCount() + 1);
                    } else {
                        pcvm.postItem.post.setCommentCount(1);
                    }
                    pcvm.notifyPostChanged();
                    PostsItemModel postsItemModel = pcvm.postItem;
                    postsItemModel.getClass();
                    // Hands the item a FlowerBody whose content is the sent text, taken from
                    // extra.
                    FlowerBody body = new FlowerBody();
                    String comment = (String) extra;
                    body.content = comment;
                    postsItemModel.addComment(body);
                }
                String str = pcvm.filterText;
                // Clears filterText and raises 198 only when it is not already empty; a null text
                // also takes this path and becomes an empty string.
                if (str == null || !str.equals("")) {
                    pcvm.filterText = "";
                    pcvm.notifyChange(198);
                }
                if (postItem != null) {
                    // Posts event 22 with the post id on the default EventBus, so subscribers to
                    // that event learn which post changed.
                    EventBus.getDefault().post(22, pcvm.postItem.getPostId());
                }
                // Sets loadingEvent and errorEvent to true and loading to false, whether or not a
                // post item was present.
                pcvm.loadingEvent.setValue(true);
                pcvm.errorEvent.setValue(true);
                pcvm.loading.setValue(false);
                return;
            // Branch 6 handles a failed comment send: it stops loading, re-enables the send view
            // and shows the error.
            case 6:
                Throwable throwable1 = (Throwable) o;
                ((PostCommentsViewModel) target).loading.setValue(false);
                View view = (View) extra;
                view.setEnabled(true);
                UserSession.showError(throwable1, view.getContext(), 0);
                return;
            // Branch 7 expects a SnowflakeIdGenerator as target whose lastTimestamp field holds
            // the PostCommentsViewModel; it sets that model's emptyEvent, then shows the error.
            case 7:
                Throwable throwable2 = (Throwable) o;
                ((PostCommentsViewModel) ((SnowflakeIdGenerator) target).lastTimestamp).emptyEvent.setValue(true);
                UserSession.showError(throwable2, ((View) extra).getContext(), 0);
                return;
            // Branch 8 applies the new follow status to the item's data, raises 165, then
            // re-enables the view.
            case 8:
                Integer intValue1 = (Integer) o;
                PostFollowItemView postFollowItemView = (PostFollowItemView) target;
                postFollowItemView.data.setStatusFollowed(intValue1);
                postFollowItemView.notifyChange(165);
                ((View) extra).setEnabled(true);
                return;
            // Branch 9 is an error path for the posts list; it re-enables the image view in extra
            // and turns loadingState off without showing the error.
            case 9:
                Throwable throwable3 = (Throwable) o;
                PostsViewModel postsViewModel = (PostsViewModel) target;
                postsViewModel.getClass();
                ((AppCompatImageView) extra).setEnabled(true);
                postsViewModel.loadingState.setValue(false);
                return;
            // Branch 10: on code 200 the view is disabled rather than re-enabled; other codes go
            // to ErrorHandler and leave the view's state as it was.
            case 10:
                ResponseData response2 = (ResponseData) o;
                RemindersItemViewModel riv = (RemindersItemViewModel) target;
                riv.getClass();
                int code = response2.getCode();
                View view2 = (View) extra;
                if (code == 200) {
                    view2.setEnabled(false);
                    // A calendar event is added only when data is present, the local query for the
                    // reminder's event returns 0, and the returned remindId is not 0.
                    if (response2.getData() != null) {
                        ReminderEntity reminderEntity = riv.reminder;
                        if (AndroidUtils.queryEventDeleted(reminderEntity.getRemindId().longValue()) == 0) {
                            // getData must be a JsonObject with a remindId entry, otherwise this
                            // line throws.
                            long asLong = ((JsonObject) response2.getData()).get("remindId").getAsLong();
                            if (0 != asLong) {
                                // Uses timeNext as both start and end, the model's name as title,
                                // the reminder content as description, and a link built from the
                                // new remindId.
                                AndroidUtils.addCalendarEvent(asLong, reminderEntity.getTimeNext(), reminderEntity.getTimeNext(),
                                        riv.getName(), reminderEntity.getContent(), null, UserSession
                                                .buildUrl(asLong, "https://p.garlador.com/app/reminder?remindId="));
                            }
                        }
                    }
                } else {
                    ErrorHandler.handle(response2, view2.getContext(), 0);
                }
                return;
            // Branch 11: an emitted 0 shows a confirm dialog with the should_create_pet text and a
            // ListenerAdapter in mode 1; any other value opens a new reminder directly.
            case 11:
                int intValue2 = (Integer) o;
                RemindersListViewModel remindersListViewModel = (RemindersListViewModel) target;
                remindersListViewModel.getClass();
                View view3 = (View) extra;
                if (intValue2 == 0) {
                    DialogHelper.showConfirmDialog(view3.getContext(), "",
                            view3.getContext().getString(R.string.should_create_pet),
                            new ListenerAdapter(view3, 1));
                } else {
                    ReminderDetailActivity.openNew(view3);
                }
                return;
            // Branch 12 acts only on a 200 response; any other code leaves the database and the
            // subject untouched.
            case 12:
                ResponseData response3 = (ResponseData) o;
                ReminderRepository reminderRepository = (ReminderRepository) target;
                reminderRepository.getClass();
                if (response3.getCode() == 200) {
                    // Runs DatabaseOperation mode 9 with the current time and the id through
                    // Room's performBlocking, not read-only and inside a transaction, on the
                    // calling thread; then deleteBefore runs with the same id.
                    DeviceReporter daoC = AppDatabase.getInstance().getDeviceReporter();
                    Long id = (Long) extra;
                    long longValue = id;
                    long currentTimeMillis = System.currentTimeMillis();
                    daoC.getClass();
                    ((Integer) DBUtil.performBlocking(
                            (AppDatabase_Impl) daoC.holder, false, true,
                            new DatabaseOperation(currentTimeMillis, longValue, 9))).intValue();
                    AppDatabase.getInstance().getDeviceReporter().deleteBefore(id);
                    PublishSubject subject = reminderRepository.updateSubject;
                    // updateSubject may be null; the id is emitted to it only when it is set.
                    if (subject != null) {
                        subject.onNext(id);
                    }
                }
                return;
            // Branch 13 resets languageChanged to false and shows the error.
            case 13:
                Throwable throwable4 = (Throwable) o;
                ((LanguageViewModel) target).languageChanged.setValue(false);
                UserSession.showError(throwable4, ((View) extra).getContext(), 0);
                return;
            // Branch 14: on 200 clears dataChanged and shows a short toast; other codes go to
            // ErrorHandler with mode 1 rather than 0.
            case 14:
                ResponseData response4 = (ResponseData) o;
                PersonalInfoViewModel personalInfoViewModel = (PersonalInfoViewModel) target;
                personalInfoViewModel.getClass();
                int code1 = response4.getCode();
                View view4 = (View) extra;
                if (code1 == 200) {
                    personalInfoViewModel.dataChanged.setValue(false);
                    Toast.makeText(view4.getContext(), R.string.personal_info_avatar_changed, Toast.LENGTH_SHORT).show();
                } else {
                    ErrorHandler.handle(response4, view4.getContext(), 1);
                }
                return;
            // Branch 15: on 200 stores the url from the JSON data as the profile url and raises
            // 421; errors take their context from the ShapeableImageView in extra.
            case 15:
                ResponseData response5 = (ResponseData) o;
                PersonalInfoViewModel personalInfoViewModel2 = (PersonalInfoViewModel) target;
                personalInfoViewModel2.getClass();
                if (response5.getCode() == 200) {
                    personalInfoViewModel2.user.setProfileUrl(((JsonObject) response5.getData()).get("url").getAsString());
                    personalInfoViewModel2.notifyChange(421);
                } else {
                    ErrorHandler.handle(response5, ((ShapeableImageView) extra).getContext(), 0);
                }
                return;
            // Branch 16, built by the two-argument constructor, shows the error message, cancels
            // the animator and passes the view's parent to NotesHeadModel.animateHeight; the
            // view's parent must be a View or the cast fails.
            case 16:
                Throwable throwable5 = (Throwable) o;
                View view5 = (View) extra;
                Toast.makeText(view5.getContext(), throwable5.getMessage(), Toast.LENGTH_SHORT).show();
                ((ValueAnimator) target).cancel();
                NotesHeadModel.animateHeight(0.0f, 1.0f, (View) view5.getParent());
                return;
            // Branch 17 receives a PetDetail used as a PetEntity; a null pet id shows the
            // should_create_pet dialog with a MultiListener in mode 2, otherwise the pet home
            // opens for that pet.
            case 17:
                PetEntity petEntity = (PetDetail) o;
                ((CameraViewModel) target).getClass();
                Long petId = petEntity.getPetId();
                View view6 = (View) extra;
                if (petId == null) {
                    DialogHelper.showConfirmDialog(view6.getContext(), "",
                            view6.getContext().getString(R.string.should_create_pet),
                            new MultiListener(view6, 2));
                } else {
                    PetHomeActivity.openWithPet(view6, petEntity);
                }
                return;
            // Branch 18 checks that the emitted file exists, then sets previewUri from the File
            // held in extra and raises 420.
            case 18:
                File file2 = (File) o;
                UploadItemModel uploadItemModel = (UploadItemModel) target;
                uploadItemModel.getClass();
                if (file2.exists()) {
                    uploadItemModel.previewUri = Uri.fromFile((File) extra);
                    uploadItemModel.notifyChange(420);
                }
                return;
            // Branch 19 expects a RequestTask whose extra field holds the PetCardViewModel; on 200
            // it toasts and fires that model's loadingEvent, otherwise it calls ErrorHandler with
            // mode 1.
            case 19:
                ResponseData response6 = (ResponseData) o;
                RequestTask requestTask = (RequestTask) target;
                requestTask.getClass();
                View view7 = (View) extra;
                view7.setEnabled(true);
                if (response6.getCode() == 200) {
                    AppHelpers.showToast(view7, R.string.app_send_comment_success, 1);
                    ((PetCardViewModel) requestTask.extra).loadingEvent.setValue(true);
                } else {
                    ErrorHandler.handle(response6, view7.getContext(), 1);
                }
                return;
            // Branch 20 handles a tag binding result; the view is re-enabled before the code is
            // checked.
            case 20:
                IDTagBindViewModel idTagBindViewModel = (IDTagBindViewModel) target;
                idTagBindViewModel.getClass();
                View view8 = (View) extra;
                view8.setEnabled(true);
                ResponseData response7 = (ResponseData) o;
                if (response7.getCode() == 200) {
                    AppHelpers.showToast(view8, R.string.personal_info_avatar_changed, 0);
                    // Only when the detail's device id is 0 is a TagDetail built from the returned
                    // DeviceEntity and the model's tag; the tip page then opens with it as JSON
                    // params, and event 9 carries its device id.
                    long deviceId = idTagBindViewModel.detail.getDeviceId();
                    if (0 == deviceId) {
                        TagDetail tagDetail = new TagDetail();
                        tagDetail.copyFrom((DeviceEntity) response7.getData());
                        TagEntity tag = idTagBindViewModel.tag;
                        tagDetail.setExtInfo(tag);
                        // The pet nickname is URL-encoded as UTF-8 before it is appended to the
                        // query string.
                        String nickName = tag.getPet().getNickName();
                        UrlRouter.openUrl("https://www.garlador.com/app/device/id_tag/tip?n=" + URLEncoder.encode(nickName, "UTF-8"),
                                "params", JsonUtils2.toJson(tagDetail), view8);
                        EventBus.getDefault().post(9, tagDetail.getDeviceId());
                    }
                    // initialized is reset and messageEvent fired on every 200, whether or not a
                    // tag detail was built.
                    idTagBindViewModel.initialized = false;
                    idTagBindViewModel.messageEvent.setValue(true);
                } else {
                    ErrorHandler.handle(response7, view8.getContext(), 0);
                }
                return;
            // Branch 21 follows the shape of branch 19, but the TagViewModel sits in the helper's
            // owner field, and success fires its errorEvent.
            case 21:
                ResponseData responseData = (ResponseData) o;
                TagQueryHelper tagQueryHelper = (TagQueryHelper) target;
                tagQueryHelper.getClass();
                View view9 = (View) extra;
                view9.setEnabled(true);
                if (responseData.getCode() == 200) {
                    AppHelpers.showToast(view9, R.string.app_send_comment_success, 1);
                    ((TagViewModel) tagQueryHelper.owner).errorEvent.setValue(true);
                } else {
                    ErrorHandler.handle(responseData, view9.getContext(), 1);
                }
                return;
            // Branch 22 raises ids 365 and 364 on the check-in model and re-enables the view.
            case 22:
                GiftInfo giftInfo = (GiftInfo) o;
                CheckInViewModel checkInViewModel = (CheckInViewModel) target;
                checkInViewModel.notifyChange(365);
                checkInViewModel.notifyChange(364);
                ((View) extra).setEnabled(true);
                return;
            // Branch 23 stores the PawprintInfo and raises 264; the listener in extra is optional,
            // and when present it receives onAdFinished(true).
            case 23:
                PawprintInfo pawprintInfo = (PawprintInfo) o;
                TaskTipViewModel taskTipViewModel = (TaskTipViewModel) target;
                taskTipViewModel.repository = pawprintInfo;
                taskTipViewModel.notifyChange(264);
                SwitchListener listener = (SwitchListener) extra;
                if (listener != null) {
                    listener.onAdFinished(true);
                    return;
                }
                return;
            // Branch 24 re-enables the view, then on 200 toasts and fires dataEvent, otherwise
            // calls ErrorHandler.
            case 24:
                ResponseData responseData1 = (ResponseData) o;
                FamilyJoinedViewModel familyJoinedViewModel = (FamilyJoinedViewModel) target;
                familyJoinedViewModel.getClass();
                View view10 = (View) extra;
                view10.setEnabled(true);
                if (responseData1.getCode() == 200) {
                    AppHelpers.showToast(view10, R.string.personal_info_avatar_changed, 0);
                    familyJoinedViewModel.dataEvent.setValue(true);
                } else {
                    ErrorHandler.handle(responseData1, view10.getContext(), 0);
                }
                return;
            // Branch 25 runs only on success: it toasts, opens the joined page with the family
            // entity as JSON params, and sets joinResult.
            case 25:
                FamilyEntity familyEntity = (FamilyEntity) o;
                ObtaZoCodeViewModel obtaZoCodeViewModel = (ObtaZoCodeViewModel) target;
                obtaZoCodeViewModel.getClass();
                View view11 = (View) extra;
                view11.setEnabled(true);
                Toast.makeText(view11.getContext(), R.string.join_family_success, Toast.LENGTH_SHORT).show();
                int i2 = FamilyJoinedActivity.DEFAULT_INDEX;
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/obtaZo/joined", "params",
                        JsonUtils2.gson.toJson(familyEntity), view11);
                obtaZoCodeViewModel.joinResult.setValue(true);
                return;
            // Branch 26: on 200 copies familyName into originalName, raises 238, sets
            // saveNameResult and toasts; other codes go to ErrorHandler.
            case 26:
                ResponseData response8 = (ResponseData) o;
                ObtaZoMainViewModel obtaZoMainViewModel = (ObtaZoMainViewModel) target;
                obtaZoMainViewModel.getClass();
                View view12 = (View) extra;
                view12.setEnabled(true);
                if (response8.getCode() == 200) {
                    obtaZoMainViewModel.originalName = obtaZoMainViewModel.familyName;
                    obtaZoMainViewModel.notifyChange(238);
                    obtaZoMainViewModel.saveNameResult.setValue(true);
                    Toast.makeText(view12.getContext(), R.string.personal_info_avatar_changed, Toast.LENGTH_SHORT).show();
                } else {
                    ErrorHandler.handle(response8, view12.getContext(), 0);
                }
                return;
            case 27:
                Boolean isPrivate = (Boolean)o;
                WalkRankViewModel walkRankViewModel = (WalkRankViewModel)target;
                walkRankViewModel.getClass();
                // isPublic is the negation of the emitted privacy flag; the model changes, 354 is
                // raised and data is resubscribed only when the value differs. For example,
                // isPublic true with isPrivate false changes nothing, while isPrivate true flips
                // isPublic to false.
                boolean z = !isPrivate;
                if (walkRankViewModel.isPublic != z) {
                    walkRankViewModel.isPublic = z;
                    walkRankViewModel.notifyChange(354);
                    walkRankViewModel.subscribeData();
                }
                ((View) extra).setEnabled(true);
                return;
            // Default, taken for any branch outside 0 to 27: publishes the lottery result, raises
            // 171 and re-enables the button; when an InviteQuota exists, timesUse grows by one,
            // for example from 2 to 3, and 100 is raised.
            default:
                GiftInfo giftInfo1 = (GiftInfo) o;
                GiftLotteryViewModel giftLotteryViewModel = (GiftLotteryViewModel) target;
                giftLotteryViewModel.lotteryItems.setValue(giftInfo1);
                giftLotteryViewModel.notifyChange(171);
                ((MaterialButton) extra).setEnabled(true);
                InviteQuota inviteQuota =giftLotteryViewModel.dataSource;
                if (inviteQuota != null) {
                    inviteQuota.timesUse++;
                    giftLotteryViewModel.notifyChange(100);
                    return;
                }
                return;
        }
    }

    /**
     * Shortcut for branch 16 that pairs the animator as target with the view as extra.
     */
    public ActionConsumer2(ValueAnimator valueAnimator, View view) {
        branch = 16;
        extra = view;
        target = valueAnimator;
    }
}
