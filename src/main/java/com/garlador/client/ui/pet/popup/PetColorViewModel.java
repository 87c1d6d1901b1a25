/*
 * Drives the paged color picker popup. Its paging adapter is built on first request and then
 * reused. The data source comes from ModelListDataSource. Search text is kept in keyword and
 * reloads the list through subscribeData until the popup is dismissed. The options data is exposed
 * through event, the selection data through loading, and a choice is made through selectSingle.
 */
package com.garlador.client.ui.pet.popup;

import app.dispatch.ModelListDataSource;

import app.ui.FilterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemPetColorOptionBinding;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.ui.vip.LoadStateCallback;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import diff.ItemDiffCallback;
import com.garlador.client.widget.paging3.SimpleOptionAdapter;

public class PetColorViewModel
        extends com.garlador.client.widget.paging3.SimpleOptionViewModel<PetColorItemView, PetColorEntity, ItemPetColorOptionBinding>
        implements FilterView {
    /**
     * Returned as the options LiveData and starts with false.
     */
    public final SingleLiveEvent event = new SingleLiveEvent(false);
    public int selectedIndex;
    /**
     * Returned as the selection data and starts with false.
     */
    public final MutableLiveData loading = new MutableLiveData(false);
    /**
     * Once this is true, onSearchText stops triggering reloads.
     */
    public boolean dismissed = false;
    public String keyword;
    public SimpleOptionAdapter adapter2;

    @Override
    public final LiveData getOptionsData() {
        return event;
    }

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 18);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // The adapter is created only once, so every call returns the same instance with a single
        // load-state listener attached.
        if (adapter2 == null) {
            adapter2 = new SimpleOptionAdapter(
                    new ItemDiffCallback()
            );
            adapter2.addLoadStateListener(new LoadStateCallback(this,
                    16));
        }
        return adapter2;
    }

    @Override
    public final RecyclerView.Adapter getItemAdapter() {
        // The picker shows only the paging adapter, so there is no separate item adapter.
        return null;
    }

    @Override
    public final MutableLiveData getSelectionData() {
        return loading;
    }

    @Override
    public final void onSearchText(String search) {
        this.keyword = search;
        // After dismissal the keyword is still stored but no reload starts.
        if (dismissed) {
            return;
        }
        subscribeData();
    }

    @Override
    public final void onDismiss() {
        this.dismissed = true;
    }

    /**
     * Makes color the single chosen entry; null clears the choice.
     */
    public final void setSelectedColor(com.garlador.client.model.ValueHolder color) {
        selectSingle(color);
    }
}
