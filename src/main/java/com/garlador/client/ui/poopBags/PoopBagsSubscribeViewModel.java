/*
 * Holds the state for the bag subscription form. onActivityStart requests the bags info and hands
 * the response to VipBagsConsumer. createItems turns every SKU property found across orderGroups
 * into title and option items and preselects one value per attribute. Each bound option records
 * its value in selectedOptions and reruns selectFirstAvailableSku, which resolves selectedGroup,
 * selectedSkuId and selectedGoods from those choices. selectFirstAvailableSku iterates orderGroups
 * without a null check, so it relies on orderGroups having been set.
 */
package com.garlador.client.ui.poopBags;

import app.util.DeviceIdProvider;

import vip.CallbackDispatcher;
import vip.VipPageFullData;

import app.network.api.VipApi;
import app.remote.ResponseMapper;
import app.notes.GlobalErrorConsumer;

import orderinfo.OrderInfo;

import bags.VipBagsConsumer;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.model.PetProp;
import com.garlador.client.model.SkuInfo;
import com.garlador.client.ui.vip.BagsTitleItemModel;
import com.garlador.client.ui.vip.VIPAndBagsViewModel;
import com.garlador.client.ui.vip.VIPViewModel;
import com.garlador.client.widget.form.FormViewModel;
import com.garlador.client.widget.form.SelectImageOptionModel;
import com.garlador.client.widget.form.SelectOptionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PoopBagsSubscribeViewModel extends FormViewModel {

    public final MutableLiveData resultLiveData = new MutableLiveData<>();
    public final VIPViewModel.TopImageAdapter topImageAdapter = new VIPViewModel.TopImageAdapter();
    public final String src;
    public OrderInfo vipInfo;
    public ArrayList orderGroups;
    /**
     * Maps an attribute name to the PetProp currently chosen for it: one entry per attribute,
     * overwritten by each new choice.
     */
    public final HashMap selectedOptions = new HashMap<>();
    /**
     * These three fields hold the latest match found by selectFirstAvailableSku and are left
     * unchanged when no SKU matches.
     */
    public VipPageFullData.VipPlan selectedGroup;
    public Integer selectedSkuId;
    public GoodsInOrderEntity selectedGoods;

    @Override
    public final void onActivityStart() {
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        JsonObject params = new JsonObject();
        // The body carries the device uuid and a fixed channel value. The response is mapped by
        // ResponseMapper off the main thread and then delivered to VipBagsConsumer on the main
        // thread; errors go to GlobalErrorConsumer.
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("channel", 9);
        addDisposable(((VipApi) dispatcher.data).getBagsInfo(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(17)).observeOn(AndroidSchedulers.mainThread()).subscribe(new VipBagsConsumer(this, 0), new GlobalErrorConsumer(15)));
    }

    public PoopBagsSubscribeViewModel(SavedStateHandle savedStateHandle) {
        super();
        // Null when no src value was placed in the saved state.
        this.src = savedStateHandle.get("src");
    }

    @Override
    public final FormItemAdapter getAdapter() {
        // Created lazily on first use and then reused.
        if (adapter == null) {
            adapter = new VIPAndBagsViewModel.PoopBagsFormItemAdapter();
        }

        return adapter;
    }

    @Override
    public final List createItems() {
        if (orderGroups == null || orderGroups.isEmpty()) {
            return Collections.emptyList();
        }

        // 1. 收集所有 SKU
        ArrayList<SkuInfo> allSkus = new ArrayList<>();
        // Groups with a null goodsList, and goods with a null SKU list, contribute nothing.
        for (Object groupObj : orderGroups) {
            VipPageFullData.VipPlan group = (VipPageFullData.VipPlan) groupObj;
            GoodsInOrderEntity[] goodsList = group.goodsList;
            if (goodsList == null) continue;

            for (GoodsInOrderEntity goods : goodsList) {
                if (goods.getSkuList() != null) {
                    allSkus.addAll(Arrays.asList(goods.getSkuList()));
                }
            }
        }

        // 2. 构建属性 map（Key: 属性名，Value: 属性值集合）
        HashMap<String, Set<PetProp>> propMap = new HashMap<>();
        for (SkuInfo sku : allSkus) {
            PetProp[] props = sku.props;
            if (props == null) continue;

            for (PetProp prop : props) {
                // Values are grouped per attribute name, and the set removes duplicates by PetProp
                // equality. For example, SKUs {color=red, size=S} and {color=red, size=M} give
                // color→{red} and size→{S, M}.
                Set<PetProp> valueSet = propMap.containsKey(prop.getName()) ? propMap.get(prop.getName()) : new HashSet<>();
                propMap.put(prop.getName(), valueSet);
                valueSet.add(prop);
            }
        }

        ArrayList items = new ArrayList<>();

        // 3. 渲染属性选择项
        for (Map.Entry<String, Set<PetProp>> entry : propMap.entrySet()) {
            String attrName = entry.getKey();
            Set<PetProp> attrValues = entry.getValue();

            items.add(new BagsTitleItemModel(attrName));

            boolean isFirst = true;
            for (PetProp option : attrValues) {
                SelectOptionModel selectOptionModel;

                if (option.getImage() != null) {
                    // Values that carry an image get an image option. Every option receives
                    // attrName, which later comes back to onItemBound as its group tag.
                    SelectImageOptionModel<PetProp> picked = new SelectImageOptionModel<>(option.getStringValue(), option.getImage(), option, attrName, this);
                    selectOptionModel = picked;
                } else {
                    SelectOptionModel change = new SelectOptionModel<>(option.getStringValue(), option, attrName, this);
                    selectOptionModel = change;
                }

                // 自动选中第一个属性值
                if (isFirst) {
                    selectOptionModel.setSelected(true);
                    // Seeding selectedOptions here gives every attribute a value before the SKU
                    // search, so a complete match is possible on first render.
                    selectedOptions.put(attrName, option);
                    isFirst = false;
                }

                items.add(selectOptionModel);
            }
        }

        // 初始化选中第一个可用 SKU
        selectFirstAvailableSku();
        return items;
    }

    @Override
    public final void onItemBound(View view, Object groupTagObj, Object item) {
        // The group tag is the attribute name set in createItems, so this replaces the earlier
        // choice for that attribute before re-resolving the SKU.
        String groupTag = (String) groupTagObj;
        super.onItemBound(view, groupTag, item);
        SelectOptionModel optionModel = (SelectOptionModel) item;
        selectedOptions.put(groupTag, (PetProp) optionModel.option);
        selectFirstAvailableSku();
    }

    /**
     * Scans groups, goods and SKUs in list order and stops at the first SKU whose every prop is
     * among the selected values. SKUs with null props are skipped, and a SKU with an empty props
     * array matches at once. For example, with selections {color=red, size=M}, the SKU {red, S} is
     * passed over and {red, M} is taken.
     */
    public final void selectFirstAvailableSku() {
        // 遍历所有 SKU，找第一个符合已选属性的集合
        for (Object groupObj : orderGroups) {
            VipPageFullData.VipPlan group = (VipPageFullData.VipPlan) groupObj;
            GoodsInOrderEntity[] goodsList = group.goodsList;
            if (goodsList == null) continue;

            // 遍历商品列表
            for (GoodsInOrderEntity goodsInOrder : goodsList) {
                if (goodsInOrder.getSkuList() != null) {
                    for (SkuInfo sku : goodsInOrder.getSkuList()) {
                        PetProp[] props = sku.props;
                        if (props == null) continue;

                        boolean allMatch = true;
                        for (PetProp prop : props) {
                            // 如果这个属性没被选择，或者选择的值不等于 SKU 属性
                            if (!selectedOptions.containsValue(prop)) {
                                allMatch = false;
                                break;
                            }
                        }

                        if (allMatch) {
                            // The group is compared by identity, so the two change notifications
                            // fire only when the match moves to a different plan group, not when
                            // the SKU changes within the same group.
                            if (selectedGroup != group) {
                                selectedGroup = group;
                                notifyChange(300);
                                notifyChange(248);
                            }

                            this.selectedSkuId = sku.skuId;
                            this.selectedGoods = goodsInOrder;
                            // The matched SKU's props are copied onto the goods entity, so
                            // selectedGoods carries the chosen attribute values.
                            goodsInOrder.setProps(sku.props);
                            return; // 找到即返回
                        }
                    }
                }
            }
        }
    }

    public final boolean hasLastOrder() {
        // False until vipInfo has been set.
        return vipInfo != null && vipInfo.lastOrder != null;
    }
}
