/*
 * Pushes ArtDetailViewModel data into the art detail views using a bit mask of pending changes.
 * setVariable and onFieldChange set bits in mDirtyFlags, and invalidateAll sets 0x2000, a bit that
 * every mask tests and so forces a full refresh. executeBindings snapshots and clears the mask,
 * computes only the values whose bits are set, and writes just those views. The included
 * empty-state binding is kept in step: invalidation, the lifecycle owner and pending checks are
 * forwarded to it, and it is executed at the end of each pass. The two click listeners are created
 * once and reused, with their view model reference refreshed on each rebind.
 */
package com.garlador.client.post.databinding;

import app.session.UserSession;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.art.ArtsItemModel;

import app.ui.listeners2.ArtDetailModelClick;
import app.ui.listeners2.ArtDetailUserFilterClick;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

public class ActivityArtDetailBindingImpl extends ActivityArtDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 20 binding slots in all: the view at index 8 holds the view_empty include, whose
    // binding sits at index 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(8,
            new String[] {"view_empty"},
            new int[] {11},
            new int[] {2131559190});
    // Views that have ids but no bound expressions take binding indexes 12 to 19, after the bound
    // views and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363358, 12);
    sViewsWithIds.put(2131362395, 13);
    sViewsWithIds.put(2131363801, 14);
    sViewsWithIds.put(2131363636, 15);
    sViewsWithIds.put(2131364047, 16);
    sViewsWithIds.put(2131364052, 17);
    sViewsWithIds.put(2131363389, 18);
    sViewsWithIds.put(2131362147, 19);
  }

  // listeners
  public ArtDetailUserFilterClick userFilterClick;

  /**
   * The like-toggle click listener is created lazily in the same way and re-pointed at the current
   * view model on each rebind.
   */
  public ArtDetailModelClick modelClick;

  // dirty flags
  public long mDirtyFlags;

  public ActivityArtDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, ViewEmptyBinding emptyView, ShapeableImageView coverImage,
      ShapeableImageView avatarImage, AppCompatImageView headerImage,
      AppCompatImageView actionButton, RecyclerView commentList, RecyclerView pictureList,
      AppCompatTextView timeText, AppCompatTextView countText, AppCompatTextView subtitleText,
      AppCompatCheckedTextView likeToggle, AppCompatTextView titleText, View topDivider,
      View bottomDivider, ViewPager2 pager) {
    super(bindingComponent, root, rootLayout, emptyView, coverImage, avatarImage, headerImage,
        actionButton, commentList, pictureList, timeText, countText, subtitleText, likeToggle,
        titleText, topDivider, bottomDivider, pager);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Because 0x2000 is part of every mask in executeBindings, this one
      // bit forces every view to be rewritten, including the empty view's fixed resources.
      mDirtyFlags = 0x2000L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included layout also counts, so this reports true even when this
    // binding's own mask is clear.
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 0 is accepted; any other id leaves state untouched and returns false.
    if (variableId == 0) {
      ArtDetailViewModel model = (ArtDetailViewModel) variable;
      // Moves the observer registration for local slot 1 to the new model, so later property
      // changes on it reach onChangeViewModel through onFieldChange case 1.
      updateRegistration(1, model);
      this.viewModel = model;
      synchronized (this) {
        // Bit 0x2 is in every view-model mask, so binding a new model, or null, recomputes every
        // view that the model drives.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the included empty view and slot 1 is the view model. The return value tells the
    // caller whether a rebind is needed; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((ArtDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(ViewEmptyBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each known field id sets its own bit, and field id 0 means the whole object changed, so it
   * reuses 0x2. Unknown ids return false and schedule nothing. For example, id 295 sets 0x4, and
   * only the pager-position mask 0x2006 tests that bit.
   */
  private boolean onChangeViewModel(ArtDetailViewModel model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 295) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 397) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 304) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 238) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 398) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 83) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 213) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 214) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 131) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 421) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen in one locked step, so a change that arrives during the pass sets
    // a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ArtDetailViewModel viewModel = this.viewModel;
    String commentCount;
    SimplePaging3Adapter adapter;
    ArtDetailModelClick modelClick;
    String title;
    String likesText;
    int currentPosition;
    boolean isEmpty;
    String userHeaderUrl;
    boolean liked;
    String headerUrl;
    String timeLabel;
    ArtDetailUserFilterClick userFilterClick;
    String coverUrl;
    String commentsText;

    // 0x3ffe leaves out 0x1, so when only the empty view changed, nothing is computed. Each setter
    // below then also stays skipped, because it tests the same mask as its value.
    if ((dirtyFlags & 0x3ffeL) != 0L) {
      // For example, a post with a time gives " · " followed by the formatted date. A post without
      // a time gives "", which clears the subtitle, while a missing model leaves the label null.
      if ((dirtyFlags & 0x2042L) != 0L && viewModel != null) {
        PostEntity post = viewModel.params;
        if (post != null && post.getTimePost() != null) {
          timeLabel = " \u00b7 " + TimeFormatter.formatSmartDateTime(viewModel.params.getTimePost());
        } else {
          timeLabel = "";
        }
      } else {
        timeLabel = null;
      }
      // A non-zero count is shown as its digits, for example 12 gives "12"; a missing or zero
      // count shows a resource string instead. This value is written to timeText.
      if ((dirtyFlags & 0x2082L) != 0L && viewModel != null) {
        PostEntity post = viewModel.params;
        commentCount = post != null && post.getCommentCount() != null
            && viewModel.params.getCommentCount().intValue() != 0
            ? String.valueOf(viewModel.params.getCommentCount())
            : AndroidUtils.getString(2132017497);
      } else {
        commentCount = null;
      }
      // The listeners and the adapter change only with the whole model (0x2) or a full refresh.
      // The listeners are reused and just re-pointed at the current model.
      if ((dirtyFlags & 0x2002L) != 0L && viewModel != null) {
        userFilterClick = this.userFilterClick;
        if (userFilterClick == null) {
          userFilterClick = new ArtDetailUserFilterClick();
          this.userFilterClick = userFilterClick;
        }
        userFilterClick.artDetailViewModel = viewModel;
        adapter = viewModel.getPagingAdapter();
        modelClick = this.modelClick;
        if (modelClick == null) {
          modelClick = new ArtDetailModelClick();
          this.modelClick = modelClick;
        }
        modelClick.artDetailViewModel = viewModel;
      } else {
        userFilterClick = null;
        adapter = null;
        modelClick = null;
      }
      BasicItemModel item;
      // The cast assumes item.data holds a PostEntity; the title is that post's content.
      if ((dirtyFlags & 0x2022L) != 0L && viewModel != null && (item = viewModel.item) != null) {
        title = ((PostEntity) item.data).getContent();
      } else {
        title = null;
      }
      BasicItemModel likeItem;
      if ((dirtyFlags & 0x2202L) != 0L && viewModel != null
          && (likeItem = viewModel.item) != null) {
        // For example, 5 likes gives "5", while exactly 0 shows a resource string in place of the
        // digit.
        likesText = String.valueOf(((PostEntity) likeItem.data).getLikedCount());
        if (likesText.equals("0")) {
          likesText = AndroidUtils.getString(2132017939);
        }
      } else {
        likesText = null;
      }
      // Bit 0x2 is tested as well as 0x4, so a newly bound model also restores its own page index.
      currentPosition = (dirtyFlags & 0x2006L) != 0L && viewModel != null
          ? viewModel.pageIndex : 0;
      ArtsItemModel artItem;
      if ((dirtyFlags & 0x2012L) != 0L && viewModel != null
          && (artItem = viewModel.item) != null) {
        coverUrl = artItem.getThumbnailUrl();
      } else {
        coverUrl = null;
      }
      // True only when a model is bound and its itemCount is exactly 0.
      isEmpty = (dirtyFlags & 0x2802L) != 0L && viewModel != null && viewModel.itemCount == 0;
      UserEntity user;
      if ((dirtyFlags & 0x3002L) != 0L && viewModel != null
          && (user = UserSession.getCurrentUser()) != null && user.getProfileUrl() != null) {
        // For example, profile URL "abc" gives AppConfig.ossBaseUrl + "abc_150x150". With no current
        // user or no avatar, the URL stays null.
        userHeaderUrl = AppConfig.ossBaseUrl + user.getProfileUrl() + "_150x150";
      } else {
        userHeaderUrl = null;
      }
      // A non-zero count is formatted with the device locale into a resource pattern. A zero or
      // missing count formats the same resource used by commentCount's fallback, with 0.
      if ((dirtyFlags & 0x2402L) != 0L && viewModel != null) {
        PostEntity post = viewModel.params;
        if (post != null && post.getCommentCount() != null
            && viewModel.params.getCommentCount().intValue() != 0) {
          commentsText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017542),
              viewModel.params.getCommentCount());
        } else {
          commentsText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017497),
              0);
        }
      } else {
        commentsText = null;
      }
      BasicItemModel likedItem;
      if ((dirtyFlags & 0x2102L) != 0L && viewModel != null
          && (likedItem = viewModel.item) != null) {
        liked = ((PostEntity) likedItem.data).isLiked();
      } else {
        liked = false;
      }
      if ((dirtyFlags & 0x200aL) != 0L && viewModel != null) {
        // For example, url "p1" gives AppConfig.ossBaseUrl + "p1_w320"; missing params or a
        // missing url gives null.
        if (viewModel.params == null || viewModel.params.getUrl() == null) {
          headerUrl = null;
        } else {
          headerUrl = AppConfig.ossBaseUrl + viewModel.params.getUrl() + "_w320";
        }
      } else {
        headerUrl = null;
      }
    } else {
      liked = false;
      currentPosition = 0;
      isEmpty = false;
      commentsText = null;
      timeLabel = null;
      userHeaderUrl = null;
      userFilterClick = null;
      commentCount = null;
      adapter = null;
      modelClick = null;
      title = null;
      likesText = null;
      headerUrl = null;
      coverUrl = null;
    }
    if ((dirtyFlags & 0x2000L) != 0L) {
      // The fixed empty-state resources are applied only on a full refresh, since no observed
      // field can change them.
      emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
      emptyView.setTitle(getRoot().getResources().getString(2132018756));
      emptyView.setDescription(getRoot().getResources().getString(2132017575));
      emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
    }
    if ((dirtyFlags & 0x2802L) != 0L) {
      // Shows the empty state only when a model is bound with itemCount 0; a null model hides it.
      emptyView.setVisible(isEmpty);
    }
    if ((dirtyFlags & 0x2002L) != 0L) {
      // The cover image and title share one listener, and the like toggle has its own. The adapter
      // is set before the position block below, so a newly bound model's page index applies to its
      // own adapter.
      this.coverImage.setOnClickListener(userFilterClick);
      likeToggle.setOnClickListener(modelClick);
      this.titleText.setOnClickListener(userFilterClick);
      pager.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x2012L) != 0L) {
      ShapeableImageView coverImage = this.coverImage;
      // The cover and the avatar pass the same placeholder drawable, while the header image below
      // passes none.
      BindingAdapters.loadImageWithPlaceholders(coverImage, coverUrl,
          AppCompatResources.getDrawable(coverImage.getContext(), 2131231416), null, null, false,
          null);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
      ShapeableImageView avatarImage = this.avatarImage;
      BindingAdapters.loadImageWithPlaceholders(avatarImage, userHeaderUrl,
          AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false,
          null);
    }
    if ((dirtyFlags & 0x200aL) != 0L) {
      BindingAdapters.loadImageWithPlaceholders(headerImage, headerUrl, null, null, null, false,
          null);
    }
    if ((dirtyFlags & 0x2082L) != 0L) {
      // timeText receives the comment count string; the time label goes to subtitleText.
      TextViewBindingAdapter.setText(timeText, commentCount);
    }
    if ((dirtyFlags & 0x2402L) != 0L) {
      TextViewBindingAdapter.setText(countText, commentsText);
    }
    if ((dirtyFlags & 0x2042L) != 0L) {
      TextViewBindingAdapter.setText(subtitleText, timeLabel);
    }
    if ((dirtyFlags & 0x2102L) != 0L) {
      // The like toggle's checked state and its text are written separately, under bits 0x100 and
      // 0x200.
      likeToggle.setChecked(liked);
    }
    if ((dirtyFlags & 0x2202L) != 0L) {
      TextViewBindingAdapter.setText(likeToggle, likesText);
    }
    if ((dirtyFlags & 0x2022L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x2006L) != 0L) {
      // Passing false jumps straight to the page without a smooth-scroll animation.
      pager.setCurrentItem(currentPosition, false);
    }
    // The included empty view's pending bindings run last, after its properties above were set in
    // this pass.
    ViewDataBinding.executeBindingsOn(emptyView);
  }
}
