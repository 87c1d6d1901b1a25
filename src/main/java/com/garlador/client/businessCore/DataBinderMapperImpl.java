/*
 * Turns an Android layout resource id plus an inflated view into the matching typed binding
 * object, for the 29 layouts this module registers. A static SparseIntArray maps each R.layout id
 * to a small local code 1 to 29. getDataBinder switches on that code, checks that the root view's
 * tag names the expected layout, and then either builds the binding from an array of looked-up
 * views or hands the view to the binding's own constructor. getLayoutId and convertBrIdToString
 * answer reverse lookups through the LayoutIds and BindingKeys tables. collectDependencies names
 * two further mappers that cover layouts outside this table.
 */
package com.garlador.client.businessCore;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ActivityImagePreviewBindingImpl;
import com.garlador.client.businessCore.databinding.ActivityWebViewBindingImpl;
import com.garlador.client.businessCore.databinding.DialogChooseBindingImpl;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBindingImpl;
import com.garlador.client.businessCore.databinding.DialogFormOperateBindingImpl;
import com.garlador.client.businessCore.databinding.DialogImagePreviewBindingImpl;
import com.garlador.client.businessCore.databinding.DialogMenuOperateBindingImpl;
import com.garlador.client.businessCore.databinding.DialogNormalPopupBindingImpl;
import com.garlador.client.businessCore.databinding.DialogPreviewOperateBindingImpl;
import com.garlador.client.businessCore.databinding.DialogTaskTipBindingImpl;
import com.garlador.client.businessCore.databinding.DialogWheelTimePickerBindingImpl;
import com.garlador.client.businessCore.databinding.DialogWheelWeekPickerBindingImpl;
import com.garlador.client.businessCore.databinding.DialogWheelYearMonthPickerBindingImpl;
import com.garlador.client.businessCore.databinding.DialogWheelYearPickerBindingImpl;
import com.garlador.client.businessCore.databinding.ItemBannerListBindingImpl;
import com.garlador.client.businessCore.databinding.ItemChoosePetBindingImpl;
import com.garlador.client.businessCore.databinding.ItemDocPreviewBindingImpl;
import com.garlador.client.businessCore.databinding.ItemImagePreviewBindingImpl;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.businessCore.databinding.ViewEmptyBindingImpl;
import com.garlador.client.businessCore.databinding.ViewFormTitleBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormCheckBoxBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormCheckBoxItemBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormImageRadionButtonBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormMultInputBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormRadionButtonBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormSingleInputBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetFormTitleBindingImpl;
import com.garlador.client.businessCore.databinding.WidgetItemChoosePet2BindingImpl;
import com.garlador.client.businessCore.databinding.WidgetItemChoosePetBindingImpl;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;
import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;
import com.garlador.client.widget.x5webview.LWebview;
import com.alrilin.wheelpicker.WheelPicker;
import com.alrilin.wheelpicker.widgets.WheelYearPicker;

import binding.BindingKeys;
import binding.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module's layouts; it holds no instance state, so every answer depends only on
 * the static tables and the arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run densely from 1 to 29 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of these layouts"; a new layout needs an
   * unused positive code, a put in the static block and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_DIALOGCHOOSE = 3;

  private static final int LAYOUT_DIALOGFILTERCHOOSE = 4;

  private static final int LAYOUT_DIALOGFORMOPERATE = 5;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 6;

  private static final int LAYOUT_DIALOGMENUOPERATE = 7;

  private static final int LAYOUT_DIALOGNORMALPOPUP = 8;

  private static final int LAYOUT_DIALOGPREVIEWOPERATE = 9;

  private static final int LAYOUT_DIALOGTASKTIP = 10;

  private static final int LAYOUT_DIALOGWHEELTIMEPICKER = 11;

  private static final int LAYOUT_DIALOGWHEELWEEKPICKER = 12;

  private static final int LAYOUT_DIALOGWHEELYEARMONTHPICKER = 13;

  private static final int LAYOUT_DIALOGWHEELYEARPICKER = 14;

  private static final int LAYOUT_ITEMBANNERLIST = 15;

  private static final int LAYOUT_ITEMCHOOSEPET = 16;

  private static final int LAYOUT_ITEMDOCPREVIEW = 17;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 18;

  private static final int LAYOUT_VIEWEMPTY = 19;

  private static final int LAYOUT_VIEWFORMTITLE = 20;

  private static final int LAYOUT_WIDGETFORMCHECKBOX = 21;

  private static final int LAYOUT_WIDGETFORMCHECKBOXITEM = 22;

  private static final int LAYOUT_WIDGETFORMIMAGERADIONBUTTON = 23;

  private static final int LAYOUT_WIDGETFORMMULTINPUT = 24;

  private static final int LAYOUT_WIDGETFORMRADIONBUTTON = 25;

  private static final int LAYOUT_WIDGETFORMSINGLEINPUT = 26;

  private static final int LAYOUT_WIDGETFORMTITLE = 27;

  private static final int LAYOUT_WIDGETITEMCHOOSEPET = 28;

  private static final int LAYOUT_WIDGETITEMCHOOSEPET2 = 29;

  /**
   * Keyed by R.layout resource id, valued by the local code above; the initial capacity of 29
   * equals the number of puts below, so filling it needs no growth. It is public and mutable, so
   * any put elsewhere would change which layouts getDataBinder recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(29);

  static {
    // Each line pairs one layout resource with its code; if two resources were given the same code
    // they would reach the same switch case and fail its tag check.
    layoutIds.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.dialog_choose, LAYOUT_DIALOGCHOOSE);
    layoutIds.put(R.layout.dialog_filter_choose, LAYOUT_DIALOGFILTERCHOOSE);
    layoutIds.put(R.layout.dialog_form_operate, LAYOUT_DIALOGFORMOPERATE);
    layoutIds.put(R.layout.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    layoutIds.put(R.layout.dialog_menu_operate, LAYOUT_DIALOGMENUOPERATE);
    layoutIds.put(R.layout.dialog_normal_popup, LAYOUT_DIALOGNORMALPOPUP);
    layoutIds.put(R.layout.dialog_preview_operate, LAYOUT_DIALOGPREVIEWOPERATE);
    layoutIds.put(R.layout.dialog_task_tip, LAYOUT_DIALOGTASKTIP);
    layoutIds.put(R.layout.dialog_wheel_time_picker, LAYOUT_DIALOGWHEELTIMEPICKER);
    layoutIds.put(R.layout.dialog_wheel_week_picker, LAYOUT_DIALOGWHEELWEEKPICKER);
    layoutIds.put(R.layout.dialog_wheel_year_month_picker, LAYOUT_DIALOGWHEELYEARMONTHPICKER);
    layoutIds.put(R.layout.dialog_wheel_year_picker, LAYOUT_DIALOGWHEELYEARPICKER);
    layoutIds.put(R.layout.item_banner_list, LAYOUT_ITEMBANNERLIST);
    layoutIds.put(R.layout.item_choose_pet, LAYOUT_ITEMCHOOSEPET);
    layoutIds.put(R.layout.item_doc_preview, LAYOUT_ITEMDOCPREVIEW);
    layoutIds.put(R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
    layoutIds.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    layoutIds.put(R.layout.view_form_title, LAYOUT_VIEWFORMTITLE);
    layoutIds.put(R.layout.widget_form_check_box, LAYOUT_WIDGETFORMCHECKBOX);
    layoutIds.put(R.layout.widget_form_check_box_item, LAYOUT_WIDGETFORMCHECKBOXITEM);
    layoutIds.put(R.layout.widget_form_image_radion_button, LAYOUT_WIDGETFORMIMAGERADIONBUTTON);
    layoutIds.put(R.layout.widget_form_mult_input, LAYOUT_WIDGETFORMMULTINPUT);
    layoutIds.put(R.layout.widget_form_radion_button, LAYOUT_WIDGETFORMRADIONBUTTON);
    layoutIds.put(R.layout.widget_form_single_input, LAYOUT_WIDGETFORMSINGLEINPUT);
    layoutIds.put(R.layout.widget_form_title, LAYOUT_WIDGETFORMTITLE);
    layoutIds.put(R.layout.widget_item_choose_pet, LAYOUT_WIDGETITEMCHOOSEPET);
    layoutIds.put(R.layout.widget_item_choose_pet2, LAYOUT_WIDGETITEMCHOOSEPET2);
  }

  /**
   * Lists the other mappers whose layouts this one does not handle: the library's base adapters
   * mapper and the com.garlador.client.core mapper. A fresh instance of each is created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.dialog_choose gives local
   * code 3; if the view's tag equals "layout/dialog_choose_0", a DialogChooseBindingImpl is built
   * and returned. A tag such as "layout/dialog_choose_1" throws IllegalArgumentException. A layout
   * id that is not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys yield 0, which the next check turns into the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: it compares the tag with a single accepted string and
      // otherwise throws with the tag it received. None of the cases falls through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            // The count passed to mapBindings is one more than the highest index read from the
            // returned array; here it is 5, and indices 1 to 4 go to the constructor while index 0
            // is cast as the root ConstraintLayout. Changing the layout's views means changing
            // this count, the indices and the casts together.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
                ActivityImagePreviewBindingImpl.sViewsWithIds);
            // Constructor arguments are positional, so the order of the casts must match the
            // constructor's parameter order, not the order of the indices.
            ActivityImagePreviewBindingImpl binding = new ActivityImagePreviewBindingImpl(component, view,
                (ConstraintLayout) bindings[2], (Toolbar) bindings[3], (TextView) bindings[4],
                (ViewPager2) bindings[1]);
            // -1L sets all 64 dirty bits, so every binding expression is marked as changed before
            // the first bind.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.viewPager.setTag(null);
            // Attaches the binding to the root view before invalidateAll, so the rebind requested
            // next already has its root registered.
            MapperAccess.setRootTag(binding, view);
            // Requests the first full bind, which is why it comes last, after all fields, tags and
            // the root tag are in place.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the layout id matched but the tag string did not; the message
          // carries the actual tag to show which view was passed.
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null,
                ActivityWebViewBindingImpl.sViewsWithIds);
            // This layout exposes only the toolbar at slot 2 and the web view at slot 1; slot 0 is
            // the root and is cleared rather than stored.
            ActivityWebViewBindingImpl binding = new ActivityWebViewBindingImpl(component, view,
                (Toolbar) bindings[2], (LWebview) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.webView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSE: {
          if ("layout/dialog_choose_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                DialogChooseBindingImpl.sViewsWithIds);
            // Slots 3, 2, 6, 1, 5 and 4 are passed in that order. Only the confirm button, the
            // root and the recycler view have their tags cleared afterwards, so only those three
            // are tag-cleared here.
            DialogChooseBindingImpl binding = new DialogChooseBindingImpl(component, view,
                (AppCompatImageButton) bindings[3], (MaterialButton) bindings[2], (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.confirmButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERCHOOSE: {
          if ("layout/dialog_filter_choose_0".equals(tag)) {
            // This is the only case in this switch that passes an includes table to mapBindings;
            // it lets an included layout's binding occupy a slot of the returned array.
            Object[] bindings = MapperAccess.mapBindings(component, view, 13,
                DialogFilterChooseBindingImpl.sIncludes, DialogFilterChooseBindingImpl.sViewsWithIds);
            // Slot 6 is cast to ViewEmptyBinding rather than to a view; it is the binding of the
            // included view_empty layout, which this mapper also handles as code 19.
            DialogFilterChooseBindingImpl binding = new DialogFilterChooseBindingImpl(component, view,
                (AppCompatImageButton) bindings[7], (AppCompatTextView) bindings[9], (MaterialButton) bindings[12],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[11], (TextInputEditText) bindings[10],
                (ViewEmptyBinding) bindings[6], (RecyclerView) bindings[5], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
            binding.mDirtyFlags = -1L;
            binding.filterPanel.setTag(null);
            // Links the included empty-view binding to this parent binding before the root tag is
            // set and the first bind is requested.
            MapperAccess.setContainedBinding(binding, binding.emptyView);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.listView.setTag(null);
            binding.tagList.setTag(null);
            binding.resetText.setTag(null);
            binding.countText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_filter_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORMOPERATE: {
          if ("layout/dialog_form_operate_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
                DialogFormOperateBindingImpl.sViewsWithIds);
            DialogFormOperateBindingImpl binding = new DialogFormOperateBindingImpl(component, view,
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.cancelText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_form_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEW: {
          if ("layout/dialog_image_preview_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogImagePreviewBindingImpl.sViewsWithIds);
            DialogImagePreviewBindingImpl binding = new DialogImagePreviewBindingImpl(component, view,
                (ConstraintLayout) bindings[2], (PhotoView) bindings[1], (AppCompatImageView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.imgView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENUOPERATE: {
          if ("layout/dialog_menu_operate_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogMenuOperateBindingImpl.sViewsWithIds);
            DialogMenuOperateBindingImpl binding = new DialogMenuOperateBindingImpl(component, view,
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.firstItemText.setTag(null);
            binding.secondItemText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_menu_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALPOPUP: {
          if ("layout/dialog_normal_popup_0".equals(tag)) {
            // No views-with-ids table is passed here. Both image views at slots 1 and 2 are still
            // read and have their tags cleared, along with the root at slot 0.
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            DialogNormalPopupBindingImpl binding = new DialogNormalPopupBindingImpl(component, view,
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.leftItemImg.setTag(null);
            binding.rightItemImg.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_normal_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWOPERATE: {
          if ("layout/dialog_preview_operate_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogPreviewOperateBindingImpl.sViewsWithIds);
            DialogPreviewOperateBindingImpl binding = new DialogPreviewOperateBindingImpl(component, view,
                (AppCompatTextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_preview_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKTIP: {
          if ("layout/dialog_task_tip_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null,
                DialogTaskTipBindingImpl.sViewsWithIds);
            DialogTaskTipBindingImpl binding = new DialogTaskTipBindingImpl(component, view,
                (AppCompatTextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.rightTipText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_task_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELTIMEPICKER: {
          if ("layout/dialog_wheel_time_picker_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogWheelTimePickerBindingImpl.sViewsWithIds);
            // For the four wheel picker dialogs, slot 0 is passed straight into the constructor as
            // a ConstraintLayout instead of being cast and cleared separately; the picker itself
            // sits at slot 2 with a different type in each case.
            DialogWheelTimePickerBindingImpl binding = new DialogWheelTimePickerBindingImpl(component, view,
                (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (WheelTimePicker) bindings[2],
                (ConstraintLayout) bindings[1]);
            binding.mDirtyFlags = -1L;
            // Only this field's tag is cleared, so views not cleared here keep whatever tag the
            // lookup left.
            binding.footerLayout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELWEEKPICKER: {
          if ("layout/dialog_wheel_week_picker_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogWheelWeekPickerBindingImpl.sViewsWithIds);
            // Same shape as the time picker case, with the library WheelPicker at slot 2. Its tag
            // clearing goes through the field named layout instead of footerLayout.
            DialogWheelWeekPickerBindingImpl binding = new DialogWheelWeekPickerBindingImpl(component, view,
                (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (WheelPicker) bindings[2],
                (ConstraintLayout) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_week_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELYEARMONTHPICKER: {
          if ("layout/dialog_wheel_year_month_picker_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogWheelYearMonthPickerBindingImpl.sViewsWithIds);
            DialogWheelYearMonthPickerBindingImpl binding = new DialogWheelYearMonthPickerBindingImpl(component, view,
                (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (WheelYearMonthPicker) bindings[2],
                (ConstraintLayout) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_year_month_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELYEARPICKER: {
          if ("layout/dialog_wheel_year_picker_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                DialogWheelYearPickerBindingImpl.sViewsWithIds);
            DialogWheelYearPickerBindingImpl binding = new DialogWheelYearPickerBindingImpl(component, view,
                (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (WheelYearPicker) bindings[2],
                (ConstraintLayout) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_year_picker is invalid. Received: " + tag);
        }
        // This is one of the layouts whose bindings are built by their own two-argument
        // constructor, taking the view first and the component second. No view array, dirty flag,
        // tag clearing or invalidateAll happens in this mapper for them.
        case  LAYOUT_ITEMBANNERLIST: {
          if ("layout/item_banner_list_0".equals(tag)) {
            return new ItemBannerListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPET: {
          if ("layout/item_choose_pet_0".equals(tag)) {
            return new ItemChoosePetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_choose_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCPREVIEW: {
          if ("layout/item_doc_preview_0".equals(tag)) {
            // The array has a single slot whose element 0 is itself cast to LWebview, so the root
            // of item_doc_preview is the web view and clearing webView's tag clears the root's
            // tag.
            ItemDocPreviewBindingImpl binding = new ItemDocPreviewBindingImpl(component, view,
                (LWebview) MapperAccess.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.webView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_doc_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPREVIEW: {
          if ("layout/item_image_preview_0".equals(tag)) {
            return new ItemImagePreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            // Slot 0 is passed as the field layout and then cleared through that field, so the
            // root's tag is cleared once, via binding.layout.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, null);
            ViewEmptyBindingImpl binding = new ViewEmptyBindingImpl(component, view,
                (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            binding.imageView.setTag(null);
            binding.titleView.setTag(null);
            binding.descriptionView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMTITLE: {
          if ("layout/view_form_title_0".equals(tag)) {
            return new ViewFormTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_form_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMCHECKBOX: {
          if ("layout/widget_form_check_box_0".equals(tag)) {
            return new WidgetFormCheckBoxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_form_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMCHECKBOXITEM: {
          if ("layout/widget_form_check_box_item_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            // Icon at slot 2 and label at slot 1 are passed in that order; slot 0, the root
            // ConstraintLayout, is cleared between them.
            WidgetFormCheckBoxItemBindingImpl binding = new WidgetFormCheckBoxItemBindingImpl(component, view,
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.label.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for widget_form_check_box_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMIMAGERADIONBUTTON: {
          if ("layout/widget_form_image_radion_button_0".equals(tag)) {
            return new WidgetFormImageRadionButtonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_form_image_radion_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMMULTINPUT: {
          if ("layout/widget_form_mult_input_0".equals(tag)) {
            return new WidgetFormMultInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_form_mult_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMRADIONBUTTON: {
          if ("layout/widget_form_radion_button_0".equals(tag)) {
            WidgetFormRadionButtonBindingImpl binding = new WidgetFormRadionButtonBindingImpl(component, view,
                (AppCompatCheckedTextView) MapperAccess.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.radioButton.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for widget_form_radion_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMSINGLEINPUT: {
          if ("layout/widget_form_single_input_0".equals(tag)) {
            return new WidgetFormSingleInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_form_single_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFORMTITLE: {
          if ("layout/widget_form_title_0".equals(tag)) {
            return new WidgetFormTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_form_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMCHOOSEPET: {
          if ("layout/widget_item_choose_pet_0".equals(tag)) {
            return new WidgetItemChoosePetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_item_choose_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMCHOOSEPET2: {
          if ("layout/widget_item_choose_pet2_0".equals(tag)) {
            return new WidgetItemChoosePet2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for widget_item_choose_pet2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table; every recognised id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id through the LayoutIds table. A null tag or a
   * tag with no entry gives 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value read from the table is cast to Integer, so a non-Integer entry would throw
    // ClassCastException. A missing one comes back as null, and the next line turns that into 0.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a layout given as several root views. Only views[0]'s tag is checked, and only
   * for layouts in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a recognised layout with a tagged first view, and for any unrecognised layout, control
    // reaches the null return below, so this method yields a binding in none of its paths.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a local binding id to its string key by a direct lookup in BindingKeys.keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is cast to String and returned unchanged; any absent key passes through as
    // whatever that table returns.
    String tmpVal = (String) BindingKeys.keys.get(localId);
    return tmpVal;
  }

}
