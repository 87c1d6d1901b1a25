/*
 * Binds an ObtaZoMainViewModel to a screen that shows a name, a count and a paged list, with an
 * invite button and a second text view that share one click listener. Property changes set bits in
 * pendingFlags, and executeBindings updates only the views whose masks match those bits. Bit 0x1
 * (a new view model) and bit 0x8 (invalidateAll) are in every mask and refresh everything.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;
import com.garlador.client.widget.GuideView;

import app.listeners.FamilyInviteClickListener;

public class ActivityObtaZoMainBindingImpl extends ActivityObtaZoMainBinding {

    /**
     * Gives slots 6 to 13 of the mapBindings array to views that carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363636, 6);
        sViewsWithIds.put(2131363969, 7);
        sViewsWithIds.put(2131364039, 8);
        sViewsWithIds.put(2131363979, 9);
        sViewsWithIds.put(2131363122, 10);
        sViewsWithIds.put(2131362263, 11);
        sViewsWithIds.put(2131363788, 12);
        sViewsWithIds.put(2131363789, 13);
    }

    /**
     * One listener instance serves both inviteButton and oldDeviceText. It is created on the first
     * bind with a model and pointed at the new model on later binds.
     */
    public FamilyInviteClickListener clickListener;
    /**
     * -1 sets every bit, so a first pass is pending. 0x2 marks property 238, 0x4 marks property
     * 273 and 0x8 marks a full invalidation.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TextView oldDeviceText;

    public ActivityObtaZoMainBindingImpl(
            @NonNull View root,
            @NonNull DataBindingComponent component
    ) {
        // The array has 14 slots: the root at 0, tagged views at 1 to 5 and id-mapped views at 6
        // to 13.
        this(root, component, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private ActivityObtaZoMainBindingImpl(
            @NonNull View root,
            @NonNull DataBindingComponent component,
            Object[] array
    ) {
        super(
                component,
                root,
                (GuideView) array[11],
                (AppCompatImageView) array[3],
                (View) array[10],
                (RecyclerView) array[5],
                (Toolbar) array[6],
                (AppCompatTextView) array[12],
                (AppCompatTextView) array[13],
                (TextView) array[2],
                (View) array[8]
        );

        // The header and action text are read but not kept, because no binding targets them.
        TextView headerText = (TextView) array[7];
        TextView actionText = (TextView) array[9];

        this.inviteButton.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);

        // nameText and oldDeviceText are held here because the base constructor receives no
        // reference to slots 1 and 4.
        this.nameText = (AppCompatTextView) array[1];
        this.nameText.setTag(null);
        this.oldDeviceText = (TextView) array[4];
        this.oldDeviceText.setTag(null);

        this.recyclerView.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x8 alone is in every mask.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObtaZoMainViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId is the BR id of the view model property that changed
    private boolean onChangeViewModel(ObtaZoMainViewModel viewModel, int fieldId) {
        // Property 238 refreshes nameText (mask 0xb) and property 273 refreshes countText (mask
        // 0xd). Any other id returns false and triggers nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            case 238:
                synchronized (this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            case 273:
                synchronized (this) {
                    pendingFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during the pass queues another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        ObtaZoMainViewModel viewModel = this.viewModel;

        Paging3Adapter pagingAdapter = null;
        String stringCurrentPage = null;
        FamilyInviteClickListener clickListener = null;
        String originalName = null;

        if ((dirtyFlags & 0xfL) != 0L) {

            // The listener and adapter depend only on the model object, so mask 0x9 skips them on
            // single property changes.
            if ((dirtyFlags & 0x9L) != 0L) {

                if (viewModel != null) {

                    clickListener = this.clickListener;
                    if (clickListener == null) {
                        clickListener = new FamilyInviteClickListener();
                        this.clickListener = clickListener;
                    }
                    clickListener.viewModel = viewModel;
                    // read viewModel.pagingAdapter
                    pagingAdapter = viewModel.getPagingAdapter();
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {

                // read viewModel.currentPage
                stringCurrentPage = String.valueOf(viewModel != null ? viewModel.currentPage : 0);
            }
            if ((dirtyFlags & 0xbL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.originalName
                    originalName = viewModel.originalName;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.inviteButton.setOnClickListener(clickListener);
            // Both views share the listener. With a null model it is null here, so clicks on both
            // views are cleared.
            this.oldDeviceText.setOnClickListener(clickListener);
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, pagingAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, originalName);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.countText, stringCurrentPage);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is handled; other ids return false without changing anything.
        if (variableId == 0) {
            ObtaZoMainViewModel viewModel = (ObtaZoMainViewModel) variable;
            // Registering the model as local field 0 routes its callbacks to onFieldChange, and
            // bit 0x1 forces all three update blocks to run on the next pass.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
