/*
 * Binds an order-record model to its row. setVariable, or a property change on the model, marks
 * dirty bits under a lock and schedules a rebind. executeBindings later takes and clears those
 * bits in one step and reads the order detail. It then writes the date, a labelled order number,
 * the amount, the status text and color, and the item adapter into the views. The constructor maps
 * six views from the root, clears their tags and calls invalidateAll, so the first pass runs even
 * before a model is set.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.orders.OrderRecordsItemModel;

public class ItemOrderRecordsListBindingImpl extends ItemOrderRecordsListBinding {

    /**
     * Slot index passed to updateRegistration and matched in onFieldChange; it must stay within
     * the one slot that the base constructor reserves.
     */
    private static final int OFFSET_MODEL = 0;

    // bit 0: model changed, bit 1: full rebind, bits 2-3: chosen status color
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView3;

    /**
     * Collects the six layout views from the root into an array indexed by binding position and
     * delegates to the private constructor.
     */
    public ItemOrderRecordsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    /**
     * bindings[4] is the list and bindings[1] and [2] are the two texts held by the base class,
     * while [3] and [5] are the status and amount texts kept only here.
     */
    private ItemOrderRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[5];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.nameView.setTag(null);
        this.numberView.setTag(null);
        // Associates this binding with the root view so that it can be looked up from that view.
        setRootTag(root);
        // Forces a full first bind even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which executeBindings treats
                // like a model change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views still lag behind the model; executeBindings zeroes the
            // field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 0 is the only one this layout accepts; any other id leaves the state
        // unchanged and returns false.
        if (variableId == 0) {
            OrderRecordsItemModel model = (OrderRecordsItemModel) variable;
            // Moves the observer in slot 0 from the old model to the new one, so later changes on
            // the new model arrive through onFieldChange.
            updateRegistration(OFFSET_MODEL, model);
            this.mModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding that its variable changed, before the rebind is
            // queued.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case OFFSET_MODEL :
                return onChangeModel((OrderRecordsItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OrderRecordsItemModel Model, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setVariable; any other
        // id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRecordsItemModel model = mModel;
        // Bits 0 and 1 both mean every view must be rewritten; the status-color bits are outside
        // this mask.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        int statusColor = 0;
        BindEnableAdapter modelAdapter = null;
        String orderStatusStr = null;
        String formattedDate;
        String modelDescription;
        String orderNoText;

        if (modelDirtyFlags != 0) {
            int modelOrderStatus;
            if (model != null) {
                modelAdapter = model.getAdapter();
                formattedDate = TimeFormatter.formatMonthDayDate(model.orderDetail.getTimeCreate());
                int status = model.orderDetail.getStatus();
                // Maps the status to text: 0, 1 and 3 each pick their own string resource, and
                // every other value, for example 2 or 7, falls through to the remaining one.
                orderStatusStr = status != 0 ? status != 1 ? status != 3 ? AndroidUtils.getString(2132018226)
                        : AndroidUtils.getString(2132018225) : AndroidUtils.getString(2132018228)
                        : AndroidUtils.getString(2132018227);
                modelDescription = model.orderDetail.getAmount();
                modelOrderStatus = model.orderDetail.getStatus();
                // The label resource is joined with " #" and the order number, so order number
                // 1042 yields the label text followed by " #1042".
                orderNoText = AndroidUtils.getString(2132018223) + " #" + model.orderDetail.getOrderNo();
            } else {
                // With a null model the status is treated as 0, so the color below still resolves
                // to the first color, while every text and the adapter become null.
                modelOrderStatus = 0;
                orderNoText = null;
                formattedDate = null;
                orderStatusStr = null;
                modelDescription = null;
            }
            // statuses 0 and 1 use the first color, all others the second
            boolean earlyStatus = modelOrderStatus <= 1;
            // Records which color branch was taken, in bit 3 or bit 2 of the local copy; the view
            // update below is gated by 0x3 alone.
            if (modelDirtyFlags != 0) {
                dirtyFlags |= earlyStatus ? 0x8L : 0x4L;
            }
            // A status of 1 or less, including the null-model case, picks the first color
            // resource; 2 and above pick the second, resolved through the status view.
            statusColor = ViewDataBinding.getColorFromResource(mboundView1, earlyStatus ? 2131099727 : 2131099720);
        } else {
            // No model or full-rebind bit is set, so the locals stay null and the update block
            // below is skipped.
            modelAdapter = null;
            orderNoText = null;
            formattedDate = null;
            modelDescription = null;
        }

        // All six views are written together, so any model change rewrites the status text and
        // color, amount, adapter, date and order number at once.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setTextColor(statusColor);
                TextViewBindingAdapter.setText(this.mboundView1, orderStatusStr);
                TextViewBindingAdapter.setText(this.mboundView3, modelDescription);
                this.recyclerView.setAdapter(modelAdapter);
                TextViewBindingAdapter.setText(this.nameView, formattedDate);
                TextViewBindingAdapter.setText(this.numberView, orderNoText);
        }
    }
}
