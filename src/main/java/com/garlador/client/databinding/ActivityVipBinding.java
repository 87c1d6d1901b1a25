/*
 * Declares the fixed set of views for a screen with an app bar, banner and feature pagers with
 * page indicators, several plan layouts, buy and upgrade buttons, a gift list, and price, offer,
 * notice and link texts. It also holds a slot for a VIPViewModel. The constructor only stores the
 * views it is handed. Because the class is abstract, the abstract members of ViewDataBinding, such
 * as executeBindings, are left to a subclass, and nothing here reads the view model or writes to
 * any view.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.vip.VIPViewModel;
import com.alrilin.pageindicatorview.PageIndicatorView;

public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * Stays null until it is assigned; nothing in this class sets it.
     */
    public VIPViewModel mViewModel;
    public final AppBarLayout appBarLayout;
    public final MaterialButton buyButton;
    public final ConstraintLayout vipCardLayout;
    public final MaterialButton upgradeButton;
    public final ConstraintLayout planLayout;
    public final ConstraintLayout yearPlanLayout;
    public final ConstraintLayout memberLayout;
    public final ConstraintLayout togetherPlanLayout;
    public final ShapeableImageView avatarImage;
    public final PageIndicatorView bannerIndicator;
    public final PageIndicatorView cardIndicator;
    public final AppCompatImageView togetherGoodsImage;
    public final LinearLayoutCompat buyIntroduceLayout;
    public final LinearLayoutCompat benefitsLayout;
    public final RecyclerView giftList;
    public final Toolbar toolbar;
    public final AppCompatTextView monthPriceText;
    public final AppCompatTextView monthOriginalPriceText;
    public final AppCompatTextView monthOfferText;
    public final AppCompatTextView nickNameText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView togetherOriginalPriceText;
    public final AppCompatTextView togetherPriceText;
    public final AppCompatTextView togetherGoodsTitleText;
    public final AppCompatTextView webLinkText;
    public final AppCompatTextView detailsText;
    public final AppCompatTextView webText;
    public final AppCompatTextView expireText;
    public final AppCompatTextView togetherPlanHintText;
    public final AppCompatTextView yearPriceText;
    public final AppCompatTextView yearGiftText;
    public final AppCompatTextView yearOfferText;
    public final View divider;
    public final ViewPager2 bannerPager;
    public final ViewPager2 featurePager;

    /**
     * Thirty-five views arrive in a fixed parameter order that callers must match exactly.
     * Neighbouring parameters often share a type, such as the many AppCompatTextView and
     * ConstraintLayout arguments, so a swap still compiles but stores the wrong view in a field.
     */
    public ActivityVipBinding(DataBindingComponent _bindingComponent, View _root,
        AppBarLayout appBarLayout,
        MaterialButton buyButton,
        ConstraintLayout vipCardLayout,
        MaterialButton upgradeButton,
        ConstraintLayout planLayout,
        ConstraintLayout yearPlanLayout,
        ConstraintLayout memberLayout,
        ConstraintLayout togetherPlanLayout,
        ShapeableImageView avatarImage,
        PageIndicatorView bannerIndicator,
        PageIndicatorView cardIndicator,
        AppCompatImageView togetherGoodsImage,
        LinearLayoutCompat buyIntroduceLayout,
        LinearLayoutCompat benefitsLayout,
        RecyclerView giftList,
        Toolbar toolbar,
        AppCompatTextView monthPriceText,
        AppCompatTextView monthOriginalPriceText,
        AppCompatTextView monthOfferText,
        AppCompatTextView nickNameText,
        AppCompatTextView noticeText,
        AppCompatTextView togetherOriginalPriceText,
        AppCompatTextView togetherPriceText,
        AppCompatTextView togetherGoodsTitleText,
        AppCompatTextView webLinkText,
        AppCompatTextView detailsText,
        AppCompatTextView webText,
        AppCompatTextView expireText,
        AppCompatTextView togetherPlanHintText,
        AppCompatTextView yearPriceText,
        AppCompatTextView yearGiftText,
        AppCompatTextView yearOfferText, View divider,
        ViewPager2 bannerPager,
        ViewPager2 featurePager) {
        // The 1 reserves one observable slot for registering a bindable object.
        super((Object) _bindingComponent, _root, 1);
        // Each view is stored once in a final field, so the views this binding exposes cannot
        // change after construction.
        this.appBarLayout = appBarLayout;
        this.buyButton = buyButton;
        this.vipCardLayout = vipCardLayout;
        this.upgradeButton = upgradeButton;
        this.planLayout = planLayout;
        this.yearPlanLayout = yearPlanLayout;
        this.memberLayout = memberLayout;
        this.togetherPlanLayout = togetherPlanLayout;
        this.avatarImage = avatarImage;
        this.bannerIndicator = bannerIndicator;
        this.cardIndicator = cardIndicator;
        this.togetherGoodsImage = togetherGoodsImage;
        this.buyIntroduceLayout = buyIntroduceLayout;
        this.benefitsLayout = benefitsLayout;
        this.giftList = giftList;
        this.toolbar = toolbar;
        this.monthPriceText = monthPriceText;
        this.monthOriginalPriceText = monthOriginalPriceText;
        this.monthOfferText = monthOfferText;
        this.nickNameText = nickNameText;
        this.noticeText = noticeText;
        this.togetherOriginalPriceText = togetherOriginalPriceText;
        this.togetherPriceText = togetherPriceText;
        this.togetherGoodsTitleText = togetherGoodsTitleText;
        this.webLinkText = webLinkText;
        this.detailsText = detailsText;
        this.webText = webText;
        this.expireText = expireText;
        this.togetherPlanHintText = togetherPlanHintText;
        this.yearPriceText = yearPriceText;
        this.yearGiftText = yearGiftText;
        this.yearOfferText = yearOfferText;
        this.divider = divider;
        this.bannerPager = bannerPager;
        this.featurePager = featurePager;
    }

}
