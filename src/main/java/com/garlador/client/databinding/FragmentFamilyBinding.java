/*
 * Holds direct references to the views of a family screen layout plus one bindable view model, so
 * callers reach views without lookups by id. The constructor receives every view already resolved,
 * stores each in a final field, and passes the root and binding component up to ViewDataBinding.
 * The viewModel field is the only state that can change after construction.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.FamilyViewModel;
import com.alrilin.pageindicatorview.PageIndicatorView;

/**
 * Declared abstract, so an instance comes from a concrete subclass that supplies the views and
 * implements the binding methods ViewDataBinding leaves abstract.
 */
public abstract class FragmentFamilyBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ShapeableImageView shapeableImage;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 secondaryViewPager;

  @Bindable
  public FamilyViewModel viewModel;

  /**
   * Arguments of the same type are told apart only by position: three buttons, seven
   * AppCompatImageView, three lists, five texts and two pagers. Swapping two of them still
   * compiles but binds the wrong view.
   */
  public FragmentFamilyBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, ConstraintLayout constraintLayout, FrameLayout frameLayout,
      AppCompatImageView primaryImage, PageIndicatorView pageIndicator,
      ShapeableImageView shapeableImage, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      AppCompatImageView imageSix, LinearLayoutCompat linearLayout, RecyclerView recyclerViewOne,
      RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive, View divider, ViewPager2 viewPager,
      ViewPager2 secondaryViewPager) {
    // one observable local field
    super(_bindingComponent, _root, 1);
    // The 1 given to super sizes ViewDataBinding's local field listener storage and must match the
    // number of observable fields the subclass tracks. Java requires the super call first, so the
    // fields are assigned after it returns.
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.primaryImage = primaryImage;
    this.pageIndicator = pageIndicator;
    this.shapeableImage = shapeableImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.linearLayout = linearLayout;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewThree = recyclerViewThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.divider = divider;
    this.viewPager = viewPager;
    // Each of the twenty-seven final fields must be assigned exactly once in this constructor, or
    // the class does not compile.
    this.secondaryViewPager = secondaryViewPager;
  }
}
