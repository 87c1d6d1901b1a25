/*
 * Holds the paging state for the device grid, starting from an optional list of pet ids read from
 * the saved-state "params" JSON. The paging source comes from DeviceRepository, filtered by
 * selectedIds. The paging adapter and remote mediator are each created lazily once and kept in
 * fields, so the activity can later update the mediator's filter and refresh the adapter.
 * onRefresh takes one of three paths depending on first launch and adapter state. The single-item
 * add adapter is built with this view model, which implements DeviceAddListener.
 */
package com.garlador.client.ui.device;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.dispatch.LoadStateDispatcher;
import app.dispatch.ResultConsumer;
import data.access.DeviceRepository;
import app.util3.JsonUtils2;
import app.config2.AppConfig;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import com.garlador.client.BR;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemDeviceTagBinding;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.device.data.DeviceDataRepository$DeviceRemoteMediator;
import com.garlador.client.device.ui.DeviceItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ViewModel for {@link AllDevicesActivity}. Manages paging, adapters, and device-related UI state.
 */
public class AllDevicesViewModel
        extends BasicPaging3ViewModel<Integer, DeviceEntity, DeviceItemView, ItemDeviceTagBinding>
        implements DeviceAddListener, SwipeRefreshLayout.OnRefreshListener {

    public DeviceLightAdapter pagingAdapter;
    public DeviceDataRepository$DeviceRemoteMediator remoteMediator;

    /**
     * When this is nonzero and no adapter exists yet, onRefresh resets it to 0 and notifies both
     * pager bindings instead of refreshing.
     */
    public int pendingRefresh;

    public final DeviceAddAdapter addAdapter = new DeviceAddAdapter(this);

    /**
     * Pet ids used as the device filter. The field stays null when no "params" argument was given
     * and is passed as-is to the paging source and the mediator.
     */
    public List<Long> selectedIds;

    public AllDevicesViewModel(SavedStateHandle savedStateHandle) {
        // params holds a JSON array of longs; for example "[3,7]" parses to a list holding 3 and
        // 7, and the type token keeps the element type as Long for Gson.
        String str = savedStateHandle.get("params");
        if (str != null) {
            ListLongTypeToken typeToken = new ListLongTypeToken();
            this.selectedIds = (List) JsonUtils2.gson.fromJson(str, typeToken.getType());
        }
        // The list is paged once the filter is known; the grid and the Discover strip show it.
        subscribeData();
    }

    @Override
    public final void onRefresh() {
        // On first launch the default pet is loaded instead of refreshing the list. The result is
        // delivered on the main thread, and the subscription is tracked through addDisposable.
        if (AppConfig.firstLaunch) {
            addDisposable(PetRepository.getInstance()
                    .loadDefaultPet()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new app.bcs.ResultConsumer(this, 20),
                            new ResultConsumer(20)
                    ));
        } else if (pagingAdapter != null) {
            pagingAdapter.refresh();
        } else if (pendingRefresh != 0) {
            pendingRefresh = 0;
            notifyChange(BR.dataPagerView);
            notifyChange(BR.dataPager);
        }
    }

    @Override
    public final PagingSource<Integer, DeviceEntity> createPagingSource() {
        // This is called for each new paging source, so the selectedIds current at refresh time
        // decide the filter.
        return DeviceRepository.getInstance().createPagedDevices(selectedIds);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // The adapter is built once, and the load-state listener is attached only at creation, so
        // repeated calls add no duplicate listeners.
        if (pagingAdapter == null) {
            pagingAdapter = new DeviceLightAdapter();
            pagingAdapter.addLoadStateListener(new LoadStateDispatcher(this, 29));
        }
        return pagingAdapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // The mediator is created once with the paging config's initial load size, its page size
        // and the current ids. Later filter changes must be written to its petIds field, as the
        // activity's OK handler does.
        if (remoteMediator == null) {
            remoteMediator = new DeviceDataRepository$DeviceRemoteMediator(
                    getPagingConfig().initialLoadSize,
                    getPagingConfig().pageSize,
                    selectedIds
            );
        }
        return remoteMediator;
    }

    @Override
    public final void onAddClick(View view) {
        // The scan screen opens on every click. The second action depends on
        // AppConfig.firstLaunch: the third-party login route when it is false, an analytics event
        // when it is true.
        ScanActivity.open(view);
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
        } else {
            Analytics.logEvent("event_device_add");
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The add adapter keeps only a weak reference to the owner and reads it when it inflates
        // its row, so this must run before that row is created.
        addAdapter.lifecycleOwnerRef = new WeakReference<>(lifecycleOwner);
    }
}
