/*
 * Supplies the guide pages. The constructor builds five fixed items from resource ids and reads
 * the "router" entry from saved state, and onActivityStart submits the items to a lazily built
 * diff adapter.
 */
package com.garlador.client.ui;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemGuidePageBinding;

import java.util.ArrayList;

public class GuidePageViewModel extends AdapterViewModel<GuidePageViewModel.GuidePageItemModel, ItemGuidePageBinding> {

    /**
     * Null when the saved state has no "router" entry, since SavedStateHandle.get returns null for
     * a missing key.
     */
    public final String router;

    @Override
    public final void onActivityStart() {
        getAdapter().submitList(items);
    }

    /**
     * One-shot event that GuidePageActivity observes.
     */
    public final SingleLiveEvent<Object> selectedEvent = new SingleLiveEvent<>(false);

    public DiffItemAdapter adapter;

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new DiffItemAdapter(new GuidePageDiffCallback());
        }
        return adapter;
    }

    /**
     * The capacity of 5 matches the five pages the constructor adds; the same list object is
     * submitted to the adapter.
     */
    public final ArrayList<GuidePageItemModel> items = new ArrayList<>(5);

    public GuidePageViewModel(SavedStateHandle savedStateHandle) {
        items.add(new GuidePageItemModel(2131232043, 2132017734, 2132017740));
        items.add(new GuidePageItemModel(2131232044, 2132017733, 2132017739));
        items.add(new GuidePageItemModel(2131232045, 2132017735, 2132017741));
        items.add(new GuidePageItemModel(2131232046, 2132017736, 2132017742));
        items.add(new GuidePageItemModel(2131232047, 2132017738, 2132017744));

        router = savedStateHandle.get("router");
    }

    /**
     * Holds three resource ids for one page, boxed as Integer.
     */
    public static class GuidePageItemModel extends BasicViewModel {
        public final Integer imageRes;
        public final Integer titleRes;
        public final Integer descRes;

        public GuidePageItemModel(int imageRes, int titleRes, int descRes) {
            this.imageRes = imageRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
        }
    }
}
