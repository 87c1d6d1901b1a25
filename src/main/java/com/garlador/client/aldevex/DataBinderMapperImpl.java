/*
 * Data binding mapper for this module's nine layouts. `getDataBinder` turns a layout id into a
 * case number through `layoutIdMap`, checks that the root view's tag names the expected layout,
 * and builds the matching binding. It either hands the view to the binding's own constructor or
 * maps the views here and wires them in. `getLayoutId` and `convertBrIdToString` answer from
 * shared lookup tables, and `collectDependencies` lists the mappers of the other modules whose
 * layouts this one does not cover.
 */
package com.garlador.client.aldevex;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.aldevex.databinding.ActivityAldeVexBindingImpl;
import com.garlador.client.aldevex.databinding.ActivityAldeVexGuideBindingImpl;
import com.garlador.client.aldevex.databinding.ActivityAldeVexRecordsBindingImpl;
import com.garlador.client.aldevex.databinding.ActivityAldeVexScanBindingImpl;
import com.garlador.client.aldevex.databinding.ActivityRateSitterBindingImpl;
import com.garlador.client.aldevex.databinding.FragmentAldeVexGuideBindingImpl;
import com.garlador.client.aldevex.databinding.ItemPetInRateViewBindingImpl;
import com.garlador.client.aldevex.databinding.ItemAldeVexListBindingImpl;
import com.garlador.client.aldevex.databinding.ItemAldeVexRecordsListBindingImpl;

import app.databinding3.BindingPropertyMap;
import app.databinding3.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout ids as passed to `getDataBinder`, and values are the case numbers 1 to 9 of
   * its switch; the capacity of 9 matches the nine entries put in below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(2131558537, 1);
    layoutIdMap.put(2131558538, 2);
    layoutIdMap.put(2131558539, 3);
    layoutIdMap.put(2131558540, 4);
    layoutIdMap.put(2131558551, 5);
    layoutIdMap.put(2131558720, 6);
    layoutIdMap.put(2131558831, 7);
    layoutIdMap.put(2131558835, 8);
    layoutIdMap.put(2131558836, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // `SparseIntArray.get` returns 0 for a missing key, so an id from another module fails the > 0
    // test and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout here is matched by its root tag, so a root without a tag fails at once
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal "layout/<name>_0" exactly; a known id with any other tag throws
          // `IllegalArgumentException` naming the layout and the tag received.
          if("layout/activity_pet_sitting_0".equals(tag)) {
            return new ActivityAldeVexBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_pet_sitting is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_pet_sitting_guide_0".equals(tag)) {
            // The count 4 sizes the array, and index 0 is the root; the casts at indices 1 to 3
            // must match the layout's views or they throw `ClassCastException`.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 4, null,
                ActivityAldeVexGuideBindingImpl.sViewsWithIds);
            ActivityAldeVexGuideBindingImpl binding = new ActivityAldeVexGuideBindingImpl(
                bindingComponent, view, (TabLayout) bindings[2], (Toolbar) bindings[1],
                (ViewPager2) bindings[3]);
            // Setting every bit marks all binding expressions dirty, so `invalidateAll` leads to a
            // full first refresh.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Records the binding on the root view, with the root's layout tag cleared just
            // before, so later lookups for this view find the binding.
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pet_sitting_guide is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_pet_sitting_records_0".equals(tag)) {
            // `sIncludes` describes the included empty-state layout, whose binding arrives at
            // index 2 as a `ViewEmptyBinding`.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 4,
                ActivityAldeVexRecordsBindingImpl.sIncludes, ActivityAldeVexRecordsBindingImpl.sViewsWithIds);
            ActivityAldeVexRecordsBindingImpl binding = new ActivityAldeVexRecordsBindingImpl(
                bindingComponent, view, (ViewEmptyBinding) bindings[2], (RecyclerView) bindings[1],
                (Toolbar) bindings[3]);
            binding.mDirtyFlags = -1L;
            // Registers the included binding as a child of this one, so it is tied to this
            // binding's updates.
            MapperAccess.setContainedBinding(binding, binding.emptyBinding);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pet_sitting_records is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_pet_sitting_scan_0".equals(tag)) {
            // Five slots are mapped, but only `textView` and `scanView` are passed to the
            // constructor.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 5, null,
                ActivityAldeVexScanBindingImpl.sViewsWithIds);
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            // Type-checked only; the binding does not keep these views
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            ConstraintLayout layout = (ConstraintLayout) bindings[4];
            ZXingView2 scanView = (ZXingView2) bindings[1];
            ActivityAldeVexScanBindingImpl binding = new ActivityAldeVexScanBindingImpl(
                bindingComponent, view, textView, scanView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pet_sitting_scan is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_rate_sitter_0".equals(tag)) {
            // Bindings built this way take the view directly and map their own views inside the
            // constructor.
            return new ActivityRateSitterBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_rate_sitter is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_pet_sitting_guide_0".equals(tag)) {
            return new FragmentAldeVexGuideBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_sitting_guide is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_pet_in_rate_view_0".equals(tag)) {
            // Null includes and view-id tables mean the three views are found by their tags alone.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 3, null, null);
            ItemPetInRateViewBindingImpl binding = new ItemPetInRateViewBindingImpl(
                bindingComponent, view, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_pet_in_rate_view is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_pet_sitting_list_0".equals(tag)) {
            return new ItemAldeVexListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_pet_sitting_list is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_pet_sitting_records_list_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 7, null, null);
            // The constructor takes indices in the order 6, 1, 4, 2, 5, 3 rather than index order,
            // so each cast must stay matched to its parameter position when the layout changes.
            ItemAldeVexRecordsListBindingImpl binding = new ItemAldeVexRecordsListBindingImpl(
                bindingComponent, view, (AppCompatTextView) bindings[6], (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
            // The flag field here is `dirtyFlags`, unlike `mDirtyFlags` in the other cases; -1L
            // again sets every bit.
            binding.dirtyFlags = -1L;
            binding.nameText.setTag(null);
            binding.petAvatar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.timeText.setTag(null);
            binding.dateText.setTag(null);
            binding.detailText.setTag(null);
            binding.statusText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_pet_sitting_records_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from `layoutIdMap`, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null. For a known id the first view's tag is still checked,
    // but this form returns null in every case, so none of these layouts is bound from several
    // root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table maps to 0, the same not-found value that `layoutIdMap` yields.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingPropertyMap.propertyNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns exactly six mappers, with the base-adapters one first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.map.tencent.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.core.DataBinderMapperImpl());
    return result;
  }
}
