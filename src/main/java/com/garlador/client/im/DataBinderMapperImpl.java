/*
 * Builds the data-binding object for each of this module's layouts, starting from an inflated view
 * and a layout resource id. getDataBinder first turns the resource id into a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names that exact
 * layout. Finally it either calls a binding constructor that does its own view mapping, or maps
 * the views itself with MapperAccess.mapBindings, clears their tags, stores the binding on the
 * root and invalidates it. The other overrides read the shared static LayoutIdMap and
 * BindingNameMap tables, or list the mappers of the modules this one depends on.
 */
package com.garlador.client.im;

import app.id.BindingNameMap;
import androidx.databinding.MapperAccess;
import app.id.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.im.databinding.ActivityBlockedUsersBindingImpl;
import com.garlador.client.im.databinding.ActivityChatListBindingImpl;
import com.garlador.client.im.databinding.ActivityChatMainMenuBindingImpl;
import com.garlador.client.im.databinding.ActivityFeedbackBindingImpl;
import com.garlador.client.im.databinding.ActivityP2pChatBindingImpl;
import com.garlador.client.im.databinding.DialogAddFriendBindingImpl;
import com.garlador.client.im.databinding.DialogChatContactsBindingImpl;
import com.garlador.client.im.databinding.ItemBlockedListBindingImpl;
import com.garlador.client.im.databinding.ItemChatContactsBindingImpl;
import com.garlador.client.im.databinding.ItemChatListBindingImpl;
import com.garlador.client.im.databinding.ItemFeedbackImgLeftBindingImpl;
import com.garlador.client.im.databinding.ItemFeedbackImgRightBindingImpl;
import com.garlador.client.im.databinding.ItemFeedbackLeftBindingImpl;
import com.garlador.client.im.databinding.ItemFeedbackRightBindingImpl;
import com.garlador.client.im.databinding.ItemFeedbackTipBindingImpl;
import com.garlador.client.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 15 with no gaps. None of them is 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

  private static final int LAYOUT_ACTIVITYCHATLIST = 2;

  private static final int LAYOUT_ACTIVITYCHATMAINMENU = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYP2PCHAT = 5;

  private static final int LAYOUT_DIALOGADDFRIEND = 6;

  private static final int LAYOUT_DIALOGCHATCONTACTS = 7;

  private static final int LAYOUT_ITEMBLOCKEDLIST = 8;

  private static final int LAYOUT_ITEMCHATCONTACTS = 9;

  private static final int LAYOUT_ITEMCHATLIST = 10;

  private static final int LAYOUT_ITEMFEEDBACKIMGLEFT = 11;

  private static final int LAYOUT_ITEMFEEDBACKIMGRIGHT = 12;

  private static final int LAYOUT_ITEMFEEDBACKLEFT = 13;

  private static final int LAYOUT_ITEMFEEDBACKRIGHT = 14;

  private static final int LAYOUT_ITEMFEEDBACKTIP = 15;

  // Maps layout resource ids to the cases handled in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout resource id is paired with one case number. A second put with the same key would
    // overwrite the first. For example, looking up 2131558447 gives 1, which selects the
    // blocked-users branch, while any id not listed here gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558447, LAYOUT_ACTIVITYBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558452, LAYOUT_ACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, LAYOUT_ACTIVITYCHATMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558480, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558520, LAYOUT_ACTIVITYP2PCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, LAYOUT_DIALOGADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558633, LAYOUT_DIALOGCHATCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558755, LAYOUT_ITEMBLOCKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558765, LAYOUT_ITEMCHATCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558766, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558787, LAYOUT_ITEMFEEDBACKIMGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558788, LAYOUT_ITEMFEEDBACKIMGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558789, LAYOUT_ITEMFEEDBACKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558790, LAYOUT_ITEMFEEDBACKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558791, LAYOUT_ITEMFEEDBACKTIP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId was never put into the table, this is 0, the default, so the whole switch is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only required for ids this mapper knows. It has to be present before it can be
      // compared with the expected layout tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts exactly one tag string. Any other non-null tag, including the same
      // layout name with a different suffix, falls through to that branch's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
          if("layout/activity_blocked_users_0".equals(tag)) {
            Object includes = ActivityBlockedUsersBindingImpl.sIncludes;
            // Fills a 4-slot array from the view tree, using the include and id tables held by the
            // binding class. Slot 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the
            // included empty-view binding and 3 the toolbar.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, ActivityBlockedUsersBindingImpl.sIncludes,
                ActivityBlockedUsersBindingImpl.sViewsWithIds);
            ViewEmptyBinding emptyBinding = (ViewEmptyBinding) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[3];
            ActivityBlockedUsersBindingImpl binding = new ActivityBlockedUsersBindingImpl(component, view,
                emptyBinding, recyclerView, toolbar);
            // -1L has all 64 bits set, so every tracked field starts out marked dirty.
            binding.mDirtyFlags = -1L;
            // Registers the included empty-view binding as a child of this binding, so the two are
            // tied together.
            MapperAccess.setContainedBinding(binding, binding.emptyBinding);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Tags were only needed to locate views while mapping. They are cleared here so the
            // views' tag slots are left empty.
            binding.recyclerView.setTag(null);
            // Stores this binding on the root view, after the views are mapped and their tags
            // cleared.
            MapperAccess.setRootTag(binding, view);
            // Requests a full rebind so the first update covers every field.
            binding.invalidateAll();
            return binding;
          }
          // The exception message is built by withPrefix from the received tag and this
          // layout-specific text.
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for activity_blocked_users is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCHATLIST: {
          if("layout/activity_chat_list_0".equals(tag)) {
            // For this layout the binding constructor does all of the mapping and setup itself, so
            // nothing else is done here.
            return new ActivityChatListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for activity_chat_list is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCHATMAINMENU: {
          if("layout/activity_chat_main_menu_0".equals(tag)) {
            return new ActivityChatMainMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for activity_chat_main_menu is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            Object viewsWithIds = ActivityFeedbackBindingImpl.sViewsWithIds;
            // Uses six slots and only the id table, with no includes. The AppBarLayout in slot 3
            // and the Toolbar in slot 4 are read out but not given to the constructor.
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
                ActivityFeedbackBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[5];
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[4];
            ActivityFeedbackBindingImpl binding = new ActivityFeedbackBindingImpl(component, view, imageView,
                editText, recyclerView);
            // Attaches the edit text's attribute-change handler to this binding. The number passed
            // with it is used unchanged.
            binding.textAttrChanged = new ViewCallbackHandler(binding, 2);
            binding.mDirtyFlags = -1L;
            binding.editText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for activity_feedback is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYP2PCHAT: {
          if("layout/activity_p2p_chat_0".equals(tag)) {
            return new ActivityP2pChatBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for activity_p2p_chat is invalid. Received: "));
        }
        case  LAYOUT_DIALOGADDFRIEND: {
          if("layout/dialog_add_friend_0".equals(tag)) {
            return new DialogAddFriendBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for dialog_add_friend is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCHATCONTACTS: {
          if("layout/dialog_chat_contacts_0".equals(tag)) {
            return new DialogChatContactsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for dialog_chat_contacts is invalid. Received: "));
        }
        case  LAYOUT_ITEMBLOCKEDLIST: {
          if("layout/item_blocked_list_0".equals(tag)) {
            // With no include or id tables, all four slots are found through the views' tags
            // alone: slot 0 is the root and slots 1 to 3 are the constructor's three views.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, null);
            HeadView headView = (HeadView) bindings[1];
            AppCompatTextView actionText = (AppCompatTextView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[2];
            ItemBlockedListBindingImpl binding = new ItemBlockedListBindingImpl(component, view, headView,
                actionText, nameText);
            binding.mDirtyFlags = -1L;
            // Clears the tags on the binding's view fields and on the root, in the same way as the
            // other hand-built branches.
            binding.avatar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.title.setTag(null);
            binding.subTitle.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_blocked_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHATCONTACTS: {
          if("layout/item_chat_contacts_0".equals(tag)) {
            return new ItemChatContactsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_chat_contacts is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHATLIST: {
          if("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_chat_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMFEEDBACKIMGLEFT: {
          if("layout/item_feedback_img_left_0".equals(tag)) {
            // Uses three slots: the root, an image view and a text view. After construction the
            // binding exposes the latter two as imageView and nameView, whose tags are cleared
            // next.
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ItemFeedbackImgLeftBindingImpl binding = new ItemFeedbackImgLeftBindingImpl(component, view, imageView,
                textView);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.nameView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_feedback_img_left is invalid. Received: "));
        }
        case  LAYOUT_ITEMFEEDBACKIMGRIGHT: {
          if("layout/item_feedback_img_right_0".equals(tag)) {
            return new ItemFeedbackImgRightBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_feedback_img_right is invalid. Received: "));
        }
        case  LAYOUT_ITEMFEEDBACKLEFT: {
          if("layout/item_feedback_left_0".equals(tag)) {
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            TextView contentText = (TextView) bindings[1];
            TextView timeText = (TextView) bindings[2];
            ItemFeedbackLeftBindingImpl binding = new ItemFeedbackLeftBindingImpl(component, view, contentText,
                timeText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.contentView.setTag(null);
            binding.nameView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_feedback_left is invalid. Received: "));
        }
        case  LAYOUT_ITEMFEEDBACKRIGHT: {
          if("layout/item_feedback_right_0".equals(tag)) {
            // Uses five slots. The inner ConstraintLayout in slot 2 is separate from the root in
            // slot 0, and both have their tags cleared below.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, null);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView contentText = (AppCompatTextView) bindings[3];
            AppCompatTextView timeText = (AppCompatTextView) bindings[4];
            ItemFeedbackRightBindingImpl binding = new ItemFeedbackRightBindingImpl(component, view, contentLayout,
                imageView, contentText, timeText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.contentView.setTag(null);
            binding.nameView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_feedback_right is invalid. Received: "));
        }
        case  LAYOUT_ITEMFEEDBACKTIP: {
          if("layout/item_feedback_tip_0".equals(tag)) {
            // A single slot means the root itself is the text view. Clearing tipView's tag
            // therefore also clears the root's tag.
            AppCompatTextView tipText = (AppCompatTextView) MapperAccess.mapBindings(component, view, 1,
                null, null)[0];
            ItemFeedbackTipBindingImpl binding = new ItemFeedbackTipBindingImpl(component, view, tipText);
            // On this binding the dirty-flag field is named dirtyFlags, not mDirtyFlags as in the
            // other branches.
            binding.dirtyFlags = -1L;
            binding.tipView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_feedback_tip is invalid. Received: "));
        }
      }
    }
    // Reached for ids missing from the lookup table and for an empty switch result. Returning null
    // signals that this mapper has no binding for the given layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known id, no multi-root binding is built. The only effect is the tag check on the
    // first view, and the method then returns null.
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
    // A null tag gives 0 without touching the map. The same value is returned when the tag is not
    // found.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer and then unboxed when a value is present.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up the name stored for localId in the shared BindingNameMap table, casts it to String
    // and returns it as is.
    String tmpVal = (String) BindingNameMap.bindingKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. A new list and new mapper instances
    // are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.core.DataBinderMapperImpl());
    return result;
  }
}
