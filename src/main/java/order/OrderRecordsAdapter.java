/*
 * Paging adapter for the order history list. Each OrderDetail from the paged data is wrapped in an
 * OrderRecordsItemModel that receives the adapter's lifecycle owner. Every row uses one list
 * layout holding a nested RecyclerView, and the row's model is typed over OrderItemModel and the
 * goods item binding. The nested list's LayoutManager is attached once when the holder is created,
 * so binding only has to supply data.
 */
package order;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.databinding.ItemOrderGoodsBinding;
import com.garlador.client.databinding.ItemOrderRecordsListBinding;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.ui.orders.OrderItemModel;
import com.garlador.client.ui.orders.OrderRecordsItemModel;

/**
 * <p>
 * order records adapter
 */
public final class OrderRecordsAdapter extends Paging3Adapter {
    /**
     * The caller chooses how OrderDetail pages are diffed; this class adds no comparison of its
     * own.
     */
    public OrderRecordsAdapter(@NonNull DiffUtil.ItemCallback<OrderDetail> diffCallback) {
        super(diffCallback);
    }

    @Override
    public BasicViewModel createViewModel(int viewType, Object data) {
        // The cast requires every paged item to be an OrderDetail. Each new model is handed the
        // owner currently held by lifecycleOwnerRef.
        OrderDetail detail = (OrderDetail) data;
        AdapterViewModel<OrderItemModel, ItemOrderGoodsBinding> model = new OrderRecordsItemModel(detail);
        model.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
        return model;
    }

    @LayoutRes
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_order_records_list;
    }

    @Override
    public BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindEnableAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // set in onCreateViewHolder, there's no need to
        // create a new LayoutManager in every binding
        ((ItemOrderRecordsListBinding) holder.binding).recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));

        return holder;
    }
}
