/*
 * Drives the product picker for a single brand, which must be set before any method that reads it
 * runs. subscribeData requests that brand's products from the API, then starts the base refresh at
 * once. loadOptions runs a local query chosen by the type and filter values and keeps rows whose
 * display name contains the keyword. onOptionClick builds a user-typed product under the brand,
 * and pending products are stored under the brand id.
 */
package com.garlador.client.ui.pet.popup;

import app.dispatch.ResultConsumer;

import app.util.DeviceIdProvider;

import android.view.View;

import androidx.room.util.DBUtil;
import androidx.work.impl.model.IntTextStatement;


import com.google.gson.JsonObject;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.pet.data.LifeProductItemModel;
import com.garlador.client.data.ResponseToSingleMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;

import java.util.ArrayList;
import java.util.List;

import app.config2.ItemBinder;

import app.petdata.ApiClient;

import dao.LifeDao;
import dao.LifeFilterQuery;
import app.db.query.LifeSearchQuery;

public class PetDocProductViewModel extends OptionAddEnableViewModel<LifeProductItemModel, LifeProductEntity, ItemOptionBinding> {
    /**
     * A value of 0 means no type filter.
     */
    public int type;
    /**
     * A null value means no extra filter.
     */
    public Integer filterId;
    /**
     * Required by subscribeData, loadOptions, onOptionClick and getStorageKey. Its brand id must
     * be non-null, because it is unboxed.
     */
    public LifeBrandEntity brand;

    // Gives outside callbacks access to the base class refresh.
    public static void callSuperSubscribeData(PetDocProductViewModel model) {
        model.superSubscribeData();
    }

    @Override
    public final void subscribeData() {
        ApiClient apiClient = ApiClient.getInstance();
        Integer brandId = brand.getBrandId();
        int brandIdValue = brandId;
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("brandId", brandId);
        addDisposable(apiClient.api.getProductList(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseToSingleMapper(brandIdValue, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 29), new ResultConsumer(20)));
        // This starts without waiting for the request, so the first local load uses the rows
        // already in the database.
        super.subscribeData();
    }

    @Override
    public final List loadOptions(ArrayList itemModels, ItemBinder binder) {
        int brandId = brand.getBrandId();
        int type = this.type;
        Integer filterId = this.filterId;
        String keyword = this.searchKeyword;
        List entities;
        // The local query depends on which of the filters are set
        if (filterId == null) {
            // Example: no filter and type 0 uses IntTextStatement(brandId, keyword, 5); no filter
            // and type 4 uses LifeSearchQuery(brandId, 4, 1, keyword); filter 9 and type 0 uses
            // LifeSearchQuery(brandId, 9, 0, keyword); when both are set, LifeFilterQuery is used.
            if (type == 0) {
                LifeDao dao = AppDatabase.getInstance().lifeDao();
                IntTextStatement query = new IntTextStatement(brandId, keyword, 5);
                entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
            } else {
                LifeDao dao = AppDatabase.getInstance().lifeDao();
                LifeSearchQuery query = new LifeSearchQuery(brandId, type, 1, keyword);
                entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
            }
        } else if (type == 0) {
            LifeDao dao = AppDatabase.getInstance().lifeDao();
            int filterValue = filterId;
            LifeSearchQuery query = new LifeSearchQuery(brandId, filterValue, 0, keyword);
            entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
        } else {
            LifeDao dao = AppDatabase.getInstance().lifeDao();
            int filterValue = filterId;
            LifeFilterQuery query = new LifeFilterQuery(brandId, type, filterValue, 0, keyword);
            entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
        }
        for (LifeProductEntity productEntity : (List<LifeProductEntity>) entities) {
            // An empty keyword keeps every row. Otherwise the match is on the display name and
            // ignores case.
            if (!this.searchKeyword.isEmpty()) {
                if (productEntity.getDisplayName().toLowerCase().contains(this.searchKeyword.toLowerCase())) {
                    itemModels.add(new LifeProductItemModel(productEntity, binder));
                }
            } else {
                itemModels.add(new LifeProductItemModel(productEntity, binder));
            }
        }
        return itemModels;
    }

    @Override
    public final void onOptionClick(View v, String title) {
        LifeProductEntity entity = new LifeProductEntity();
        // The new product takes the brand's id, food type and name, so it groups with that brand.
        entity.setBrandId(brand.getBrandId());
        entity.setFoodType(brand.getFoodType());
        entity.setBrandName(brand.getBrandName());
        if (pendingItems.get(getStorageKey()) != null) {
            // Example: brand 7 with 3 pending products gives id 697. With no pending list, the id
            // is 700.
            entity.setProductId(brand.getBrandId().intValue() * 100 - ((List) pendingItems.get(getStorageKey())).size());
        } else {
            entity.setProductId(brand.getBrandId().intValue() * 100);
        }

        entity.setProductName(title);

        this.addItem(new LifeProductItemModel(entity, this), v);
    }

    @Override
    public final String getStorageKey() {
        // Pending products are grouped per brand id, which matches the key used in onOptionClick.
        return brand.getBrandId().toString();
    }

    private void superSubscribeData() {
        // Calls the base refresh directly, bypassing the product-list API request.
        super.subscribeData();
    }
}
