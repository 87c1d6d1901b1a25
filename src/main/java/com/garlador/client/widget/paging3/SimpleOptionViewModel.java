/*
 * Keeps the selection state for a paged option list in either single- or multi-select mode.
 * Subclasses supply the LocalDataSource. Its items list is searched to flip each item's selected
 * flag and notify the matching adapter row, while the selected list holds the chosen ValueHolder
 * values. onItemBound toggles the selection for one item, and applySelection replaces the whole
 * selection; both post to resultLiveData. dataSource is replaced whenever paging asks for a new
 * source, so lookups go to the most recent one.
 */
package com.garlador.client.widget.paging3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.OptionItemModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.model.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.config2.ItemBinder;

public abstract class SimpleOptionViewModel<I extends OptionItemModel<O>, O extends ValueHolder, IVB extends ViewDataBinding>
        extends Paging3ViewModel<Integer, I, IVB> implements ItemBinder {
    /**
     * Chosen values in selection order; null and empty both mean nothing is chosen.
     */
    public List selected;
    /**
     * Posts true after onItemBound changes the selection. Posts false when a single-mode choice
     * repeats the current one, and during applySelection.
     */
    public final MutableLiveData resultLiveData = new MutableLiveData(null);

    public boolean multiSelect = false;

    /**
     * Volatile, so a source created during paging is visible to later reads on other threads.
     */
    public volatile LocalDataSource dataSource;

    public SimpleOptionAdapter adapter;

    @Override
    public final PagingSource createPagingSource() {
        dataSource = newLocalDataSource();
        return dataSource;
    }

    @Override
    public Paging3Adapter getPagingAdapter() {
        // Created lazily once. A subclass that overrides this method also receives every
        // notifyItemChanged call below, since they all go through it.
        if (adapter == null) {
            adapter = new SimpleOptionAdapter();
        }
        return adapter;
    }

    public abstract LocalDataSource newLocalDataSource();

    @Override
    public final Paging3DataSource createDataSource() {
        this.dataSource = newLocalDataSource();
        return dataSource;
    }

    @Override
    public RecyclerView.Adapter getSearchAdapter() {
        return this.getPagingAdapter();
    }

    /**
     * Returns null for both a null and an empty selection.
     */
    public final ValueHolder getFirstSelected() {
        if (selected == null) return null;
        if (selected.isEmpty()) return null;
        return (ValueHolder) selected.get(0);
    }

    /**
     * Always returns a new list, empty rather than null, so callers can change it without
     * affecting selected.
     */
    public final ArrayList getSelectedCopy() {
        if (selected == null) {
            return new ArrayList();
        }
        return new ArrayList(selected);
    }

    @Override
    public void onItemBound(View child, Object item, Object vm) {
        final ValueHolder data = (ValueHolder) item;
        // Single mode: choosing the current first selection changes nothing and only posts false.
        if (!this.multiSelect) {
            if (data.equals(getFirstSelected())) {
                resultLiveData.setValue(false);
                return;
            }
            // Rows are matched by getValue() equality, and only rows whose flag actually changes
            // are notified, so switching from A to B touches two rows.
            List items = dataSource.items;
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    OptionItemModel itemVM = (OptionItemModel) items.get(i);
                    boolean oldSelected = itemVM.selected;
                    boolean selected = ((ValueHolder) itemVM.data).getValue().equals(data.getValue());
                    if (oldSelected != selected) {
                        itemVM.setSelected(selected);
                        getPagingAdapter().notifyItemChanged(i);
                    }
                }
            }
            // The new selection becomes a one-element list holding the given data.
            this.selected = Arrays.asList(data);
            resultLiveData.setValue(true);
            return;
        }

        // Multi mode toggles only this item's model and leaves the other rows as they are.
        OptionItemModel model = (OptionItemModel) vm;
        if (model.selected) {
            // Removal stops right after the first equal entry, so the list is not iterated again
            // after it has been changed.
            for (Object sel : selected) {
                if (((ValueHolder) sel).equals(data)) {
                    selected.remove(sel);
                    break;
                }
            }
        } else {
            // The list is created on the first addition.
            if (this.selected == null) {
                this.selected = new ArrayList();
            }
            this.selected.add(data);
        }
        // The flag flips after the list update, so the branch above read it in its old state.
        model.setSelected(!model.selected);
        resultLiveData.setValue(true);
    }

    public final void selectSingle(ValueHolder option) {
        // Null clears the selection; otherwise a one-element list is applied.
        if (option == null) {
            applySelection(null);
        } else {
            applySelection(Collections.singletonList(option));
        }
    }

    /**
     * Replaces the selection in two passes over the loaded items. The first pass clears the flag
     * on the row matching each previous entry; the second sets it on the row matching each new
     * entry. Every touched row is notified. Example: going from [A] to [B] clears A's row, sets
     * B's row, and leaves selected as [B].
     */
    public final void applySelection(List selected) {
        // Without a data source or loaded items, both passes are skipped and only the list and
        // LiveData change.
        if (this.selected != null && this.dataSource != null && this.dataSource.items != null) {
            for (Object sel : this.selected) {
                OptionItemModel model;
                ValueHolder option;
                int i = 0;
                for (int s = this.dataSource.items.size(); i < s; i++) {
                    model = (OptionItemModel) this.dataSource.items.get(i);
                    option = (ValueHolder) model.data;
                    if (option.equals(sel)) {
                        model.setSelected(false);
                        this.getPagingAdapter().notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        // Posted between the passes: after the old rows are cleared and before the new list is
        // stored.
        resultLiveData.setValue(false);

        if (selected != null) {
            // Copying into an ArrayList lets the second pass call set, which an immutable input
            // such as the singleton list from selectSingle would reject.
            this.selected = new ArrayList(selected);
        } else {
            this.selected = null;
        }

        if (this.selected != null && this.dataSource != null && this.dataSource.items != null) {
            ValueHolder option;
            for (int j = 0, k = this.selected.size(); j < k; j++) {
                for (int i2 = 0, s2 = this.dataSource.items.size(); i2 < s2; i2++) {
                    OptionItemModel model = (OptionItemModel) this.dataSource.items.get(i2);
                    option = (ValueHolder) model.data;
                    if (option.equals(this.selected.get(j))) {
                        // The entry is swapped for the item's own data instance, so selected then
                        // holds the same objects the rows show. Entries with no matching loaded
                        // item stay as they were passed in.
                        this.selected.set(j, option);
                        model.setSelected(true);
                        this.getPagingAdapter().notifyItemChanged(i2);
                        break;
                    }
                }
            }
        }
    }
}
