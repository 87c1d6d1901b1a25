/*
 * Declares the abstract binding for a pet card screen, holding final references to its layouts,
 * two ViewPager2 pagers, a page indicator, three nested walk-rank bindings, a toolbar and text
 * views, plus the PetCardViewModel field a subclass binds from.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.telroVo.databinding.ViewWalkRankInfoBinding;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.alrilin.pageindicatorview.PageIndicatorView;

public abstract class ActivityPetCardMainBinding extends ViewDataBinding {

  public final ConstraintLayout cardLayout;

  public final ViewPager2 cardPager;

  public final AppCompatTextView more;

  public final View dividerView;

  public final ConstraintLayout addCard;

  public final ConstraintLayout capture;

  public final PageIndicatorView pageIndicator;

  public final ViewWalkRankInfoBinding walkToday;

  public final ViewWalkRankInfoBinding walkWeek;

  public final ViewWalkRankInfoBinding walkMonth;

  public final ViewPager2 secondaryPager;

  public final AppCompatTextView title;

  public final Toolbar toolbar;

  public final AppCompatTextView val;

  /**
   * Starts null; this class only declares it.
   */
  public PetCardViewModel mViewModel;

  /**
   * Parameter names differ from the fields they fill: bodyLayout goes to cardLayout, footerLayout
   * to addCard, headerLayout to capture, counterView to more, subtitleView to title and titleView
   * to val, so callers must pass views in this positional order.
   */
  public ActivityPetCardMainBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      PageIndicatorView pageIndicator, ViewWalkRankInfoBinding walkToday,
      ViewWalkRankInfoBinding walkWeek, ViewWalkRankInfoBinding walkMonth, Toolbar toolbar,
      AppCompatTextView counterView, AppCompatTextView subtitleView, AppCompatTextView titleView,
      View dividerView, ViewPager2 cardPager, ViewPager2 secondaryPager) {
    // The third argument makes ViewDataBinding reserve four observer slots for a subclass's
    // registrations.
    super((Object) _bindingComponent, _root, 4);
    this.cardLayout = bodyLayout;
    this.addCard = footerLayout;
    this.capture = headerLayout;
    this.pageIndicator = pageIndicator;
    this.walkToday = walkToday;
    this.walkWeek = walkWeek;
    this.walkMonth = walkMonth;
    this.toolbar = toolbar;
    this.more = counterView;
    this.title = subtitleView;
    this.val = titleView;
    this.dividerView = dividerView;
    this.cardPager = cardPager;
    this.secondaryPager = secondaryPager;
  }
}
