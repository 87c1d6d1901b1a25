package com.garlador.client;

import app.family.sync.DialogHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.databinding.ActivityAboutBindingImpl;
import com.garlador.client.databinding.ActivityAccountBindingImpl;
import com.garlador.client.databinding.ActivityAddPetBindingImpl;
import com.garlador.client.databinding.ActivityAddPetCompletedBindingImpl;
import com.garlador.client.databinding.ActivityAiChatBindingImpl;
import com.garlador.client.databinding.ActivityCallerixShareBindingImpl;
import com.garlador.client.databinding.ActivityAllBadgesBindingImpl;
import com.garlador.client.databinding.ActivityAllDevicesBindingImpl;
import com.garlador.client.databinding.ActivityAllPetsBindingImpl;
import com.garlador.client.databinding.ActivityBcsMainBindingImpl;
import com.garlador.client.databinding.ActivityBcsrecordsBindingImpl;
import com.garlador.client.databinding.ActivityBcsweightGoalBindingImpl;
import com.garlador.client.databinding.ActivityBindingDeviceBindingImpl;
import com.garlador.client.databinding.ActivityBusinessCardMainBindingImpl;
import com.garlador.client.databinding.ActivityBusinessCardTipBindingImpl;
import com.garlador.client.databinding.ActivityCameraBindingImpl;
import com.garlador.client.databinding.ActivityCheckInBindingImpl;
import com.garlador.client.databinding.ActivityCheckUpDetailBindingImpl;
import com.garlador.client.databinding.ActivityCheckUpReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityClickerMainBindingImpl;
import com.garlador.client.databinding.ActivityClickerTipBindingImpl;
import com.garlador.client.databinding.ActivityClikerSoundsBindingImpl;
import com.garlador.client.databinding.ActivityConfirmOrderBindingImpl;
import com.garlador.client.databinding.ActivityCouponBindingImpl;
import com.garlador.client.databinding.ActivityDewormingDetailBindingImpl;
import com.garlador.client.databinding.ActivityDewormingReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityEditBusinessCardBindingImpl;
import com.garlador.client.databinding.ActivityExportNotesBindingImpl;
import com.garlador.client.databinding.ActivityFamiliesListBindingImpl;
import com.garlador.client.databinding.ActivityFamilyInviteBindingImpl;
import com.garlador.client.databinding.ActivityFamilyJoinedBindingImpl;
import com.garlador.client.databinding.ActivityObtaZoCodeBindingImpl;
import com.garlador.client.databinding.ActivityObtaZoEditBindingImpl;
import com.garlador.client.databinding.ActivityObtaZoMainBindingImpl;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityGroomingReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityGuidePageBindingImpl;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.databinding.ActivityIdtagTipBindingImpl;
import com.garlador.client.databinding.ActivityImageUpdateBindingImpl;
import com.garlador.client.databinding.ActivityImagesPreviewBindingImpl;
import com.garlador.client.databinding.ActivityLanguageBindingImpl;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivityLostRecordsBindingImpl;
import com.garlador.client.databinding.ActivityMeasurementUnitsBindingImpl;
import com.garlador.client.databinding.ActivityMemberBadgesBindingImpl;
import com.garlador.client.databinding.ActivityMoodQuestionBindingImpl;
import com.garlador.client.databinding.ActivityMyFavoritesListBindingImpl;
import com.garlador.client.databinding.ActivityNoteOtherDetailBindingImpl;
import com.garlador.client.databinding.ActivityNoteOtherReadOnlyBindingImpl;
import com.garlador.client.databinding.ViewClickerTipStepBinding;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.widget.GuideView;

/**
 * Maps a layout index to the binding class for that layout, checking first that the inflated root
 * carries the tag the binding was built for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 248 is only the starting capacity; a SparseIntArray grows past it when more keys are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(248);

  // Builds the binding for a layout index after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex,
      Object tag) {
    // Only indexes 1 to 50 are handled here. Every other value, including 0 and negatives, falls
    // through to the default branch.
    switch (layoutIndex) {
      case 1:
        // Only the exact tag string is accepted. A null tag also fails, because equals(null)
        // returns false, so a root inflated from a different layout or variant is rejected here
        // rather than cast to the wrong view types later.
        if (!"layout/activity_about_0".equals(tag)) {
          // The received tag is part of the message so a mismatch shows which layout the view
          // really came from.
          String message = a_2.l(tag, "The tag for activity_about is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // In the short cases the binding is built directly from the root view and component, with
        // no view mapping in this method.
        return new ActivityAboutBindingImpl(view, component);
      case 2:
        if (!"layout/activity_account_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAccountBindingImpl(view, component);
      // Braces scope this case's locals so later cases can reuse the same names.
      case 3: {
        if (!"layout/activity_add_pet_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_add_pet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAddPetBindingImpl.sViewsWithIds;
        // The count of 10 sets the array length, so every index read below must be 0 to 9. Slot 0
        // is the root view. Passing null means this layout has no included bindings.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
            ActivityAddPetBindingImpl.sViewsWithIds);
        // Each cast throws ClassCastException if the layout puts a different view class in that
        // slot, so these types must change together with the layout file.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        MaterialTextView materialTextView = (MaterialTextView) bindings[8];
        AppCompatImageButton imageButton = (AppCompatImageButton) bindings[2];
        MaterialButton ninthButton = (MaterialButton) bindings[9];
        MaterialButton firstButton = (MaterialButton) bindings[1];
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[4];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[5];
        TextView textView = (TextView) bindings[3];
        ViewPager2 viewPager = (ViewPager2) bindings[6];
        ActivityAddPetBindingImpl binding = new ActivityAddPetBindingImpl(component, view, materialTextView,
            ninthButton, firstButton, linearLayout, progressIndicator, viewPager);
        // -1L sets all 64 bits, so every tracked property counts as dirty until the first rebind
        // runs.
        binding.mDirtyFlags = -1L;
        // The tags were only needed for mapBindings to find these views. They are cleared once the
        // binding holds the references, which leaves setTag free for other uses.
        binding.boundButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the binding to its root so the library's getBinding lookup on this view returns
        // it.
        binding.setRootTag(view);
        // Runs last, after fields, callbacks and tags are set, so the first rebind sees a fully
        // built binding.
        binding.invalidateAll();
        return binding;
      }
      case 4:
        if (!"layout/activity_add_pet_completed_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_add_pet_completed is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAddPetCompletedBindingImpl(view, component);
      case 5: {
        if (!"layout/activity_ai_chat_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_ai_chat is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAiChatBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
            ActivityAiChatBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        AppCompatEditText editText = (AppCompatEditText) bindings[2];
        AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
        AppCompatImageView sixthImage = (AppCompatImageView) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView textView = (AppCompatTextView) bindings[5];
        ActivityAiChatBindingImpl binding = new ActivityAiChatBindingImpl(component, view, editText, thirdImage,
            sixthImage, recyclerView, textView);
        // The callback id 9 matches the field it is stored in. It is assigned before invalidateAll
        // so the first rebind can attach it.
        binding.mCallback9 = new DialogHolder(binding, 9);
        binding.mDirtyFlags = -1L;
        binding.editText.setTag(null);
        binding.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 6:
        if (!"layout/activity_callerix_share_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_callerix_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCallerixShareBindingImpl(view, component);
      case 7:
        if (!"layout/activity_all_badges_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_all_badges is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAllBadgesBindingImpl(view, component);
      case 8: {
        if (!"layout/activity_all_devices_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_all_devices is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityAllDevicesBindingImpl.sIncludes;
        // The includes table is passed here because slot 2 holds an included ViewEmptyBinding,
        // which mapBindings creates as a child binding rather than a plain view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ActivityAllDevicesBindingImpl.sIncludes,
            ActivityAllDevicesBindingImpl.sViewsWithIds);
        ViewEmptyBinding emptyBinding = (ViewEmptyBinding) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[3];
        ActivityAllDevicesBindingImpl binding = new ActivityAllDevicesBindingImpl(component, view, emptyBinding,
            recyclerView);
        binding.mDirtyFlags = -1L;
        // Registers the included binding as a child so it follows this binding's lifecycle owner
        // and pending rebinds. This must happen before invalidateAll.
        binding.setContainedBinding(binding.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 9:
        if (!"layout/activity_all_pets_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_all_pets is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAllPetsBindingImpl(view, component);
      case 10: {
        if (!"layout/activity_bcs_main_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_bcs_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBcsMainBindingImpl.sViewsWithIds;
        // With a count of 2, only the root in slot 0 and the toolbar in slot 1 exist.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ActivityBcsMainBindingImpl.sViewsWithIds);
        Toolbar toolbar = (Toolbar) bindings[1];
        ActivityBcsMainBindingImpl binding = new ActivityBcsMainBindingImpl(component, view, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 11:
        if (!"layout/activity_bcsrecords_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_bcsrecords is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBcsrecordsBindingImpl(view, component);
      case 12:
        if (!"layout/activity_bcsweight_goal_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_bcsweight_goal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBcsweightGoalBindingImpl(view, component);
      case 13: {
        if (!"layout/activity_binding_device_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_binding_device is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBindingDeviceBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ActivityBindingDeviceBindingImpl.sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        // Here the root in slot 0 is passed to the constructor, so its tag is cleared through the
        // field below instead of by a cast on bindings[0].
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        ActivityBindingDeviceBindingImpl binding = new ActivityBindingDeviceBindingImpl(component, view,
            materialButton, imageView, rootLayout, textView);
        binding.mDirtyFlags = -1L;
        binding.materialButton.setTag(null);
        binding.imageView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 14:
        if (!"layout/activity_business_card_main_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_business_card_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBusinessCardMainBindingImpl(view, component);
      case 15: {
        if (!"layout/activity_business_card_tip_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_business_card_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBusinessCardTipBindingImpl.sViewsWithIds;
        // Six slots: indexes 0 to 5. Slots 3 to 5 are cast, which checks their view types, but
        // they are not passed to the binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ActivityBusinessCardTipBindingImpl.sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
        ActivityBusinessCardTipBindingImpl binding = new ActivityBusinessCardTipBindingImpl(component, view,
            materialButton, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.materialButton.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 16: {
        if (!"layout/activity_camera_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_camera is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityCameraBindingImpl.sViewsWithIds;
        // Twelve slots: indexes 0 to 11, and the highest index read is 11.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
            ActivityCameraBindingImpl.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[7];
        LinearLayoutCompat fourthLayout = (LinearLayoutCompat) bindings[4];
        CameraPreview cameraPreview = (CameraPreview) bindings[1];
        AppCompatImageView sixthImage = (AppCompatImageView) bindings[6];
        ConstraintLayout eighthLayout = (ConstraintLayout) bindings[8];
        ShapeableImageView shapeableImage = (ShapeableImageView) bindings[5];
        AppCompatImageView tenthImage = (AppCompatImageView) bindings[10];
        AppCompatImageView eleventhImage = (AppCompatImageView) bindings[11];
        AppCompatImageView ninthImage = (AppCompatImageView) bindings[9];
        LinearLayoutCompat secondLayout = (LinearLayoutCompat) bindings[2];
        ConstraintLayout thirdLayout = (ConstraintLayout) bindings[3];
        ActivityCameraBindingImpl binding = new ActivityCameraBindingImpl(component, view, imageView, fourthLayout,
            cameraPreview, eighthLayout, shapeableImage, secondLayout);
        binding.mDirtyFlags = -1L;
        binding.cameraPreview.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.linearLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 17:
        if (!"layout/activity_check_in_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_check_in is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckInBindingImpl(view, component);
      case 18:
        if (!"layout/activity_check_up_detail_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_check_up_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckUpDetailBindingImpl(view, component);
      case 19:
        if (!"layout/activity_check_up_read_only_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_check_up_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckUpReadOnlyBindingImpl(view, component);
      case 20:
        if (!"layout/activity_clicker_main_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_clicker_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityClickerMainBindingImpl(view, component);
      case 21: {
        if (!"layout/activity_clicker_tip_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_clicker_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityClickerTipBindingImpl.sIncludes;
        // Eleven slots. Slots 2 to 4 are three included step bindings created from the includes
        // table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, ActivityClickerTipBindingImpl.sIncludes,
            ActivityClickerTipBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        ViewClickerTipStepBinding firstStep = (ViewClickerTipStepBinding) bindings[2];
        ViewClickerTipStepBinding secondStep = (ViewClickerTipStepBinding) bindings[3];
        ViewClickerTipStepBinding thirdStep = (ViewClickerTipStepBinding) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView eighthText = (AppCompatTextView) bindings[8];
        AppCompatTextView tenthText = (AppCompatTextView) bindings[10];
        AppCompatTextView seventhText = (AppCompatTextView) bindings[7];
        ActivityClickerTipBindingImpl binding = new ActivityClickerTipBindingImpl(component, view, firstStep,
            secondStep, thirdStep);
        binding.mDirtyFlags = -1L;
        // All three step bindings need to be registered. A step that is left out would not follow
        // the parent's lifecycle owner or pending rebinds.
        binding.setContainedBinding(binding.firstStep);
        binding.setContainedBinding(binding.secondStep);
        binding.setContainedBinding(binding.thirdStep);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 22:
        if (!"layout/activity_cliker_sounds_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_cliker_sounds is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityClikerSoundsBindingImpl(view, component);
      case 23:
        if (!"layout/activity_confirm_order_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_confirm_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityConfirmOrderBindingImpl(view, component);
      case 24:
        if (!"layout/activity_coupon_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_coupon is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCouponBindingImpl(view, component);
      case 25:
        if (!"layout/activity_deworming_detail_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_deworming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDewormingDetailBindingImpl(view, component);
      case 26:
        if (!"layout/activity_deworming_read_only_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_deworming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDewormingReadOnlyBindingImpl(view, component);
      case 27:
        if (!"layout/activity_edit_business_card_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_edit_business_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityEditBusinessCardBindingImpl(view, component);
      case 28:
        if (!"layout/activity_export_notes_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_export_notes is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityExportNotesBindingImpl(view, component);
      case 29: {
        if (!"layout/activity_families_list_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_families_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFamiliesListBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ActivityFamiliesListBindingImpl.sViewsWithIds);
        GuideView guideView = (GuideView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        ActivityFamiliesListBindingImpl binding = new ActivityFamiliesListBindingImpl(component, view, guideView,
            recyclerView, toolbar, fourthText, fifthText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 30:
        if (!"layout/activity_family_invite_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_family_invite is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFamilyInviteBindingImpl(view, component);
      case 31: {
        if (!"layout/activity_family_joined_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_family_joined is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFamilyJoinedBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ActivityFamilyJoinedBindingImpl.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
        ActivityFamilyJoinedBindingImpl binding = new ActivityFamilyJoinedBindingImpl(component, view, recyclerView,
            toolbar, firstText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 32: {
        if (!"layout/activity_family_share_code_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_family_share_code is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityObtaZoCodeBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
            ActivityObtaZoCodeBindingImpl.sViewsWithIds);
        AppCompatButton button = (AppCompatButton) bindings[7];
        AppCompatEditText editText = (AppCompatEditText) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        ActivityObtaZoCodeBindingImpl binding = new ActivityObtaZoCodeBindingImpl(component, view,
            button, editText);
        // The callback id 11 matches its field. It is set before the dirty flags and
        // invalidateAll, in the same order as the callback in case 5.
        binding.mCallback11 = new ListenerDispatcher(binding, 11);
        binding.mDirtyFlags = -1L;
        binding.editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 33:
        if (!"layout/activity_family_share_edit_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_family_share_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityObtaZoEditBindingImpl(view, component);
      case 34:
        if (!"layout/activity_family_share_main_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_family_share_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityObtaZoMainBindingImpl(view, component);
      case 35:
        if (!"layout/activity_grooming_detail_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_grooming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGroomingDetailBindingImpl(view, component);
      case 36:
        if (!"layout/activity_grooming_read_only_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_grooming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGroomingReadOnlyBindingImpl(view, component);
      case 37:
        if (!"layout/activity_guide_page_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_guide_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGuidePageBindingImpl(view, component);
      case 38:
        if (!"layout/activity_id_tag_bind_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_id_tag_bind is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityIdTagBindBindingImpl(view, component);
      case 39: {
        if (!"layout/activity_idtag_tip_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_idtag_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityIdtagTipBindingImpl.sViewsWithIds;
        // Fourteen slots: indexes 0 to 13. The toolbar sits in the last slot, 13.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
            ActivityIdtagTipBindingImpl.sViewsWithIds);
        LinearLayoutCompat twelfthLayout = (LinearLayoutCompat) bindings[12];
        AppCompatImageView eighthImage = (AppCompatImageView) bindings[8];
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        LinearLayoutCompat eleventhLayout = (LinearLayoutCompat) bindings[11];
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[13];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        ConstraintLayout thirdLayout = (ConstraintLayout) bindings[3];
        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
        AppCompatTextView ninthText = (AppCompatTextView) bindings[9];
        AppCompatTextView tenthText = (AppCompatTextView) bindings[10];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        ActivityIdtagTipBindingImpl binding = new ActivityIdtagTipBindingImpl(component, view, twelfthLayout,
            eighthImage, firstImage, scrollView, toolbar, sixthText, fifthText, thirdLayout, secondText, fourthText);
        binding.mDirtyFlags = -1L;
        // Five views and the root have their tags cleared here. Views that were mapped but not
        // passed to the constructor keep their tags.
        binding.boundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.firstBoundText.setTag(null);
        binding.secondBoundText.setTag(null);
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.thirdBoundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40:
        if (!"layout/activity_image_update_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_image_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageUpdateBindingImpl(view, component);
      case 41: {
        if (!"layout/activity_images_preview_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_images_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityImagesPreviewBindingImpl.sViewsWithIds;
        // Six slots. The ConstraintLayout at slot 4 is passed to the binding as well as the root
        // at slot 0, but only the root's tag is cleared.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ActivityImagesPreviewBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[5];
        TextView thirdText = (TextView) bindings[3];
        TextView secondText = (TextView) bindings[2];
        ViewPager2 viewPager = (ViewPager2) bindings[1];
        ActivityImagesPreviewBindingImpl binding = new ActivityImagesPreviewBindingImpl(component, view,
            constraintLayout, toolbar, thirdText, secondText, viewPager);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.viewPager.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42:
        if (!"layout/activity_language_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLanguageBindingImpl(view, component);
      case 43:
        if (!"layout/activity_lose_edit_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_lose_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLoseEditBindingImpl(view, component);
      case 44:
        if (!"layout/activity_lost_records_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_lost_records is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLostRecordsBindingImpl(view, component);
      case 45:
        if (!"layout/activity_measurement_units_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_measurement_units is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMeasurementUnitsBindingImpl(view, component);
      case 46: {
        if (!"layout/activity_member_badges_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_member_badges is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMemberBadgesBindingImpl.sViewsWithIds;
        // Eight slots. The root at slot 0 is also a constructor argument, so it is cleared through
        // the rootLayout field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
            ActivityMemberBadgesBindingImpl.sViewsWithIds);
        ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
        AppCompatTextView seventhText = (AppCompatTextView) bindings[7];
        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
        ActivityMemberBadgesBindingImpl binding = new ActivityMemberBadgesBindingImpl(component, view,
            shapeableImage, rootLayout, recyclerView, thirdText, secondText);
        binding.mDirtyFlags = -1L;
        binding.shapeableImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.recyclerView.setTag(null);
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 47:
        if (!"layout/activity_mood_question_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_mood_question is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMoodQuestionBindingImpl(view, component);
      case 48:
        if (!"layout/activity_my_favorites_list_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_my_favorites_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMyFavoritesListBindingImpl(view, component);
      case 49:
        if (!"layout/activity_note_other_detail_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_note_other_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNoteOtherDetailBindingImpl(view, component);
      case 50:
        if (!"layout/activity_note_other_read_only_0".equals(tag)) {
          String message = a_2.l(tag, "The tag for activity_note_other_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNoteOtherReadOnlyBindingImpl(view, component);
      // Unknown indexes return null instead of throwing, so callers must treat null as "no binding
      // for this layout".
      default:
        return null;
    }
  }
}
