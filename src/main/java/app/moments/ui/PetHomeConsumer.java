/*
 * Rx consumer that writes incoming values into a PetHomeViewModel and chooses its handling by
 * type. Type 0 stores VipInfo publish stats, and type 1 sets the pet. Type 2 feeds pet paging data
 * into listAdapter, creating it on first use, and sets loadingEvent to true during a refresh. Any
 * other type feeds moment paging data to the view model's paging adapter. Paging data that arrives
 * when there is no lifecycle owner is dropped.
 */
package app.moments.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.moments.PetHomeViewModel;

import io.reactivex.functions.Consumer;

public final class PetHomeConsumer implements Consumer
{
    public final int type;
    public final PetHomeViewModel viewModel;
    
    public PetHomeConsumer(final PetHomeViewModel viewModel, final int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(final Object o) {
        final PetHomeViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                final VipInfo vipInfo = (VipInfo)o;
                final VipInfo publishStats = viewModel.publishStats;
                // Only a first value, or a change in published count or capacity, replaces the
                // stats and fires the three property notifications; an equal update changes
                // nothing.
                if (publishStats == null || publishStats.cntPublished != vipInfo.cntPublished || publishStats.cntCapacity != vipInfo.cntCapacity) {
                    viewModel.publishStats = vipInfo;
                    viewModel.notifyChange(287);
                    viewModel.notifyChange(286);
                    viewModel.notifyChange(359);
                }
                break;
            }
            case 1: {
                viewModel.setPet((PetDetail)o);
                break;
            }
            case 2: {
                final PagingData pagingData = (PagingData)o;
                final LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                if (lifecycleOwner != null) {
                    if (viewModel.listAdapter == null) {
                        viewModel.listAdapter = new PetHomePetsAdapter(viewModel);
                    }
                    viewModel.listAdapter.submitData(lifecycleOwner.getLifecycle(), pagingData);
                    if (viewModel.refreshing) {
                        // PetHomePageCallback checks this flag before it syncs the selected pet
                        // with the pager. PetHomeStateFunction is what sets refreshing.
                        viewModel.loadingEvent.setValue(true);
                    }
                }
                break;
            }
            default: {
                final PagingData pagingData = (PagingData)o;
                final LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                if (lifecycleOwner != null) {
                    viewModel.getPagingAdapter().submitData(lifecycleOwner.getLifecycle(), pagingData);
                }
                break;
            }
        }
    }
}
