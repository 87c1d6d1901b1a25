/*
 * Tip screen for business cards, bound to BusinessCardTipViewModel and reached through the static
 * open helper, which routes to it via UrlRouter with an animated transition.
 */
package com.garlador.client.ui.businessCard;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityBusinessCardTipBinding;

import app.analytics.UrlRouter;

public class BusinessCardTipActivity
        extends ToolBarActivity<ActivityBusinessCardTipBinding, BusinessCardTipViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_business_card_tip;
    }

    @Override
    public final Class<BusinessCardTipViewModel> getViewModelClass() {
        return BusinessCardTipViewModel.class;
    }

    /**
     * Opens this screen through the app's URL router and not by building an explicit intent.
     */
    public static void open(View v) {
        UrlRouter.openAnimated(v, "https://www.garlador.com/app/business_card/tip");
    }
}
