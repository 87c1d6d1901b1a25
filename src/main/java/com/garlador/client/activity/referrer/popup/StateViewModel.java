/*
 * Option list view model that also receives search text as a FilterView. A new query reloads the
 * list through subscribeData only while the list has not been dismissed. onDismiss sets the
 * dismissed flag, and each subscribeData call clears it again. Both LiveData flags start as false.
 */
package com.garlador.client.activity.referrer.popup;

import app.dispatch.ModelListDataSource;

import app.ui.FilterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.StringValue;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import app.db.query.TagQueryHelper;

public class StateViewModel extends SimpleOptionViewModel<RegionItemModel, StringValue, ItemOptionBinding> implements FilterView {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    public String query;
    public boolean dismissed = false;
    public StringValue selectedItem;
    public TagQueryHelper queryHelper;

    @Override
    public final void subscribeData() {
        dismissed = false;
        super.subscribeData();
    }

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 9);
    }

    @Override
    public final LiveData<Boolean> getOptionsData() {
        return showEmpty;
    }

    @Override
    public final MutableLiveData<Boolean> getSelectionData() {
        return loading;
    }

    @Override
    public final void onDismiss() {
        dismissed = true;
    }

    @Override
    public final RecyclerView.Adapter getItemAdapter() {
        return null;
    }

    @Override
    public final void onSearchText(String text) {
        // text must be non-null; while query is still null any text counts as new, and a repeat of
        // the same text is ignored.
        if (!text.equals(query)) {
            query = text;
            // After onDismiss the new query is still stored, but no reload starts.
            if (!dismissed) {
                subscribeData();
            }
        }
    }
}
