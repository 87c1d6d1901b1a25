/*
 * Drives the brand picker for pet documents. subscribeData requests the brand list for the current
 * type from the API, then starts the base refresh at once without waiting. loadOptions runs a
 * local database query chosen by the category and subtype filters, then filters the results by
 * keyword. When a product list is set, it also counts the products that belong to each brand.
 * Brands the user types in are created by onOptionClick with ids derived from the pending count. A
 * product picker is created on demand and kept.
 */
package com.garlador.client.ui.pet.popup;

import app.dispatch.ResultConsumer;

import app.ui.popups.TypedOptionAdapter;

import android.view.View;

import androidx.room.util.DBUtil;
import androidx.work.impl.model.IntTextStatement;


import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.databinding.ItemPetDocBrandOptionBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.pet.data.LifeBrandItemModel;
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

import app.util.DeviceIdProvider;

public class PetDocBrandViewModel extends com.garlador.client.ui.dialog.OptionAddEnableViewModel<LifeBrandItemModel, LifeBrandEntity, ItemPetDocBrandOptionBinding> {
    /**
     * The brand type is sent to the API, used in every local query, and serves as the storage key.
     */
    public int type = 1;
    public TypedOptionAdapter adapter3;
    /**
     * A value of 0 means no category filter.
     */
    public int categoryId;
    /**
     * A null value means no subtype filter.
     */
    public Integer subtypeId;
    public PetDocProductViewModel productViewModel;
    /**
     * When this is non-null, loadOptions counts, for each listed brand, how many of these products
     * belong to it.
     */
    public List<LifeProductEntity> products;

    // Gives outside callbacks access to the base class refresh.
    public static void callSuperSubscribeData(PetDocBrandViewModel model) {
        // Unlike subscribeData on this class, this path skips the brand-list API request.
        model.superSubscribeData();
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (adapter3 == null) {
            // Created only once, so later calls return the same adapter.
            adapter3 = new TypedOptionAdapter(1);
        }
        return adapter3;
    }

    @Override
    public final List loadOptions(ArrayList itemModels, ItemBinder binder) {
        // The filters are read once into locals, so one call uses a single consistent set of
        // filters.
        int type = this.type;
        int categoryId = this.categoryId;
        Integer subtypeId = this.subtypeId;
        String keyword = this.searchKeyword;
        List entities;
        // The local query depends on which of the filters are set
        if (subtypeId == null) {
            // Example: no subtype and category 0 uses IntTextStatement(type, keyword, 6); no
            // subtype and category 5 uses LifeSearchQuery(type, 5, 3, keyword); subtype 2 and
            // category 0 uses LifeSearchQuery(type, 2, 2, keyword); when both filters are set,
            // LifeFilterQuery is used.
            if (categoryId == 0) {
                LifeDao dao = AppDatabase.getInstance().lifeDao();
                IntTextStatement query = new IntTextStatement(type, keyword, 6);
                // The query runs synchronously, and its result is treated below as a list of
                // LifeBrandEntity.
                entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
            } else {
                LifeDao dao = AppDatabase.getInstance().lifeDao();
                LifeSearchQuery query = new LifeSearchQuery(type, categoryId, 3, keyword);
                entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
            }
        } else if (categoryId == 0) {
            LifeDao dao = AppDatabase.getInstance().lifeDao();
            // The unboxing is reached only after subtypeId has been checked as non-null.
            int subtypeValue = subtypeId;
            LifeSearchQuery query = new LifeSearchQuery(type, subtypeValue, 2, keyword);
            entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
        } else {
            LifeDao dao = AppDatabase.getInstance().lifeDao();
            int subtypeValue = subtypeId;
            LifeFilterQuery query = new LifeFilterQuery(type, categoryId, subtypeValue, 1, keyword);
            entities = (List) DBUtil.performBlocking(dao.database, true, false, query);
        }
        for (LifeBrandEntity productEntity : (List<LifeBrandEntity>) entities) {
            // The keyword is applied again in memory, matching the display name without regard to
            // case. An empty keyword keeps every row. searchKeyword is assumed to be non-null,
            // because isEmpty is called on it.
            if (!this.searchKeyword.isEmpty()) {
                if (productEntity.getDisplayName().toLowerCase().contains(this.searchKeyword.toLowerCase())) {
                    itemModels.add(new LifeBrandItemModel(productEntity, binder));
                }
            } else {
                itemModels.add(new LifeBrandItemModel(productEntity, binder));
            }
        }
        if (this.products != null) {
            // Every model in itemModels is recounted, including any that the caller passed in
            // already filled.
            for (LifeBrandItemModel v : (ArrayList<LifeBrandItemModel>) itemModels) {
                int count = 0;
                for (LifeProductEntity e : products) {
                    // A product counts toward a brand if either the brand name or the brand id
                    // matches. Example: products with (name X, id 3) and (name Y, id 3) give the
                    // brand with id 3 a count of 2.
                    if (e.getBrandName().equals(v.data.getBrandName())
                            || e.getBrandId().equals(v.data.getBrandId())) {
                        count++;
                    }
                }
                // Only a changed count triggers a change notification, so unchanged rows are not
                // redrawn.
                if (count != v.productCount) {
                    v.productCount = count;
                    // Refresh the bound product count
                    v.notifyChange(303);
                }
            }
        }
        return itemModels;
    }

    @Override
    public final void subscribeData() {
        ApiClient apiClient = ApiClient.getInstance();
        int type = this.type;
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("type", Integer.valueOf(type));
        // The request carries the device uuid and the type. The response is mapped by
        // ResponseToSingleMapper keyed by type and delivered to UiEventConsumer on the main
        // thread.
        addDisposable(apiClient.api.getBrandList(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseToSingleMapper(type, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 27), new ResultConsumer(20)));

        // The base refresh starts immediately, so the local list shows whatever the database
        // already holds.
        super.subscribeData();
    }

    @Override
    public final void onOptionClick(View v, String title) {
        // This builds a brand from text the user typed.
        LifeBrandEntity entity = new LifeBrandEntity();
        entity.setBrandName(title);
        // The type is stored with a trailing comma, so type 1 becomes "1,".
        entity.setType(type + ",");
        // With 3 entries pending under key "1", the id is -3. With no pending list yet, the id is
        // 0.
        if (pendingItems.get(String.valueOf(type)) != null) {
            entity.setBrandId(-((List) pendingItems.get(String.valueOf(type))).size());
        } else {
            entity.setBrandId(0);
        }
        // String.valueOf on a null subtypeId stores the text "null".
        entity.setFoodType(String.valueOf(subtypeId));
        entity.setAnimal(String.valueOf(categoryId));

        this.addItem(new LifeBrandItemModel(entity, this), v);
    }

    @Override
    public final String getStorageKey() {
        // Pending additions are grouped per type, which matches the key that onOptionClick looks
        // up.
        return String.valueOf(type);
    }

    public final PetDocProductViewModel getProductViewModel() {
        // Built once with the lifecycle owner that is current at the first call. Later owner
        // changes do not reach it.
        if (productViewModel == null) {
            productViewModel = new PetDocProductViewModel();
            productViewModel.setLifecycleOwner(getLifecycleOwner());
        }
        return productViewModel;
    }

    private void superSubscribeData() {
        // Calls the base refresh directly, bypassing the API request in this class's
        // subscribeData.
        super.subscribeData();
    }
}
