package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.moments.PetHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the pet home screen binding: the pet header texts and avatar, the moments list, the
 * photo pager, the included empty view, the collapsing header's parts (the header block and its
 * info and extra rows, the collapsed-bar background, actions and divider, and the included pet
 * header), and the view model last set through setVariable. The slotN fields are views found by id
 * whose id names the code does not reveal.
 */
public abstract class ActivityPetHomeBinding extends ViewDataBinding {

  public PetHomeViewModel viewModel;
  public final AppBarLayout appBarLayout;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout bottomPanel;
  public final ViewEmptyBinding emptyView;
  public final ShapeableImageView avatarImage;
  public final ShapeableImageView slot14Image;
  public final AppCompatImageView slot21Image;
  public final RecyclerView momentsList;
  public final Toolbar toolbar;
  public final AppCompatTextView nameText;
  public final AppCompatTextView pawCoins;
  public final AppCompatTextView petAge;
  public final AppCompatTextView petBreed;
  public final View slot19View;
  public final View slot17View;
  public final ViewPager2 viewPager;
  public final View headerInfo;
  public final View headerExtra;
  public final View headerLayout;
  public final View collapsedBackground;
  public final View collapsedActions;
  public final View dividerView;
  public final LayoutPetHomeHeaderBinding headerBinding;

  public ActivityPetHomeBinding(DataBindingComponent component, View view,
      AppBarLayout appBarLayout, ConstraintLayout bottomLayout, ConstraintLayout bottomPanel,
      ViewEmptyBinding emptyView, ShapeableImageView avatarImage, ShapeableImageView slot14Image,
      AppCompatImageView slot21Image, RecyclerView momentsList, Toolbar toolbar,
      AppCompatTextView nameText, AppCompatTextView pawCoins, AppCompatTextView petAge,
      AppCompatTextView petBreed, View slot19View, View slot17View, ViewPager2 viewPager,
      View headerInfo, View headerExtra, View headerLayout, View collapsedBackground,
      View collapsedActions, View dividerView, LayoutPetHomeHeaderBinding headerBinding) {
    super((Object) component, view, 2);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.bottomPanel = bottomPanel;
    this.emptyView = emptyView;
    this.avatarImage = avatarImage;
    this.slot14Image = slot14Image;
    this.slot21Image = slot21Image;
    this.momentsList = momentsList;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.pawCoins = pawCoins;
    this.petAge = petAge;
    this.petBreed = petBreed;
    this.slot19View = slot19View;
    this.slot17View = slot17View;
    this.viewPager = viewPager;
    this.headerInfo = headerInfo;
    this.headerExtra = headerExtra;
    this.headerLayout = headerLayout;
    this.collapsedBackground = collapsedBackground;
    this.collapsedActions = collapsedActions;
    this.dividerView = dividerView;
    this.headerBinding = headerBinding;
  }
}
