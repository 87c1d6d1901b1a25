/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a small case number through layoutIds. The tag of the inflated view is then checked against
 * the expected layout tag, and the matching binding class is built. Some cases assemble the
 * binding here from the array that MapperAccess.mapBindings returns; others pass the view and
 * component to the binding's own constructor. Unknown ids yield null, and collectDependencies
 * names three further mappers for other modules. getLayoutId and convertBrIdToString answer
 * reverse lookups from the shared LayoutRegistry and BindingVariableNames tables.
 */
package com.garlador.client.meitu;

import app.netstats.PetHealthDialogClickListener;
import androidx.databinding.MapperAccess;

import app.databinding2.BindingVariableNames;
import app.databinding2.LayoutRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.ZoomView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.databinding.ActivityCallerixBindingImpl;
import com.garlador.client.meitu.databinding.ActivityMeituMainBindingImpl;
import com.garlador.client.meitu.databinding.ActivityMeituShareBindingImpl;
import com.garlador.client.meitu.databinding.FragmentCallerixMainBindingImpl;
import com.garlador.client.meitu.databinding.FragmentCallerixProcessBindingImpl;
import com.garlador.client.meitu.databinding.FragmentCallerixResultBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituCropBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituEmojiBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituEmojiChildBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituFilterBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituMainBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituNothingBindingImpl;
import com.garlador.client.meitu.databinding.FragmentMeituTextBindingImpl;
import com.garlador.client.meitu.databinding.ItemAiStyleListBindingImpl;
import com.garlador.client.meitu.databinding.ItemMeituEmojiListBindingImpl;
import com.garlador.client.meitu.databinding.ItemMeituFilterHeadBindingImpl;
import com.garlador.client.meitu.databinding.ItemMeituFilterListBindingImpl;
import com.garlador.client.meitu.databinding.ItemMeituImageListBindingImpl;
import com.garlador.client.meitu.widget.ColorPickerBar;
import com.garlador.client.meitu.widget.ToolBar;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout id is not handled here.
   */
  private static final int LAYOUT_ACTIVITYAIPHOTO = 1;
  private static final int LAYOUT_ACTIVITYMEITUMAIN = 2;
  private static final int LAYOUT_ACTIVITYMEITUSHARE = 3;
  private static final int LAYOUT_FRAGMENTAIPHOTOMAIN = 4;
  private static final int LAYOUT_FRAGMENTAIPHOTOPROCESS = 5;
  private static final int LAYOUT_FRAGMENTAIPHOTORESULT = 6;
  private static final int LAYOUT_FRAGMENTMEITUCROP = 7;
  private static final int LAYOUT_FRAGMENTMEITUEMOJI = 8;
  private static final int LAYOUT_FRAGMENTMEITUEMOJICHILD = 9;
  private static final int LAYOUT_FRAGMENTMEITUFILTER = 10;
  private static final int LAYOUT_FRAGMENTMEITUMAIN = 11;
  private static final int LAYOUT_FRAGMENTMEITUNOTHING = 12;
  private static final int LAYOUT_FRAGMENTMEITUTEXT = 13;
  private static final int LAYOUT_ITEMAISTYLELIST = 14;
  private static final int LAYOUT_ITEMMEITUEMOJILIST = 15;
  private static final int LAYOUT_ITEMMEITUFILTERHEAD = 16;
  private static final int LAYOUT_ITEMMEITUFILTERLIST = 17;
  private static final int LAYOUT_ITEMMEITUIMAGELIST = 18;

  /**
   * Keyed by layout resource id, with the case constants above as values. It is sized for its 18
   * entries and filled once in the static block below, and only ids put there are recognised by
   * getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  // Maps layout resource ids to the binder cases handled in getDataBinder.
  static {
    // Each resource id appears once; a repeated key would overwrite the earlier case rather than
    // add a second one.
    layoutIds.put(2131558433, LAYOUT_ACTIVITYAIPHOTO);
    layoutIds.put(2131558506, LAYOUT_ACTIVITYMEITUMAIN);
    layoutIds.put(2131558507, LAYOUT_ACTIVITYMEITUSHARE);
    layoutIds.put(2131558698, LAYOUT_FRAGMENTAIPHOTOMAIN);
    layoutIds.put(2131558699, LAYOUT_FRAGMENTAIPHOTOPROCESS);
    layoutIds.put(2131558700, LAYOUT_FRAGMENTAIPHOTORESULT);
    layoutIds.put(2131558712, LAYOUT_FRAGMENTMEITUCROP);
    layoutIds.put(2131558713, LAYOUT_FRAGMENTMEITUEMOJI);
    layoutIds.put(2131558714, LAYOUT_FRAGMENTMEITUEMOJICHILD);
    layoutIds.put(2131558715, LAYOUT_FRAGMENTMEITUFILTER);
    layoutIds.put(2131558716, LAYOUT_FRAGMENTMEITUMAIN);
    layoutIds.put(2131558717, LAYOUT_FRAGMENTMEITUNOTHING);
    layoutIds.put(2131558718, LAYOUT_FRAGMENTMEITUTEXT);
    layoutIds.put(2131558740, LAYOUT_ITEMAISTYLELIST);
    layoutIds.put(2131558806, LAYOUT_ITEMMEITUEMOJILIST);
    layoutIds.put(2131558807, LAYOUT_ITEMMEITUFILTERHEAD);
    layoutIds.put(2131558808, LAYOUT_ITEMMEITUFILTERLIST);
    layoutIds.put(2131558809, LAYOUT_ITEMMEITUIMAGELIST);
  }

  /**
   * Lists the mappers of the modules this one depends on, so the data binding library also
   * consults them when resolving layouts.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and a new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.analytics.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single inflated view, or null when layoutId is not one of this
   * module's layouts, leaving it to other mappers. For a known id, a missing tag raises a
   * RuntimeException and a tag other than the expected one raises an IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131558506 gives case 2 (activity_meitu_main), while an unregistered id gives 0 and
    // falls through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unrelated layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIPHOTO: {
          // Only the tag ending in _0 is accepted; any other tag, including another layout's, is
          // rejected with a message built from the received tag.
          if (!"layout/activity_callerix_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for activity_callerix is invalid. Received: "));
          }
          Object viewsWithIds = ActivityCallerixBindingImpl.sViewsWithIds;
          // mapBindings is given the number of slots (2 here) and the id table. Slot 0 holds the
          // root, so casts such as bindings[1] depend on the slot order that this table and the
          // layout fix.
          Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, ActivityCallerixBindingImpl.sViewsWithIds);
          Toolbar toolbar = (Toolbar) bindings[1];
          ActivityCallerixBindingImpl binding = new ActivityCallerixBindingImpl(component, view, 1);
          // -1L sets every bit of the dirty flags before the first invalidateAll.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The view is tied to this binding before invalidateAll runs and the same instance is
          // returned. Every case that builds its binding inline keeps this order of steps.
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ACTIVITYMEITUMAIN: {
          if (!"layout/activity_meitu_main_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for activity_meitu_main is invalid. Received: "));
          }
          Object viewsWithIds = ActivityMeituMainBindingImpl.sViewsWithIds;
          // There are ten slots: index 0 is the root ConstraintLayout and indices 1 to 9 are the
          // child views cast below. A view type that no longer matches its cast would surface here
          // as a ClassCastException.
          Object[] bindings = MapperAccess.mapBindings(component, view, 10, null, ActivityMeituMainBindingImpl.sViewsWithIds);
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          ToolBar toolBar = (ToolBar) bindings[9];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          StickerView stickerView = (StickerView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[8];
          ZoomView zoomView = (ZoomView) bindings[1];
          ActivityMeituMainBindingImpl binding = new ActivityMeituMainBindingImpl(component, view, layout6,
              toolBar, imageView5, imageView7, progressBar, stickerView, toolbar, zoomView);
          binding.mDirtyFlags = -1L;
          // The tags of the progress bar, root, sticker view and mboundView4 are reset to null
          // after mapBindings has read them.
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.stickerView.setTag(null);
          binding.mboundView4.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ACTIVITYMEITUSHARE: {
          if (!"layout/activity_meitu_share_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for activity_meitu_share is invalid. Received: "));
          }
          Object viewsWithIds = ActivityMeituShareBindingImpl.sViewsWithIds;
          Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, ActivityMeituShareBindingImpl.sViewsWithIds);
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialButton button4 = (MaterialButton) bindings[4];
          MaterialButton button6 = (MaterialButton) bindings[6];
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[2];
          AppCompatTextView textView = (AppCompatTextView) bindings[3];
          ActivityMeituShareBindingImpl binding = new ActivityMeituShareBindingImpl(component, view, imageView);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTAIPHOTOMAIN: {
          // Here the check is inverted: a matching tag returns the binding built by its own
          // constructor, with no mapping or tag clearing in this method, and any other tag falls
          // through to the throw.
          if ("layout/fragment_callerix_main_0".equals(tag)) {
            return new FragmentCallerixMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_callerix_main is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAIPHOTOPROCESS: {
          if (!"layout/fragment_callerix_process_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_callerix_process is invalid. Received: "));
          }
          Object viewsWithIds = FragmentCallerixProcessBindingImpl.viewIdIndexMap;
          // Six slots for fragment_callerix_process, laid out by viewIdIndexMap rather than an
          // sViewsWithIds table.
          Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, FragmentCallerixProcessBindingImpl.viewIdIndexMap);
          ConstraintLayout layout = (ConstraintLayout) bindings[2];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          FragmentCallerixProcessBindingImpl binding = new FragmentCallerixProcessBindingImpl(component, view,
              layout, imageView4, imageView5, textView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.tipText.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTAIPHOTORESULT: {
          if ("layout/fragment_callerix_result_0".equals(tag)) {
            return new FragmentCallerixResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_callerix_result is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMEITUCROP: {
          if (!"layout/fragment_meitu_crop_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_crop is invalid. Received: "));
          }
          Object viewsWithIds = FragmentMeituCropBindingImpl.viewIdIndexMap;
          // There are eleven slots: the root at 0, the crop view at 1, the progress bar at 2, and
          // the layout, text views and button at 3 to 10.
          Object[] bindings = MapperAccess.mapBindings(component, view, 11, null, FragmentMeituCropBindingImpl.viewIdIndexMap);
          MaterialButton button = (MaterialButton) bindings[10];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          CropImageView cropImageView = (CropImageView) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[2];
          FragmentMeituCropBindingImpl binding = new FragmentMeituCropBindingImpl(component, view, button,
              textView7, textView8, textView9, textView6, textView4, textView5, layout, cropImageView, progressBar);
          binding.mDirtyFlags = -1L;
          binding.cropImageView.setTag(null);
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTMEITUEMOJI: {
          if ("layout/fragment_meitu_emoji_0".equals(tag)) {
            return new FragmentMeituEmojiBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_emoji is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMEITUEMOJICHILD: {
          if ("layout/fragment_meitu_emoji_child_0".equals(tag)) {
            return new FragmentMeituEmojiChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_emoji_child is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMEITUFILTER: {
          if (!"layout/fragment_meitu_filter_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_filter is invalid. Received: "));
          }
          Object viewsWithIds = FragmentMeituFilterBindingImpl.sViewsWithIds;
          Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, FragmentMeituFilterBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[7];
          ConstraintLayout layout = (ConstraintLayout) bindings[6];
          ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[5];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          AppCompatSeekBar seekBar = (AppCompatSeekBar) bindings[2];
          FragmentMeituFilterBindingImpl binding = new FragmentMeituFilterBindingImpl(component, view,
              button, layout, shapeableImageView, imageView, progressBar, recyclerView, seekBar);
          // The seek bar listener is created with the finished binding and attached before the
          // dirty flags are set and before the first invalidateAll.
          binding.seekBarListener = new PetHealthDialogClickListener(binding, 7);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.imageView.setTag(null);
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.seekBar.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTMEITUMAIN: {
          if (!"layout/fragment_meitu_main_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_main is invalid. Received: "));
          }
          Object viewsWithIds = FragmentMeituMainBindingImpl.sViewsWithIds;
          Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, FragmentMeituMainBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[4];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          FragmentMeituMainBindingImpl binding = new FragmentMeituMainBindingImpl(component, view, button,
              layout, imageView, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          binding.imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTMEITUNOTHING: {
          if (!"layout/fragment_meitu_nothing_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_nothing is invalid. Received: "));
          }
          // With a count of 1 and no id table, only the root ConstraintLayout is mapped, and the
          // constructor takes no child views.
          Object[] bindings = MapperAccess.mapBindings(component, view, 1, null, null);
          FragmentMeituNothingBindingImpl binding = new FragmentMeituNothingBindingImpl(component, view, 1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTMEITUTEXT: {
          if (!"layout/fragment_meitu_text_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for fragment_meitu_text is invalid. Received: "));
          }
          // Three slots and no id table: the root at 0, the edit text at 1 and the color picker at
          // 2. Unlike the other cases, the root is passed to the constructor, and its tag is
          // cleared along with the other two.
          Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ColorPickerBar colorPickerBar = (ColorPickerBar) bindings[2];
          AppCompatEditText editText = (AppCompatEditText) bindings[1];
          FragmentMeituTextBindingImpl binding = new FragmentMeituTextBindingImpl(component, view, rootLayout,
              colorPickerBar, editText);
          binding.mDirtyFlags = -1L;
          binding.layout.setTag(null);
          binding.colorPicker.setTag(null);
          binding.editText.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMAISTYLELIST: {
          if ("layout/item_ai_style_list_0".equals(tag)) {
            return new ItemAiStyleListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for item_ai_style_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMMEITUEMOJILIST: {
          if ("layout/item_meitu_emoji_list_0".equals(tag)) {
            return new ItemMeituEmojiListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for item_meitu_emoji_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMMEITUFILTERHEAD: {
          if ("layout/item_meitu_filter_head_0".equals(tag)) {
            return new ItemMeituFilterHeadBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for item_meitu_filter_head is invalid. Received: "));
        }
        case  LAYOUT_ITEMMEITUFILTERLIST: {
          if ("layout/item_meitu_filter_list_0".equals(tag)) {
            return new ItemMeituFilterListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for item_meitu_filter_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMMEITUIMAGELIST: {
          if ("layout/item_meitu_image_list_0".equals(tag)) {
            return new ItemMeituImageListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for item_meitu_image_list is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIds, since every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. A null or empty array yields null, and for a
   * registered id the first view must carry a tag or a RuntimeException is thrown. In all other
   * cases the result is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to its resource id through the shared LayoutRegistry table. A null or
   * unknown tag gives 0, the same value that marks absence in layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is unboxed only after the null check, so an unknown tag returns 0 instead
    // of throwing a NullPointerException.
    Integer tmpVal = LayoutRegistry.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name from BindingVariableNames. The table's value is
   * cast to String and returned unchanged, with no default for unknown ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingVariableNames.keys.get(localId);
    return tmpVal;
  }
}
