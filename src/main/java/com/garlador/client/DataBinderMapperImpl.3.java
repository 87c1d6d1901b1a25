package com.garlador.client;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bindings.BindingCallback;
import app.activity.CallbackHub;
import app.feedback2.ViewBindingListener;

import cn.alrilin.qrcode.zxing.ZXingView2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.databinding.ActivityNotesListBindingImpl;
import com.garlador.client.databinding.ActivityNotificationsBindingImpl;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.databinding.ActivityOrderRecordsBindingImpl;
import com.garlador.client.databinding.ActivityPersonalInfoBindingImpl;
import com.garlador.client.databinding.ActivityPetBirthdayBindingImpl;
import com.garlador.client.databinding.ActivityPetBirthdayV2BindingImpl;
import com.garlador.client.databinding.ActivityPetCardMainBindingImpl;
import com.garlador.client.databinding.ActivityPetDocBindingImpl;
import com.garlador.client.databinding.ActivityPetDocQuestionBindingImpl;
import com.garlador.client.databinding.ActivityPetDocTipBindingImpl;
import com.garlador.client.databinding.ActivityPetDocViewerBindingImpl;
import com.garlador.client.databinding.ActivityPetFlyerBindingImpl;
import com.garlador.client.databinding.ActivityPetHomeBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoV2BindingImpl;
import com.garlador.client.databinding.ActivityPetQrcodeBindingImpl;
import com.garlador.client.databinding.ActivityPetTarotBindingImpl;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBindingImpl;
import com.garlador.client.databinding.ActivityRedeemGiftBindingImpl;
import com.garlador.client.databinding.ActivityRegisterOptionBindingImpl;
import com.garlador.client.databinding.ActivityReminderDetailBindingImpl;
import com.garlador.client.databinding.ActivityReminderReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityRemindersInfoBindingImpl;
import com.garlador.client.databinding.ActivityRemindersListBindingImpl;
import com.garlador.client.databinding.ActivityReportLostBindingImpl;
import com.garlador.client.databinding.ActivityScanBindingImpl;
import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.databinding.ActivitySetWeightBindingImpl;
import com.garlador.client.databinding.ActivitySetWeightWizardBindingImpl;
import com.garlador.client.databinding.ActivitySettingBindingImpl;
import com.garlador.client.databinding.ActivityStayWithMeBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.databinding.ActivityTagMainBindingImpl;
import com.garlador.client.databinding.ActivityTagMessageBindingImpl;
import com.garlador.client.databinding.ActivityTagScanRecordBindingImpl;
import com.garlador.client.databinding.ActivityTarotArchivesBindingImpl;
import com.garlador.client.databinding.ActivityTarotResultBindingImpl;
import com.garlador.client.databinding.ActivityVaccinationDetailBindingImpl;
import com.garlador.client.databinding.ActivityVaccinationReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityVetVisitDetailBindingImpl;
import com.garlador.client.databinding.ActivityVetVisitReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityVipAndBagsBindingImpl;
import com.garlador.client.databinding.ActivityVipBindingImpl;
import com.garlador.client.databinding.ActivityVipDetailsBindingImpl;
import com.garlador.client.databinding.ActivityVipRecordsBindingImpl;
import com.garlador.client.databinding.ActivityWasteBagSettingBindingImpl;
import com.garlador.client.databinding.ActivityWeightQuestionBindingImpl;
import com.garlador.client.databinding.ItemTagScanRecordBinding;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.widget.QuantityControl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the root view's layout tag;
  // any other id yields null.
  public static ViewDataBinding createBinding51To100(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case accepts only the exact "layout/<name>_0" string. The literal is the receiver of
    // equals, so a null tag fails the check and ends in IllegalArgumentException rather than a
    // NullPointerException. Any other suffix for the same layout name is rejected in the same way.
    switch(layoutId) {
      case 51: {
        if ("layout/activity_notes_list_0".equals(tag)) {
          Object viewsWithIds = ActivityNotesListBindingImpl.sViewsWithIds;
          // The count argument sizes the returned array, so it must be one more than the highest
          // index read below. Here 5 slots cover os[0] to os[4]. Each cast throws
          // ClassCastException if the layout puts a different view type at that index.
          Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityNotesListBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[1];
          TabLayout layout = (TabLayout) os[4];
          Toolbar toolbar = (Toolbar) os[2];
          ViewPager2 pager = (ViewPager2) os[3];
          ActivityNotesListBindingImpl impl = new ActivityNotesListBindingImpl(component, view, button,
              layout, toolbar, pager);
          // -1L has all 64 bits set, which marks every tracked expression dirty. The first pass
          // therefore evaluates all of them instead of only the ones changed later.
          impl.mDirtyFlags = -1L;
          // Clears the tag that mapping used to locate this view, leaving the view's own tag free.
          // The root at os[0] is cleared the same way.
          impl.button.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          // Associates this binding with the root view so it can be found from that view later.
          impl.setRootTag(view);
          // Runs last, after fields, helpers and tags are in place, so the scheduled pass works on
          // a fully built binding.
          impl.invalidateAll();
          return impl;
        }
        // Thrown when the id matches this case but the tag names another layout or variant. The
        // message names the expected layout, so a mismatch can be traced to this case.
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_notes_list is invalid. Received: "));
      }
      case 52: {
        if ("layout/activity_notifications_0".equals(tag)) {
          // Nothing is mapped or cleared here. The returned binding gets only the view and
          // component, so any setup for this layout happens in its constructor.
          return new ActivityNotificationsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_notifications is invalid. Received: "));
      }
      case 53: {
        if ("layout/activity_notifications_setting_0".equals(tag)) {
          return new ActivityNotificationsSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_notifications_setting is invalid. Received: "));
      }
      case 54: {
        if ("layout/activity_order_records_0".equals(tag)) {
          return new ActivityOrderRecordsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_order_records is invalid. Received: "));
      }
      case 55: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          Object viewsWithIds = ActivityPersonalInfoBindingImpl.sViewsWithIds;
          // 14 slots cover os[0] to os[13]. os[0] is the root ConstraintLayout, whose tag is
          // cleared below.
          Object[] os = ViewDataBinding.mapBindings(component, view, 14, null,
              ActivityPersonalInfoBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[8];
          AppCompatTextView view1 = (AppCompatTextView) os[4];
          AppCompatTextView view2 = (AppCompatTextView) os[3];
          AppCompatTextView view3 = (AppCompatTextView) os[5];
          AppCompatTextView view4 = (AppCompatTextView) os[6];
          TextInputEditText text = (TextInputEditText) os[7];
          TextInputEditText text1 = (TextInputEditText) os[2];
          ShapeableImageView view5 = (ShapeableImageView) os[1];
          Toolbar toolbar = (Toolbar) os[9];
          AppCompatTextView view6 = (AppCompatTextView) os[12];
          AppCompatTextView view7 = (AppCompatTextView) os[13];
          AppCompatTextView view8 = (AppCompatTextView) os[10];
          AppCompatTextView view9 = (AppCompatTextView) os[11];
          ActivityPersonalInfoBindingImpl impl = new ActivityPersonalInfoBindingImpl(component, view, button,
              view1, view2, view3, view4, text, text1, view5, view7);
          // Both helpers are assigned before the dirty flags are set and invalidateAll runs, so
          // they already exist when the first binding pass reaches them.
          impl.callbackHub = new CallbackHub(impl, 12);
          impl.viewBindingListener = new ViewBindingListener(impl, 10);
          impl.mDirtyFlags = -1L;
          impl.button.setTag(null);
          // Unlike the other bound views, these four get a fixed string tag instead of null.
          // textView1 and textView4 both receive "1", so reading the tag alone cannot tell those
          // two views apart.
          impl.textView1.setTag("1");
          impl.textView2.setTag("2");
          impl.textView3.setTag("0");
          impl.textView4.setTag("1");
          impl.editText1.setTag(null);
          impl.editText2.setTag(null);
          impl.imageView.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_personal_info is invalid. Received: "));
      }
      case 56: {
        if ("layout/activity_pet_birthday_0".equals(tag)) {
          return new ActivityPetBirthdayBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_birthday is invalid. Received: "));
      }
      case 57: {
        if ("layout/activity_pet_birthday_v2_0".equals(tag)) {
          return new ActivityPetBirthdayV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_birthday_v2 is invalid. Received: "));
      }
      case 58: {
        if ("layout/activity_pet_card_main_0".equals(tag)) {
          return new ActivityPetCardMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_card_main is invalid. Received: "));
      }
      case 59: {
        if ("layout/activity_pet_doc_0".equals(tag)) {
          return new ActivityPetDocBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_doc is invalid. Received: "));
      }
      case 60: {
        if ("layout/activity_pet_doc_question_0".equals(tag)) {
          return new ActivityPetDocQuestionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_doc_question is invalid. Received: "));
      }
      case 61: {
        if ("layout/activity_pet_doc_tip_0".equals(tag)) {
          return new ActivityPetDocTipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_doc_tip is invalid. Received: "));
      }
      case 62: {
        if ("layout/activity_pet_doc_viewer_0".equals(tag)) {
          Object viewsWithIds = ActivityPetDocViewerBindingImpl.sViewsWithIds;
          // 6 slots cover os[0] to os[5].
          Object[] os = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityPetDocViewerBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[1];
          ConstraintLayout layout = (ConstraintLayout) os[4];
          AppCompatImageView view1 = (AppCompatImageView) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          Toolbar toolbar = (Toolbar) os[2];
          ActivityPetDocViewerBindingImpl impl = new ActivityPetDocViewerBindingImpl(component, view, button,
              view2);
          impl.mDirtyFlags = -1L;
          impl.button.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_doc_viewer is invalid. Received: "));
      }
      case 63: {
        if ("layout/activity_pet_flyer_0".equals(tag)) {
          Object viewsWithIds = ActivityPetFlyerBindingImpl.sViewsWithIds;
          // 14 slots cover os[0] to os[13]. Both buttons sit at the top indices, os[12] and
          // os[13].
          Object[] os = ViewDataBinding.mapBindings(component, view, 14, null,
              ActivityPetFlyerBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[13];
          MaterialButton button1 = (MaterialButton) os[12];
          ConstraintLayout layout = (ConstraintLayout) os[8];
          AppCompatImageView view1 = (AppCompatImageView) os[9];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[11];
          Toolbar toolbar = (Toolbar) os[7];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          AppCompatTextView view5 = (AppCompatTextView) os[4];
          AppCompatTextView view6 = (AppCompatTextView) os[3];
          AppCompatTextView view7 = (AppCompatTextView) os[6];
          AppCompatTextView view8 = (AppCompatTextView) os[5];
          AppCompatTextView view9 = (AppCompatTextView) os[10];
          ActivityPetFlyerBindingImpl impl = new ActivityPetFlyerBindingImpl(component, view, button, button1,
              layout, view2, view4, view5, view6, view7, view8);
          impl.mDirtyFlags = -1L;
          impl.imageView.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.textView1.setTag(null);
          impl.textView2.setTag(null);
          impl.textView3.setTag(null);
          impl.textView4.setTag(null);
          impl.textView5.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_flyer is invalid. Received: "));
      }
      case 64: {
        if ("layout/activity_pet_home_0".equals(tag)) {
          return new ActivityPetHomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_home is invalid. Received: "));
      }
      case 65: {
        if ("layout/activity_pet_info_0".equals(tag)) {
          return new ActivityPetInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_info is invalid. Received: "));
      }
      case 66: {
        if ("layout/activity_pet_info_read_only_0".equals(tag)) {
          return new ActivityPetInfoReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_info_read_only is invalid. Received: "));
      }
      case 67: {
        if ("layout/activity_pet_info_setting_0".equals(tag)) {
          return new ActivityPetInfoSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_info_setting is invalid. Received: "));
      }
      case 68: {
        if ("layout/activity_pet_info_v2_0".equals(tag)) {
          return new ActivityPetInfoV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_info_v2 is invalid. Received: "));
      }
      case 69: {
        if ("layout/activity_pet_qrcode_0".equals(tag)) {
          return new ActivityPetQrcodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_qrcode is invalid. Received: "));
      }
      case 70: {
        if ("layout/activity_pet_tarot_0".equals(tag)) {
          Object viewsWithIds = ActivityPetTarotBindingImpl.sViewsWithIds;
          // 13 slots cover os[0] to os[12]. The shuffle view at os[8] must be a TarotShuffleView,
          // or the cast fails.
          Object[] os = ViewDataBinding.mapBindings(component, view, 13, null,
              ActivityPetTarotBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[12];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[11];
          ShapeableImageView view2 = (ShapeableImageView) os[2];
          TarotShuffleView view3 = (TarotShuffleView) os[8];
          Toolbar toolbar = (Toolbar) os[9];
          AppCompatTextView view4 = (AppCompatTextView) os[1];
          AppCompatTextView view5 = (AppCompatTextView) os[6];
          AppCompatTextView view6 = (AppCompatTextView) os[3];
          AppCompatTextView view7 = (AppCompatTextView) os[5];
          AppCompatTextView view8 = (AppCompatTextView) os[4];
          AppCompatTextView view9 = (AppCompatTextView) os[10];
          AppCompatTextView view10 = (AppCompatTextView) os[7];
          ActivityPetTarotBindingImpl impl = new ActivityPetTarotBindingImpl(component, view, view1, compat,
              view2, view3, toolbar, view4, view5, view6, view7, view8, view9, view10);
          impl.mDirtyFlags = -1L;
          impl.imageView.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.textView1.setTag(null);
          impl.textView3.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_pet_tarot is invalid. Received: "));
      }
      case 71: {
        if ("layout/activity_poop_bags_subscribe_0".equals(tag)) {
          return new ActivityPoopBagsSubscribeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_poop_bags_subscribe is invalid. Received: "));
      }
      case 72: {
        if ("layout/activity_redeem_gift_0".equals(tag)) {
          return new ActivityRedeemGiftBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_redeem_gift is invalid. Received: "));
      }
      case 73: {
        if ("layout/activity_register_option_0".equals(tag)) {
          Object viewsWithIds = ActivityRegisterOptionBindingImpl.sViewsWithIds;
          // 8 slots cover os[0] to os[7].
          Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
              ActivityRegisterOptionBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[5];
          Toolbar toolbar = (Toolbar) os[4];
          AppCompatTextView view2 = (AppCompatTextView) os[2];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[7];
          AppCompatTextView view5 = (AppCompatTextView) os[6];
          AppCompatTextView view6 = (AppCompatTextView) os[1];
          ActivityRegisterOptionBindingImpl impl = new ActivityRegisterOptionBindingImpl(component, view,
              view2, view3, view6);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.textView1.setTag(null);
          impl.textView2.setTag(null);
          impl.textView3.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_register_option is invalid. Received: "));
      }
      case 74: {
        if ("layout/activity_reminder_detail_0".equals(tag)) {
          return new ActivityReminderDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_reminder_detail is invalid. Received: "));
      }
      case 75: {
        if ("layout/activity_reminder_read_only_0".equals(tag)) {
          return new ActivityReminderReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_reminder_read_only is invalid. Received: "));
      }
      case 76: {
        if ("layout/activity_reminders_info_0".equals(tag)) {
          return new ActivityRemindersInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_reminders_info is invalid. Received: "));
      }
      case 77: {
        if ("layout/activity_reminders_list_0".equals(tag)) {
          Object viewsWithIds = ActivityRemindersListBindingImpl.sViewsWithIds;
          // 5 slots cover os[0] to os[4]. The index layout matches activity_notes_list: button at
          // 1, toolbar at 2, pager at 3, tabs at 4.
          Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityRemindersListBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[1];
          TabLayout layout = (TabLayout) os[4];
          Toolbar toolbar = (Toolbar) os[2];
          ViewPager2 pager = (ViewPager2) os[3];
          ActivityRemindersListBindingImpl impl = new ActivityRemindersListBindingImpl(component, view,
              button, layout, pager);
          impl.mDirtyFlags = -1L;
          impl.button.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_reminders_list is invalid. Received: "));
      }
      case 78: {
        if ("layout/activity_report_lost_0".equals(tag)) {
          return new ActivityReportLostBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_report_lost is invalid. Received: "));
      }
      case 79: {
        if ("layout/activity_scan_0".equals(tag)) {
          Object viewsWithIds = ActivityScanBindingImpl.sViewsWithIds;
          // 6 slots cover os[0] to os[5]. The scanner view sits at os[3] and is handed to the
          // constructor with the text view and frame layout.
          Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, ActivityScanBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[1];
          ImageView view2 = (ImageView) os[4];
          FrameLayout layout = (FrameLayout) os[2];
          ZXingView2 view3 = (ZXingView2) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[5];
          ActivityScanBindingImpl impl = new ActivityScanBindingImpl(component, view, view1, layout, view3);
          impl.mDirtyFlags = -1L;
          // Only the views handed to the constructor, plus the root, have their tags cleared here.
          impl.textView.setTag(null);
          impl.frameLayout.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_scan is invalid. Received: "));
      }
      case 80: {
        if ("layout/activity_set_date_0".equals(tag)) {
          return new ActivitySetDateBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_set_date is invalid. Received: "));
      }
      case 81: {
        if ("layout/activity_set_weight_0".equals(tag)) {
          return new ActivitySetWeightBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_set_weight is invalid. Received: "));
      }
      case 82: {
        if ("layout/activity_set_weight_wizard_0".equals(tag)) {
          return new ActivitySetWeightWizardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_set_weight_wizard is invalid. Received: "));
      }
      case 83: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_setting is invalid. Received: "));
      }
      case 84: {
        if ("layout/activity_stay_with_me_0".equals(tag)) {
          return new ActivityStayWithMeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_stay_with_me is invalid. Received: "));
      }
      case 85: {
        if ("layout/activity_tag_activation_code_0".equals(tag)) {
          return new ActivityTagActivationCodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_tag_activation_code is invalid. Received: "));
      }
      case 86: {
        if ("layout/activity_tag_main_0".equals(tag)) {
          return new ActivityTagMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_tag_main is invalid. Received: "));
      }
      case 87: {
        if ("layout/activity_tag_message_0".equals(tag)) {
          Object includes = ActivityTagMessageBindingImpl.sIncludes;
          // This layout has includes, so sIncludes is passed instead of null. At the include's
          // index, mapBindings returns that layout's binding rather than a plain View, which is
          // why os[6] is cast to ViewEmptyBinding below.
          Object[] os = ViewDataBinding.mapBindings(component, view, 11, ActivityTagMessageBindingImpl.sIncludes,
              ActivityTagMessageBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[9];
          ConstraintLayout layout = (ConstraintLayout) os[1];
          ConstraintLayout layout1 = (ConstraintLayout) os[8];
          ViewEmptyBinding binding = (ViewEmptyBinding) os[6];
          ShapeableImageView view2 = (ShapeableImageView) os[4];
          AppCompatEditText text = (AppCompatEditText) os[3];
          RecyclerView view3 = (RecyclerView) os[2];
          Toolbar toolbar = (Toolbar) os[10];
          AppCompatTextView view4 = (AppCompatTextView) os[5];
          View view5 = (View) os[7];
          ActivityTagMessageBindingImpl impl = new ActivityTagMessageBindingImpl(component, view, layout,
              binding, view2, text, view3, toolbar, view4, view5);
          // Assigned before the dirty flags and invalidateAll, so the callback is in place when
          // the first pass runs.
          impl.bindingCallback = new BindingCallback(impl, 13);
          impl.mDirtyFlags = -1L;
          impl.contentLayout.setTag(null);
          // Registers the included binding as contained in this one, so its rebind requests are
          // forwarded here. Skipping this would let the child schedule passes on its own, out of
          // step with the parent.
          impl.setContainedBinding(impl.emptyBinding);
          impl.imageView.setTag(null);
          impl.editText.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.textView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_tag_message is invalid. Received: "));
      }
      case 88: {
        if ("layout/activity_tag_scan_record_0".equals(tag)) {
          Object includes = ActivityTagScanRecordBindingImpl.sIncludes;
          // Two includes come back as bindings: os[6] as ViewEmptyBinding and os[7] as
          // ItemTagScanRecordBinding. The remaining slots up to os[13] are plain views, 14 in
          // total.
          Object[] os = ViewDataBinding.mapBindings(component, view, 14, ActivityTagScanRecordBindingImpl.sIncludes,
              ActivityTagScanRecordBindingImpl.sViewsWithIds);
          ViewEmptyBinding binding = (ViewEmptyBinding) os[6];
          FrameLayout layout = (FrameLayout) os[5];
          ItemTagScanRecordBinding binding1 = (ItemTagScanRecordBinding) os[7];
          ShapeableImageView view1 = (ShapeableImageView) os[1];
          AppCompatImageView view2 = (AppCompatImageView) os[12];
          RecyclerView view3 = (RecyclerView) os[4];
          Toolbar toolbar = (Toolbar) os[8];
          AppCompatTextView view4 = (AppCompatTextView) os[11];
          AppCompatTextView view5 = (AppCompatTextView) os[10];
          AppCompatTextView view6 = (AppCompatTextView) os[13];
          TextView view7 = (TextView) os[2];
          TextView view8 = (TextView) os[3];
          View view9 = (View) os[9];
          ActivityTagScanRecordBindingImpl impl = new ActivityTagScanRecordBindingImpl(component, view,
              binding, layout, binding1, view1, view2, view3, toolbar, view4, view5, view6, view7, view8,
              view9);
          impl.mDirtyFlags = -1L;
          // Each included binding is registered as contained before the first pass, so both
          // forward their rebinds to this binding.
          impl.setContainedBinding(impl.emptyBinding);
          impl.frameLayout.setTag(null);
          // The second include needs the same registration as emptyBinding. Leaving out either one
          // splits that child from this binding's rebind cycle.
          impl.setContainedBinding(impl.scanRecordBinding);
          impl.imageView.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.textView1.setTag(null);
          impl.textView2.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_tag_scan_record is invalid. Received: "));
      }
      case 89: {
        if ("layout/activity_tarot_archives_0".equals(tag)) {
          return new ActivityTarotArchivesBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_tarot_archives is invalid. Received: "));
      }
      case 90: {
        if ("layout/activity_tarot_result_0".equals(tag)) {
          return new ActivityTarotResultBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_tarot_result is invalid. Received: "));
      }
      case 91: {
        if ("layout/activity_vaccination_detail_0".equals(tag)) {
          return new ActivityVaccinationDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vaccination_detail is invalid. Received: "));
      }
      case 92: {
        if ("layout/activity_vaccination_read_only_0".equals(tag)) {
          return new ActivityVaccinationReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vaccination_read_only is invalid. Received: "));
      }
      case 93: {
        if ("layout/activity_vet_visit_detail_0".equals(tag)) {
          return new ActivityVetVisitDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vet_visit_detail is invalid. Received: "));
      }
      case 94: {
        if ("layout/activity_vet_visit_read_only_0".equals(tag)) {
          return new ActivityVetVisitReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vet_visit_read_only is invalid. Received: "));
      }
      case 95: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vip is invalid. Received: "));
      }
      case 96: {
        if ("layout/activity_vip_and_bags_0".equals(tag)) {
          return new ActivityVipAndBagsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vip_and_bags is invalid. Received: "));
      }
      case 97: {
        if ("layout/activity_vip_details_0".equals(tag)) {
          Object viewsWithIds = ActivityVipDetailsBindingImpl.sViewsWithIds;
          // 3 slots: the root at os[0], the list at os[1] and the toolbar at os[2].
          Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityVipDetailsBindingImpl.sViewsWithIds);
          // os[0] is both the root and the rootLayout constructor argument. Clearing rootLayout's
          // tag below therefore clears the root's tag, with no separate cast-and-clear as in the
          // other cases.
          ConstraintLayout layout = (ConstraintLayout) os[0];
          RecyclerView view1 = (RecyclerView) os[1];
          Toolbar toolbar = (Toolbar) os[2];
          ActivityVipDetailsBindingImpl impl = new ActivityVipDetailsBindingImpl(component, view, layout,
              view1);
          impl.mDirtyFlags = -1L;
          // Also clears the root view's mapping tag, because rootLayout is os[0].
          impl.rootLayout.setTag(null);
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vip_details is invalid. Received: "));
      }
      case 98: {
        if ("layout/activity_vip_records_0".equals(tag)) {
          Object viewsWithIds = ActivityVipRecordsBindingImpl.sViewsWithIds;
          // 4 slots: root, list, progress bar and toolbar at os[0] to os[3].
          Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
              ActivityVipRecordsBindingImpl.sViewsWithIds);
          ProgressBar bar = (ProgressBar) os[2];
          RecyclerView view1 = (RecyclerView) os[1];
          Toolbar toolbar = (Toolbar) os[3];
          ActivityVipRecordsBindingImpl impl = new ActivityVipRecordsBindingImpl(component, view, bar, view1);
          impl.mDirtyFlags = -1L;
          impl.progressBar.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_vip_records is invalid. Received: "));
      }
      case 99: {
        if ("layout/activity_waste_bag_setting_0".equals(tag)) {
          Object viewsWithIds = ActivityWasteBagSettingBindingImpl.sViewsWithIds;
          // 16 slots cover os[0] to os[15]; the highest index read is os[15].
          Object[] os = ViewDataBinding.mapBindings(component, view, 16, null,
              ActivityWasteBagSettingBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[10];
          ConstraintLayout layout = (ConstraintLayout) os[12];
          ConstraintLayout layout1 = (ConstraintLayout) os[14];
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          // os[0] is passed as rootLayout, so the rootLayout.setTag(null) call below covers the
          // root view.
          ConstraintLayout layout2 = (ConstraintLayout) os[0];
          QuantityControl control = (QuantityControl) os[5];
          QuantityControl control1 = (QuantityControl) os[7];
          SwitchMaterial material = (SwitchMaterial) os[3];
          SwitchMaterial material1 = (SwitchMaterial) os[8];
          Toolbar toolbar = (Toolbar) os[11];
          AppCompatTextView view2 = (AppCompatTextView) os[6];
          AppCompatTextView view3 = (AppCompatTextView) os[2];
          AppCompatTextView view4 = (AppCompatTextView) os[13];
          AppCompatTextView view5 = (AppCompatTextView) os[15];
          AppCompatTextView view6 = (AppCompatTextView) os[9];
          AppCompatTextView view7 = (AppCompatTextView) os[4];
          ActivityWasteBagSettingBindingImpl impl = new ActivityWasteBagSettingBindingImpl(component, view,
              button, view1, layout2, control, control1, material, material1, view2, view3, view6, view7);
          // Both helpers are assigned before the dirty flags and invalidateAll, so the first
          // binding pass finds them set.
          impl.viewBindingListener = new ViewBindingListener(impl, 11);
          impl.viewCallbackHandler = new ViewCallbackHandler(impl, 13);
          impl.mDirtyFlags = -1L;
          impl.button.setTag(null);
          impl.imageView.setTag(null);
          // Clears the root view's tag, because rootLayout is os[0].
          impl.rootLayout.setTag(null);
          impl.quantityControl1.setTag(null);
          impl.quantityControl2.setTag(null);
          impl.switchMaterial1.setTag(null);
          impl.switchMaterial2.setTag(null);
          impl.textView1.setTag(null);
          impl.textView2.setTag(null);
          impl.textView3.setTag(null);
          impl.textView4.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_waste_bag_setting is invalid. Received: "));
      }
      case 100: {
        if ("layout/activity_weight_question_0".equals(tag)) {
          return new ActivityWeightQuestionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.l(tag, "The tag for activity_weight_question is invalid. Received: "));
      }
    }
    // Reached for any id outside 51 to 100. Callers must check for null before using the result.
    return null;
  }
}
