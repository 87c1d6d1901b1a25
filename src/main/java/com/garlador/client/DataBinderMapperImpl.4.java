package com.garlador.client;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.concurrent.futures.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.data.BindingListener;
import com.garlador.client.databinding.DialogAddNotesBindingImpl;
import com.garlador.client.databinding.DialogAddOptionBindingImpl;
import com.garlador.client.databinding.DialogAddPetBindingImpl;
import com.garlador.client.databinding.DialogAiChatHistoryBindingImpl;
import com.garlador.client.databinding.DialogAppUpgradeBindingImpl;
import com.garlador.client.databinding.DialogBCardQrShareBindingImpl;
import com.garlador.client.databinding.DialogBadgeDetailsBindingImpl;
import com.garlador.client.databinding.DialogCardAddCustomInputBindingImpl;
import com.garlador.client.databinding.DialogCheckInSuccessfullBindingImpl;
import com.garlador.client.databinding.DialogFamilyNameInputBindingImpl;
import com.garlador.client.databinding.DialogFamilyPermissionBindingImpl;
import com.garlador.client.databinding.DialogObtaZoOperateBindingImpl;
import com.garlador.client.databinding.DialogFavoritesOperateBindingImpl;
import com.garlador.client.databinding.DialogFirstAgreementBindingImpl;
import com.garlador.client.databinding.DialogLevelBadgeDetailsBindingImpl;
import com.garlador.client.databinding.DialogMomentsPreviewOperateBindingImpl;
import com.garlador.client.databinding.DialogNormalTipBindingImpl;
import com.garlador.client.databinding.DialogPetBirthdayBindingImpl;
import com.garlador.client.databinding.DialogPetDocViewAllBindingImpl;
import com.garlador.client.databinding.DialogPetMemorialBindingImpl;
import com.garlador.client.databinding.DialogPetStayWithBindingImpl;
import com.garlador.client.databinding.DialogReminderTimeoutBindingImpl;
import com.garlador.client.databinding.DialogTarotCategoriesBindingImpl;
import com.garlador.client.databinding.DialogXxxPremiumBindingImpl;
import com.garlador.client.databinding.FragmentAchievementBadgesBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep1BindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep2BindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep3BindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep4BindingImpl;
import com.garlador.client.databinding.FragmentBcsRecordsBindingImpl;
import com.garlador.client.databinding.FragmentBcsStep1BindingImpl;
import com.garlador.client.databinding.FragmentBcsStep2BindingImpl;
import com.garlador.client.databinding.FragmentBcsStep3BindingImpl;
import com.garlador.client.databinding.FragmentCalendarBindingImpl;
import com.garlador.client.databinding.FragmentDiscoverBindingImpl;
import com.garlador.client.databinding.FragmentFamilyBindingImpl;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.databinding.FragmentLevelBadgesBindingImpl;
import com.garlador.client.databinding.FragmentNodesListBindingImpl;
import com.garlador.client.databinding.FragmentRemindersInfoBindingImpl;
import com.garlador.client.databinding.FragmentRemindersListBindingImpl;
import com.garlador.client.databinding.ItemAchievementSectionsListBindingImpl;
import com.garlador.client.databinding.ItemAiChatHistoryBindingImpl;
import com.garlador.client.databinding.ItemAiChatHistoryTitleBindingImpl;
import com.garlador.client.databinding.ItemAiChatLeftBindingImpl;
import com.garlador.client.databinding.ItemAiChatQuestionBindingImpl;
import com.garlador.client.databinding.ItemAiChatRightBindingImpl;
import com.garlador.client.databinding.ItemAiChatTitleBindingImpl;
import com.garlador.client.databinding.ItemCalleRixAddItemBindingImpl;
import com.garlador.client.databinding.ItemCalleRixItemBindingImpl;
import com.alrilin.indicatorseekbar.IndicatorSeekBar;
import com.alrilin.indicatorseekbar.IndicatorStayLayout;
import com.alrilin.ruleview.RuleView;

import app.databinding.BindingVariables;

import java.util.ArrayList;
import java.util.List;

import app.codec2.ReaderWriterHolder;
import moments.ObjectAdapter;
import app.ui.listeners.ListenerAdapter;
import binding2.MultiListener;

/**
 * Maps this module's internal layout ids to their generated binding classes and lists the mappers
 * of the other modules, so a single merged lookup covers layouts from every module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout ids run contiguously from 101 to 150. Each value must stay unique, since
   * two cases on the same value would not compile as distinct case labels.
   */
  private static final int LAYOUT_DIALOGADDNOTES = 101;

  private static final int LAYOUT_DIALOGADDOPTION = 102;

  private static final int LAYOUT_DIALOGADDPET = 103;

  private static final int LAYOUT_DIALOGAICHATHISTORY = 104;

  private static final int LAYOUT_DIALOGAPPUPGRADE = 105;

  private static final int LAYOUT_DIALOGBCARDQRSHARE = 106;

  private static final int LAYOUT_DIALOGBADGEDETAILS = 107;

  private static final int LAYOUT_DIALOGCARDADDCUSTOMINPUT = 108;

  private static final int LAYOUT_DIALOGCHECKINSUCCESSFULL = 109;

  private static final int LAYOUT_DIALOGFAMILYNAMEINPUT = 110;

  private static final int LAYOUT_DIALOGFAMILYPERMISSION = 111;

  private static final int LAYOUT_DIALOGFAMILYSHAREOPERATE = 112;

  private static final int LAYOUT_DIALOGFAVORITESOPERATE = 113;

  private static final int LAYOUT_DIALOGFIRSTAGREEMENT = 114;

  private static final int LAYOUT_DIALOGLEVELBADGEDETAILS = 115;

  private static final int LAYOUT_DIALOGMOMENTSPREVIEWOPERATE = 116;

  private static final int LAYOUT_DIALOGNORMALTIP = 117;

  private static final int LAYOUT_DIALOGPETBIRTHDAY = 118;

  private static final int LAYOUT_DIALOGPETDOCVIEWALL = 119;

  private static final int LAYOUT_DIALOGPETMEMORIAL = 120;

  private static final int LAYOUT_DIALOGPETSTAYWITH = 121;

  private static final int LAYOUT_DIALOGREMINDERTIMEOUT = 122;

  private static final int LAYOUT_DIALOGTAROTCATEGORIES = 123;

  private static final int LAYOUT_DIALOGXXXPREMIUM = 124;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTBADGES = 125;

  private static final int LAYOUT_FRAGMENTADDPETSTEP1 = 126;

  private static final int LAYOUT_FRAGMENTADDPETSTEP2 = 127;

  private static final int LAYOUT_FRAGMENTADDPETSTEP3 = 128;

  private static final int LAYOUT_FRAGMENTADDPETSTEP4 = 129;

  private static final int LAYOUT_FRAGMENTBCSRECORDS = 130;

  private static final int LAYOUT_FRAGMENTBCSSTEP1 = 131;

  private static final int LAYOUT_FRAGMENTBCSSTEP2 = 132;

  private static final int LAYOUT_FRAGMENTBCSSTEP3 = 133;

  private static final int LAYOUT_FRAGMENTCALENDAR = 134;

  private static final int LAYOUT_FRAGMENTDISCOVER = 135;

  private static final int LAYOUT_FRAGMENTFAMILY = 136;

  private static final int LAYOUT_FRAGMENTHOME = 137;

  private static final int LAYOUT_FRAGMENTLEVELBADGES = 138;

  private static final int LAYOUT_FRAGMENTNODESLIST = 139;

  private static final int LAYOUT_FRAGMENTREMINDERSINFO = 140;

  private static final int LAYOUT_FRAGMENTREMINDERSLIST = 141;

  private static final int LAYOUT_ITEMACHIEVEMENTSECTIONSLIST = 142;

  private static final int LAYOUT_ITEMAICHATHISTORY = 143;

  private static final int LAYOUT_ITEMAICHATHISTORYTITLE = 144;

  private static final int LAYOUT_ITEMAICHATLEFT = 145;

  private static final int LAYOUT_ITEMAICHATQUESTION = 146;

  private static final int LAYOUT_ITEMAICHATRIGHT = 147;

  private static final int LAYOUT_ITEMAICHATTITLE = 148;

  private static final int LAYOUT_ITEMAIPHOTOADDITEM = 149;

  private static final int LAYOUT_ITEMAIPHOTOITEM = 150;

  /**
   * Builds the binding for a root view already inflated from one of this module's layouts. The tag
   * is the root's layout tag, of the form "layout/<name>_0", and it must match the layout behind
   * internalId, or an IllegalArgumentException is thrown. Ids outside 101 to 150 match no case and
   * return null instead of throwing.
   */
  public static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case follows one pattern: check the tag, then collect the tagged views with
    // mapBindings, and construct the binding. It then marks every expression dirty, clears the
    // temporary tags, attaches the binding to the root and schedules a full rebind. The order
    // matters: dirtyFlags and any helper fields are set before invalidateAll.
    switch(internalId) {
      case  LAYOUT_DIALOGADDNOTES: {
        // Only the tag from the plain "layout" folder with the "_0" suffix is accepted. A root
        // tagged from any other resource folder fails this check.
        if ("layout/dialog_add_notes_0".equals(tag)) {
          Object viewsWithIds = DialogAddNotesBindingImpl.viewsWithIds;
          // The count 9 is the size of the returned array. Each bound or id-bearing view gets one
          // slot, with the root at index 0, so the valid indices here are 0 to 8. The casts below
          // depend on that slot order. If the layout's bound views change, the indices shift, and
          // a cast either fails with ClassCastException or picks up a different view.
          Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, DialogAddNotesBindingImpl.viewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[5];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[4];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[3];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[8];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) views[6];
          LinearLayoutCompat compat5 = (LinearLayoutCompat) views[7];
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          DialogAddNotesBindingImpl impl = new DialogAddNotesBindingImpl(component, view, button, compat,
              compat1, compat2, compat3, compat4, compat5);
          // Setting all 64 bits marks every binding expression as changed. The first pass then
          // evaluates all of them, not only those touched after construction.
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // This runs after the root's plain tag is cleared on the line above, so that clearing
          // cannot erase what this call attaches. Later lookups of the binding from its root view
          // rely on it.
          impl.setRootTag(view);
          // Schedules a rebind of every expression. Together with the all-set dirtyFlags, this
          // means the first pass covers the whole layout.
          impl.invalidateAll();
          return impl;
        }
        // Reached when the id matches but the tag does not, for example when the root came from a
        // different layout. Throwing here keeps the fixed-index casts from running over an
        // unrelated view hierarchy.
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_add_notes is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDOPTION: {
        if ("layout/dialog_add_option_0".equals(tag)) {
          Object viewsWithIds = DialogAddOptionBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DialogAddOptionBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) views[3];
          MaterialButton button1 = (MaterialButton) views[4];
          TextInputEditText text = (TextInputEditText) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          DialogAddOptionBindingImpl impl = new DialogAddOptionBindingImpl(component, view, button, button1,
              text);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_add_option is invalid. Received: "));
      }
      case  LAYOUT_DIALOGADDPET: {
        if ("layout/dialog_add_pet_0".equals(tag)) {
          Object viewsWithIds = DialogAddPetBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogAddPetBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) views[5];
          MaterialButton button1 = (MaterialButton) views[4];
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          DialogAddPetBindingImpl impl = new DialogAddPetBindingImpl(component, view, button, button1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_add_pet is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAICHATHISTORY: {
        if ("layout/dialog_ai_chat_history_0".equals(tag)) {
          // This binding's constructor does its own view mapping and setup, so the case only
          // checks the tag and hands over the root and component.
          return new DialogAiChatHistoryBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_ai_chat_history is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAPPUPGRADE: {
        if ("layout/dialog_app_upgrade_0".equals(tag)) {
          return new DialogAppUpgradeBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_app_upgrade is invalid. Received: "));
      }
      case  LAYOUT_DIALOGBCARDQRSHARE: {
        if ("layout/dialog_b_card_qr_share_0".equals(tag)) {
          return new DialogBCardQrShareBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_b_card_qr_share is invalid. Received: "));
      }
      case  LAYOUT_DIALOGBADGEDETAILS: {
        if ("layout/dialog_badge_details_0".equals(tag)) {
          // Passing null for both the include and id tables means only views carrying binding tags
          // are collected. The count 7 gives slots 0 to 6, with the root at 0.
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, null);
          AppCompatImageView view1 = (AppCompatImageView) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          AppCompatTextView view5 = (AppCompatTextView) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[4];
          DialogBadgeDetailsBindingImpl impl = new DialogBadgeDetailsBindingImpl(component, view, view1,
              view2, view3, view4, view5, view6);
          impl.dirtyFlags = -1L;
          // Each bound view has its tag cleared once mapped. It therefore no longer carries the
          // temporary marker that mapBindings read, and it starts with no tag.
          impl.firstImageView.setTag(null);
          impl.secondImageView.setTag(null);
          impl.thirdImageView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.thirdTextView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_badge_details is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCARDADDCUSTOMINPUT: {
        if ("layout/dialog_card_add_custom_input_0".equals(tag)) {
          return new DialogCardAddCustomInputBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_card_add_custom_input is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHECKINSUCCESSFULL: {
        if ("layout/dialog_check_in_successfull_0".equals(tag)) {
          return new DialogCheckInSuccessfullBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_check_in_successfull is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFAMILYNAMEINPUT: {
        if ("layout/dialog_family_name_input_0".equals(tag)) {
          Object viewsWithIds = DialogFamilyNameInputBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
              DialogFamilyNameInputBindingImpl.viewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[3];
          MaterialButton button1 = (MaterialButton) views[2];
          AppCompatEditText text = (AppCompatEditText) views[1];
          AppCompatTextView view1 = (AppCompatTextView) views[4];
          DialogFamilyNameInputBindingImpl impl = new DialogFamilyNameInputBindingImpl(component, view,
              button1, text);
          // The listener is stored before the first rebind is scheduled by invalidateAll, so the
          // field is already set when that pass runs.
          impl.bindingListener = new BindingListener(impl, 13);
          impl.dirtyFlags = -1L;
          impl.materialButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.editText.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_family_name_input is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFAMILYPERMISSION: {
        if ("layout/dialog_family_permission_0".equals(tag)) {
          Object viewsWithIds = DialogFamilyPermissionBindingImpl.viewsWithIds;
          // Fifteen slots, 0 to 14, with slot 0 cast to ConstraintLayout as the root and slot 1 as
          // a second ConstraintLayout inside it.
          Object[] views = ViewDataBinding.mapBindings(component, view, 15, null,
              DialogFamilyPermissionBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) views[13];
          ConstraintLayout layout = (ConstraintLayout) views[1];
          AppCompatImageView view1 = (AppCompatImageView) views[10];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          AppCompatImageView view3 = (AppCompatImageView) views[8];
          AppCompatImageView view4 = (AppCompatImageView) views[6];
          NestedScrollView view5 = (NestedScrollView) views[3];
          AppCompatTextView view6 = (AppCompatTextView) views[7];
          AppCompatTextView view7 = (AppCompatTextView) views[12];
          AppCompatTextView view8 = (AppCompatTextView) views[9];
          AppCompatTextView view9 = (AppCompatTextView) views[5];
          AppCompatTextView view10 = (AppCompatTextView) views[11];
          AppCompatTextView view11 = (AppCompatTextView) views[2];
          AppCompatImageView view12 = (AppCompatImageView) views[14];
          DialogFamilyPermissionBindingImpl impl = new DialogFamilyPermissionBindingImpl(component, view, 0);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_family_permission is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFAMILYSHAREOPERATE: {
        if ("layout/dialog_family_share_operate_0".equals(tag)) {
          Object viewsWithIds = DialogObtaZoOperateBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
              DialogObtaZoOperateBindingImpl.viewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          DialogObtaZoOperateBindingImpl impl = new DialogObtaZoOperateBindingImpl(component, view,
              view1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.textView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_family_share_operate is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFAVORITESOPERATE: {
        if ("layout/dialog_favorites_operate_0".equals(tag)) {
          // Two slots: slot 0 is the LinearLayoutCompat root and slot 1 the only bound text view.
          // There is no id table, so only tagged views are collected.
          Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          DialogFavoritesOperateBindingImpl impl = new DialogFavoritesOperateBindingImpl(component, view,
              view1);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) views[0]).setTag(null);
          impl.textView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_favorites_operate is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFIRSTAGREEMENT: {
        if ("layout/dialog_first_agreement_0".equals(tag)) {
          return new DialogFirstAgreementBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_first_agreement is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLEVELBADGEDETAILS: {
        if ("layout/dialog_level_badge_details_0".equals(tag)) {
          return new DialogLevelBadgeDetailsBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_level_badge_details is invalid. Received: "));
      }
      case  LAYOUT_DIALOGMOMENTSPREVIEWOPERATE: {
        if ("layout/dialog_moments_preview_operate_0".equals(tag)) {
          Object viewsWithIds = DialogMomentsPreviewOperateBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
              DialogMomentsPreviewOperateBindingImpl.viewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[3];
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          DialogMomentsPreviewOperateBindingImpl impl = new DialogMomentsPreviewOperateBindingImpl(component,
              view, view1, view2);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_moments_preview_operate is invalid. Received: "));
      }
      case  LAYOUT_DIALOGNORMALTIP: {
        if ("layout/dialog_normal_tip_0".equals(tag)) {
          Object viewsWithIds = DialogNormalTipBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, DialogNormalTipBindingImpl.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[5];
          AppCompatImageView view2 = (AppCompatImageView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[6];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
          AppCompatTextView view4 = (AppCompatTextView) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          DialogNormalTipBindingImpl impl = new DialogNormalTipBindingImpl(component, view, view1, view2,
              view3, view4, view5);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_normal_tip is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPETBIRTHDAY: {
        if ("layout/dialog_pet_birthday_0".equals(tag)) {
          return new DialogPetBirthdayBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_pet_birthday is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPETDOCVIEWALL: {
        if ("layout/dialog_pet_doc_view_all_0".equals(tag)) {
          Object viewsWithIds = DialogPetDocViewAllBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
              DialogPetDocViewAllBindingImpl.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          DialogPetDocViewAllBindingImpl impl = new DialogPetDocViewAllBindingImpl(component, view, view1,
              view2);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_pet_doc_view_all is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPETMEMORIAL: {
        if ("layout/dialog_pet_memorial_0".equals(tag)) {
          Object viewsWithIds = DialogPetMemorialBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, DialogPetMemorialBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) views[5];
          AppCompatImageView view1 = (AppCompatImageView) views[6];
          ShapeableImageView view2 = (ShapeableImageView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[4];
          AppCompatImageView view4 = (AppCompatImageView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          DialogPetMemorialBindingImpl impl = new DialogPetMemorialBindingImpl(component, view, button, view1,
              view2);
          impl.dirtyFlags = -1L;
          impl.shapeableImageView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_pet_memorial is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPETSTAYWITH: {
        if ("layout/dialog_pet_stay_with_0".equals(tag)) {
          Object viewsWithIds = DialogPetStayWithBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, DialogPetStayWithBindingImpl.viewsWithIds);
          ShapeableImageView view1 = (ShapeableImageView) views[4];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          ShapeableImageView view3 = (ShapeableImageView) views[3];
          AppCompatImageView view4 = (AppCompatImageView) views[5];
          AppCompatTextView view5 = (AppCompatTextView) views[2];
          AppCompatTextView view6 = (AppCompatTextView) views[1];
          DialogPetStayWithBindingImpl impl = new DialogPetStayWithBindingImpl(component, view, view1, view2,
              view3, view4, view5, view6);
          impl.dirtyFlags = -1L;
          impl.firstShapeableImageView.setTag(null);
          impl.secondShapeableImageView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_pet_stay_with is invalid. Received: "));
      }
      case  LAYOUT_DIALOGREMINDERTIMEOUT: {
        if ("layout/dialog_reminder_timeout_0".equals(tag)) {
          Object viewsWithIds = DialogReminderTimeoutBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 9, null,
              DialogReminderTimeoutBindingImpl.viewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[7];
          MaterialButton button1 = (MaterialButton) views[4];
          MaterialButton button2 = (MaterialButton) views[5];
          ConstraintLayout layout = (ConstraintLayout) views[8];
          ShapeableImageView view1 = (ShapeableImageView) views[6];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          DialogReminderTimeoutBindingImpl impl = new DialogReminderTimeoutBindingImpl(component, view,
              button, button1, button2, view1, view2, view3, view4);
          impl.dirtyFlags = -1L;
          impl.imageButton.setTag(null);
          impl.firstButton.setTag(null);
          impl.secondButton.setTag(null);
          impl.shapeableImageView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.thirdTextView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_reminder_timeout is invalid. Received: "));
      }
      case  LAYOUT_DIALOGTAROTCATEGORIES: {
        if ("layout/dialog_tarot_categories_0".equals(tag)) {
          return new DialogTarotCategoriesBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_tarot_categories is invalid. Received: "));
      }
      case  LAYOUT_DIALOGXXXPREMIUM: {
        if ("layout/dialog_xxx_premium_0".equals(tag)) {
          Object viewsWithIds = DialogXxxPremiumBindingImpl.viewsWithIds;
          // Twelve slots, 0 to 11. Slot 3 is cast only to View, so any view type is accepted
          // there, while the other slots need the exact classes named.
          Object[] views = ViewDataBinding.mapBindings(component, view, 12, null, DialogXxxPremiumBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) views[10];
          AppCompatImageView view1 = (AppCompatImageView) views[11];
          ConstraintLayout layout = (ConstraintLayout) views[2];
          ShapeableImageView view2 = (ShapeableImageView) views[5];
          AppCompatImageView view3 = (AppCompatImageView) views[4];
          AppCompatImageView view4 = (AppCompatImageView) views[6];
          AppCompatImageView view5 = (AppCompatImageView) views[1];
          AppCompatTextView view6 = (AppCompatTextView) views[9];
          AppCompatTextView view7 = (AppCompatTextView) views[8];
          AppCompatTextView view8 = (AppCompatTextView) views[7];
          View view9 = (View) views[3];
          DialogXxxPremiumBindingImpl impl = new DialogXxxPremiumBindingImpl(component, view, view9);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for dialog_xxx_premium is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTBADGES: {
        if ("layout/fragment_achievement_badges_0".equals(tag)) {
          // This is a one-slot array with the root at slot 0, cast straight to RecyclerView. The
          // root element of this layout must therefore itself be a RecyclerView, with no wrapping
          // container.
          RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentAchievementBadgesBindingImpl impl = new FragmentAchievementBadgesBindingImpl(component,
              view, view1);
          impl.dirtyFlags = -1L;
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_achievement_badges is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDPETSTEP1: {
        if ("layout/fragment_add_pet_step1_0".equals(tag)) {
          return new FragmentAddPetStep1BindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_add_pet_step1 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDPETSTEP2: {
        if ("layout/fragment_add_pet_step2_0".equals(tag)) {
          Object includes = FragmentAddPetStep2BindingImpl.includes;
          // The includes table makes mapBindings place the binding of each included layout in its
          // slot instead of a view. That is why slots 6 to 8 are cast to ViewFormTitleBinding. Of
          // the 10 slots, 0 is the NestedScrollView root, 1 a ConstraintLayout, and 2 to 5 and 9
          // are plain views.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10, FragmentAddPetStep2BindingImpl.includes,
              FragmentAddPetStep2BindingImpl.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[4];
          TextInputEditText text = (TextInputEditText) views[2];
          SwitchMaterial material = (SwitchMaterial) views[5];
          ViewFormTitleBinding binding = (ViewFormTitleBinding) views[7];
          ViewFormTitleBinding binding1 = (ViewFormTitleBinding) views[8];
          AppCompatTextView view3 = (AppCompatTextView) views[9];
          ViewFormTitleBinding binding2 = (ViewFormTitleBinding) views[6];
          FragmentAddPetStep2BindingImpl impl = new FragmentAddPetStep2BindingImpl(component, view, view1,
              view2, text, material, binding, binding1, binding2);
          // Both helper fields are created before dirtyFlags and invalidateAll, so they already
          // exist when the first binding pass runs.
          impl.objectAdapter = new ObjectAdapter(impl, 13);
          impl.listenerAdapter = new ListenerAdapter(impl, 13);
          impl.dirtyFlags = -1L;
          // These two views are left with the literal tags "2" and "1" instead of being cleared
          // like the others. Code that reads getTag() on them after setup sees these strings.
          impl.firstTextView.setTag("2");
          impl.secondTextView.setTag("1");
          impl.editText.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          impl.switchMaterial.setTag(null);
          // Each included binding is registered as contained. Rebind requests raised by an include
          // are then routed through this binding rather than handled on their own. All three are
          // registered before invalidateAll, so the first pass already sees them.
          impl.setContainedBinding(impl.firstTitleBinding);
          impl.setContainedBinding(impl.secondTitleBinding);
          impl.setContainedBinding(impl.thirdTitleBinding);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_add_pet_step2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDPETSTEP3: {
        if ("layout/fragment_add_pet_step3_0".equals(tag)) {
          Object includes = FragmentAddPetStep3BindingImpl.includes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, FragmentAddPetStep3BindingImpl.includes,
              null);
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          ViewFormTitleBinding binding = (ViewFormTitleBinding) views[6];
          ViewFormTitleBinding binding1 = (ViewFormTitleBinding) views[5];
          FragmentAddPetStep3BindingImpl impl = new FragmentAddPetStep3BindingImpl(component, view, view1,
              view2, view3, binding, binding1);
          impl.dirtyFlags = -1L;
          // As in step 2, these views keep the literal tags "false", "true" and "3" after setup
          // rather than losing their tags.
          impl.firstTextView.setTag("false");
          impl.secondTextView.setTag("true");
          impl.thirdTextView.setTag("3");
          ((NestedScrollView) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          impl.setContainedBinding(impl.firstTitleBinding);
          impl.setContainedBinding(impl.secondTitleBinding);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_add_pet_step3 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDPETSTEP4: {
        if ("layout/fragment_add_pet_step4_0".equals(tag)) {
          Object includes = FragmentAddPetStep4BindingImpl.includes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, FragmentAddPetStep4BindingImpl.includes,
              null);
          TextInputEditText text = (TextInputEditText) views[3];
          TextInputEditText text1 = (TextInputEditText) views[2];
          ViewFormTitleBinding binding = (ViewFormTitleBinding) views[5];
          ViewFormTitleBinding binding1 = (ViewFormTitleBinding) views[4];
          FragmentAddPetStep4BindingImpl impl = new FragmentAddPetStep4BindingImpl(component, view, text,
              text1, binding, binding1);
          // As in step 2, the helper fields are assigned before the first rebind is scheduled,
          // keeping them non-null during that pass.
          impl.multiListener = new MultiListener(impl, 13);
          impl.readerWriterHolder = new ReaderWriterHolder(impl, 11);
          impl.dirtyFlags = -1L;
          impl.firstEditText.setTag(null);
          impl.secondEditText.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          impl.setContainedBinding(impl.firstTitleBinding);
          impl.setContainedBinding(impl.secondTitleBinding);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_add_pet_step4 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBCSRECORDS: {
        if ("layout/fragment_bcs_records_0".equals(tag)) {
          Object viewsWithIds = FragmentBcsRecordsBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FragmentBcsRecordsBindingImpl.viewsWithIds);
          LineChart chart = (LineChart) views[1];
          RecyclerView view1 = (RecyclerView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          FragmentBcsRecordsBindingImpl impl = new FragmentBcsRecordsBindingImpl(component, view, chart,
              view1, view2);
          impl.dirtyFlags = -1L;
          impl.lineChart.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_bcs_records is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBCSSTEP1: {
        if ("layout/fragment_bcs_step1_0".equals(tag)) {
          return new FragmentBcsStep1BindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_bcs_step1 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBCSSTEP2: {
        if ("layout/fragment_bcs_step2_0".equals(tag)) {
          Object viewsWithIds = FragmentBcsStep2BindingImpl.viewsWithIds;
          // Thirteen slots, 0 to 12. The casts mix library widgets, a pager and a plain View, so
          // each slot's element type in the layout must stay as cast here.
          Object[] views = ViewDataBinding.mapBindings(component, view, 13, null, FragmentBcsStep2BindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) views[8];
          ShapeableImageView view1 = (ShapeableImageView) views[1];
          IndicatorStayLayout layout = (IndicatorStayLayout) views[10];
          RuleView view2 = (RuleView) views[12];
          IndicatorSeekBar bar = (IndicatorSeekBar) views[5];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          AppCompatTextView view4 = (AppCompatTextView) views[11];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          AppCompatTextView view6 = (AppCompatTextView) views[6];
          AppCompatTextView view7 = (AppCompatTextView) views[7];
          ViewPager2 pager = (ViewPager2) views[4];
          View view8 = (View) views[9];
          FragmentBcsStep2BindingImpl impl = new FragmentBcsStep2BindingImpl(component, view, button, view1,
              view2, bar, view3, view5, view6, view7, pager, view8);
          impl.dirtyFlags = -1L;
          impl.button.setTag(null);
          impl.shapeableImageView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.seekBar.setTag(null);
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.thirdTextView.setTag(null);
          impl.fourthTextView.setTag(null);
          impl.viewPager.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_bcs_step2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBCSSTEP3: {
        if ("layout/fragment_bcs_step3_0".equals(tag)) {
          return new FragmentBcsStep3BindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_bcs_step3 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_calendar is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_discover is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFAMILY: {
        if ("layout/fragment_family_0".equals(tag)) {
          return new FragmentFamilyBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_family is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_home is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLEVELBADGES: {
        if ("layout/fragment_level_badges_0".equals(tag)) {
          Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
          RecyclerView view1 = (RecyclerView) views[1];
          FragmentLevelBadgesBindingImpl impl = new FragmentLevelBadgesBindingImpl(component, view, view1);
          impl.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_level_badges is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTNODESLIST: {
        if ("layout/fragment_nodes_list_0".equals(tag)) {
          Object includes = FragmentNodesListBindingImpl.includes;
          // With an include table but no id table, the count 3 gives the root at slot 0, the
          // RecyclerView at 1 and the included ViewEmptyBinding at 2.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, FragmentNodesListBindingImpl.includes, null);
          ViewEmptyBinding binding = (ViewEmptyBinding) views[2];
          RecyclerView view1 = (RecyclerView) views[1];
          FragmentNodesListBindingImpl impl = new FragmentNodesListBindingImpl(component, view, binding,
              view1);
          impl.dirtyFlags = -1L;
          // The include is registered as contained before invalidateAll, so the first pass already
          // routes its rebinds through this binding.
          impl.setContainedBinding(impl.emptyBinding);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_nodes_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREMINDERSINFO: {
        if ("layout/fragment_reminders_info_0".equals(tag)) {
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, null);
          RecyclerView view1 = (RecyclerView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          FragmentRemindersInfoBindingImpl impl = new FragmentRemindersInfoBindingImpl(component, view, view1,
              view2, view3);
          impl.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_reminders_info is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREMINDERSLIST: {
        if ("layout/fragment_reminders_list_0".equals(tag)) {
          Object includes = FragmentRemindersListBindingImpl.includes;
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, FragmentRemindersListBindingImpl.includes,
              null);
          ViewEmptyBinding binding = (ViewEmptyBinding) views[2];
          RecyclerView view1 = (RecyclerView) views[1];
          FragmentRemindersListBindingImpl impl = new FragmentRemindersListBindingImpl(component, view,
              binding, view1);
          impl.dirtyFlags = -1L;
          impl.setContainedBinding(impl.emptyBinding);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for fragment_reminders_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMACHIEVEMENTSECTIONSLIST: {
        if ("layout/item_achievement_sections_list_0".equals(tag)) {
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, null);
          RecyclerView view1 = (RecyclerView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          ItemAchievementSectionsListBindingImpl impl = new ItemAchievementSectionsListBindingImpl(component,
              view, view1, view2);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.textView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_achievement_sections_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATHISTORY: {
        if ("layout/item_ai_chat_history_0".equals(tag)) {
          return new ItemAiChatHistoryBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_chat_history is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATHISTORYTITLE: {
        if ("layout/item_ai_chat_history_title_0".equals(tag)) {
          return new ItemAiChatHistoryTitleBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_chat_history_title is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATLEFT: {
        if ("layout/item_ai_chat_left_0".equals(tag)) {
          return new ItemAiChatLeftBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_chat_left is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATQUESTION: {
        if ("layout/item_ai_chat_question_0".equals(tag)) {
          return new ItemAiChatQuestionBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_chat_question is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATRIGHT: {
        if ("layout/item_ai_chat_right_0".equals(tag)) {
          return new ItemAiChatRightBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_chat_right is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATTITLE: {
        if ("layout/item_ai_chat_title_0".equals(tag)) {
          return new ItemAiChatTitleBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_chat_title is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOADDITEM: {
        if ("layout/item_ai_photo_add_item_0".equals(tag)) {
          return new ItemCalleRixAddItemBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_photo_add_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOITEM: {
        if ("layout/item_ai_photo_item_0".equals(tag)) {
          return new ItemCalleRixItemBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(a_2.l(tag, "The tag for item_ai_photo_item is invalid. Received: "));
      }
    }
    // Ids not handled by any case, including those belonging to other modules' layouts, leave the
    // switch and get null rather than an exception.
    return null;
  }

  /**
   * Returns the base adapter mapper and the mappers of the other modules. A module missing from
   * this list is not reached through this mapper, so its layouts would not be bound by it.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 22 equals the number of mappers added below. Adding another mapper only grows
    // the list, so the number is a sizing hint, not a limit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.activities.DataBinderMapperImpl());
    result.add(new com.garlador.client.analytics.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.collar.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.device.DataBinderMapperImpl());
    result.add(new com.garlador.client.gromore.DataBinderMapperImpl());
    result.add(new com.garlador.client.im.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.shanyan.DataBinderMapperImpl());
    result.add(new com.garlador.client.map.tencent.DataBinderMapperImpl());
    result.add(new com.garlador.client.meitu.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.aldevex.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.screenwdget.DataBinderMapperImpl());
    result.add(new com.garlador.client.tarot.DataBinderMapperImpl());
    result.add(new com.alrilin.pageindicatorview.DataBinderMapperImpl());
    result.add(new com.alrilin.ruleview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name, presumably for messages and lookups that need
   * readable variable names.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Resolves a variable id to its name through the shared BindingVariables table. The cast
    // requires every stored value to be a String.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }
}
