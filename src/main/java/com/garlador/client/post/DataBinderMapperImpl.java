/*
 * Turns a layout id and an inflated view into the matching ViewDataBinding for this package's
 * layouts, and answers tag and property-name lookups. getDataBinder first translates the caller's
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 26. It then checks that
 * the root view's tag names the expected layout, and either hands the view to the binding's own
 * constructor or maps the view tree into an indexed array, casts each slot and finishes setup
 * itself. Layout ids missing from the table yield null, and collectDependencies lists the mappers
 * of the other modules. getLayoutId and convertBrIdToString only read the static maps in LayoutIds
 * and PropertyNames.
 */
package com.garlador.client.post;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.post.databinding.ActivityArtDetailBindingImpl;
import com.garlador.client.post.databinding.ActivityArticleBindingImpl;
import com.garlador.client.post.databinding.ActivityFilterPetPostsBindingImpl;
import com.garlador.client.post.databinding.ActivityFilterPostsBindingImpl;
import com.garlador.client.post.databinding.ActivityFilterRetailerPostsBindingImpl;
import com.garlador.client.post.databinding.ActivityFilterUserPostsBindingImpl;
import com.garlador.client.post.databinding.ActivityPostPetsListBindingImpl;
import com.garlador.client.post.databinding.ActivityPostsMainBindingImpl;
import com.garlador.client.post.databinding.DialogPostsCommentInputBindingImpl;
import com.garlador.client.post.databinding.DialogPostsOperateBindingImpl;
import com.garlador.client.post.databinding.FragmentArtBindingImpl;
import com.garlador.client.post.databinding.FragmentPostFollowListBindingImpl;
import com.garlador.client.post.databinding.ItemArtImageBindingImpl;
import com.garlador.client.post.databinding.ItemArtsListBindingImpl;
import com.garlador.client.post.databinding.ItemPostFollowListBindingImpl;
import com.garlador.client.post.databinding.ItemPostPetsListBindingImpl;
import com.garlador.client.post.databinding.ItemPosts2ImagesListBindingImpl;
import com.garlador.client.post.databinding.ItemPosts3ImagesListBindingImpl;
import com.garlador.client.post.databinding.ItemPosts4ImagesListBindingImpl;
import com.garlador.client.post.databinding.ItemPosts5ImagesListBindingImpl;
import com.garlador.client.post.databinding.ItemPostsAddBindingImpl;
import com.garlador.client.post.databinding.ItemPostsArticleListBindingImpl;
import com.garlador.client.post.databinding.ItemPostsCommentBindingImpl;
import com.garlador.client.post.databinding.ItemPostsLikeBindingImpl;
import com.garlador.client.post.databinding.ItemPostsListBindingImpl;
import com.garlador.client.post.databinding.ItemPostsRetailerListBindingImpl;
import com.garlador.client.widget.HeadView;

import app.ui.listeners.ListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding2.LayoutIds;
import databinding2.PropertyNames;

/**
 * Holds no instance state, so every instance behaves the same and all lookups go through the
 * static INTERNAL_LAYOUT_ID_LOOKUP table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 26 with no gaps, and none is 0. getDataBinder treats 0 as "not ours"
   * because SparseIntArray.get returns 0 for a missing key, so a new layout must take a code above
   * 0 and get both a table entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYARTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYARTICLE = 2;

  private static final int LAYOUT_ACTIVITYFILTERPETPOSTS = 3;

  private static final int LAYOUT_ACTIVITYFILTERPOSTS = 4;

  private static final int LAYOUT_ACTIVITYFILTERRETAILERPOSTS = 5;

  private static final int LAYOUT_ACTIVITYFILTERUSERPOSTS = 6;

  private static final int LAYOUT_ACTIVITYPOSTPETSLIST = 7;

  private static final int LAYOUT_ACTIVITYPOSTSMAIN = 8;

  private static final int LAYOUT_DIALOGPOSTSCOMMENTINPUT = 9;

  private static final int LAYOUT_DIALOGPOSTSOPERATE = 10;

  private static final int LAYOUT_FRAGMENTART = 11;

  private static final int LAYOUT_FRAGMENTPOSTFOLLOWLIST = 12;

  private static final int LAYOUT_ITEMARTIMAGE = 13;

  private static final int LAYOUT_ITEMARTSLIST = 14;

  private static final int LAYOUT_ITEMPOSTFOLLOWLIST = 15;

  private static final int LAYOUT_ITEMPOSTPETSLIST = 16;

  private static final int LAYOUT_ITEMPOSTS2IMAGESLIST = 17;

  private static final int LAYOUT_ITEMPOSTS3IMAGESLIST = 18;

  private static final int LAYOUT_ITEMPOSTS4IMAGESLIST = 19;

  private static final int LAYOUT_ITEMPOSTS5IMAGESLIST = 20;

  private static final int LAYOUT_ITEMPOSTSADD = 21;

  private static final int LAYOUT_ITEMPOSTSARTICLELIST = 22;

  private static final int LAYOUT_ITEMPOSTSCOMMENT = 23;

  private static final int LAYOUT_ITEMPOSTSLIKE = 24;

  private static final int LAYOUT_ITEMPOSTSLIST = 25;

  private static final int LAYOUT_ITEMPOSTSRETAILERLIST = 26;

  /**
   * The initial capacity of 26 equals the number of put calls in the static block, so filling the
   * table never has to grow the array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are the raw layoutId values that callers pass to getDataBinder, and values are the
    // local codes. For example, getDataBinder(component, view, 2131558439) finds code 1 and takes
    // the LAYOUT_ACTIVITYARTDETAIL branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558439, LAYOUT_ACTIVITYARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558441, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, LAYOUT_ACTIVITYFILTERPETPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558482, LAYOUT_ACTIVITYFILTERPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558483, LAYOUT_ACTIVITYFILTERRETAILERPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558484, LAYOUT_ACTIVITYFILTERUSERPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, LAYOUT_ACTIVITYPOSTPETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558548, LAYOUT_ACTIVITYPOSTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558670, LAYOUT_DIALOGPOSTSCOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558671, LAYOUT_DIALOGPOSTSOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558701, LAYOUT_FRAGMENTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558721, LAYOUT_FRAGMENTPOSTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558743, LAYOUT_ITEMARTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558744, LAYOUT_ITEMARTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558843, LAYOUT_ITEMPOSTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558846, LAYOUT_ITEMPOSTPETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558847, LAYOUT_ITEMPOSTS2IMAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558848, LAYOUT_ITEMPOSTS3IMAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558849, LAYOUT_ITEMPOSTS4IMAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558850, LAYOUT_ITEMPOSTS5IMAGESLIST);
    // Keys are not contiguous. A value between two entries, such as 2131558851, is absent, so it
    // looks up as 0 and ends in return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558852, LAYOUT_ITEMPOSTSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558853, LAYOUT_ITEMPOSTSARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558854, LAYOUT_ITEMPOSTSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558855, LAYOUT_ITEMPOSTSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558856, LAYOUT_ITEMPOSTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558857, LAYOUT_ITEMPOSTSRETAILERLIST);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls, and fresh mapper instances are built on every
    // call rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.gromore.DataBinderMapperImpl());
    result.add(new com.garlador.client.im.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any known layout whose root view has no tag
      // fails with RuntimeException, whichever branch it would take.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only a tag that exactly equals "layout/<name>_0". Any other non-null
      // tag, for example one ending in "_1", throws IllegalArgumentException with the received tag
      // in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTDETAIL: {
          if ("layout/activity_art_detail_0".equals(tag)) {
            // mapBindings fills a 20-slot array from the view tree, guided by the include and
            // view-id tables from ActivityArtDetailBindingImpl. The slot indices used below must
            // stay in step with those tables, or the casts fail with ClassCastException or read
            // nulls.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 20,
                ActivityArtDetailBindingImpl.sIncludes, ActivityArtDetailBindingImpl.sViewsWithIds);
            ConstraintLayout infoLayout = (ConstraintLayout) bindings[8];
            AppCompatTextView commentHintText = (AppCompatTextView) bindings[19];
            ViewEmptyBinding emptyView = (ViewEmptyBinding) bindings[11];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[3];
            ShapeableImageView commentAvatarImage = (ShapeableImageView) bindings[10];
            AppCompatImageView moreImage = (AppCompatImageView) bindings[2];
            AppCompatImageView emptyImage = (AppCompatImageView) bindings[13];
            RecyclerView imagesRecyclerView = (RecyclerView) bindings[12];
            RecyclerView commentsRecyclerView = (RecyclerView) bindings[18];
            Toolbar toolbar = (Toolbar) bindings[15];
            AppCompatTextView nicknameText = (AppCompatTextView) bindings[6];
            AppCompatTextView commentCountText = (AppCompatTextView) bindings[9];
            AppCompatTextView dateText = (AppCompatTextView) bindings[5];
            AppCompatTextView toolbarTitleText = (AppCompatTextView) bindings[14];
            AppCompatCheckedTextView likeToggle = (AppCompatCheckedTextView) bindings[7];
            AppCompatTextView titleText = (AppCompatTextView) bindings[4];
            View divider1 = (View) bindings[16];
            View divider2 = (View) bindings[17];
            ViewPager2 imagePager = (ViewPager2) bindings[1];
            // Arguments are positional, so their order must match ActivityArtDetailBindingImpl's
            // constructor parameters. Only 16 of the locals above are passed in after the
            // component and root view.
            ActivityArtDetailBindingImpl result = new ActivityArtDetailBindingImpl(bindingComponent,
                view, infoLayout, emptyView, avatarImage, commentAvatarImage, moreImage, emptyImage,
                imagesRecyclerView, commentsRecyclerView, nicknameText, commentCountText, dateText,
                likeToggle, titleText, divider1, divider2, imagePager);
            // -1L sets all 64 bits, so every flag reads as dirty and the first executeBindings
            // pass evaluates every expression.
            result.mDirtyFlags = -1L;
            // These setTag(null) calls run after mapBindings has already read the tags, and they
            // leave the marker strings off the bound views.
            result.rootLayout.setTag(null);
            // Links the included emptyView binding to this parent binding so the two are handled
            // together.
            MapperAccess.setContainedBinding(result, result.emptyView);
            result.avatarImage.setTag(null);
            result.avatarImage.setTag(null);
            result.headerImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            result.timeText.setTag(null);
            result.countText.setTag(null);
            result.subtitleText.setTag(null);
            result.likeToggle.setTag(null);
            result.titleText.setTag(null);
            result.pager.setTag(null);
            // Comes after the setTag(null) calls, so none of them can overwrite the tag that ties
            // the root view to this binding.
            MapperAccess.setRootTag(result, view);
            // Runs last, once all fields and tags are set, so the first rebind sees a fully built
            // object.
            result.invalidateAll();
            return result;
          }
          throw new IllegalArgumentException("The tag for activity_art_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE: {
          if ("layout/activity_article_0".equals(tag)) {
            // This and the other short branches pass the view first and the component second, and
            // leave mapping and setup to the binding class's own constructor.
            return new ActivityArticleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERPETPOSTS: {
          if ("layout/activity_filter_pet_posts_0".equals(tag)) {
            return new ActivityFilterPetPostsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_filter_pet_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERPOSTS: {
          if ("layout/activity_filter_posts_0".equals(tag)) {
            return new ActivityFilterPostsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_filter_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERRETAILERPOSTS: {
          if ("layout/activity_filter_retailer_posts_0".equals(tag)) {
            return new ActivityFilterRetailerPostsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_filter_retailer_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERUSERPOSTS: {
          if ("layout/activity_filter_user_posts_0".equals(tag)) {
            return new ActivityFilterUserPostsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_filter_user_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTPETSLIST: {
          if ("layout/activity_post_pets_list_0".equals(tag)) {
            return new ActivityPostPetsListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_post_pets_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTSMAIN: {
          if ("layout/activity_posts_main_0".equals(tag)) {
            return new ActivityPostsMainBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_posts_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTSCOMMENTINPUT: {
          if ("layout/dialog_posts_comment_input_0".equals(tag)) {
            // Six slots with no include table. Only slots 1 to 5 are read here, plus slot 0 for
            // the root.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 6, null,
                DialogPostsCommentInputBindingImpl.viewIdMap);
            AppCompatTextView sendText = (AppCompatTextView) bindings[3];
            ConstraintLayout inputLayout = (ConstraintLayout) bindings[5];
            AppCompatEditText commentEditText = (AppCompatEditText) bindings[2];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            ProgressBar sendProgress = (ProgressBar) bindings[4];
            DialogPostsCommentInputBindingImpl result = new DialogPostsCommentInputBindingImpl(
                bindingComponent, view, sendText, commentEditText, avatarImage, sendProgress);
            // Assigned after construction because the adapter takes the finished binding, result,
            // as its first argument.
            result.commentTextWatcher = new ListenerAdapter(result, 10);
            // Same all-bits dirty start as in the art detail branch, here on a field named
            // dirtyFlags.
            result.dirtyFlags = -1L;
            result.sendButton.setTag(null);
            result.inputEditText.setTag(null);
            result.avatarImage.setTag(null);
            result.progressBar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(result, view);
            result.invalidateAll();
            return result;
          }
          throw new IllegalArgumentException("The tag for dialog_posts_comment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTSOPERATE: {
          if ("layout/dialog_posts_operate_0".equals(tag)) {
            // Five slots. Slot 0 is the root ConstraintLayout, and slots 1 to 4 hold the button
            // and texts.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 5, null,
                DialogPostsOperateBindingImpl.viewIdMap);
            AppCompatImageButton closeButton = (AppCompatImageButton) bindings[3];
            AppCompatTextView actionText = (AppCompatTextView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            AppCompatTextView cancelText = (AppCompatTextView) bindings[4];
            DialogPostsOperateBindingImpl result = new DialogPostsOperateBindingImpl(bindingComponent,
                view, closeButton, actionText, titleText);
            result.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            result.actionButton.setTag(null);
            result.actionLabel.setTag(null);
            MapperAccess.setRootTag(result, view);
            result.invalidateAll();
            return result;
          }
          throw new IllegalArgumentException("The tag for dialog_posts_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTART: {
          if ("layout/fragment_art_0".equals(tag)) {
            return new FragmentArtBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_art is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTFOLLOWLIST: {
          if ("layout/fragment_post_follow_list_0".equals(tag)) {
            // Passing null for both tables means only the root and one RecyclerView are expected,
            // in slots 0 and 1.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 2, null, null);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            FragmentPostFollowListBindingImpl result = new FragmentPostFollowListBindingImpl(
                bindingComponent, view, recyclerView);
            result.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            result.recyclerView.setTag(null);
            MapperAccess.setRootTag(result, view);
            result.invalidateAll();
            return result;
          }
          throw new IllegalArgumentException("The tag for fragment_post_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIMAGE: {
          if ("layout/item_art_image_0".equals(tag)) {
            return new ItemArtImageBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_art_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTSLIST: {
          if ("layout/item_arts_list_0".equals(tag)) {
            return new ItemArtsListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_arts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTFOLLOWLIST: {
          if ("layout/item_post_follow_list_0".equals(tag)) {
            return new ItemPostFollowListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_post_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTPETSLIST: {
          if ("layout/item_post_pets_list_0".equals(tag)) {
            return new ItemPostPetsListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_post_pets_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTS2IMAGESLIST: {
          if ("layout/item_posts_2_images_list_0".equals(tag)) {
            return new ItemPosts2ImagesListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_2_images_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTS3IMAGESLIST: {
          if ("layout/item_posts_3_images_list_0".equals(tag)) {
            return new ItemPosts3ImagesListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_3_images_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTS4IMAGESLIST: {
          if ("layout/item_posts_4_images_list_0".equals(tag)) {
            return new ItemPosts4ImagesListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_4_images_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTS5IMAGESLIST: {
          if ("layout/item_posts_5_images_list_0".equals(tag)) {
            return new ItemPosts5ImagesListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_5_images_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSADD: {
          if ("layout/item_posts_add_0".equals(tag)) {
            return new ItemPostsAddBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSARTICLELIST: {
          if ("layout/item_posts_article_list_0".equals(tag)) {
            return new ItemPostsArticleListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSCOMMENT: {
          if ("layout/item_posts_comment_0".equals(tag)) {
            return new ItemPostsCommentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSLIKE: {
          if ("layout/item_posts_like_0".equals(tag)) {
            // Six slots with no tables. Slot 1 must hold a HeadView and slots 5 and 2 plain
            // TextViews, or the casts throw ClassCastException.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 6, null, null);
            HeadView headView = (HeadView) bindings[1];
            AppCompatImageView petImage = (AppCompatImageView) bindings[3];
            AppCompatImageView genderImage = (AppCompatImageView) bindings[4];
            TextView petNameText = (TextView) bindings[5];
            TextView nicknameText = (TextView) bindings[2];
            ItemPostsLikeBindingImpl result = new ItemPostsLikeBindingImpl(bindingComponent, view,
                headView, petImage, genderImage, petNameText, nicknameText);
            result.dirtyFlags = -1L;
            result.avatar.setTag(null);
            result.badgeImage.setTag(null);
            result.thumbnail.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            result.likeButton.setTag(null);
            result.descriptionText.setTag(null);
            MapperAccess.setRootTag(result, view);
            result.invalidateAll();
            return result;
          }
          throw new IllegalArgumentException("The tag for item_posts_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSLIST: {
          if ("layout/item_posts_list_0".equals(tag)) {
            return new ItemPostsListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSRETAILERLIST: {
          if ("layout/item_posts_retailer_list_0".equals(tag)) {
            return new ItemPostsRetailerListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_posts_retailer_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every code from 1 to 26 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag throws. Whether or
    // not the layout is known, the method then returns null without building a binding.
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
    // A null tag returns 0, the same as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for a tag
    // absent from LayoutIds.layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null when PropertyNames.propertyNames has no entry for localId.
    String tmpVal = (String) PropertyNames.propertyNames.get(localId);
    return tmpVal;
  }
}
