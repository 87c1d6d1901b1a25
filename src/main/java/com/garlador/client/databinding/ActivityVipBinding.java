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

/**
 * Holds 35 view references in constructor order. Sixteen of the parameters are AppCompatTextView
 * and five are ConstraintLayout, so swapping two of the same type still compiles but binds the
 * wrong view.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * This stays null until a view model is bound to this layout.
     */
    public VIPViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final MaterialButton buyButton;
    public final ConstraintLayout vipCardLayout;
    public final MaterialButton upgradeButton;
    public final ConstraintLayout benefitsLayout;
    public final ConstraintLayout rechargeLayout;
    public final ConstraintLayout bagLayout;
    public final ConstraintLayout memberLayout;
    public final ShapeableImageView avatarImage;
    public final PageIndicatorView bannerIndicator;
    public final PageIndicatorView cardIndicator;
    public final AppCompatImageView closeIcon;
    public final LinearLayoutCompat tabLayout;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView detailsList;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView expireText;
    public final AppCompatTextView levelText;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView rewardText;
    public final AppCompatTextView couponText;
    public final AppCompatTextView memberText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView ruleText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final View divider;
    public final ViewPager2 bannerPager;
    public final ViewPager2 featurePager;

    /**
     * The subclass must pass the views in exactly this parameter order. The types alone do not
     * catch a mistake, because many neighbouring parameters share a type.
     */
    public ActivityVipBinding(DataBindingComponent _bindingComponent, View _root,
        AppBarLayout appBarLayout,
        MaterialButton buyButton,
        ConstraintLayout vipCardLayout,
        MaterialButton upgradeButton,
        ConstraintLayout benefitsLayout,
        ConstraintLayout rechargeLayout,
        ConstraintLayout bagLayout,
        ConstraintLayout memberLayout,
        ShapeableImageView avatarImage,
        PageIndicatorView bannerIndicator,
        PageIndicatorView cardIndicator,
        AppCompatImageView closeIcon,
        LinearLayoutCompat tabLayout,
        LinearLayoutCompat footerLayout,
        RecyclerView detailsList,
        Toolbar toolbar,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView priceText,
        AppCompatTextView discountText,
        AppCompatTextView badgeText,
        AppCompatTextView expireText,
        AppCompatTextView levelText,
        AppCompatTextView pointsText,
        AppCompatTextView rewardText,
        AppCompatTextView couponText,
        AppCompatTextView memberText,
        AppCompatTextView tipText,
        AppCompatTextView noteText,
        AppCompatTextView ruleText,
        AppCompatTextView footerText,
        AppCompatTextView hintText, View divider,
        ViewPager2 bannerPager,
        ViewPager2 featurePager) {
        // The 1 is the single observable local field, which is reserved for the view model.
        super((Object) _bindingComponent, _root, 1);
        this.appBarLayout = appBarLayout;
        this.buyButton = buyButton;
        this.vipCardLayout = vipCardLayout;
        this.upgradeButton = upgradeButton;
        this.benefitsLayout = benefitsLayout;
        this.rechargeLayout = rechargeLayout;
        this.bagLayout = bagLayout;
        this.memberLayout = memberLayout;
        this.avatarImage = avatarImage;
        this.bannerIndicator = bannerIndicator;
        this.cardIndicator = cardIndicator;
        this.closeIcon = closeIcon;
        this.tabLayout = tabLayout;
        this.footerLayout = footerLayout;
        this.detailsList = detailsList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.badgeText = badgeText;
        this.expireText = expireText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.rewardText = rewardText;
        this.couponText = couponText;
        this.memberText = memberText;
        this.tipText = tipText;
        this.noteText = noteText;
        this.ruleText = ruleText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.divider = divider;
        this.bannerPager = bannerPager;
        this.featurePager = featurePager;
    }

}
