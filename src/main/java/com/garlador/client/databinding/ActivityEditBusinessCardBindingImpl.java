/*
 * Binds the business-card editing screen to an EditBusinessCardViewModel. The card list receives a
 * combined adapter, the action button receives a click listener and a tint taken from the card's
 * theme color, and a progress bar follows the view model's busy LiveData. Two objects are
 * observed: the busy LiveData in slot 0 and the view model in slot 1, and their callbacks set bits
 * in mDirtyFlags. executeBindings copies and clears those bits, reads again only the values whose
 * masks match, and applies them. Bit 0x10 marks a full refresh and is included in every mask.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.businesscard.BusinessCardListAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

import app.listeners.EditBusinessCardActionListener;

import app.analytics.ColorUtils2;

public class ActivityEditBusinessCardBindingImpl extends ActivityEditBusinessCardBinding {

    /**
     * The toolbar has an id but no expression, so it is given slot 4 in the binding array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * Created on the first bind and then reused. Each later bind only points its viewModel field
     * at the current view model.
     */
    public EditBusinessCardActionListener mClickListener;
    /**
     * Dirty bits, guarded by synchronized(this): 0x1 busy value, 0x2 whole view model, 0x4 list
     * adapter, 0x8 card tint, and 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView3;

    public ActivityEditBusinessCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fills five slots: 0 the root layout, 1 the list, 2 the button, 3 the progress bar and 4
        // the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityEditBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        Toolbar toolbar = (Toolbar) bindings[4];
        this.actionButton.setTag(null);
        this.cardLayout.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.cardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            EditBusinessCardViewModel ViewModel = (EditBusinessCardViewModel) variable;
            // The view model goes in slot 1, which leaves slot 0 for its busy LiveData, registered
            // later in executeBindings.
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A new value on the busy LiveData arrives here with field id 0.
                return onChangeViewModelBusy((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((EditBusinessCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBusy(LiveData ViewModelBusy, int fieldId) {
        // Sets 0x1, which only the busy block's 0x13 mask tests, so only the progress bar is
        // updated.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 sets 0x2, which every view-model block tests. Id 4 sets 0x4, which only the
     * list-adapter block (0x16) tests, and id 341 sets 0x8, which only the tint block (0x1a)
     * tests. Any other id returns false.
     */
    private boolean onChangeViewModel(EditBusinessCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 341) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelBusy = null;
        EditBusinessCardViewModel viewModel = this.viewModel;
        Boolean viewModelBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = false;
        ConcatAdapter viewModelConcatAdapter = null;
        int booleanViewGONEViewVISIBLE = 0;
        EditBusinessCardActionListener viewModelGetClickListener = null;
        int viewModelCardThemeColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // the concat adapter is built once and kept on the view model
                        if (viewModel.concatAdapter == null) {
                            // ConcatAdapter shows the adapters' items in array order: header
                            // first, then the view model's adapter, then the footer. Because the
                            // result is cached on the view model, later changes to these three
                            // adapters are not picked up once it exists.
                            BindEnableAdapter adapter = viewModel.getAdapter();
                            BusinessCardListAdapter listAdapter = viewModel.footerAdapter;
                            RecyclerView.Adapter[] adapters = {viewModel.headerAdapter, adapter, listAdapter};
                            viewModel.concatAdapter = new ConcatAdapter(adapters);
                        }
                        viewModelConcatAdapter = viewModel.concatAdapter;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.busy;
                }
                // Moves the slot-0 observation to the current busy LiveData, so that a replacement
                // view model's LiveData takes the place of the old one.
                updateLiveDataRegistration(0, viewModelBusy);

                if (viewModelBusy != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusyGetValue = viewModelBusy.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset busy value hides the
                // progress bar.
                androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = ViewDataBinding.safeUnbox(viewModelBusyGetValue);
                if((dirtyFlags & 0x13L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // busy ? View.VISIBLE : View.GONE
                booleanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // card is dereferenced without a null check, so it must be set before any bind
                // that matches the 0x1a mask.
                if (viewModel != null) {
                    // read viewModel.card.themeColor
                    viewModelCardThemeColor = viewModel.card.themeColor;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // one click listener is reused and pointed at the current view model
                        viewModelGetClickListener = mClickListener;
                        // The listener is built only if none exists yet, and then kept in
                        // mClickListener for later binds.
                        if (viewModelGetClickListener == null) {
                            viewModelGetClickListener = new EditBusinessCardActionListener();
                            mClickListener = viewModelGetClickListener;
                        }
                        viewModelGetClickListener.viewModel = viewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionButton.setOnClickListener(viewModelGetClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applied whenever the card tint bit, the view model or a full refresh matches the
            // 0x1a mask.
            ColorUtils2.applyTint(viewModelCardThemeColor, this.actionButton);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // GONE rather than INVISIBLE, so the progress bar takes no space while hidden.
            this.mboundView3.setVisibility(booleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The same cached adapter is set again whenever the view model or the adapter bit
            // changes.
            this.cardList.setAdapter(viewModelConcatAdapter);
        }
    }
}
