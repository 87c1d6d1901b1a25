/*
 * Routes LiveData changes from many screens through one Observer class, where switchId picks the
 * handler and target is the object it acts on. Most cases unbox a Boolean and, on true, finish an
 * activity or dismiss a popup. Others rebuild views from a list, toggle menu items or confirm
 * buttons from a selection, show badge detail popups, or, for an Integer action code, open pickers
 * and popups. Each case casts target and the new value to the types that case expects, so whoever
 * creates the observer must pass a matching pair.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.analytics.DisplayUtils;
import app.editor.BlurView;
import app.anim.AnimatorUtils;
import app.settings.units.UnitSettingItem;
import app.ui.badges.BadgeDetailsDialog;
import app.ui.badges.LevelBadgeDetailsDialog;
import app.util3.JsonUtils2;
import com.bumptech.glide.Glide;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.databinding.DialogLevelBadgeDetailsBinding;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.art.PostsReportActivity;
import com.garlador.client.ui.art.PostsReportViewModel;
import com.garlador.client.ui.badges.AchievementBadgesFragment;
import com.garlador.client.ui.badges.BadgesItemView;
import com.garlador.client.ui.badges.LevelBadgesFragment;
import com.garlador.client.ui.badges.MemberBadgesActivity;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.EditBusinessCardActivity;
import com.garlador.client.ui.businessCard.popup.AddCustomViewModel;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.tag.TagMessageActivity;
import com.garlador.client.ui.device.tag.popup.MessageBoardViewModel;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;
import com.garlador.client.ui.reminders.RemindersListActivity;
import com.garlador.client.ui.reminders.RepeatOptionViewModel;
import com.garlador.client.ui.setting.PersonalInfoActivity;
import com.garlador.client.ui.setting.SettingActivity;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import java.util.List;

import post.ui.TaggedAnimatorUpdateListener;
import post.ui.TaskRunnable;
import app.sheet.DismissableSheet;

// Shared observer; switchId selects which handler runs against target.
public final class DispatchObserver implements Observer {
    /**
     * Chooses the case in onChanged. Values 0 to 28 have their own branches, and any other value
     * falls through to the message board branch.
     */
    public final int switchId;
    /**
     * Cast to a different type in each case; a target that does not match switchId throws
     * ClassCastException on the first change.
     */
    public final Object target;

    public DispatchObserver(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only case 5 uses this, as its loop counter over the image list.
        int index = 0;
        int switchId = this.switchId;
        Object target = this.target;
        switch (switchId) {
            case 0:
                CommentInputPopup commentInputPopup = (CommentInputPopup) target;
                commentInputPopup.getClass();
                // Unboxing throws if the value is null; false is ignored.
                if (((Boolean) obj).booleanValue()) {
                    ((ArtDetailViewModel) commentInputPopup.viewModel).errorEvent.setValue(Boolean.FALSE);
                    commentInputPopup.dismiss();
                    return;
                }
                return;
            case 1:
                TypedPopup typedPopup = (TypedPopup) target;
                typedPopup.getClass();
                if (((Boolean) obj).booleanValue()) {
                    ((ArtDetailViewModel) typedPopup.viewModel).commentsViewModel.emptyEvent.setValue(Boolean.FALSE);
                    typedPopup.dismiss();
                    return;
                }
                return;
            case 2:
                TypedPopup typedPopup2 = (TypedPopup) target;
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    PostsReportViewModel postsReportViewModel = (PostsReportViewModel) typedPopup2.viewModel;
                    ((DialogChooseBinding) typedPopup2.binding).confirmButton.setEnabled(postsReportViewModel.getFirstSelected() != null);
                    return;
                }
                return;
            case 3:
                PostsReportActivity postsReportActivity = (PostsReportActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    postsReportActivity.finish();
                    return;
                }
                return;
            case 4:
                BasicPostsActivity basicPostsActivity = (BasicPostsActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    // The Handler uses the calling thread's looper, and TaskRunnable(activity, 0)
                    // runs 300 ms later.
                    new Handler().postDelayed(new TaskRunnable(basicPostsActivity, 0), 300L);
                    return;
                }
                return;
            case 5:
                FilterUserPostsActivity filterUserPostsActivity = (FilterUserPostsActivity) target;
                List<?> list = (List) obj;
                int i9 = FilterUserPostsActivity.DEFAULT_STATE;
                // Old views are removed first, so a null or empty list leaves the container empty
                // instead of showing stale images.
                filterUserPostsActivity.binding.container.removeAllViews();
                if (list != null) {
                    // Computed once so every image is the same 50 dp square. For example, at a
                    // density of 3.0 each view is 150 by 150 pixels.
                    int dpToPx = DisplayUtils.dpToPx(50.0f);
                    while (index < list.size()) {
                        AppCompatImageView appCompatImageView = new AppCompatImageView(filterUserPostsActivity);
                        appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams(dpToPx, dpToPx));
                        filterUserPostsActivity.binding.container.addView(appCompatImageView);
                        // Glide loads each list element as its image source, in list order.
                        Glide.with(filterUserPostsActivity).load(list.get(index)).into(appCompatImageView);
                        index++;
                    }
                    return;
                }
                return;
            case 6:
                CommentInputPopup commentInputPopup2 = (CommentInputPopup) target;
                commentInputPopup2.getClass();
                if (((Boolean) obj).booleanValue()) {
                    ((PostCommentsViewModel) commentInputPopup2.viewModel).errorEvent.setValue(Boolean.FALSE);
                    commentInputPopup2.dismiss();
                    return;
                }
                return;
            case 7:
                TypedPopup typedPopup3 = (TypedPopup) target;
                typedPopup3.getClass();
                if (((Boolean) obj).booleanValue()) {
                    ((PostCommentsViewModel) typedPopup3.viewModel).emptyEvent.setValue(Boolean.FALSE);
                    typedPopup3.dismiss();
                    return;
                }
                return;
            case 8:
                BadgesItemView badgesItemView = (BadgesItemView) obj;
                AchievementBadgesFragment achievementBadgesFragment = (AchievementBadgesFragment) target;
                // A null item means the selection was cleared, so a showing detail popup is
                // dismissed and nothing else happens.
                if (badgesItemView == null) {
                    PopupWindow popupWindow = achievementBadgesFragment.dialog;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        achievementBadgesFragment.dialog.dismiss();
                        return;
                    }
                    return;
                }
                achievementBadgesFragment.getClass();
                BadgeDetailsDialog badgeDetailsDialog = new BadgeDetailsDialog(achievementBadgesFragment.requireActivity(), badgesItemView);
                // A new popup is created for each non-null item and replaces the reference in
                // dialog, so a later null dismisses only the newest one.
                achievementBadgesFragment.dialog = badgeDetailsDialog;
                badgeDetailsDialog.showAsDropDown(achievementBadgesFragment.binding.getRoot());
                return;
            case 9:
                BadgesItemView badgesItemView2 = (BadgesItemView) obj;
                LevelBadgesFragment levelBadgesFragment = (LevelBadgesFragment) target;
                if (badgesItemView2 != null) {
                    PopupWindow popupWindow2 = levelBadgesFragment.dialog;
                    // While a detail popup is already showing, a new item is ignored until a null
                    // dismisses it.
                    if (popupWindow2 == null || !popupWindow2.isShowing()) {
                        FragmentActivity requireActivity = levelBadgesFragment.requireActivity();
                        LevelBadgeDetailsDialog levelBadgeDetailsDialog = new LevelBadgeDetailsDialog(requireActivity, badgesItemView2);
                        DialogLevelBadgeDetailsBinding dialogLevelBadgeDetailsBinding = (DialogLevelBadgeDetailsBinding) levelBadgeDetailsDialog.binding;
                        levelBadgeDetailsDialog.setAnimationStyle(2132082703);
                        BlurView blurView = new BlurView(requireActivity);
                        // The blur view fills the popup and is inserted at index 0 in the root
                        // below, so it draws behind every other child.
                        blurView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        blurView.setBlurredView(requireActivity.findViewById(android.R.id.content));
                        blurView.setDownsampleFactor(8);
                        blurView.setBlurRadius(8);
                        // The content root is downsampled by 8, blurred with radius 8 and covered
                        // by a dark overlay at alpha 163 of 255.
                        blurView.setOverlayColor(Color.argb(163, 16, 12, 12));
                        ((ViewGroup) dialogLevelBadgeDetailsBinding.getRoot()).addView(blurView, 0);
                        // The golden glow and its rotation are only set up for badges that are
                        // earned.
                        if (((BadgesItemView) levelBadgeDetailsDialog.viewModel).isEarned()) {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            int[] iArr = {Color.argb(255, 234, 173, 0), Color.argb(138, 255, 188, 0), Color.argb(46, 250, 185, 0), Color.argb(10, 250, 185, 0), Color.argb(0, 250, 185, 0)};
                            // setColors with stop offsets exists from Android 10 (API 29); older
                            // versions spread the five colors evenly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                gradientDrawable.setColors(iArr, new float[]{0.0f, 0.14f, 0.6f, 0.87f, 1.0f});
                            } else {
                                gradientDrawable.setColors(iArr);
                            }
                            // Type 1 is GradientDrawable's radial gradient, so the glow fades
                            // outward from the centre over a 200 dp radius.
                            gradientDrawable.setGradientType(1);
                            gradientDrawable.setGradientRadius(DisplayUtils.dpToPx(200.0f));
                            dialogLevelBadgeDetailsBinding.ivTip.setBackgroundDrawable(gradientDrawable);
                            // Built at most once per dialog, the animator goes from 0 to 360 over
                            // 50 seconds and repeats forever.
                            if (levelBadgeDetailsDialog.glowAnimator == null) {
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
                                levelBadgeDetailsDialog.glowAnimator = ofFloat;
                                ofFloat.addUpdateListener(new TaggedAnimatorUpdateListener(levelBadgeDetailsDialog, 1));
                                levelBadgeDetailsDialog.glowAnimator.setDuration(50000L);
                                AnimatorUtils.applyDefaults(levelBadgeDetailsDialog.glowAnimator);
                                levelBadgeDetailsDialog.glowAnimator.setRepeatCount(ValueAnimator.INFINITE);
                                levelBadgeDetailsDialog.glowAnimator.start();
                            }
                        }
                        levelBadgesFragment.dialog = levelBadgeDetailsDialog;
                        levelBadgeDetailsDialog.showAsDropDown(levelBadgesFragment.binding.getRoot());
                        return;
                    }
                    return;
                }
                PopupWindow popupWindow3 = levelBadgesFragment.dialog;
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    levelBadgesFragment.dialog.dismiss();
                    return;
                }
                return;
            case 10:
                BadgesItemView badgesItemView3 = (BadgesItemView) obj;
                MemberBadgesActivity memberBadgesActivity = (MemberBadgesActivity) target;
                if (badgesItemView3 == null) {
                    PopupWindow popupWindow4 = memberBadgesActivity.dialog;
                    if (popupWindow4 != null && popupWindow4.isShowing()) {
                        memberBadgesActivity.dialog.dismiss();
                        return;
                    }
                    return;
                }
                memberBadgesActivity.getClass();
                BadgeDetailsDialog badgeDetailsDialog2 = new BadgeDetailsDialog(memberBadgesActivity, badgesItemView3);
                memberBadgesActivity.dialog = badgeDetailsDialog2;
                badgeDetailsDialog2.showAsDropDown(memberBadgesActivity.binding.getRoot());
                return;
            case 11:
                MoodQuestionActivity moodQuestionActivity = (MoodQuestionActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    moodQuestionActivity.finish();
                    return;
                }
                return;
            case 12:
                PetDocQuestionActivity petDocQuestionActivity = (PetDocQuestionActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    petDocQuestionActivity.finish();
                    return;
                }
                return;
            case 13:
                WeightQuestionActivity weightQuestionActivity = (WeightQuestionActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    weightQuestionActivity.finish();
                    return;
                }
                return;
            case 14:
                ReminderReadOnlyActivity reminderReadOnlyActivity = (ReminderReadOnlyActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    reminderReadOnlyActivity.finish();
                    return;
                }
                return;
            case 15:
                Menu menu = (Menu) target;
                // The first menu item is shown only while the value is false; a null value throws
                // on unboxing.
                menu.getItem(0).setVisible(!((Boolean) obj).booleanValue());
                return;
            case 16:
                RemindersListActivity remindersListActivity = (RemindersListActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    remindersListActivity.finish();
                    return;
                }
                return;
            case 17:
                TypedPopup typedPopup4 = (TypedPopup) target;
                Boolean bool2 = (Boolean) obj;
                typedPopup4.getClass();
                // All three checks are needed: the value must be non-null and true, and an option
                // must be selected. Only then is the confirm click performed in code.
                if (bool2 != null && bool2.booleanValue() && ((RepeatOptionViewModel) typedPopup4.viewModel).getFirstSelected() != null) {
                    ((DialogChooseBinding) typedPopup4.binding).confirmButton.performClick();
                    return;
                }
                return;
            case 18:
                SimpleOptionViewModel simpleOptionViewModel = (RepeatOptionViewModel) target;
                if (((Boolean) obj).booleanValue()) {
                    // Re-applies the current first selection as a single selection when the value
                    // becomes true.
                    simpleOptionViewModel.selectSingle(simpleOptionViewModel.getFirstSelected());
                    return;
                }
                return;
            case 19:
                BusinessCardMainActivity businessCardMainActivity = (BusinessCardMainActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    int i22 = BusinessCardMainActivity.defaultValue2;
                    businessCardMainActivity.editMenuItem.setVisible(true);
                    businessCardMainActivity.binding.addButton.setText(2132017399);
                    // -1 is Activity.RESULT_OK, so the caller sees a successful result once the
                    // card exists.
                    businessCardMainActivity.setResult(-1);
                    return;
                }
                return;
            case 20:
                EditBusinessCardActivity editBusinessCardActivity = (EditBusinessCardActivity) target;
                Integer num = (Integer) obj;
                int i23 = EditBusinessCardActivity.defaultValue3;
                // The value is an action code. 1 opens the add-custom popup, 2 and 3 open the
                // image clipper with different request codes, and 4 edits the selected field. Any
                // other code does nothing, and null throws on unboxing.
                if (num.intValue() == 1) {
                    // The popup is built lazily on the first code 1 and then reused, so its
                    // resultLiveData observer is registered only once.
                    if (editBusinessCardActivity.addCustomPopup == null) {
                        TypedPopup typedPopup5 = new TypedPopup(editBusinessCardActivity, null, 4);
                        BasicViewModel popupViewModel = typedPopup5.viewModel;
                        DialogChooseBinding dialogChooseBinding = (DialogChooseBinding) typedPopup5.binding;
                        ((AddCustomViewModel) popupViewModel).subscribeData();
                        dialogChooseBinding.container.setVisibility(View.GONE);
                        dialogChooseBinding.titleText.setVisibility(View.GONE);
                        dialogChooseBinding.subtitleText.setText(2132017211);
                        ((AddCustomViewModel) popupViewModel).resultLiveData.observe(editBusinessCardActivity, new DispatchObserver(typedPopup5, 23));
                        editBusinessCardActivity.addCustomPopup = typedPopup5;
                    }
                    // A repeated code 1 while the popup is open does not call showAtLocation
                    // again.
                    if (!editBusinessCardActivity.addCustomPopup.isShowing()) {
                        editBusinessCardActivity.addCustomPopup.showAtLocation(editBusinessCardActivity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    }
                } else if (num.intValue() == 2) {
                    RequestConfig requestConfig = new RequestConfig();
                    requestConfig.useCamera = true;
                    requestConfig.isCrop = true;
                    requestConfig.cropRatio = 1.0f;
                    requestConfig.isSingle = true;
                    requestConfig.canPreview = true;
                    // The request code is set in the config and also passed to
                    // startActivityForResult, so the result can be matched to code 2 (17) or code
                    // 3 (18).
                    requestConfig.requestCode = 17;
                    if (requestConfig.onlyTakePhoto) {
                        requestConfig.useCamera = true;
                    }
                    Intent intent = new Intent(editBusinessCardActivity, ClipImageActivity.class);
                    intent.putExtra("key_config", requestConfig);
                    editBusinessCardActivity.startActivityForResult(intent, 17);
                } else if (num.intValue() == 3) {
                    RequestConfig requestConfig2 = new RequestConfig();
                    requestConfig2.useCamera = true;
                    requestConfig2.isCrop = true;
                    requestConfig2.cropRatio = 1.0f;
                    requestConfig2.isSingle = true;
                    requestConfig2.canPreview = true;
                    requestConfig2.requestCode = 18;
                    if (requestConfig2.onlyTakePhoto) {
                        requestConfig2.useCamera = true;
                    }
                    Intent intent2 = new Intent(editBusinessCardActivity, ClipImageActivity.class);
                    intent2.putExtra("key_config", requestConfig2);
                    editBusinessCardActivity.startActivityForResult(intent2, 18);
                } else if (num.intValue() == 4) {
                    BasicItemModel selectedItem = editBusinessCardActivity.viewModel.getSelectedItem();
                    // The field type indexes UnitSettingItem.iconIds, so a type outside that
                    // array's range throws; the field's current content is passed as the starting
                    // text.
                    editBusinessCardActivity.showCustomInput(UnitSettingItem.iconIds[((BusinessCard.CardField) selectedItem.data).type], ((BusinessCard.CardField) selectedItem.data).content);
                    return;
                }
                return;
            case 21:
                PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    personalInfoActivity.finish();
                    return;
                }
                return;
            case 22:
                SettingActivity settingActivity = (SettingActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    settingActivity.finish();
                    return;
                }
                return;
            case 23:
                TypedPopup typedPopup6 = (TypedPopup) target;
                Boolean bool3 = (Boolean) obj;
                // Unlike case 17, any non-null value counts, even false; only a selected option is
                // also required before clicking confirm.
                if (bool3 != null && ((AddCustomViewModel) typedPopup6.viewModel).getFirstSelected() != null) {
                    ((DialogChooseBinding) typedPopup6.binding).confirmButton.performClick();
                    return;
                }
                return;
            case 24:
                PopupWindow popupWindow5 = (DismissableSheet) target;
                // Any non-null category dismisses the sheet, and null leaves it open.
                if (((TarotCategoryEntity) obj) != null) {
                    popupWindow5.dismiss();
                    return;
                }
                return;
            case 25:
                PetCardMainActivity petCardMainActivity = (PetCardMainActivity) target;
                Integer num2 = (Integer) obj;
                // The page indicator count is set directly from the Integer, so null throws on
                // unboxing.
                petCardMainActivity.binding.pageIndicator.setCount(num2.intValue());
                return;
            case 26:
                IDTagBindActivity iDTagBindActivity = (IDTagBindActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    Intent intent3 = new Intent();
                    // syncJson runs on the detail before it is serialized, then the JSON goes back
                    // to the caller under "params" with result code 200.
                    iDTagBindActivity.viewModel.detail.syncJson();
                    intent3.putExtra("params", JsonUtils2.toJson(iDTagBindActivity.viewModel.detail));
                    iDTagBindActivity.setResult(200, intent3);
                    iDTagBindActivity.finish();
                    return;
                }
                return;
            case 27:
                TagMainActivity tagMainActivity = (TagMainActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    // Goes through the back-pressed dispatcher, so any registered back callbacks
                    // run before the activity handles back itself.
                    tagMainActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                return;
            case 28:
                TagMessageActivity tagMessageActivity = (TagMessageActivity) target;
                if (((Boolean) obj).booleanValue()) {
                    // Posting on the message list runs TaskRunnable(activity, 18) on the UI thread
                    // 300 ms later, as long as the list is attached.
                    tagMessageActivity.binding.messageList.postDelayed(new TaskRunnable(tagMessageActivity, 18), 300L);
                    return;
                }
                return;
            default:
                TypedPopup typedPopup7 = (TypedPopup) target;
                Boolean bool4 = (Boolean) obj;
                typedPopup7.getClass();
                // A null or false value leaves the button as it is. Only true re-checks it,
                // enabling it exactly when a message board option is selected.
                if (bool4 != null && bool4.booleanValue()) {
                    MessageBoardViewModel messageBoardViewModel = (MessageBoardViewModel) typedPopup7.viewModel;
                    ((DialogChooseBinding) typedPopup7.binding).confirmButton.setEnabled(messageBoardViewModel.getFirstSelected() != null);
                    return;
                }
                return;
        }
    }
}
