/*
 * Builds data-binding objects for eleven dialog and list-item layouts and answers the framework's
 * lookups of layout tags and BR ids. A static SparseIntArray turns each registered layout resource
 * id into a case number. getDataBinder uses that number to pick a branch, checks that the root
 * view's tag names the expected layout variant, gathers the child views through
 * MapperAccess.mapBindings and constructs the matching binding. Unregistered ids yield null.
 * collectDependencies names four mappers from other packages. getLayoutId and convertBrIdToString
 * read the shared LayoutIdMap and BindingKeyNames tables.
 */
package com.garlador.client.telroVo.core;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.telroVo.core.databinding.DialogDisableBatteryOptimizationBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogGameItemsUsedBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogOpenChestBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogWalkBackgroundPermissionBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogWalkPermissionBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogWalkShareBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogWalkTargetBindingImpl;
import com.garlador.client.telroVo.core.databinding.ItemFamilyWalkMessageListBindingImpl;
import com.garlador.client.telroVo.core.databinding.ItemWalkFinishListBindingImpl;
import com.garlador.client.telroVo.core.databinding.ItemWalkPetHeadListBindingImpl;
import com.garlador.client.telroVo.core.databinding.ItemWalkShareStyleListBindingImpl;
import com.garlador.client.widget.game.TeamScoresView;

import app.databinding.lookup.BindingKeyNames;
import app.databinding.lookup.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding framework can ask it for bindings of the layouts
 * registered below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers 1 to 11 used in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 is kept free to mean "not registered".
   */
  public static final SparseIntArray layoutIndexByViewId;

  static {
    // Capacity 11 matches the eleven put calls in the next static block. Static blocks run in text
    // order, so the array exists before those puts.
    layoutIndexByViewId = new SparseIntArray(11);
  }
  static {
    // layout resource id -> case index in getDataBinder
    layoutIndexByViewId.put(2131558639, 1);  // dialog_disable_battery_optimization
    layoutIndexByViewId.put(2131558652, 2);  // dialog_game_items_used
    layoutIndexByViewId.put(2131558664, 3);  // dialog_open_chest
    layoutIndexByViewId.put(2131558677, 4);  // dialog_walk_background_permission
    layoutIndexByViewId.put(2131558680, 5);  // dialog_walk_permission
    layoutIndexByViewId.put(2131558683, 6);  // dialog_walk_share
    layoutIndexByViewId.put(2131558686, 7);  // dialog_walk_target
    layoutIndexByViewId.put(2131558785, 8);  // item_family_walk_message_list
    layoutIndexByViewId.put(2131558882, 9);  // item_walk_finish_list
    layoutIndexByViewId.put(2131558885, 10); // item_walk_pet_head_list
    layoutIndexByViewId.put(2131558889, 11); // item_walk_share_style_list
  }

  /**
   * Returns a new list on each call, built from four freshly constructed mappers. The list keeps
   * the order of the add calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's base adapters mapper; the other three come
    // from other packages of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root overload: layoutId selects a case, the view's tag confirms the variant, and each
   * case either returns a binding or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id gives 0 here, skipping the whole block and reaching the final
    // return null.
    int localizedLayoutId = layoutIndexByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is rejected with a RuntimeException rather than
      // answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. Any other value falls through to the
          // IllegalArgumentException below, which reports the tag it received.
          if ("layout/dialog_disable_battery_optimization_0".equals(tag)) {
            // mapBindings fills 7 slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are
            // children. viewIdMap tells it which slot each child found by view id goes into.
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                DialogDisableBatteryOptimizationBindingImpl.viewIdMap);
            MaterialButton cancelButton = (MaterialButton) bindings[4];
            MaterialButton confirmButton = (MaterialButton) bindings[5];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[3];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[6];
            // Only the two buttons reach the constructor. The other slots are still cast, so a
            // slot holding a view of another type throws ClassCastException here.
            DialogDisableBatteryOptimizationBindingImpl binding = new DialogDisableBatteryOptimizationBindingImpl(component,
                view, cancelButton, confirmButton);
            // -1L sets every bit of the dirty mask, so the first binding pass evaluates every
            // bound expression.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Stores the binding on the root view, so a later lookup on the same view finds this
            // object.
            MapperAccess.setRootTag(binding, view);
            // Schedules the first full binding pass; the binding is returned before that pass
            // runs.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_disable_battery_optimization is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_game_items_used_0".equals(tag)) {
            // Passing null instead of an id map means all 5 slots come only from views carrying
            // binding tags.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, null);
            AppCompatImageView itemImage = (AppCompatImageView) bindings[2];
            // Slots 3 and 4 must hold the app's TeamScoresView, or the cast fails.
            TeamScoresView firstTeamScores = (TeamScoresView) bindings[3];
            TeamScoresView secondTeamScores = (TeamScoresView) bindings[4];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            DialogGameItemsUsedBindingImpl binding = new DialogGameItemsUsedBindingImpl(component, view, itemImage,
                firstTeamScores, secondTeamScores, titleText);
            binding.dirtyFlags = -1L;
            // The binding fields are the same views just passed to the constructor. Clearing their
            // tags, and the root's at slot 0, removes the markers mapBindings used to find them.
            binding.itemIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.teamOneScores.setTag(null);
            binding.teamTwoScores.setTag(null);
            binding.luckText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_items_used is invalid. Received: " + tag);
        }
        case  3: {
          // Same pattern with 5 slots: three of the four child views go to the constructor, while
          // the view in slot 3 is only cast.
          if ("layout/dialog_open_chest_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
                DialogOpenChestBindingImpl.viewIdMap);
            AppCompatImageView backgroundImage = (AppCompatImageView) bindings[3];
            AppCompatImageView closeImage = (AppCompatImageView) bindings[4];
            AppCompatImageView chestImage = (AppCompatImageView) bindings[1];
            AppCompatTextView rewardText = (AppCompatTextView) bindings[2];
            DialogOpenChestBindingImpl binding = new DialogOpenChestBindingImpl(component, view, closeImage, chestImage,
                rewardText);
            binding.dirtyFlags = -1L;
            // Two fields plus the root have their tags cleared.
            binding.propIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.propName.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_open_chest is invalid. Received: " + tag);
        }
        case  4: {
          // Laid out like case 1: 7 slots, and only the buttons in slots 4 and 5 reach the
          // constructor.
          if ("layout/dialog_walk_background_permission_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                DialogWalkBackgroundPermissionBindingImpl.viewIdMap);
            MaterialButton cancelButton = (MaterialButton) bindings[4];
            MaterialButton confirmButton = (MaterialButton) bindings[5];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[3];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[6];
            DialogWalkBackgroundPermissionBindingImpl binding = new DialogWalkBackgroundPermissionBindingImpl(component,
                view, cancelButton, confirmButton);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_background_permission is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_walk_permission_0".equals(tag)) {
            // Thirteen slots: the root, eleven text, layout, scroll and button views, and an image
            // in slot 12.
            Object[] bindings = MapperAccess.mapBindings(component, view, 13, null,
                DialogWalkPermissionBindingImpl.viewIdMap);
            MaterialButton confirmButton = (MaterialButton) bindings[11];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            AppCompatTextView firstText = (AppCompatTextView) bindings[5];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[6];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[8];
            AppCompatTextView fifthText = (AppCompatTextView) bindings[10];
            AppCompatTextView sixthText = (AppCompatTextView) bindings[7];
            AppCompatTextView seventhText = (AppCompatTextView) bindings[9];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[12];
            // This constructor takes only the component, the root and 0, so none of the views read
            // above is handed to the binding.
            DialogWalkPermissionBindingImpl binding = new DialogWalkPermissionBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_permission is invalid. Received: " + tag);
        }
        case  6: {
          // Seven slots; four views go to the constructor, while the close button and title in
          // slots 2 and 5 are only cast.
          if ("layout/dialog_walk_share_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                DialogWalkShareBindingImpl.viewIdMap);
            AppCompatImageButton closeButton = (AppCompatImageButton) bindings[2];
            MaterialButton shareButton = (MaterialButton) bindings[6];
            ConstraintLayout shareContainer = (ConstraintLayout) bindings[4];
            ShapeableImageView shareImage = (ShapeableImageView) bindings[3];
            RecyclerView shareStyleList = (RecyclerView) bindings[1];
            AppCompatTextView titleText = (AppCompatTextView) bindings[5];
            DialogWalkShareBindingImpl binding = new DialogWalkShareBindingImpl(component, view, shareButton,
                shareContainer, shareImage, shareStyleList);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Only the root and the shareList field lose their tags here.
            binding.shareList.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_share is invalid. Received: " + tag);
        }
        case  7: {
          // Seven slots, with three views passed to the constructor: the button in slot 2, the
          // list in slot 1 and the tabs in slot 5.
          if ("layout/dialog_walk_target_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                DialogWalkTargetBindingImpl.viewIdMap);
            AppCompatImageButton closeButton = (AppCompatImageButton) bindings[3];
            MaterialButton confirmButton = (MaterialButton) bindings[2];
            ConstraintLayout headerLayout = (ConstraintLayout) bindings[6];
            RecyclerView targetList = (RecyclerView) bindings[1];
            TabLayout targetTabs = (TabLayout) bindings[5];
            AppCompatTextView titleText = (AppCompatTextView) bindings[4];
            DialogWalkTargetBindingImpl binding = new DialogWalkTargetBindingImpl(component, view, confirmButton,
                targetList, targetTabs);
            binding.dirtyFlags = -1L;
            binding.confirmButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.targetList.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_target is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_family_walk_message_list_0".equals(tag)) {
            // The binding is built by its own constructor from the view and component. This branch
            // has no mapBindings call, tag clearing or invalidateAll, so that setup rests on the
            // constructor.
            return new ItemFamilyWalkMessageListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_family_walk_message_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_walk_finish_list_0".equals(tag)) {
            // Ten slots, located with the sViewsWithIds map. This binding's dirty field is named
            // mDirtyFlags rather than dirtyFlags.
            Object[] bindings = MapperAccess.mapBindings(component, view, 10, null,
                ItemWalkFinishListBindingImpl.sViewsWithIds);
            View divider = (View) bindings[6];
            ShapeableImageView petAvatar = (ShapeableImageView) bindings[1];
            AppCompatTextView distanceText = (AppCompatTextView) bindings[5];
            AppCompatTextView nameText = (AppCompatTextView) bindings[2];
            AppCompatTextView durationText = (AppCompatTextView) bindings[4];
            AppCompatTextView timeText = (AppCompatTextView) bindings[3];
            AppCompatTextView firstLabelText = (AppCompatTextView) bindings[9];
            AppCompatTextView secondLabelText = (AppCompatTextView) bindings[8];
            AppCompatTextView thirdLabelText = (AppCompatTextView) bindings[7];
            // Six of the nine child slots reach the constructor; the three label views in slots 7
            // to 9 are only cast.
            ItemWalkFinishListBindingImpl binding = new ItemWalkFinishListBindingImpl(component, view, divider,
                petAvatar, distanceText, nameText, durationText, timeText);
            binding.mDirtyFlags = -1L;
            // Five binding fields plus the root have their tags cleared.
            binding.icon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.calorieText.setTag(null);
            binding.nameText.setTag(null);
            binding.peeText.setTag(null);
            binding.poopText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_walk_finish_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_walk_pet_head_list_0".equals(tag)) {
            // Two slots: the root and the single image in slot 1.
            Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
            ShapeableImageView petHeadImage = (ShapeableImageView) bindings[1];
            ItemWalkPetHeadListBindingImpl binding = new ItemWalkPetHeadListBindingImpl(component, view, petHeadImage);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_walk_pet_head_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_walk_share_style_list_0".equals(tag)) {
            // Like case 8, construction and any setup are left entirely to the binding's
            // constructor.
            return new ItemWalkShareStyleListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_walk_share_style_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered ids, because every case from 1 to 11 ends in a return or a
    // throw.
    return null;
  }

  /**
   * Overload taking an array of root views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. If that view has no tag, the registered layout
      // throws; otherwise every path ends in the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into its layout id through the shared LayoutIdMap table.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name recorded for a BR id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value from BindingKeyNames.keyNames is cast to String and returned as is, with no
    // default substituted.
    String tmpVal = (String) BindingKeyNames.keyNames.get(localId);
    return tmpVal;
  }
}
