/*
 * Base class for dictionary-backed option popups. Subclasses give the dictionary type and a blank
 * entity. The constructor fetches that dictionary and delivers it to UiEventConsumer on the main
 * thread. loadOptions reads the dictionary from ApiClient.getOptionDict and filters it by keyword,
 * and onOptionClick builds entries the user types in. The dictionary type also serves as the
 * storage key for pending entries.
 */
package com.garlador.client.ui.pet.popup;

import app.dispatch.ResultConsumer;

import android.view.View;

import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding3.UiEventConsumer;

import java.util.ArrayList;
import java.util.List;

import app.config2.ItemBinder;

import app.petdata.ApiClient;

public abstract class PetDocOptionsViewModel<T extends FixedDictImp> extends OptionAddEnableViewModel<PetDocOptionsItemModel, FixedDictImp, ItemOptionBinding> {
    public PetDocOptionsViewModel() {
        // getOptionType runs from this superclass constructor, so overrides must not depend on
        // subclass fields. The subclasses shown return constants.
        addDisposable(ApiClient.getInstance().fetchOptionDict(getOptionType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 28), new ResultConsumer(20)));
    }

    public abstract int getOptionType();

    @Override
    public final List loadOptions(ArrayList itemModels, ItemBinder binder) {
        // This reads whatever ApiClient.getOptionDict returns for the same type when it is called.
        for (FixedDictImp productEntity : (List<FixedDictImp>) ApiClient.getOptionDict(getOptionType())) {
            // The match is on the label and ignores case. An empty keyword keeps every entry, and
            // searchKeyword is assumed non-null.
            if (!this.searchKeyword.isEmpty()) {
                if (productEntity.getLabel().toLowerCase().contains(this.searchKeyword.toLowerCase())) {
                    itemModels.add(new PetDocOptionsItemModel(productEntity, binder));
                }
            } else {
                itemModels.add(new PetDocOptionsItemModel(productEntity, binder));
            }
        }
        return itemModels;
    }

    @Override
    public final void onOptionClick(View v, String title) {
        FixedDictImp entity = createEntity();
        entity.setContent(title);
        if (pendingItems.get(getStorageKey()) != null) {
            // With 2 entries pending under this type's key, the id is -2. With none, the id is 0.
            entity.setId(-((List) pendingItems.get(getStorageKey())).size());
        } else {
            entity.setId(0);
        }
        this.addItem(new PetDocOptionsItemModel(entity, this), v);
    }

    public abstract FixedDictImp createEntity();

    @Override
    public final String getStorageKey() {
        return String.valueOf(getOptionType());
    }
}
