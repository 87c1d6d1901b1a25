/*
 * Base view model for an option list where the user can add entries and search by keyword. Added
 * items are kept per storage key in pendingItems, newest first. Each add, and each change of
 * search text, re-runs subscribeData, which clears the dismissed flag before delegating to the
 * superclass. The search adapter stacks an OptionAddAdapter above the paging adapter. Selection
 * state is exposed through enabledLiveData, and the options LiveData is closeEvent.
 */
package com.garlador.client.ui.dialog;

import app.dispatch.ModelListDataSource;
import app.dispatch.LoadStateDispatcher;

import app.ui.FilterView;

import ui.widget.OptionAddAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.OptionItemModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.model.ValueHolder;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.config2.ItemBinder;

public abstract class OptionAddEnableViewModel<I extends OptionItemModel<O>, O extends ValueHolder, IVB extends ViewDataBinding>
        extends SimpleOptionViewModel<I, O, IVB>
        implements FilterView {

    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(false);

    @Override
    public MutableLiveData<Boolean> getSelectionData() {
        return enabledLiveData;
    }

    public String searchKeyword = "";
    public final SingleLiveEvent<Boolean> addEvent = new SingleLiveEvent<>(false);
    public ConcatAdapter concatAdapter;
    /**
     * Keyed by getStorageKey(). Hashtable rejects null keys and values, so that method must not
     * return null.
     */
    public final Hashtable<String, List<I>> pendingItems = new Hashtable<>();

    public OptionAddEnableViewModel() {
    }

    @Override
    public LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 4);
    }

    @Override
    public RecyclerView.Adapter getItemAdapter() {
        return null;
    }

    public abstract String getStorageKey();

    public abstract List<I> loadOptions(ArrayList<I> dataList, ItemBinder itemBinder);

    @Override
    public RecyclerView.Adapter getSearchAdapter() {

        // Built on the first call only. The load-state listener is therefore registered once on
        // the paging adapter, and the same ConcatAdapter is returned on later calls.
        if (concatAdapter == null) {
            getPagingAdapter().addLoadStateListener(new LoadStateDispatcher(this, 13));
            concatAdapter = new ConcatAdapter(new OptionAddAdapter(this), getPagingAdapter());
        }
        return concatAdapter;
    }

    public void addItem(OptionItemModel optionItemModel, View view) {
        // The duplicate check uses equals against the items currently loaded. On a match, a toast
        // is shown and nothing is stored. With no data source or no items, the item is added
        // without any check.
        if (dataSource != null && dataSource.items != null) {
            for (OptionItemModel item : (List<OptionItemModel>) dataSource.items) {
                if (item.equals(optionItemModel)) {
                    AppHelpers.showToast(view, 2132018477, 0);
                    return;
                }
            }
        }
        String storageKey = getStorageKey();
        List<I> datalist = pendingItems.get(storageKey);
        if (datalist == null) {
            datalist = new ArrayList<>();
            pendingItems.put(storageKey, datalist);
        }
        datalist.add(0, (I) optionItemModel);

        subscribeData();

    }

    @Override
    public void subscribeData() {
        this.dismissed = false;
        super.subscribeData();
    }

    public boolean dismissed = false;

    @Override
    public void onDismiss() {
        dismissed = true;
    }

    @Override
    public void onSearchText(@org.jetbrains.annotations.Nullable String s) {
        if (s == null) {
            s = "";
        }
        // Null counts as empty, and an unchanged keyword returns early, so entering the same text
        // again triggers no reload.
        if (s.equals(searchKeyword)) {
            return;
        }
        searchKeyword = s;
        // After onDismiss the new keyword is still recorded, but the reload waits until
        // subscribeData runs again.
        if (!dismissed) {
            subscribeData();
        }
    }

    public abstract void onOptionClick(View view, String s);

    public final SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>(false);

    @Override
    public LiveData getOptionsData() {
        return closeEvent;
    }

}
