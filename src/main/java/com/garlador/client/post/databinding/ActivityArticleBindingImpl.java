/*
 * Maps the inflated article layout into typed fields and pushes ArticleViewModel data into them
 * through a dirty-bit mask. The public constructor runs mapBindings over 16 slots, hands the
 * results to the base class, clears view tags and calls invalidateAll, so the first
 * executeBindings writes everything. After that, setVariable and onFieldChange set individual
 * bits. executeBindings recomputes and writes only the values whose masks match, then finishes
 * with the included empty-state binding.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.trivia.ArticleViewModel;
import com.garlador.client.widget.x5webview.LWebview;

import app.config2.BindingAdapters;

public class ActivityArticleBindingImpl extends ActivityArticleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 16 binding slots: the view at index 3 holds the view_empty include, whose binding
    // lands at index 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(3, 
            new String[] {"view_empty"},
            new int[] {6},
            new int[] {2131559190});
    // Views that have ids but no bound expressions take binding indexes 7 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363636, 7);
    sViewsWithIds.put(2131361968, 8);
    sViewsWithIds.put(2131362234, 9);
    sViewsWithIds.put(2131362055, 10);
    sViewsWithIds.put(2131362328, 11);
    sViewsWithIds.put(2131364047, 12);
    sViewsWithIds.put(2131364052, 13);
    sViewsWithIds.put(2131363389, 14);
    sViewsWithIds.put(2131362147, 15);
  }

  // dirty flags
  public long mDirtyFlags = -1L;

  /**
   * This field is declared only in this class, not in ActivityArticleBinding, so the private
   * constructor sets it from bindings[2].
   */
  public final AppCompatTextView subtitleText;

  public ActivityArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes 0 to 5 are the bound views, 6 is the include, and 7 and up are the id-only views
    // listed in sViewsWithIds.
    super(bindingComponent, root, (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (ViewEmptyBinding) bindings[6]
        , (LinearLayoutCompat) bindings[9]
        , (ShapeableImageView) bindings[5]
        , (Toolbar) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[12]
        , (View) bindings[13]
        , (LWebview) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Ties the included binding to this one, so the include is treated as part of this binding.
    setContainedBinding(emptyView);
    this.coverImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[2];
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the first pass sets the fixed empty-state resources and all
    // model values.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 0) {
      ArticleViewModel model = (ArticleViewModel) variable;
      // Uses slot 0 here, unlike the art detail binding, so later property changes arrive through
      // onFieldChange case 0.
      updateRegistration(0, model);
      this.viewModel = model;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ArticleViewModel) object, fieldId);
      case 1 :
        return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ArticleViewModel model, int fieldId) {
    // Field id 0 means the whole object changed, so it reuses 0x1. Ids 85, 98 and 86 set 0x4, 0x8
    // and 0x10, which are read by the subtitle, title and empty-state masks 0x25, 0x29 and 0x31.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 85) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 86) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(ViewEmptyBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ArticleViewModel viewModel = this.viewModel;
    boolean showEmpty = false;
    String url;
    String dataSubtitle;
    String avatarUrl;
    String title;

    // 0x3d leaves out 0x2, so a change inside the empty view alone computes nothing and only the
    // final executeBindingsOn call does work.
    if ((dirtyFlags & 0x3dL) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
        showEmpty = viewModel.empty;
      }
      // The article URL and the avatar have no field bit of their own; they refresh only when a
      // model is set or on a full refresh.
      if ((dirtyFlags & 0x21L) != 0L && viewModel != null) {
        url = viewModel.articleUrl;
        avatarUrl = PostCommentsViewModel.getCurrentUserAvatarUrl();
      } else {
        url = null;
        avatarUrl = null;
      }
      // titleText receives the view model's comment count text.
      title = (dirtyFlags & 0x29L) != 0L && viewModel != null ? viewModel.getCommentCountText() : null;
      if ((dirtyFlags & 0x25L) != 0L && viewModel != null) {
        PostsItemModel postItem = viewModel.postItem;
        // A missing item or comment count gives an empty string instead of a number.
        dataSubtitle = postItem != null && postItem.getCommentCount() != null
            ? String.valueOf(viewModel.postItem.getCommentCount()) : "";
      } else {
        dataSubtitle = null;
      }
    } else {
      dataSubtitle = null;
      title = null;
      url = null;
      avatarUrl = null;
      showEmpty = false;
    }
    // The fixed empty-state resources are applied only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0L) {
      emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
      emptyView.setTitle(getRoot().getResources().getString(2132018756));
      emptyView.setDescription(getRoot().getResources().getString(2132017575));
      emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      emptyView.setVisible(showEmpty);
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      ShapeableImageView coverImage = this.coverImage;
      BindingAdapters.loadImageWithPlaceholders(coverImage, avatarUrl,
          AppCompatResources.getDrawable(coverImage.getContext(), 2131231416), null, null, false,
          null);
      // The same 0x21 mask drives the web view, so it reloads each time a model is bound and on
      // every full refresh.
      this.webView.loadUrl(url, null);
    }
    if ((dirtyFlags & 0x25L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, dataSubtitle);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      TextViewBindingAdapter.setText(titleText, title);
    }
    // The included binding runs last, after its visibility was set above.
    ViewDataBinding.executeBindingsOn(emptyView);
  }
}
