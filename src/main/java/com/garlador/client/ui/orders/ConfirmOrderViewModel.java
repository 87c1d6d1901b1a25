/*
 * Builds the data behind the confirm-order screen from the plan left in the static pendingOrder
 * field and from the route values sku, goods and src. The constructor groups the plan's goods into
 * top-level rows, each holding its attached goods. It also builds the price rows: one per distinct
 * top-level goods name, one summed row for all attached goods, and a shipping row. The rows go to
 * a lazily made OrderGoodsAdapter and to a PriceItemAdapter, which setLifecycleOwner also creates
 * if it is missing. onActivityStart loads share info once per view model.
 */
package com.garlador.client.ui.orders;

import app.dispatch.ResultConsumer;

import vip.VipPageFullData;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import app.repository.ShareRepository;

import app.util3.UnitFormat;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.databinding.ItemOrderGoodsBinding;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.model.PriceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding3.UiEventConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import order.PriceItemAdapter;

public class ConfirmOrderViewModel
        extends AdapterViewModel<OrderItemModel, ItemOrderGoodsBinding> {
    /**
     * Set by ConfirmOrderActivity.open and copied once into order by the constructor; if it is
     * null at that point, no rows are built.
     */
    public static VipPageFullData.VipPlan pendingOrder;
    public OrderGoodsAdapter goodsAdapter;
    public PriceItemAdapter priceAdapter;
    public boolean needsLoad = true;

    public Long goodsId;
    public Integer skuId;
    public final VipPageFullData.VipPlan order;
    public final String source;
    public FamilyTree.ShippingAddress goods; // 当前所选地址

    public ConfirmOrderViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super();
        // Route values arrive as strings, and a value that is not a number makes valueOf throw.
        String skuStr = savedStateHandle.get("sku");
        if (skuStr != null) this.skuId = Integer.valueOf(skuStr);
        String goodsStr = savedStateHandle.get("goods");
        if (goodsStr != null) this.goodsId = Long.valueOf(goodsStr);

        order = pendingOrder;
        source = savedStateHandle.get("src");
        if (order != null) {
            // Nothing is listed unless the plan has at least one goods entry and a formatted price
            // to fill.
            if (order.goodsList != null && order.goodsList.length > 0 && order.getFormattedPrice() != null) {
                ArrayList<OrderItemModel> list = new ArrayList<>();
                HashMap<Long, List<OrderItemModel>> linksMap = new HashMap<>();
                HashMap<String, PriceInfo> priceMap = new HashMap<>();
                PriceInfo extraMap = null;
                for (GoodsInOrderEntity goods : order.goodsList) {
                    // A parent id of null or 0 marks a top-level goods, and every other goods
                    // joins the list keyed by its parent id. getOrCreateList shares one list per
                    // key, so an attached goods that comes before its parent still ends up in that
                    // parent's row.
                    if (goods.getParentId() == null || goods.getParentId() == 0) {
                        List<OrderItemModel> subList = OrderGoodsAdapter.getOrCreateList(linksMap, goods.getGoodsId());
                        //加入map中 用于计算折扣价格
                        PriceInfo price = goods.getPrice();
                        // The map is keyed by name, so a later top-level goods with the same name
                        // replaces the earlier price and only one row shows per name.
                        priceMap.put(goods.getGoodsName(), price);
                        list.add(new OrderItemModel(goods, subList, 1));
                    } else {//附加商品
                        List<OrderItemModel> subList = OrderGoodsAdapter.getOrCreateList(linksMap, goods.getParentId());
                        subList.add(new OrderItemModel(goods));
                        // 累计 金额
                        if (extraMap == null) extraMap = new PriceInfo();
                        extraMap.price += goods.getPrice().price;
                        extraMap.originalPrice += goods.getPrice().originalPrice;
                    }
                }
                getAdapter().submitList(list);
                ArrayList<PriceItemModel> priceList = new ArrayList<>();
                // These rows follow HashMap iteration order, not the order of goodsList.
                for (String key : priceMap.keySet()) {
                    PriceInfo price = priceMap.get(key);
                    if (price != null) {
                        // Each amount is multiplied by the plan's exchange rate and passed,
                        // together with the formatted plan price, to replaceNumberInText. For
                        // example, rate 2 and price 15 pass 30.
                        String priceStr = UnitFormat.replaceNumberInText(order.getExchangeRate() * price.price, order.getFormattedPrice());
                        String oldPriceStr = UnitFormat.replaceNumberInText(order.getExchangeRate() * price.originalPrice, order.getFormattedPrice());
                        priceList.add(new PriceItemModel(key, priceStr, oldPriceStr));
                    }
                }
                if (extraMap != null) {
                    priceList.add(new PriceItemModel(AndroidUtils.getString(R.string.goods_extra),
                            UnitFormat.replaceNumberInText(order.getExchangeRate() * extraMap.price, order.getFormattedPrice()),
                            UnitFormat.replaceNumberInText(order.getExchangeRate() * extraMap.originalPrice, order.getFormattedPrice())));
                }
                // The shipping row is always added last and has no original price.
                priceList.add(new PriceItemModel(AndroidUtils.getString(R.string.injector_shipping_fee_total),
                        UnitFormat.replaceNumberInText(order.getExchangeRate() * order.shippingFee.price, order.getFormattedPrice()), null));

                if (priceAdapter == null) priceAdapter = new PriceItemAdapter();
                priceAdapter.submitList(priceList);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The adapter does not exist yet if the plan gave no rows, so it is made here before the
        // owner is bound.
        if (priceAdapter == null) priceAdapter = new PriceItemAdapter();
        priceAdapter.bindLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final BindEnableAdapter<OrderItemModel, ItemOrderGoodsBinding> getAdapter() {
        // Created on first use, which is inside the constructor whenever rows exist.
        if (goodsAdapter == null) goodsAdapter = new OrderGoodsAdapter();
        return goodsAdapter;
    }

    /**
     * Called on each activity start; the request is kept among the view model's disposables and
     * observed on the main thread.
     */
    @Override
    public final void onActivityStart() {
        if (needsLoad) {
            addDisposable(ShareRepository.getInstance().loadShareInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UiEventConsumer(this, 10), new ResultConsumer(20))
            );
            // 只加载一次
            needsLoad = false;
        }
    }
}
