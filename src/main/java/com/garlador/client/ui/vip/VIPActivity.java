/*
 * Shows the premium membership screen and starts a purchase for the chosen plan. onCreate places
 * the header below the top inset, strikes through original prices, underlines link texts, wires
 * the buy button and the card's first child to onClick, observes the view model's subscribeState
 * and connects StoreBilling. onDestroy removes the callback and disconnects billing, and
 * onNewIntent observes and connects again. onClick reads the user, selected plan, vipInfo and
 * plans held by VIPViewModel and then does one of four things: sends the user to login, refuses a
 * repeat auto-renew subscription, opens order confirmation or calls purchaseProduct. Two static
 * helpers open the subscribe page by URL.
 */
package com.garlador.client.ui.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.VipInfo;
import com.garlador.client.databinding.ActivityVipBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.orders.ConfirmOrderActivity;

import post.ui.ToolBarOffsetListener;
import billing.StoreBilling;
import billing.offer.OfferInfo;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.family.ui.ViewActionConsumer;
import app.util.DeviceIdProvider;
import app.meitu.list.CallbackConsumer;
import appcore.CompositeCallback;
import app.session.UserSession;
import vip.VipPageFullData.VipPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;

public class VIPActivity extends ToolBarActivity<ActivityVipBinding, VIPViewModel> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Both are cancelled and set to null in onPause; null means no timer is held.
     */
    public Timer pollTimer, expiryTimer;

    public int topInset;

    /**
     * One instance per activity, so the callback added in onCreate is the same one removed in
     * onDestroy.
     */
    public final VipPropertyChangedCallback propertyCallback;

    public VIPActivity() {
        propertyCallback = new VipPropertyChangedCallback(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public final Class<VIPViewModel> getViewModelClass() {
        return VIPViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setTitle(R.string.vip_premium);

        initToolbar();
        enableTranslucentStatusBar();

        // The inset is read once and applied to three views so the header clears the status area:
        // the divider height, the toolbar top margin and the member layout margin.
        int topInset = DeviceIdProvider.getTopInset();

        binding.divider.getLayoutParams().height = topInset;

        CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbarLayoutParams.topMargin = topInset;

        ConstraintLayout.LayoutParams bagLayoutParams = (ConstraintLayout.LayoutParams) binding.memberLayout.getLayoutParams();
        // This adds to the existing margin instead of replacing it; with a 72px inset and 10dp
        // equal to 30px, the margin grows by 102px.
        bagLayoutParams.topMargin += topInset + DisplayUtils.dpToPx(10.0F);

        // Strike-through marks the original prices; OR-ing the flag keeps the view's existing
        // paint flags.
        binding.monthOriginalPriceText.setPaintFlags(binding.monthOriginalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.togetherOriginalPriceText.setPaintFlags(binding.togetherOriginalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.webLinkText.setPaintFlags(binding.webLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.webText.setPaintFlags(binding.webText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.detailsText.setPaintFlags(binding.detailsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The card starts hidden; nothing in onCreate shows it.
        binding.vipCardLayout.setVisibility(View.GONE);

        binding.appBarLayout.addOnOffsetChangedListener(new ToolBarOffsetListener(this, 3));

        binding.buyButton.setOnClickListener(this);
        // The card's first child shares this click handler, so it and the buy button run the same
        // purchase flow in onClick.
        binding.vipCardLayout.getChildAt(0).setOnClickListener(this);

        // VipListObserver(0) reacts to subscribeState. The property callback is removed in
        // onDestroy, and the billing connection is ended there too.
        viewModel.subscribeState.observe(this, new VipListObserver(0));
        viewModel.addOnPropertyChangedCallback(propertyCallback);
        StoreBilling.getInstance().connect(this);
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent registers an observer again and reconnects billing without recreating the
        // activity.
        viewModel.subscribeState.observe(this, new VipListObserver(0));
        StoreBilling.getInstance().connect(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both timers are cancelled and cleared so none keeps running while the activity is
        // paused, and a later null check sees none.
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the same callback instance added in onCreate, so the view model no longer refers
        // to this activity.
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        StoreBilling.getInstance().disconnect(this);
    }

    public static void openSubscribePage(View view, String pageKey) {
        // When AppConfig.uploadState is 1 these helpers do nothing. Otherwise the key becomes the
        // src query value; for example, pageKey "banner" ends the URL with src=banner.
        if (AppConfig.uploadState == 1) {
            return;
        }

        UrlRouter.openAnimated(view, "https://www.garlador.com/app/premium/subscribe?src=".concat(pageKey));
    }

    public static void openSubscribeSheet(View view, String pageKey) {
        if (AppConfig.uploadState == 1) {
            return;
        }

        // Opens the same URL as openSubscribePage, but through openUrl with two null arguments
        // instead of the animated open.
        UrlRouter.openUrl("https://www.garlador.com/app/premium/subscribe?src=".concat(pageKey), null, null, view);
    }

    @Override
    public void onClick(View view) {
        // Without a logged-in user the login screen opens and no plan is checked.
        UserEntity userEntity = UserSession.getCurrentUser();
        if (userEntity == null) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }

        OfferInfo plan = viewModel.selectedPlan;
        // Nothing happens until a plan has been selected.
        if (plan == null) {
            return;
        }

        // An auto-renewing membership of the same kind is already active
        VipInfo vipInfo = viewModel.vipInfo;
        // Only an active level above 0 with autoRenew on is checked. Subscribe type 2 refuses the
        // year plan, or any plan when plans is null; type 1 refuses any plan other than the year
        // plan. Each refusal shows a toast.
        if (vipInfo != null && vipInfo.vipLevel > 0 && plan != null && vipInfo.autoRenew) {
            if ((viewModel.plans == null || viewModel.plans.yearPlan.equals(plan)) && viewModel.vipInfo.vipSubscribeType == 2) {
                Toast.makeText(this, R.string.vip_already_active, Toast.LENGTH_SHORT).show();
                return;
            } else if ((viewModel.plans != null && !viewModel.plans.yearPlan.equals(viewModel.selectedPlan)) && viewModel.vipInfo.vipSubscribeType == 1) {
                Toast.makeText(this, R.string.vip_already_active, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A plan whose type is not 1 and whose VipPlan showType is 2 goes to ConfirmOrderActivity
        // with the page src instead of being bought directly.
        if (plan.type != 1 && viewModel.selectedPlan instanceof VipPlan && ((VipPlan) viewModel.selectedPlan).showType == 2) {
            ConfirmOrderActivity.open(view, (VipPlan) plan, null, null, viewModel.src);
            return;
        }

        // The tapped view is disabled before the request starts. Both the success and error
        // consumers receive it, and both are called on the main thread.
        view.setEnabled(false);
        viewModel.addDisposable(CompositeCallback.getInstance().purchaseProduct(plan.productId, plan.planId, null, null, null, viewModel.src)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewActionConsumer(this, plan, userEntity, view), new CallbackConsumer(7, this, view)));
    }
}
