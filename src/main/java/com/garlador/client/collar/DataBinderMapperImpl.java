/*
 * Builds the data-binding object for a layout inflated in this module. getDataBinder turns a
 * layout resource id into a local index through layoutIds and checks the root view's tag against
 * the one string expected for that layout. It then constructs the matching binding class. Thirteen
 * layouts hand the root view to their binding's (View, DataBindingComponent) constructor. Seven
 * build the binding inline: they map the child views, set every dirty flag, clear view tags,
 * attach the root and invalidate. A null or 0 result means this mapper does not know the id or
 * tag, and getLayoutId and convertBrIdToString answer from the shared LayoutIdLookup and
 * PropertyIds tables.
 */
package com.garlador.client.collar;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.collar.databinding.ActivityAlertSoundSettingBindingImpl;
import com.garlador.client.collar.databinding.ActivityBlinkerSettingBindingImpl;
import com.garlador.client.collar.databinding.ActivityCollarMainBindingImpl;
import com.garlador.client.collar.databinding.ActivityConnectBtDeviceBindingImpl;
import com.garlador.client.collar.databinding.ActivityDeviceButtonSettingBindingImpl;
import com.garlador.client.collar.databinding.ActivityDeviceInfoBindingImpl;
import com.garlador.client.collar.databinding.ActivityLightDeviceTipBindingImpl;
import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBindingImpl;
import com.garlador.client.collar.databinding.DialogCollarSettingBindingImpl;
import com.garlador.client.collar.databinding.DialogColorPickerBindingImpl;
import com.garlador.client.collar.databinding.DialogDeviceNameBindingImpl;
import com.garlador.client.collar.databinding.DialogDisableBleBatteryOptimizationBindingImpl;
import com.garlador.client.collar.databinding.DialogSleepTimerBindingImpl;
import com.garlador.client.collar.databinding.FragmentLightingEffectsBindingImpl;
import com.garlador.client.collar.databinding.ItemCollarLightingEffectsBindingImpl;
import com.garlador.client.collar.databinding.ItemDeviceLightBleBindingImpl;
import com.garlador.client.collar.databinding.ItemLightColorAddBindingImpl;
import com.garlador.client.collar.databinding.ItemLightColorBindingImpl;
import com.garlador.client.collar.databinding.ItemLightModeBindingImpl;
import com.garlador.client.collar.databinding.ItemSearchBleDeviceBindingImpl;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.data.DataCallbackHolder;

import java.util.ArrayList;
import java.util.List;

import app.databinding4.LayoutIdLookup;
import app.databinding4.PropertyIds;

/**
 * Holds no instance state; every lookup table it reads is static, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local layout indexes 1 to 20, one per layout, are both the values stored in layoutIds and the
    * case labels of the switch in getDataBinder. They must stay positive and distinct, because 0
    * is what layoutIds returns for an unregistered id and each value must select exactly one case.
    */
   private static final int LAYOUT_ACTIVITYALERTSOUNDSETTING = 1;
   private static final int LAYOUT_ACTIVITYBLINKERSETTING = 2;
   private static final int LAYOUT_ACTIVITYCOLLARMAIN = 3;
   private static final int LAYOUT_ACTIVITYCONNECTBTDEVICE = 4;
   private static final int LAYOUT_ACTIVITYDEVICEBUTTONSETTING = 5;
   private static final int LAYOUT_ACTIVITYDEVICEINFO = 6;
   private static final int LAYOUT_ACTIVITYLIGHTDEVICETIP = 7;
   private static final int LAYOUT_ACTIVITYPETBLINKERLIGHT = 8;
   private static final int LAYOUT_DIALOGCOLLARSETTING = 9;
   private static final int LAYOUT_DIALOGCOLORPICKER = 10;
   private static final int LAYOUT_DIALOGDEVICENAME = 11;
   private static final int LAYOUT_DIALOGDISABLEBLEBATTERYOPTIMIZATION = 12;
   private static final int LAYOUT_DIALOGSLEEPTIMER = 13;
   private static final int LAYOUT_FRAGMENTLIGHTINGEFFECTS = 14;
   private static final int LAYOUT_ITEMCOLLARLIGHTINGEFFECTS = 15;
   private static final int LAYOUT_ITEMDEVICELIGHTBLE = 16;
   private static final int LAYOUT_ITEMLIGHTCOLOR = 17;
   private static final int LAYOUT_ITEMLIGHTCOLORADD = 18;
   private static final int LAYOUT_ITEMLIGHTMODE = 19;
   private static final int LAYOUT_ITEMSEARCHBLEDEVICE = 20;

   // layout resource id -> local layout index
   public static final SparseIntArray layoutIds;

   static {
      // Sized for its 20 entries. Each value is 1000*0 plus a constant, which evaluates to the
      // constant itself; for example the key 2131558461 gives 0 + 3 = 3,
      // LAYOUT_ACTIVITYCOLLARMAIN. Keys must be unique, since a second put with an existing key
      // replaces the earlier index.
      layoutIds = new SparseIntArray(20);
      layoutIds.put(2131558435, 1000*0 + LAYOUT_ACTIVITYALERTSOUNDSETTING);
      layoutIds.put(2131558446, 1000*0 + LAYOUT_ACTIVITYBLINKERSETTING);
      layoutIds.put(2131558461, 1000*0 + LAYOUT_ACTIVITYCOLLARMAIN);
      layoutIds.put(2131558463, 1000*0 + LAYOUT_ACTIVITYCONNECTBTDEVICE);
      layoutIds.put(2131558465, 1000*0 + LAYOUT_ACTIVITYDEVICEBUTTONSETTING);
      layoutIds.put(2131558466, 1000*0 + LAYOUT_ACTIVITYDEVICEINFO);
      layoutIds.put(2131558499, 1000*0 + LAYOUT_ACTIVITYLIGHTDEVICETIP);
      layoutIds.put(2131558524, 1000*0 + LAYOUT_ACTIVITYPETBLINKERLIGHT);
      layoutIds.put(2131558636, 1000*0 + LAYOUT_DIALOGCOLLARSETTING);
      layoutIds.put(2131558637, 1000*0 + LAYOUT_DIALOGCOLORPICKER);
      layoutIds.put(2131558638, 1000*0 + LAYOUT_DIALOGDEVICENAME);
      layoutIds.put(2131558640, 1000*0 + LAYOUT_DIALOGDISABLEBLEBATTERYOPTIMIZATION);
      layoutIds.put(2131558674, 1000*0 + LAYOUT_DIALOGSLEEPTIMER);
      layoutIds.put(2131558711, 1000*0 + LAYOUT_FRAGMENTLIGHTINGEFFECTS);
      layoutIds.put(2131558771, 1000*0 + LAYOUT_ITEMCOLLARLIGHTINGEFFECTS);
      layoutIds.put(2131558774, 1000*0 + LAYOUT_ITEMDEVICELIGHTBLE);
      layoutIds.put(2131558800, 1000*0 + LAYOUT_ITEMLIGHTCOLOR);
      layoutIds.put(2131558801, 1000*0 + LAYOUT_ITEMLIGHTCOLORADD);
      layoutIds.put(2131558802, 1000*0 + LAYOUT_ITEMLIGHTMODE);
      layoutIds.put(2131558866, 1000*0 + LAYOUT_ITEMSEARCHBLEDEVICE);
   }

   /**
    * Returns a new list on every call: one mapper from the data binding base adapters library and
    * four from other packages of this app. The runtime can then consult them for layouts and
    * property ids this mapper does not resolve. The list contains no instance of this class.
    */
   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Capacity 5 matches the five adds below, so the list does not need to grow.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
      result.add(new com.garlador.client.core.DataBinderMapperImpl());
      result.add(new com.garlador.client.device.DataBinderMapperImpl());
      result.add(new com.garlador.client.gromore.DataBinderMapperImpl());
      return result;
   }

   /**
    * Handles a layout with a single root view. An id missing from layoutIds gives null. A
    * registered id with a matching tag gives a binding, and a registered id whose tag is missing
    * or different throws.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get yields 0 for an absent key, so the > 0 test below separates this
      // module's layouts from every other id.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = view.getTag();
         // Checked before the switch, so a registered layout inflated without a root tag fails
         // here with RuntimeException rather than in any of the string comparisons.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         // There is no default branch; each of the 20 indexes has a case that either returns a
         // binding or throws, so control cannot fall out of the switch for a registered id.
         switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYALERTSOUNDSETTING: {
               // The literal is the receiver of equals, so a tag that is not a String compares as
               // unequal instead of failing a cast. Any other value, including another layout's
               // tag, reaches the IllegalArgumentException below.
               if("layout/activity_alert_sound_setting_0".equals(tag)) {
                  // Only the root view and component are handed over; finding the child views is
                  // left to the binding's own constructor.
                  return new ActivityAlertSoundSettingBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for activity_alert_sound_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBLINKERSETTING: {
               if("layout/activity_blinker_setting_0".equals(tag)) {
                  return new ActivityBlinkerSettingBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for activity_blinker_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLARMAIN: {
               if("layout/activity_collar_main_0".equals(tag)) {
                  return new ActivityCollarMainBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for activity_collar_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONNECTBTDEVICE: {
               // For this layout the binding is assembled here rather than in a single constructor
               // call: views are mapped and passed in, then the flag, tag, root and invalidation
               // steps follow.
               if("layout/activity_connect_bt_device_0".equals(tag)) {
                  // map the tagged child views and build the binding directly
                  Object viewsWithIds = ActivityConnectBtDeviceBindingImpl.viewIndexMap;
                  // Asks for 9 slots, indexes 0 to 8 as read below, using the binding class's
                  // static view index map; slot 0 holds the root, which is cast to
                  // ConstraintLayout further down.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 9, null,
                        ActivityConnectBtDeviceBindingImpl.viewIndexMap);
                  AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                  AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                  RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                  Toolbar toolbar2 = (Toolbar) bindings[2];
                  AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                  AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                  AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                  AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                  // The component and root come first, then the mapped views in the order the
                  // constructor declares. A slot holding a different view type than its cast above
                  // fails with ClassCastException.
                  ActivityConnectBtDeviceBindingImpl binding = new ActivityConnectBtDeviceBindingImpl(component,
                        view, imageView3, recyclerView1, toolbar2);
                  // -1L sets all 64 bits, so the first binding pass treats every expression as
                  // changed and applies each one.
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  // Tags are cleared only after the constructor has received its view references,
                  // and before the root is attached to the binding.
                  binding.deviceList.setTag(null);
                  // Runs after the tags are cleared and before the first invalidation, so the
                  // binding is linked to its root when the rebind is requested.
                  MapperAccess.setRootTag(binding, view);
                  // With every flag set, this requests the first rebind that pushes all bound
                  // values into the views.
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for activity_connect_bt_device is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICEBUTTONSETTING: {
               if("layout/activity_device_button_setting_0".equals(tag)) {
                  return new ActivityDeviceButtonSettingBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for activity_device_button_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICEINFO: {
               if("layout/activity_device_info_0".equals(tag)) {
                  return new ActivityDeviceInfoBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIGHTDEVICETIP: {
               if("layout/activity_light_device_tip_0".equals(tag)) {
                  Object viewsWithIds = ActivityLightDeviceTipBindingImpl.viewIdToIndex;
                  // Asks for 14 slots, indexes 0 to 13. Ten of the mapped views are passed to the
                  // constructor, and slot 0 is the root.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 14, null,
                        ActivityLightDeviceTipBindingImpl.viewIdToIndex);
                  LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) bindings[12];
                  AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                  AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                  LinearLayoutCompat linearLayout11 = (LinearLayoutCompat) bindings[11];
                  NestedScrollView scrollView7 = (NestedScrollView) bindings[7];
                  Toolbar toolbar13 = (Toolbar) bindings[13];
                  AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                  AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                  ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                  AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                  AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                  AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                  AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                  ActivityLightDeviceTipBindingImpl binding = new ActivityLightDeviceTipBindingImpl(component, view,
                        linearLayout12, imageView8, imageView1, scrollView7, toolbar13, textView6, textView5, layout3,
                        textView2, textView4);
                  // This binding's flag field is named dirtyFlags, not mDirtyFlags as in the other
                  // inline cases; -1L still marks every bit dirty.
                  binding.dirtyFlags = -1L;
                  // Seven tags are cleared in this case: the root's and six held through binding
                  // fields. The order among them does not matter, but all come before setRootTag.
                  binding.coverImage.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.primaryButton.setTag(null);
                  binding.secondaryButton.setTag(null);
                  binding.containerLayout.setTag(null);
                  binding.titleText.setTag(null);
                  binding.descriptionText.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for activity_light_device_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPETBLINKERLIGHT: {
               if("layout/activity_pet_blinker_light_0".equals(tag)) {
                  return new ActivityPetBlinkerLightBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for activity_pet_blinker_light is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOLLARSETTING: {
               if("layout/dialog_collar_setting_0".equals(tag)) {
                  return new DialogCollarSettingBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for dialog_collar_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOLORPICKER: {
               if("layout/dialog_color_picker_0".equals(tag)) {
                  Object viewsWithIds = DialogColorPickerBindingImpl.sViewsWithIds;
                  // Six slots, indexes 0 to 5. The root in slot 0 is the only view whose tag this
                  // case clears.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
                        DialogColorPickerBindingImpl.sViewsWithIds);
                  AppCompatImageButton imageButton1 = (AppCompatImageButton) bindings[1];
                  MaterialButton materialButton5 = (MaterialButton) bindings[5];
                  ColorPickerView colorPickerView4 = (ColorPickerView) bindings[4];
                  AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                  AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                  DialogColorPickerBindingImpl binding = new DialogColorPickerBindingImpl(component, view,
                        imageButton1, materialButton5, colorPickerView4);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDEVICENAME: {
               if("layout/dialog_device_name_0".equals(tag)) {
                  Object viewsWithIds = DialogDeviceNameBindingImpl.sViewsWithIds;
                  // Six slots, indexes 0 to 5, one for each index read below.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
                        DialogDeviceNameBindingImpl.sViewsWithIds);
                  AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                  AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                  ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                  AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
                  AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                  DialogDeviceNameBindingImpl binding = new DialogDeviceNameBindingImpl(component, view,
                        textView4, textView5, editText1, textView3);
                  // The text-change holder is built with the new binding and the number 10. It is
                  // assigned before the dirty flags are set and before invalidateAll, so it
                  // already exists when the first rebind is requested.
                  binding.nameInputandroidTextAttrChanged = new DataCallbackHolder(binding, 10);
                  binding.mDirtyFlags = -1L;
                  binding.nameInput.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for dialog_device_name is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDISABLEBLEBATTERYOPTIMIZATION: {
               if("layout/dialog_disable_ble_battery_optimization_0".equals(tag)) {
                  Object viewsWithIds = DialogDisableBleBatteryOptimizationBindingImpl.sViewsWithIds;
                  // Seven slots, indexes 0 to 6. Two of the mapped views go to the constructor,
                  // and only the root tag is cleared.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                        DialogDisableBleBatteryOptimizationBindingImpl.sViewsWithIds);
                  MaterialButton materialButton4 = (MaterialButton) bindings[4];
                  MaterialButton materialButton5 = (MaterialButton) bindings[5];
                  ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                  NestedScrollView scrollView3 = (NestedScrollView) bindings[3];
                  AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                  AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                  DialogDisableBleBatteryOptimizationBindingImpl binding = new DialogDisableBleBatteryOptimizationBindingImpl(component,
                        view, materialButton4, materialButton5);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for dialog_disable_ble_battery_optimization is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSLEEPTIMER: {
               if("layout/dialog_sleep_timer_0".equals(tag)) {
                  Object viewsWithIds = DialogSleepTimerBindingImpl.sViewsWithIds;
                  // Seven slots, indexes 0 to 6. The constructor takes four views, and both the
                  // root tag and the optionList tag are cleared below.
                  Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                        DialogSleepTimerBindingImpl.sViewsWithIds);
                  AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
                  MaterialButton materialButton6 = (MaterialButton) bindings[6];
                  ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                  RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                  AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                  AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                  DialogSleepTimerBindingImpl binding = new DialogSleepTimerBindingImpl(component, view,
                        imageButton2, materialButton6, layout5, recyclerView1);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.optionList.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for dialog_sleep_timer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIGHTINGEFFECTS: {
               if("layout/fragment_lighting_effects_0".equals(tag)) {
                  // With a count of 1 and no index map, the array holds only the root. The
                  // RecyclerView in slot 0 is therefore the layout's root view itself and is also
                  // what the constructor receives.
                  RecyclerView recyclerView0 = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
                  FragmentLightingEffectsBindingImpl binding = new FragmentLightingEffectsBindingImpl(component,
                        view, recyclerView0);
                  binding.mDirtyFlags = -1L;
                  // Because the root is this RecyclerView, no ConstraintLayout cast or separate
                  // root clearing is done in this case.
                  binding.list.setTag(null);
                  MapperAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
               }
               throw new IllegalArgumentException("The tag for fragment_lighting_effects is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLARLIGHTINGEFFECTS: {
               // This and the remaining five item layouts down to the end of the switch all take
               // the plain constructor path.
               if("layout/item_collar_lighting_effects_0".equals(tag)) {
                  return new ItemCollarLightingEffectsBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for item_collar_lighting_effects is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDEVICELIGHTBLE: {
               if("layout/item_device_light_ble_0".equals(tag)) {
                  return new ItemDeviceLightBleBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for item_device_light_ble is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIGHTCOLOR: {
               if("layout/item_light_color_0".equals(tag)) {
                  return new ItemLightColorBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for item_light_color is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIGHTCOLORADD: {
               if("layout/item_light_color_add_0".equals(tag)) {
                  return new ItemLightColorAddBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for item_light_color_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIGHTMODE: {
               if("layout/item_light_mode_0".equals(tag)) {
                  return new ItemLightModeBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for item_light_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHBLEDEVICE: {
               if("layout/item_search_ble_device_0".equals(tag)) {
                  return new ItemSearchBleDeviceBindingImpl(view, component);
               }
               throw new IllegalArgumentException("The tag for item_search_ble_device is invalid. Received: " + tag);
            }
         }
      }
      // Reached only for ids absent from layoutIds, which marks the layout as not handled by this
      // mapper.
      return null;
   }

   /**
    * Handles a layout whose root is several views. A null or empty array returns null before
    * views[0] is read, which avoids an index error.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views == null || views.length == 0) {
         return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // Only the first view's tag is checked, and only for a registered id; a missing tag there
         // throws RuntimeException. A tag that is present still leads to null, since no binding is
         // built in this overload.
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }

   /**
    * Maps a layout tag string back to a layout id through LayoutIdLookup. A null tag and an
    * unknown tag both give 0, the same not-found value that layoutIds uses.
    */
   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }
      Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
      // The null test on the boxed Integer comes before unboxing, which would otherwise throw
      // NullPointerException for an unknown tag.
      return tmpVal == null ? 0 : tmpVal;
   }

   /**
    * Looks up a property name for a numeric id in PropertyIds.propertyNames and returns it as is.
    * Unlike getLayoutId, no fallback is applied when the id has no name.
    */
   @Override
   public final String convertBrIdToString(int localId) {
      String tmpVal = PropertyIds.propertyNames.get(localId);
      return tmpVal;
   }
}
