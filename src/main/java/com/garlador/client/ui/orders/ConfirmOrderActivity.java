/*
 * Shows the confirm-order screen for a subscription plan and starts the purchase when the confirm
 * button is tapped. The static open method stores the plan in ConfirmOrderViewModel.pendingOrder
 * and then routes to the confirm page, so open must run before that view model is built. The
 * route's goods, sku and src values use the same keys the view model reads from its
 * SavedStateHandle. onCreate wires both lists and the button, and onClick checks the user, the
 * plan and the selected goods before it calls purchaseProduct.
 */
package com.garlador.client.ui.orders;

import app.session.UserSession;

import vip.VipPageFullData;

import app.meitu.list.CallbackConsumer;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityConfirmOrderBinding;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.collar.listeners.ResultConsumer;

import app.analytics.UrlRouter;

import appcore.CompositeCallback;

import app.config2.AppConfig;

import billing.StoreBilling;

public class ConfirmOrderActivity extends ToolBarActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel> implements View.OnClickListener {
    /**
     * goodsId is added to the route only when skuId is non-null, and source is appended whenever
     * it is present, which gives three route forms. For example, skuId 3, goodsId 7 and source
     * "home" give goods=7&sku=3&src=home.
     */
    public static void open(View view, VipPageFullData.VipPlan plan, Long goodsId, Integer skuId, String source) {
        ConfirmOrderViewModel.pendingOrder = plan;
        if (skuId != null) {
            String uri = "https://www.garlador.com/app/subscribe/order/confirm?goods=" + goodsId + "&sku=" + skuId;
            if (source != null) {
                uri = uri + "&src=" + source;
            }
            UrlRouter.openAnimated(view, uri);
        } else if (source != null) {
            UrlRouter.openAnimated(view, "https://www.garlador.com/app/subscribe/order/confirm?src=" + source);
        } else {
            UrlRouter.openAnimated(view, "https://www.garlador.com/app/subscribe/order/confirm");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both RecyclerViews need a layout manager before they can show any items.
        binding.productList.setLayoutManager(new LinearLayoutManager(this));
        binding.couponList.setLayoutManager(new LinearLayoutManager(this));
        binding.confirmButton.setOnClickListener(this);
        // Unless store sales are switched off (uploadState 1), the page connects to the store.
        if (AppConfig.uploadState != 1) {
            StoreBilling.getInstance().connect(this);
        }
    }

    @Override
    public final Class<ConfirmOrderViewModel> getViewModelClass() {
        return ConfirmOrderViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order: with no user the tap goes to login, with no plan from the view
        // model it ends silently, and with a null goods field a toast is shown instead of
        // ordering.
        UserEntity user = UserSession.getUser();
        if (user == null) {
            UrlRouter.openThirdLogin(v, null);
            return;
        }
        VipPageFullData.VipPlan vipPlan = viewModel.order;
        if (vipPlan == null) return;
        if (viewModel.goods == null) {
            Toast.makeText(this, R.string.tips_goods_address_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is disabled before the request so a second tap cannot start another purchase;
        // both result consumers receive this same view.
        v.setEnabled(false);
        // The request passes the plan's product and plan ids, the selected goods id, and the
        // goodsId, skuId and source read from the route. Results are observed on the main thread
        // because both consumers work with this activity and the view.
        viewModel.addDisposable(
                CompositeCallback.getInstance()
                        .purchaseProduct(vipPlan.productId, vipPlan.planId,
                                viewModel.goods == null ? 0L : viewModel.goods.id, viewModel.goodsId, viewModel.skuId, viewModel.source
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ResultConsumer(this, vipPlan, user, v),
                                new CallbackConsumer(22, this, v)
                        )
        );
    }
}
