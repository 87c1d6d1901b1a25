/*
 * Turns an integer layout id plus an inflated view into a ViewDataBinding for eighteen layouts,
 * and answers the other lookups a DataBinderMapper must provide. The static SparseIntArray is
 * filled when the class loads and converts the incoming layoutId into a local key from 1 to 18.
 * getDataBinder then checks the view's tag against the one tag string accepted for that key. For
 * most keys it hands the view to a binding constructor; for six keys it collects child views
 * through MapperAccess.mapBindings and wires the binding step by step. getLayoutId and
 * convertBrIdToString read shared tables, and collectDependencies lists six more mapper instances
 * from other packages.
 */
package com.garlador.client.activities;

import databinding.ids.DataBindingLayoutIds;
import androidx.databinding.MapperAccess;
import databinding.ids.DataBindingPropertyNames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlador.client.activities.databinding.ActivityEventDetailsBindingImpl;
import com.garlador.client.activities.databinding.ActivityEventsListBindingImpl;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activities.databinding.ActivityGiftResultBindingImpl;
import com.garlador.client.activities.databinding.ActivityLuckySpinPrizesBindingImpl;
import com.garlador.client.activities.databinding.ActivityTelroVoEventBindingImpl;
import com.garlador.client.activities.databinding.ActivityReferMain2BindingImpl;
import com.garlador.client.activities.databinding.ActivityReferMainBindingImpl;
import com.garlador.client.activities.databinding.ActivityTagReplacementBindingImpl;
import com.garlador.client.activities.databinding.DialogEventsOperateBindingImpl;
import com.garlador.client.activities.databinding.DialogGiftLotteryBindingImpl;
import com.garlador.client.activities.databinding.DialogLuckySpinBindingImpl;
import com.garlador.client.activities.databinding.DialogTelroVoRuleBindingImpl;
import com.garlador.client.activities.databinding.ItemEventsListBindingImpl;
import com.garlador.client.activities.databinding.ItemLuckySpinPrizesListBindingImpl;
import com.garlador.client.activities.databinding.ItemTelroVoEventBindingImpl;
import com.garlador.client.activities.databinding.ItemTelroVoEventPrizesBindingImpl;
import com.garlador.client.activities.databinding.ViewFormTitleTmpBindingImpl;
import com.garlador.client.widget.luckySpin.LuckySpinView;
import com.garlador.client.widget.x5webview.LWebview;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local keys run from 1 to 18 and are all above zero. This matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEVENTSLIST = 2;

  private static final int LAYOUT_ACTIVITYGIFTADDRESS = 3;

  private static final int LAYOUT_ACTIVITYGIFTRESULT = 4;

  private static final int LAYOUT_ACTIVITYLUCKYSPINPRIZES = 5;

  private static final int LAYOUT_ACTIVITYPETWALKEVENT = 6;

  private static final int LAYOUT_ACTIVITYREFERMAIN = 7;

  private static final int LAYOUT_ACTIVITYREFERMAIN2 = 8;

  private static final int LAYOUT_ACTIVITYTAGREPLACEMENT = 9;

  private static final int LAYOUT_DIALOGEVENTSOPERATE = 10;

  private static final int LAYOUT_DIALOGGIFTLOTTERY = 11;

  private static final int LAYOUT_DIALOGLUCKYSPIN = 12;

  private static final int LAYOUT_DIALOGPETWALKRULE = 13;

  private static final int LAYOUT_ITEMEVENTSLIST = 14;

  private static final int LAYOUT_ITEMLUCKYSPINPRIZESLIST = 15;

  private static final int LAYOUT_ITEMPETWALKEVENT = 16;

  private static final int LAYOUT_ITEMPETWALKEVENTPRIZES = 17;

  private static final int LAYOUT_VIEWFORMTITLETMP = 18;

  /**
   * Keyed by the layoutId argument that getDataBinder receives, with values among the 1–18
   * constants. The capacity of 18 matches the eighteen puts below. The field is public and not
   * read-only, so a put from outside would change what getDataBinder accepts.
   */
  public static final SparseIntArray layoutIdByViewId = new SparseIntArray(18);

  static {
    // Each key maps to exactly one constant. Adding a layout therefore needs three matching edits:
    // a new constant, a put here, and a case in the switch.
    layoutIdByViewId.put(2131558471, LAYOUT_ACTIVITYEVENTDETAILS);
    layoutIdByViewId.put(2131558472, LAYOUT_ACTIVITYEVENTSLIST);
    layoutIdByViewId.put(2131558487, LAYOUT_ACTIVITYGIFTADDRESS);
    layoutIdByViewId.put(2131558488, LAYOUT_ACTIVITYGIFTRESULT);
    layoutIdByViewId.put(2131558503, LAYOUT_ACTIVITYLUCKYSPINPRIZES);
    layoutIdByViewId.put(2131558543, LAYOUT_ACTIVITYPETWALKEVENT);
    layoutIdByViewId.put(2131558553, LAYOUT_ACTIVITYREFERMAIN);
    layoutIdByViewId.put(2131558554, LAYOUT_ACTIVITYREFERMAIN2);
    layoutIdByViewId.put(2131558573, LAYOUT_ACTIVITYTAGREPLACEMENT);
    layoutIdByViewId.put(2131558641, LAYOUT_DIALOGEVENTSOPERATE);
    layoutIdByViewId.put(2131558656, LAYOUT_DIALOGGIFTLOTTERY);
    layoutIdByViewId.put(2131558659, LAYOUT_DIALOGLUCKYSPIN);
    layoutIdByViewId.put(2131558669, LAYOUT_DIALOGPETWALKRULE);
    layoutIdByViewId.put(2131558778, LAYOUT_ITEMEVENTSLIST);
    layoutIdByViewId.put(2131558805, LAYOUT_ITEMLUCKYSPINPRIZESLIST);
    layoutIdByViewId.put(2131558837, LAYOUT_ITEMPETWALKEVENT);
    layoutIdByViewId.put(2131558838, LAYOUT_ITEMPETWALKEVENTPRIZES);
    layoutIdByViewId.put(2131559192, LAYOUT_VIEWFORMTITLETMP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, skips the whole block and reaches the final return
    // null. For example, 2131558487 yields 3 (LAYOUT_ACTIVITYGIFTADDRESS).
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case decides by comparing it. A
      // missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 18 has a case, so a positive key always ends in a return or a
      // throw. Each case either returns a binding or throws IllegalArgumentException naming the
      // tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          // The literal is the receiver of equals, so a non-String tag simply fails to match and
          // reaches the throw instead of causing a ClassCastException.
          if("layout/activity_event_details_0".equals(tag)) {
            return new ActivityEventDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSLIST: {
          if(!"layout/activity_events_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_events_list is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityEventsListBindingImpl.sViewsWithIds;
          // The count of 3 sizes the returned array to indices 0..2. Index 0 is taken as the root
          // ConstraintLayout, index 1 as the RecyclerView and index 2 as the Toolbar.
          Object[] bindings = MapperAccess.mapBindings(component, view, 3, null,
              ActivityEventsListBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[2];
          // Constructor parameters are positional. Changing an index above without matching the
          // argument order here would pass the wrong view into the binding.
          ActivityEventsListBindingImpl impl = new ActivityEventsListBindingImpl(component, view, recyclerView,
              toolbar);
          // -1L sets all 64 bits of the dirty-flag word, so every binding expression starts out
          // marked as pending.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.eventsList.setTag(null);
          MapperAccess.setRootTag(impl, view);
          // invalidateAll comes last, after the fields, flags and tags are in place, so that it
          // acts on a fully built binding.
          impl.invalidateAll();
          return impl;
        }
        case  LAYOUT_ACTIVITYGIFTADDRESS: {
          // This key accepts two tags. For example, a view tagged
          // "layout-zh/activity_gift_address_0" fails the first test and gets
          // ActivityGiftAddressBindingZhImpl, while any other tag throws.
          if("layout/activity_gift_address_0".equals(tag)) {
            return new ActivityGiftAddressBindingImpl(view, component);
          }
          if("layout-zh/activity_gift_address_0".equals(tag)) {
            return new ActivityGiftAddressBindingZhImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gift_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTRESULT: {
          if("layout/activity_gift_result_0".equals(tag)) {
            return new ActivityGiftResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gift_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYSPINPRIZES: {
          if(!"layout/activity_lucky_spin_prizes_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_lucky_spin_prizes is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityLuckySpinPrizesBindingImpl.sViewsWithIds;
          Object[] bindings = MapperAccess.mapBindings(component, view, 3, null,
              ActivityLuckySpinPrizesBindingImpl.sViewsWithIds);
          // Here index 0 is kept as rootLayout and passed to the constructor. It is later reached
          // through impl.rootLayout rather than through the array.
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[2];
          ActivityLuckySpinPrizesBindingImpl impl = new ActivityLuckySpinPrizesBindingImpl(component,
              view, rootLayout, recyclerView);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.prizeList.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        // The key and tag keep the "pet_walk" names, but the case builds
        // ActivityTelroVoEventBindingImpl. The same pairing appears for keys 13, 16 and 17.
        case  LAYOUT_ACTIVITYPETWALKEVENT: {
          if("layout/activity_pet_walk_event_0".equals(tag)) {
            return new ActivityTelroVoEventBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pet_walk_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERMAIN: {
          if("layout/activity_refer_main_0".equals(tag)) {
            return new ActivityReferMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_refer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERMAIN2: {
          if("layout/activity_refer_main2_0".equals(tag)) {
            return new ActivityReferMain2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_refer_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGREPLACEMENT: {
          if("layout/activity_tag_replacement_0".equals(tag)) {
            return new ActivityTagReplacementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tag_replacement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVENTSOPERATE: {
          if("layout/dialog_events_operate_0".equals(tag)) {
            return new DialogEventsOperateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_events_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTLOTTERY: {
          if("layout/dialog_gift_lottery_0".equals(tag)) {
            return new DialogGiftLotteryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYSPIN: {
          if(!"layout/dialog_lucky_spin_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_lucky_spin is invalid. Received: " + tag);
          }
          Object viewsWithIds = DialogLuckySpinBindingImpl.sViewsWithIds;
          // A count of 11 gives indices 0..10. Index 0 is the root ConstraintLayout and indices 1
          // to 10 are the child views cast below.
          Object[] bindings = MapperAccess.mapBindings(component, view, 11, null,
              DialogLuckySpinBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[10];
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          AppCompatTextView labelView = (AppCompatTextView) bindings[7];
          AppCompatImageView frameImageView = (AppCompatImageView) bindings[6];
          AppCompatImageView iconView = (AppCompatImageView) bindings[5];
          AppCompatImageView badgeView = (AppCompatImageView) bindings[8];
          LuckySpinView luckySpinView = (LuckySpinView) bindings[3];
          AppCompatTextView textView = (AppCompatTextView) bindings[4];
          AppCompatTextView noteView = (AppCompatTextView) bindings[9];
          AppCompatTextView titleView = (AppCompatTextView) bindings[2];
          // The argument order follows the constructor, not the array: indices 10, 1, 7, 6, 5, 8,
          // 3, 4, 9, 2. Any index change has to keep each view in its constructor position.
          DialogLuckySpinBindingImpl impl = new DialogLuckySpinBindingImpl(component, view, button, imageView,
              labelView, frameImageView, iconView, badgeView, luckySpinView, textView, noteView, titleView);
          impl.mDirtyFlags = -1L;
          impl.backgroundImage.setTag(null);
          impl.pointerImage.setTag(null);
          impl.spinView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.prizeText.setTag(null);
          impl.tipText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        case  LAYOUT_DIALOGPETWALKRULE: {
          if(!"layout/dialog_pet_walk_rule_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_pet_walk_rule is invalid. Received: " + tag);
          }
          Object viewsWithIds = DialogTelroVoRuleBindingImpl.sViewsWithIds;
          // A count of 6 gives indices 0..5. The constructor receives only indices 3, 2 and 1, in
          // that order, and index 0 is tag-cleared as the root.
          Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
              DialogTelroVoRuleBindingImpl.sViewsWithIds);
          AppCompatImageButton imageButton = (AppCompatImageButton) bindings[3];
          MaterialButton button = (MaterialButton) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[5];
          AppCompatTextView textView = (AppCompatTextView) bindings[4];
          LWebview webview = (LWebview) bindings[1];
          DialogTelroVoRuleBindingImpl impl = new DialogTelroVoRuleBindingImpl(component, view, imageButton,
              button, webview);
          impl.mDirtyFlags = -1L;
          impl.joinButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.ruleWebView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        case  LAYOUT_ITEMEVENTSLIST: {
          if("layout/item_events_list_0".equals(tag)) {
            return new ItemEventsListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_events_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUCKYSPINPRIZESLIST: {
          if(!"layout/item_lucky_spin_prizes_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_lucky_spin_prizes_list is invalid. Received: " + tag);
          }
          // This call passes null where the other mapBindings calls pass a sViewsWithIds table.
          // The count of 4 gives indices 0..3.
          Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, null);
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          AppCompatTextView descriptionView = (AppCompatTextView) bindings[3];
          AppCompatTextView nameView = (AppCompatTextView) bindings[2];
          // The views are passed in index order 1, 3, 2. The description view therefore comes
          // before the name view.
          ItemLuckySpinPrizesListBindingImpl impl = new ItemLuckySpinPrizesListBindingImpl(component,
              view, imageView, descriptionView, nameView);
          impl.mDirtyFlags = -1L;
          impl.prizeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.dateText.setTag(null);
          impl.nameText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        case  LAYOUT_ITEMPETWALKEVENT: {
          if(!"layout/item_pet_walk_event_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_pet_walk_event is invalid. Received: " + tag);
          }
          // A count of 7 gives indices 0..6, again with null for the views-with-ids argument.
          Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, null);
          ShapeableImageView shapeImageView = (ShapeableImageView) bindings[3];
          AppCompatImageView imageView = (AppCompatImageView) bindings[2];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[5];
          AppCompatTextView progressText = (AppCompatTextView) bindings[6];
          AppCompatTextView descriptionView = (AppCompatTextView) bindings[4];
          AppCompatTextView titleView = (AppCompatTextView) bindings[1];
          // The constructor takes indices 3, 2, 5, 6, 4, 1. Then the six child views and the root
          // at index 0 have their tags cleared.
          ItemTelroVoEventBindingImpl impl = new ItemTelroVoEventBindingImpl(component, view, shapeImageView,
              imageView, progressIndicator, progressText, descriptionView, titleView);
          impl.mDirtyFlags = -1L;
          impl.avatarView.setTag(null);
          impl.rankIcon.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.distanceText.setTag(null);
          impl.nameText.setTag(null);
          impl.rankText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        case  LAYOUT_ITEMPETWALKEVENTPRIZES: {
          if("layout/item_pet_walk_event_prizes_0".equals(tag)) {
            return new ItemTelroVoEventPrizesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pet_walk_event_prizes is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMTITLETMP: {
          if("layout/view_form_title_tmp_0".equals(tag)) {
            return new ViewFormTitleTmpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_form_title_tmp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId, because every positive key returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    // Only the first view's tag is checked, and only for a mapped id. After that check, every path
    // here ends in return null, so the array form builds no binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the table. This is the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer. A missing entry is turned into 0 and the value is
    // unboxed otherwise.
    Integer tmpVal = (Integer) DataBindingLayoutIds.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is substituted here. Whatever the lookup yields is cast to
    // String and returned as is.
    String tmpVal = (String) DataBindingPropertyNames.PROPERTY_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call. The capacity of 6 matches the
    // six adds, and the base adapters mapper is always first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.gromore.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.core.DataBinderMapperImpl());
    return result;
  }
}
