/*
 * Holds the data for the membership-with-bags order screen. The order is copied from the static
 * pendingOrder when the view model is built, and its goods are split into firstGoods and
 * bagsGoods. createItems turns the bags goods' SKU properties into form rows: a title row per
 * property name followed by selectable options. selectedOptions keeps one chosen PetProp per
 * property name; it starts with each group's first option and is updated in onItemBound.
 * onActivityStart separately requests the user's VIP info when someone is logged in.
 */
package com.garlador.client.ui.vip;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.R;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.model.PetProp;
import com.garlador.client.model.SkuInfo;
import com.garlador.client.widget.form.FormViewModel;
import com.garlador.client.widget.form.SelectImageOptionModel;
import com.garlador.client.widget.form.SelectOptionModel;

import app.walk.callbacks.ActionConsumer;
import app.bcs.ResultConsumer;
import app.session.UserSession;
import vip.VipPageFullData.VipPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VIPAndBagsViewModel extends FormViewModel {

    /**
     * Static hand-off slot. The constructor copies whatever it holds at that moment into order, so
     * it must be set before this view model is created.
     */
    public static VipPlan pendingOrder;

    public final VipPlan order;

    public final HashMap<String, PetProp> selectedOptions = new HashMap<>();

    public GoodsInOrderEntity firstGoods, bagsGoods;

    public VipInfo vipInfo;

    public final String src;

    public VIPAndBagsViewModel(SavedStateHandle handle) {
        super();

        src = (String) handle.get("src");

        order = pendingOrder;

        if (order != null && order.goodsList != null) {
            for (GoodsInOrderEntity goodsInOrderEntity : order.goodsList) {
                // Goods with type 2 or lower count as the main goods, higher types as the bags. If
                // a group has several goods, the last one wins.
                if (goodsInOrderEntity.getType() <= 2) {
                    firstGoods = goodsInOrderEntity;
                } else {
                    bagsGoods = goodsInOrderEntity;
                }
            }
        }

        // Runs only after the goods split, so bagsGoods is already assigned.
        loadItems();
    }

    @Override
    public final void onActivityStart() {
        UserEntity currentUser = UserSession.getCurrentUser();

        // With no logged-in user no request is made.
        if (currentUser != null) {
            addDisposable(UserRepository.getInstance().getUserVipInfo(currentUser.getMemberId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(this, 22), new ActionConsumer(20)));
        }
    }

    @Override
    public final FormViewModel.FormItemAdapter getAdapter() {
        // Created on the first call and reused afterwards.
        if (adapter == null) {
            adapter = new PoopBagsFormItemAdapter();
        }
        return adapter;
    }

    @Override
    public final List createItems() {
        ArrayList items = new ArrayList();

        if (bagsGoods != null) {

            SkuInfo[] skuInfos = bagsGoods.getSkuList();

            // Groups the properties of every SKU by name. Each name's set collapses repeats, so
            // two SKUs both carrying Size L give one L option, as decided by PetProp equality.
            HashMap<String, Set<PetProp>> optionMap = new HashMap<>();

            if (skuInfos != null) {
                for (SkuInfo skuInfo : skuInfos) {
                    PetProp[] props = skuInfo.props;
                    if (props != null) {
                        for (PetProp prop : props) {
                            Set<PetProp> optionSet;
                            if (optionMap.containsKey(prop.getName())) {
                                optionSet = optionMap.get(prop.getName());
                            } else {
                                optionSet = new HashSet<>();
                                optionMap.put(prop.getName(), optionSet);
                            }
                            optionSet.add(prop);
                        }
                    }
                }
            }

            // Each group adds a title row followed by its options. Groups and options follow hash
            // iteration order, not SKU order. For example, SKUs {Color Red, Size L} and {Color
            // Blue, Size L} give a Color title with Red and Blue, and a Size title with L, in some
            // order.
            for (Map.Entry<String, Set<PetProp>> entry : optionMap.entrySet()) {

                // Type
                BagsTitleItemModel itemModel = new BagsTitleItemModel(entry.getKey());
                items.add(itemModel);

                boolean becameActive = true;

                // Options
                for (PetProp prop : entry.getValue()) {

                    SelectOptionModel<?> optionItemModel = null;

                    // Options with an image use the image variant. Both kinds carry the property
                    // name as their category and this view model as their listener.
                    if (prop.getImage() != null) {
                        optionItemModel = new SelectImageOptionModel<>(prop.getStringValue(), prop.getImage(), prop, entry.getKey(), this);
                    } else {
                        optionItemModel = new SelectOptionModel<>(prop.getStringValue(), prop, entry.getKey(), this);
                    }

                    // The first option of each group starts selected and is recorded, so every
                    // group has a default choice before the user picks one.
                    if (becameActive) {
                        optionItemModel.setSelected(true);
                        this.selectedOptions.put(entry.getKey(), prop);
                        becameActive = false;
                    }

                    items.add(optionItemModel);
                }

            }
        }

        // The list is empty when there are no bags goods or no SKUs.
        return items;
    }

    @Override
    public final void onItemBound(View view, Object categoryKeyObj, Object model) {
        String categoryKey = (String) categoryKeyObj;
        super.onItemBound(view, categoryKey, model);

        // Replaces the stored choice for this category with the bound model's option. The category
        // must be a String and the model a SelectOptionModel holding a PetProp, or the casts fail.
        selectedOptions.put(categoryKey, (PetProp) ((SelectOptionModel<?>) model).option);
    }

    public static class PoopBagsFormItemAdapter extends FormViewModel.FormItemAdapter {
        @Override
        public final int getLayoutId(int viewType) {
            // View type 100 uses the bags title layout; every other type falls back to the base
            // form layouts.
            if (viewType == 100) {
                return R.layout.widget_vip_bags_title;
            } else {
                return super.getLayoutId(viewType);
            }
        }
    }

}
