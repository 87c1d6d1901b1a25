/*
 * Gives code typed access to the views of the user posts screen and to its bound
 * FilterUserPostsViewModel. A subclass supplies the component, the root and most child views,
 * which the constructor forwards to ViewDataBinding with five observable slots and stores in
 * public final fields. Eight more fields are filled afterwards: one aliases the followButton
 * argument, and seven are looked up by id under the root, so they depend on the layout the root
 * was inflated from. Among the fields declared here, only the view model one is not final.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.garlador.client.widget.HeadView;
import com.garlador.client.widget.box2d.GravityBox;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of the user posts screen (FilterUserPostsActivity): the views that
 * ActivityFilterUserPostsBindingImpl passes to its constructor and the bound view model. The avatar,
 * name, collapsed title, app bar, header, toolbar and the badge box (container) carry the names the
 * screen, its toolbar offset listener and DispatchObserver read; id-only views nobody reads keep
 * their binding-slot names.
 */
public abstract class ActivityFilterUserPostsBinding extends ViewDataBinding {

    /**
     * These are the views the subclass passes in. Each field is written once, from the same-named
     * argument, with no null checks.
     */
    public final AppBarLayout appBar;
    public final LinearLayoutCompat statsContainer;
    public final ConstraintLayout commentsContainer;
    public final ConstraintLayout headerLayout;
    /**
     * These are included-layout bindings, not views, so their inner views are reached through
     * these objects.
     */
    public final ViewEmptyBinding postsEmptyView;
    public final ViewEmptyBinding commentsEmptyView;
    public final FrameLayout followButton;
    /**
     * This field is typed as GravityBox, not as a layout class, so callers reach it through that
     * widget's own methods despite the field name.
     */
    public final GravityBox container;
    public final HeadView avatar;
    public final AppCompatImageView ivDecoration;
    public final ShapeableImageView ivCurrentUserAvatar;
    public final LinearLayoutCompat mboundView38;
    public final RecyclerView rvPosts;
    public final Toolbar toolbar;
    public final AppCompatTextView tvBadgeCount;
    public final AppCompatTextView tvBadgeLabel;
    public final AppCompatTextView tvFollowButton;
    public final AppCompatTextView tvCommentCount;
    public final AppCompatTextView collapsedTitle;
    public final AppCompatTextView tvFansLabel;
    public final AppCompatTextView tvFansCount;
    public final AppCompatTextView tvFollowsLabel;
    public final AppCompatTextView tvFollowsCount;
    public final AppCompatTextView tvKol;
    public final AppCompatTextView tvLikesLabel;
    public final AppCompatTextView tvLikesCount;
    public final AppCompatTextView nameView;
    public final AppCompatTextView tvPetsLabel;
    public final AppCompatTextView tvPetsCount;
    public final AppCompatTextView tvMerchantName;
    /**
     * The five slot-named fields are plain View, so a caller needing a specific widget must cast
     * them.
     */
    public final View mboundView35;
    public final View mboundView41;
    public final View mboundView37;
    public final View mboundView42;
    public final View mboundView46;
    // The follow button (the followButton view), the friend/chat button and its collapsed form, and the view that takes the
    // system bar insets: the screen and its listeners use them; found by id.
    public final View primaryButton;
    /**
     * This field, compactButton and insetView are not constructor parameters. They are filled by
     * id lookups at the end of the constructor.
     */
    public final View secondaryButton;
    public final View compactButton;
    public final View insetView;
    // The header parts the toolbar offset listener fades and moves while the app bar collapses.
    public final View secondaryView;
    public final View badgeView;
    public final View infoView;
    public final View fadeView;

    /**
     * The bound FilterUserPostsViewModel; null until setVariable assigns one.
     */
    public FilterUserPostsViewModel mViewModel;

    /**
     * This constructor is reachable only through a subclass's super call. Parameters of the same
     * type, such as the many AppCompatTextView ones, can be swapped by position without a compile
     * error, so the order must match the assignments below.
     */
    public ActivityFilterUserPostsBinding(DataBindingComponent bindingComponent
            , View root
            , AppBarLayout appBar
            , LinearLayoutCompat statsContainer
            , ConstraintLayout commentsContainer
            , ConstraintLayout headerLayout
            , ViewEmptyBinding postsEmptyView
            , ViewEmptyBinding commentsEmptyView
            , FrameLayout followButton
            , GravityBox container
            , HeadView avatar
            , AppCompatImageView ivDecoration
            , ShapeableImageView ivCurrentUserAvatar
            , LinearLayoutCompat mboundView38
            , RecyclerView rvPosts
            , Toolbar toolbar
            , AppCompatTextView tvBadgeCount
            , AppCompatTextView tvBadgeLabel
            , AppCompatTextView tvFollowButton
            , AppCompatTextView tvCommentCount
            , AppCompatTextView collapsedTitle
            , AppCompatTextView tvFansLabel
            , AppCompatTextView tvFansCount
            , AppCompatTextView tvFollowsLabel
            , AppCompatTextView tvFollowsCount
            , AppCompatTextView tvKol
            , AppCompatTextView tvLikesLabel
            , AppCompatTextView tvLikesCount
            , AppCompatTextView nameView
            , AppCompatTextView tvPetsLabel
            , AppCompatTextView tvPetsCount
            , AppCompatTextView tvMerchantName
            , View mboundView35
            , View mboundView41
            , View mboundView37
            , View mboundView42
            , View mboundView46
    ) {
        // The cast selects ViewDataBinding's Object-taking constructor. The value 5 sets how many
        // local observable slots the base class keeps for the subclass, which must not use an
        // index at or above it.
        super((Object) bindingComponent, root, 5);
        // Adding a view here also needs a parameter and the matching argument in the subclass's
        // super call.
        this.appBar = appBar;
        this.statsContainer = statsContainer;
        this.commentsContainer = commentsContainer;
        this.headerLayout = headerLayout;
        this.postsEmptyView = postsEmptyView;
        this.commentsEmptyView = commentsEmptyView;
        this.followButton = followButton;
        this.container = container;
        this.avatar = avatar;
        this.ivDecoration = ivDecoration;
        this.ivCurrentUserAvatar = ivCurrentUserAvatar;
        this.mboundView38 = mboundView38;
        this.rvPosts = rvPosts;
        this.toolbar = toolbar;
        this.tvBadgeCount = tvBadgeCount;
        this.tvBadgeLabel = tvBadgeLabel;
        this.tvFollowButton = tvFollowButton;
        this.tvCommentCount = tvCommentCount;
        this.collapsedTitle = collapsedTitle;
        this.tvFansLabel = tvFansLabel;
        this.tvFansCount = tvFansCount;
        this.tvFollowsLabel = tvFollowsLabel;
        this.tvFollowsCount = tvFollowsCount;
        this.tvKol = tvKol;
        this.tvLikesLabel = tvLikesLabel;
        this.tvLikesCount = tvLikesCount;
        this.nameView = nameView;
        this.tvPetsLabel = tvPetsLabel;
        this.tvPetsCount = tvPetsCount;
        this.tvMerchantName = tvMerchantName;
        this.mboundView35 = mboundView35;
        this.mboundView41 = mboundView41;
        this.mboundView37 = mboundView37;
        this.mboundView42 = mboundView42;
        this.mboundView46 = mboundView46;
        // The follow button: its width is what the screen and the toolbar offset listener animate.
        this.primaryButton = followButton;
        // findViewById searches root and its descendants and returns null when no view has the id,
        // so each of these seven fields is null if the inflated layout lacks that id. Callers must
        // allow for that before moving or fading them. The lookups only find views that are
        // already attached under root when the constructor runs.
        this.secondaryButton = root.findViewById(com.garlador.client.R.id.secondaryButton);
        this.compactButton = root.findViewById(com.garlador.client.R.id.compactButton);
        this.insetView = root.findViewById(com.garlador.client.R.id.insetView);
        this.secondaryView = root.findViewById(com.garlador.client.R.id.secondaryView);
        this.badgeView = root.findViewById(com.garlador.client.R.id.badgeView);
        this.infoView = root.findViewById(com.garlador.client.R.id.infoView);
        this.fadeView = root.findViewById(com.garlador.client.R.id.fadeView);
    }
}
