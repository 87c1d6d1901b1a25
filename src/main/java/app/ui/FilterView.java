/*
 * Contract for a filter view model: adapters for the item and search lists, live data for the
 * options and the selection, and hooks for search text and dismissal.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

public  interface FilterView  {
    RecyclerView.Adapter getItemAdapter();

    RecyclerView.Adapter getSearchAdapter();

    void onSearchText(String keyword);

    MutableLiveData getSelectionData();

    LiveData getOptionsData();

    void onDismiss();

}
