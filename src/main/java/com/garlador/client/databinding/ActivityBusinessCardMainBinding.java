/*
 * Holds the business card screen's views and a slot for its BusinessCardViewModel. The class is
 * abstract and holds no binding logic; a concrete subclass supplies the views to the constructor
 * and does the work of executeBindings. Unlike the other binding bases here, it passes 2 as the
 * local field count, so two observable objects can be tracked.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;
import com.garlador.client.widget.businessCard.CardStyleImageView;

public abstract class ActivityBusinessCardMainBinding extends ViewDataBinding {

  public final MaterialButton addButton;

  public final ConstraintLayout cardContainer;

  public final CardStyleImageView cardStyleImage;

  public final RecyclerView cardList;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView countText;

  public final AppCompatTextView emptyHintText;

  /**
   * Null until a subclass stores a view model.
   */
  public BusinessCardViewModel mViewModel;

  public ActivityBusinessCardMainBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton addButton, ConstraintLayout cardContainer,
      CardStyleImageView cardStyleImage, RecyclerView cardList, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText,
      AppCompatTextView emptyHintText) {
    // The 2 sets how many observable local fields the subclass can register, numbered 0 and 1.
    super((Object) _bindingComponent, _root, 2);
    this.addButton = addButton;
    this.cardContainer = cardContainer;
    this.cardStyleImage = cardStyleImage;
    this.cardList = cardList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.emptyHintText = emptyHintText;
  }
}
