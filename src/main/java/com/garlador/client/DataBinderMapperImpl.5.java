package com.garlador.client;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.databinding.ItemCalleRixShareBindingImpl;
import com.garlador.client.databinding.ItemCallerixTagEventsBindingImpl;
import com.garlador.client.databinding.ItemCallerixTagPetsBindingImpl;
import com.garlador.client.databinding.ItemBCardCustomBindingImpl;
import com.garlador.client.databinding.ItemBCardInfoExAddBindingImpl;
import com.garlador.client.databinding.ItemBCardInfoExBindingImpl;
import com.garlador.client.databinding.ItemBCardInfoExReadyOnlyBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.databinding.ItemBadgesListBindingImpl;
import com.garlador.client.databinding.ItemBcsRecordListBindingImpl;
import com.garlador.client.databinding.ItemCalendarEmptyTodayBindingImpl;
import com.garlador.client.databinding.ItemCalendarHeadBindingImpl;
import com.garlador.client.databinding.ItemCalendarHeadTitleBindingImpl;
import com.garlador.client.databinding.ItemCalendarListHeadBindingImpl;
import com.garlador.client.databinding.ItemCalendarMoodBindingImpl;
import com.garlador.client.databinding.ItemCalendarNoteBindingImpl;
import com.garlador.client.databinding.ItemCalendarReminderLaterBindingImpl;
import com.garlador.client.databinding.ItemCalendarReminderTodayBindingImpl;
import com.garlador.client.databinding.ItemCameraSoundBindingImpl;
import com.garlador.client.databinding.ItemCheckInDayBindingImpl;
import com.garlador.client.databinding.ItemClickSoundBindingImpl;
import com.garlador.client.databinding.ItemCouponsListBindingImpl;
import com.garlador.client.databinding.ItemDeviceAddBindingImpl;
import com.garlador.client.databinding.ItemDeviceTagBindingImpl;
import com.garlador.client.databinding.ItemDocUploadBindingImpl;
import com.garlador.client.databinding.ItemFamilyBirthdayBindingImpl;
import com.garlador.client.databinding.ItemFamilyPetListBindingImpl;
import com.garlador.client.databinding.ItemObtaZoContentBindingImpl;
import com.garlador.client.databinding.ItemObtaZoHeadBindingImpl;
import com.garlador.client.databinding.ItemObtaZoMainBindingImpl;
import com.garlador.client.databinding.ItemFamilyStayWithMeBindingImpl;
import com.garlador.client.databinding.ItemFamilyWeightBindingImpl;
import com.garlador.client.databinding.ItemGrowthMilestoneBindingImpl;
import com.garlador.client.databinding.ItemGuidePageBindingImpl;
import com.garlador.client.databinding.ItemHotBreedBindingImpl;
import com.garlador.client.databinding.ItemImagesPreviewBindingImpl;
import com.garlador.client.databinding.ItemLevelBadgesListBindingImpl;
import com.garlador.client.databinding.ItemLostBannerBindingImpl;
import com.garlador.client.databinding.ItemLostPetRecordsListBindingImpl;
import com.garlador.client.databinding.ItemMemberBadgesSectionBindingImpl;
import com.garlador.client.databinding.ItemMemorialDateBindingImpl;
import com.garlador.client.databinding.ItemMomentsContentBindingImpl;
import com.garlador.client.databinding.ItemMomentsHeadBindingImpl;
import com.garlador.client.databinding.ItemMyFavoritesListBindingImpl;
import com.garlador.client.databinding.ItemNotesListBindingImpl;
import com.garlador.client.databinding.ItemNotesTypeBindingImpl;
import com.garlador.client.databinding.ItemNotificationsArtBindingImpl;
import com.garlador.client.databinding.ItemNotificationsFamilyInvitationBindingImpl;
import com.garlador.client.databinding.ItemNotificationsFriendRequestBindingImpl;
import com.garlador.client.databinding.ItemNotificationsListBindingImpl;
import com.garlador.client.databinding.ItemNotificationsNotifBindingImpl;
import com.garlador.client.databinding.ItemOrderFreeGoodsBindingImpl;
import com.garlador.client.databinding.ItemOrderGoodsBindingImpl;
import com.garlador.client.databinding.ItemOrderPriceListBindingImpl;
import com.garlador.client.databinding.ItemOrderRecordsListBindingImpl;
import com.garlador.client.databinding.ItemPetCardBindingImpl;
import com.garlador.client.databinding.ItemPetColorOptionBindingImpl;
import com.garlador.client.databinding.ItemPetDocBrandOptionBindingImpl;
import com.garlador.client.databinding.ItemPetInfoV2ContentBindingImpl;
import com.garlador.client.databinding.ItemPetInfoV2HeadBindingImpl;
import com.garlador.client.databinding.ItemPetInfoV2LineBindingImpl;
import com.garlador.client.databinding.ItemPetsHomeBindingImpl;
import com.garlador.client.databinding.ItemPetsListBindingImpl;
import com.garlador.client.databinding.ItemPicUploadAddBindingImpl;
import com.garlador.client.databinding.ItemPicUploadBindingImpl;
import com.garlador.client.databinding.ItemQuestionBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftFixListBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftOptioalSubListBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftOptionalListBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftOptionalSelectedListBindingImpl;
import com.garlador.client.databinding.ItemRemindersInfoBindingImpl;
import com.garlador.client.databinding.ItemRemindersListBindingImpl;
import com.garlador.client.databinding.ItemRemindersTypeBindingImpl;
import com.garlador.client.databinding.ItemTagMessageLeftBindingImpl;
import com.garlador.client.databinding.ItemTagMessageRightBindingImpl;
import com.garlador.client.databinding.ItemTagScanRecordBindingImpl;
import com.garlador.client.databinding.ItemTarotArchivesBindingImpl;
import com.garlador.client.databinding.ItemTarotCategoryBindingImpl;
import com.garlador.client.databinding.ItemTarotResultContentBindingImpl;
import com.garlador.client.databinding.ItemTarotResultEndBindingImpl;
import com.garlador.client.databinding.ItemTarotResultTitleBindingImpl;
import com.garlador.client.databinding.ItemTaskNormalListBindingImpl;
import com.garlador.client.databinding.ItemTaskReminderListBindingImpl;
import com.garlador.client.databinding.ItemTestingBcsBindingImpl;
import com.garlador.client.databinding.ItemTriviaArticleBannerBindingImpl;
import com.garlador.client.databinding.ItemVipImgListBindingImpl;
import com.garlador.client.databinding.ItemVipRecordsListBindingImpl;
import com.garlador.client.databinding.ItemVipReviewListBindingImpl;
import com.garlador.client.databinding.ItemWeightRecordListBindingImpl;
import com.garlador.client.databinding.ViewClickerTipStepBindingImpl;
import com.garlador.client.databinding.ViewNoteContentImgBindingImpl;
import com.garlador.client.databinding.ViewNoteContentItemBindingImpl;
import com.garlador.client.databinding.ViewNoteDetailHeadBindingImpl;
import com.garlador.client.databinding.ViewPetInfoContentItemBindingImpl;
import com.garlador.client.databinding.ViewQWelcomeBindingImpl;
import com.garlador.client.databinding.ViewWalkRankBindingImpl;
import com.garlador.client.databinding.WidgetCalendarHeadImageBindingImpl;
import com.garlador.client.databinding.WidgetVipBagsTitleBindingImpl;
import com.garlador.client.widget.order.PriceView;

/**
 * Maps layout resource ids to their binding classes, checking that each inflated root carries the
 * tag of the layout it is bound as.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal layout indices, starting at 1.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(248);

  /**
   * Builds the binding for a single root view inflated from layoutId. It throws RuntimeException
   * for a known layout whose root has no tag, and IllegalArgumentException for a tag naming a
   * different layout. It returns null for an id this mapper does not handle.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and stored indices start at 1. A
    // result of 0 therefore means this mapper does not handle the layout id, and the method falls
    // through to return null without reading the view's tag.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout id. A view without a tag cannot be matched against
      // any case, so it is rejected before the switch with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      if (group == 0) {
        // Group 0 covers indices 1 to 50.
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Group 1 covers indices 51 to 100.
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Group 2 covers indices 101 to 150.
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers indices 151 to 200 and is switched on directly here rather than through a
      // helper.
      if (group == 3) {
        switch(localizedLayoutId) {
          case 151: {
            // Each case accepts only the tag "layout/<name>_0" for its own layout. A tag from
            // another layout, or a tag that is not a String, fails equals and throws
            // IllegalArgumentException rather than building the wrong binding class.
            if ("layout/item_ai_photo_share_0".equals(tag)) {
              // For this layout, the binding's own (View, DataBindingComponent) constructor does
              // the view mapping, so only the tag is checked here.
              return new ItemCalleRixShareBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_ai_photo_share is invalid. Received: "));
          }
          case 152: {
            if ("layout/item_callerix_tag_events_0".equals(tag)) {
              return new ItemCallerixTagEventsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_callerix_tag_events is invalid. Received: "));
          }
          case 153: {
            if ("layout/item_callerix_tag_pets_0".equals(tag)) {
              return new ItemCallerixTagPetsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_callerix_tag_pets is invalid. Received: "));
          }
          case 154: {
            if ("layout/item_b_card_custom_0".equals(tag)) {
              return new ItemBCardCustomBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_b_card_custom is invalid. Received: "));
          }
          case 155: {
            if ("layout/item_b_card_info_ex_0".equals(tag)) {
              return new ItemBCardInfoExBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_b_card_info_ex is invalid. Received: "));
          }
          case 156: {
            if ("layout/item_b_card_info_ex_add_0".equals(tag)) {
              return new ItemBCardInfoExAddBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_b_card_info_ex_add is invalid. Received: "));
          }
          case 157: {
            if ("layout/item_b_card_info_ex_ready_only_0".equals(tag)) {
              return new ItemBCardInfoExReadyOnlyBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_b_card_info_ex_ready_only is invalid. Received: "));
          }
          case 158: {
            if ("layout/item_b_card_main_form_0".equals(tag)) {
              return new ItemBCardMainFormBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_b_card_main_form is invalid. Received: "));
          }
          case 159: {
            if ("layout/item_badges_list_0".equals(tag)) {
              return new ItemBadgesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_badges_list is invalid. Received: "));
          }
          case 160: {
            // The guard is inverted here: a mismatched tag is rejected first, and the binding is
            // then built inline from the mapped views instead of through a two-argument
            // constructor.
            if (!"layout/item_bcs_record_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_bcs_record_list is invalid. Received: "));
            }
            Object viewIds = ItemBcsRecordListBindingImpl.viewsWithIds;
            // The count is the length of the returned array. Slot 0 is the root, and slots 1 to 6
            // hold the other mapped views. Each cast below must match the view type at that slot
            // in the layout, or it throws ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemBcsRecordListBindingImpl.viewsWithIds);
            AppCompatTextView bcsText = (AppCompatTextView) bindings[4];
            AppCompatTextView dateText = (AppCompatTextView) bindings[1];
            AppCompatTextView weightText = (AppCompatTextView) bindings[2];
            AppCompatTextView noteText = (AppCompatTextView) bindings[6];
            AppCompatTextView statusText = (AppCompatTextView) bindings[3];
            View divider = (View) bindings[5];
            ItemBcsRecordListBindingImpl binding = new ItemBcsRecordListBindingImpl(component, view, bcsText,
                dateText, weightText, statusText, divider);
            // -1L sets all 64 bits of the flag word, so every flag starts raised before
            // invalidateAll runs. Every inline case sets this first, right after construction.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.bcsText.setTag(null);
            binding.dateText.setTag(null);
            binding.weightText.setTag(null);
            binding.statusText.setTag(null);
            // setRootTag attaches the binding to the root view. It runs after the layout tag on
            // the root has been cleared.
            binding.setRootTag(view);
            // This comes last, once all fields and tags are in place, so the pending rebind starts
            // from a fully built binding.
            binding.invalidateAll();
            return binding;
          }
          case 161: {
            if (!"layout/item_calendar_empty_today_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_empty_today is invalid. Received: "));
            }
            // Only the root is mapped, so the ids argument is null and the array's single slot 0
            // holds the root.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemCalendarEmptyTodayBindingImpl binding = new ItemCalendarEmptyTodayBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((TextView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 162: {
            if (!"layout/item_calendar_head_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_head is invalid. Received: "));
            }
            Object viewIds = ItemCalendarHeadBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemCalendarHeadBindingImpl.viewsWithIds);
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[2];
            ItemCalendarHeadBindingImpl binding = new ItemCalendarHeadBindingImpl(component, view, titleText,
                divider);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 163: {
            if ("layout/item_calendar_head_title_0".equals(tag)) {
              return new ItemCalendarHeadTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_head_title is invalid. Received: "));
          }
          case 164: {
            if ("layout/item_calendar_list_head_0".equals(tag)) {
              return new ItemCalendarListHeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_list_head is invalid. Received: "));
          }
          case 165: {
            if ("layout/item_calendar_mood_0".equals(tag)) {
              return new ItemCalendarMoodBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_mood is invalid. Received: "));
          }
          case 166: {
            if ("layout/item_calendar_note_0".equals(tag)) {
              return new ItemCalendarNoteBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_note is invalid. Received: "));
          }
          case 167: {
            if ("layout/item_calendar_reminder_later_0".equals(tag)) {
              return new ItemCalendarReminderLaterBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_reminder_later is invalid. Received: "));
          }
          case 168: {
            if ("layout/item_calendar_reminder_today_0".equals(tag)) {
              return new ItemCalendarReminderTodayBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_calendar_reminder_today is invalid. Received: "));
          }
          case 169: {
            if ("layout/item_camera_sound_0".equals(tag)) {
              return new ItemCameraSoundBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_camera_sound is invalid. Received: "));
          }
          case 170: {
            if ("layout/item_check_in_day_0".equals(tag)) {
              return new ItemCheckInDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_check_in_day is invalid. Received: "));
          }
          case 171: {
            if ("layout/item_click_sound_0".equals(tag)) {
              return new ItemClickSoundBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_click_sound is invalid. Received: "));
          }
          case 172: {
            if ("layout/item_coupons_list_0".equals(tag)) {
              return new ItemCouponsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_coupons_list is invalid. Received: "));
          }
          case 173: {
            if ("layout/item_device_add_0".equals(tag)) {
              return new ItemDeviceAddBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_device_add is invalid. Received: "));
          }
          case 174: {
            if ("layout/item_device_tag_0".equals(tag)) {
              return new ItemDeviceTagBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_device_tag is invalid. Received: "));
          }
          case 175: {
            if ("layout/item_doc_upload_0".equals(tag)) {
              return new ItemDocUploadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_doc_upload is invalid. Received: "));
          }
          case 176: {
            if ("layout/item_family_birthday_0".equals(tag)) {
              return new ItemFamilyBirthdayBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_birthday is invalid. Received: "));
          }
          case 177: {
            if (!"layout/item_family_pet_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_pet_list is invalid. Received: "));
            }
            Object viewIds = ItemFamilyPetListBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemFamilyPetListBindingImpl.viewsWithIds);
            AppCompatImageView editImage = (AppCompatImageView) bindings[2];
            ShapeableImageView ownerAvatar = (ShapeableImageView) bindings[5];
            ShapeableImageView petAvatar = (ShapeableImageView) bindings[1];
            AppCompatImageView genderImage = (AppCompatImageView) bindings[3];
            AppCompatTextView ownerNameText = (AppCompatTextView) bindings[6];
            AppCompatTextView petNameText = (AppCompatTextView) bindings[4];
            ItemFamilyPetListBindingImpl binding = new ItemFamilyPetListBindingImpl(component, view, editImage,
                ownerAvatar, petAvatar, genderImage, petNameText);
            binding.dirtyFlags = -1L;
            binding.editImage.setTag(null);
            binding.ownerAvatar.setTag(null);
            binding.petAvatar.setTag(null);
            binding.genderImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.petNameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 178: {
            if ("layout/item_family_share_content_0".equals(tag)) {
              return new ItemObtaZoContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_share_content is invalid. Received: "));
          }
          case 179: {
            if ("layout/item_family_share_head_0".equals(tag)) {
              return new ItemObtaZoHeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_share_head is invalid. Received: "));
          }
          case 180: {
            if ("layout/item_family_share_main_0".equals(tag)) {
              return new ItemObtaZoMainBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_share_main is invalid. Received: "));
          }
          case 181: {
            if ("layout/item_family_stay_with_me_0".equals(tag)) {
              return new ItemFamilyStayWithMeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_stay_with_me is invalid. Received: "));
          }
          case 182: {
            if ("layout/item_family_weight_0".equals(tag)) {
              return new ItemFamilyWeightBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_family_weight is invalid. Received: "));
          }
          case 183: {
            if ("layout/item_growth_milestone_0".equals(tag)) {
              return new ItemGrowthMilestoneBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_growth_milestone is invalid. Received: "));
          }
          case 184: {
            if (!"layout/item_guide_page_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_guide_page is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            AppCompatImageView guideImage = (AppCompatImageView) bindings[3];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemGuidePageBindingImpl binding = new ItemGuidePageBindingImpl(component, view, guideImage,
                descriptionText, titleText);
            binding.dirtyFlags = -1L;
            binding.guideImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.descriptionText.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 185: {
            if ("layout/item_hot_breed_0".equals(tag)) {
              return new ItemHotBreedBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_hot_breed is invalid. Received: "));
          }
          case 186: {
            if ("layout/item_images_preview_0".equals(tag)) {
              return new ItemImagesPreviewBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_images_preview is invalid. Received: "));
          }
          case 187: {
            if ("layout/item_level_badges_list_0".equals(tag)) {
              return new ItemLevelBadgesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_level_badges_list is invalid. Received: "));
          }
          case 188: {
            if ("layout/item_lost_banner_0".equals(tag)) {
              return new ItemLostBannerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_lost_banner is invalid. Received: "));
          }
          case 189: {
            if ("layout/item_lost_pet_records_list_0".equals(tag)) {
              return new ItemLostPetRecordsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_lost_pet_records_list is invalid. Received: "));
          }
          case 190: {
            if (!"layout/item_member_badges_section_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_member_badges_section is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            RecyclerView badgeList = (RecyclerView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemMemberBadgesSectionBindingImpl binding = new ItemMemberBadgesSectionBindingImpl(component, view,
                badgeList, titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.badgeList.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 191: {
            if ("layout/item_memorial_date_0".equals(tag)) {
              return new ItemMemorialDateBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_memorial_date is invalid. Received: "));
          }
          case 192: {
            if ("layout/item_moments_content_0".equals(tag)) {
              return new ItemMomentsContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_moments_content is invalid. Received: "));
          }
          case 193: {
            if ("layout/item_moments_head_0".equals(tag)) {
              return new ItemMomentsHeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_moments_head is invalid. Received: "));
          }
          case 194: {
            if ("layout/item_my_favorites_list_0".equals(tag)) {
              return new ItemMyFavoritesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_my_favorites_list is invalid. Received: "));
          }
          case 195: {
            if ("layout/item_notes_list_0".equals(tag)) {
              return new ItemNotesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notes_list is invalid. Received: "));
          }
          case 196: {
            if ("layout/item_notes_type_0".equals(tag)) {
              return new ItemNotesTypeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notes_type is invalid. Received: "));
          }
          case 197: {
            if ("layout/item_notifications_art_0".equals(tag)) {
              return new ItemNotificationsArtBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notifications_art is invalid. Received: "));
          }
          case 198: {
            if ("layout/item_notifications_family_invitation_0".equals(tag)) {
              return new ItemNotificationsFamilyInvitationBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notifications_family_invitation is invalid. Received: "));
          }
          case 199: {
            if ("layout/item_notifications_friend_request_0".equals(tag)) {
              return new ItemNotificationsFriendRequestBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notifications_friend_request is invalid. Received: "));
          }
          case 200: {
            if ("layout/item_notifications_list_0".equals(tag)) {
              return new ItemNotificationsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notifications_list is invalid. Received: "));
          }
          // An index in group 3 with no case leaves the switch and ends at return null.
          default:
            break;
        }
      } else if (group == 4) {
        switch(localizedLayoutId) {
          case 201: {
            if ("layout/item_notifications_notif_0".equals(tag)) {
              return new ItemNotificationsNotifBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_notifications_notif is invalid. Received: "));
          }
          case 202: {
            if ("layout/item_order_free_goods_0".equals(tag)) {
              return new ItemOrderFreeGoodsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_order_free_goods is invalid. Received: "));
          }
          case 203: {
            if ("layout/item_order_goods_0".equals(tag)) {
              return new ItemOrderGoodsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_order_goods is invalid. Received: "));
          }
          case 204: {
            if (!"layout/item_order_price_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_order_price_list is invalid. Received: "));
            }
            // With a count of 1, the only slot is 0, the root view itself, so the root of this
            // layout must be a PriceView.
            PriceView priceView = (PriceView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemOrderPriceListBindingImpl binding = new ItemOrderPriceListBindingImpl(component, view, priceView);
            binding.dirtyFlags = -1L;
            binding.priceView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 205: {
            if ("layout/item_order_records_list_0".equals(tag)) {
              return new ItemOrderRecordsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_order_records_list is invalid. Received: "));
          }
          case 206: {
            if (!"layout/item_pet_card_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pet_card is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            AppCompatImageView petImage = (AppCompatImageView) bindings[1];
            AppCompatTextView petNameText = (AppCompatTextView) bindings[2];
            ItemPetCardBindingImpl binding = new ItemPetCardBindingImpl(component, view, petImage, petNameText);
            binding.dirtyFlags = -1L;
            binding.petImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.petNameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 207: {
            if ("layout/item_pet_color_option_0".equals(tag)) {
              return new ItemPetColorOptionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pet_color_option is invalid. Received: "));
          }
          case 208: {
            if ("layout/item_pet_doc_brand_option_0".equals(tag)) {
              return new ItemPetDocBrandOptionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pet_doc_brand_option is invalid. Received: "));
          }
          case 209: {
            if (!"layout/item_pet_info_v2_content_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pet_info_v2_content is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            ItemPetInfoV2ContentBindingImpl binding = new ItemPetInfoV2ContentBindingImpl(component, view,
                valueText, labelText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.valueText.setTag(null);
            binding.labelText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 210: {
            if ("layout/item_pet_info_v2_head_0".equals(tag)) {
              return new ItemPetInfoV2HeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pet_info_v2_head is invalid. Received: "));
          }
          case 211: {
            if (!"layout/item_pet_info_v2_line_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pet_info_v2_line is invalid. Received: "));
            }
            // The single mapped slot is the root, so the root view itself is used as the line
            // view.
            View lineView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemPetInfoV2LineBindingImpl binding = new ItemPetInfoV2LineBindingImpl(component, view, lineView);
            binding.dirtyFlags = -1L;
            binding.lineView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 212: {
            if ("layout/item_pets_home_0".equals(tag)) {
              return new ItemPetsHomeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pets_home is invalid. Received: "));
          }
          case 213: {
            if ("layout/item_pets_list_0".equals(tag)) {
              return new ItemPetsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pets_list is invalid. Received: "));
          }
          case 214: {
            if ("layout/item_pic_upload_0".equals(tag)) {
              return new ItemPicUploadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pic_upload is invalid. Received: "));
          }
          case 215: {
            if (!"layout/item_pic_upload_add_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_pic_upload_add is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            ShapeableImageView addImage = (ShapeableImageView) bindings[1];
            ItemPicUploadAddBindingImpl binding = new ItemPicUploadAddBindingImpl(component, view, addImage);
            binding.dirtyFlags = -1L;
            binding.addImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 216: {
            if ("layout/item_question_0".equals(tag)) {
              return new ItemQuestionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_question is invalid. Received: "));
          }
          case 217: {
            if ("layout/item_redeem_gift_fix_list_0".equals(tag)) {
              return new ItemRedeemGiftFixListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_redeem_gift_fix_list is invalid. Received: "));
          }
          case 218: {
            if ("layout/item_redeem_gift_optioal_sub_list_0".equals(tag)) {
              return new ItemRedeemGiftOptioalSubListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_redeem_gift_optioal_sub_list is invalid. Received: "));
          }
          case 219: {
            if (!"layout/item_redeem_gift_optional_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_redeem_gift_optional_list is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            RecyclerView giftList = (RecyclerView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemRedeemGiftOptionalListBindingImpl binding = new ItemRedeemGiftOptionalListBindingImpl(component,
                view, giftList, titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.giftList.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 220: {
            if (!"layout/item_redeem_gift_optional_selected_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_redeem_gift_optional_selected_list is invalid. Received: "));
            }
            // The single mapped slot is the root, so the root of this layout must be a
            // RecyclerView.
            RecyclerView giftList = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemRedeemGiftOptionalSelectedListBindingImpl binding = new ItemRedeemGiftOptionalSelectedListBindingImpl(component,
                view, giftList);
            binding.dirtyFlags = -1L;
            binding.giftList.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 221: {
            if (!"layout/item_reminders_info_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_reminders_info is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            ItemRemindersInfoBindingImpl binding = new ItemRemindersInfoBindingImpl(component, view, valueText,
                labelText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.valueText.setTag(null);
            binding.labelText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 222: {
            if ("layout/item_reminders_list_0".equals(tag)) {
              return new ItemRemindersListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_reminders_list is invalid. Received: "));
          }
          case 223: {
            if ("layout/item_reminders_type_0".equals(tag)) {
              return new ItemRemindersTypeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_reminders_type is invalid. Received: "));
          }
          case 224: {
            if ("layout/item_tag_message_left_0".equals(tag)) {
              return new ItemTagMessageLeftBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tag_message_left is invalid. Received: "));
          }
          case 225: {
            if (!"layout/item_tag_message_right_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tag_message_right is invalid. Received: "));
            }
            Object viewIds = ItemTagMessageRightBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemTagMessageRightBindingImpl.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[5];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[4];
            AppCompatImageView statusImage = (AppCompatImageView) bindings[1];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            AppCompatTextView timeText = (AppCompatTextView) bindings[3];
            ItemTagMessageRightBindingImpl binding = new ItemTagMessageRightBindingImpl(component, view,
                avatarImage, statusImage, messageText, timeText);
            binding.dirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            binding.statusImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.messageText.setTag(null);
            binding.timeText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 226: {
            if ("layout/item_tag_scan_record_0".equals(tag)) {
              return new ItemTagScanRecordBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tag_scan_record is invalid. Received: "));
          }
          case 227: {
            if ("layout/item_tarot_archives_0".equals(tag)) {
              return new ItemTarotArchivesBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tarot_archives is invalid. Received: "));
          }
          case 228: {
            if ("layout/item_tarot_category_0".equals(tag)) {
              return new ItemTarotCategoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tarot_category is invalid. Received: "));
          }
          case 229: {
            if ("layout/item_tarot_result_content_0".equals(tag)) {
              return new ItemTarotResultContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tarot_result_content is invalid. Received: "));
          }
          case 230: {
            if ("layout/item_tarot_result_end_0".equals(tag)) {
              return new ItemTarotResultEndBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tarot_result_end is invalid. Received: "));
          }
          case 231: {
            if (!"layout/item_tarot_result_title_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_tarot_result_title is invalid. Received: "));
            }
            Object viewIds = ItemTarotResultTitleBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemTarotResultTitleBindingImpl.viewsWithIds);
            AppCompatImageView leftImage = (AppCompatImageView) bindings[2];
            AppCompatImageView rightImage = (AppCompatImageView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemTarotResultTitleBindingImpl binding = new ItemTarotResultTitleBindingImpl(component, view,
                titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 232: {
            if (!"layout/item_task_normal_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_task_normal_list is invalid. Received: "));
            }
            Object viewIds = ItemTaskNormalListBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemTaskNormalListBindingImpl.viewsWithIds);
            AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
            AppCompatImageView arrowImage = (AppCompatImageView) bindings[6];
            AppCompatTextView actionText = (AppCompatTextView) bindings[5];
            AppCompatTextView rewardText = (AppCompatTextView) bindings[4];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            ItemTaskNormalListBindingImpl binding = new ItemTaskNormalListBindingImpl(component, view, iconImage,
                actionText, rewardText, descriptionText, titleText);
            binding.dirtyFlags = -1L;
            binding.iconImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.actionText.setTag(null);
            binding.rewardText.setTag(null);
            binding.descriptionText.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 233: {
            if ("layout/item_task_reminder_list_0".equals(tag)) {
              return new ItemTaskReminderListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_task_reminder_list is invalid. Received: "));
          }
          case 234: {
            if ("layout/item_testing_bcs_0".equals(tag)) {
              return new ItemTestingBcsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_testing_bcs is invalid. Received: "));
          }
          case 235: {
            if ("layout/item_trivia_article_banner_0".equals(tag)) {
              return new ItemTriviaArticleBannerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_trivia_article_banner is invalid. Received: "));
          }
          case 236: {
            if ("layout/item_vip_img_list_0".equals(tag)) {
              return new ItemVipImgListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_vip_img_list is invalid. Received: "));
          }
          case 237: {
            if ("layout/item_vip_records_list_0".equals(tag)) {
              return new ItemVipRecordsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_vip_records_list is invalid. Received: "));
          }
          case 238: {
            if ("layout/item_vip_review_list_0".equals(tag)) {
              return new ItemVipReviewListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for item_vip_review_list is invalid. Received: "));
          }
          case 239: {
            if (!"layout/item_weight_record_list_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for item_weight_record_list is invalid. Received: "));
            }
            Object viewIds = ItemWeightRecordListBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemWeightRecordListBindingImpl.viewsWithIds);
            AppCompatTextView dateText = (AppCompatTextView) bindings[1];
            AppCompatTextView weightText = (AppCompatTextView) bindings[2];
            AppCompatTextView changeText = (AppCompatTextView) bindings[3];
            View divider = (View) bindings[4];
            ItemWeightRecordListBindingImpl binding = new ItemWeightRecordListBindingImpl(component, view,
                dateText, weightText, changeText, divider);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.dateText.setTag(null);
            binding.weightText.setTag(null);
            binding.changeText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 240: {
            if ("layout/view_clicker_tip_step_0".equals(tag)) {
              return new ViewClickerTipStepBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for view_clicker_tip_step is invalid. Received: "));
          }
          case 241: {
            if ("layout/view_note_content_img_0".equals(tag)) {
              return new ViewNoteContentImgBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for view_note_content_img is invalid. Received: "));
          }
          case 242: {
            if ("layout/view_note_content_item_0".equals(tag)) {
              return new ViewNoteContentItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for view_note_content_item is invalid. Received: "));
          }
          case 243: {
            if (!"layout/view_note_detail_head_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for view_note_detail_head is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            AppCompatImageView avatarImage = (AppCompatImageView) bindings[1];
            AppCompatTextView dateText = (AppCompatTextView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[2];
            ViewNoteDetailHeadBindingImpl binding = new ViewNoteDetailHeadBindingImpl(component, view, avatarImage,
                dateText, nameText);
            binding.dirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.dateText.setTag(null);
            binding.nameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 244: {
            if ("layout/view_pet_info_content_item_0".equals(tag)) {
              return new ViewPetInfoContentItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for view_pet_info_content_item is invalid. Received: "));
          }
          case 245: {
            if (!"layout/view_q_welcome_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for view_q_welcome is invalid. Received: "));
            }
            Object viewIds = ViewQWelcomeBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ViewQWelcomeBindingImpl.viewsWithIds);
            AppCompatTextView greetingText = (AppCompatTextView) bindings[2];
            AppCompatTextView hintText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ViewQWelcomeBindingImpl binding = new ViewQWelcomeBindingImpl(component, view, greetingText,
                hintText, titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.greetingText.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 246: {
            if (!"layout/view_walk_rank_0".equals(tag)) {
              throw new IllegalArgumentException(a_2.l(tag, "The tag for view_walk_rank is invalid. Received: "));
            }
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            AppCompatTextView rankText = (AppCompatTextView) bindings[2];
            ViewWalkRankBindingImpl binding = new ViewWalkRankBindingImpl(component, view, avatarImage, rankText);
            binding.dirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.rankText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case 247: {
            if ("layout/widget_calendar_head_image_0".equals(tag)) {
              return new WidgetCalendarHeadImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for widget_calendar_head_image is invalid. Received: "));
          }
          case 248: {
            if ("layout/widget_vip_bags_title_0".equals(tag)) {
              return new WidgetVipBagsTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException(a_2.l(tag, "The tag for widget_vip_bags_title is invalid. Received: "));
          }
          // An index in group 4 with no case leaves the switch and ends at return null.
          default:
            break;
        }
      }
    }
    // This is reached for an unknown layout id, a group above 4, or an index with no case. Callers
    // get null here, not an exception.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the map, so callers
    // see both as no layout.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null and then 0. A present value is cast to Integer and unboxed.
    Integer tmpVal = (Integer) LayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is the variant for a layout inflated as several root views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case can index out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not inspected. An untagged
      // first view of a known layout throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
