/*
 * Keeps a dialog's join button and web view in step with a TelroVoEventViewModel through dirty
 * bits. setVariable registers the model in local slot 0 and marks bit 0x1; property changes 452
 * and 205 mark 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings snapshots and clears the
 * bits, hides the join button once the event is joined and loads the event's rule URL into the web
 * view, each only when its own mask is hit.
 */
package com.garlador.client.activities.databinding;

import app.bridge.WalkEventInfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public class DialogTelroVoRuleBindingImpl extends com.garlador.client.activities.databinding.DialogTelroVoRuleBinding  {

    /**
     * Maps three view resource ids to binding indices 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361968, 3);
        sViewsWithIds.put(2131363969, 4);
        sViewsWithIds.put(2131362053, 5);
    }

    public DialogTelroVoRuleBindingImpl(DataBindingComponent component, View view, AppCompatImageButton closeButton,
            MaterialButton joinButton, LWebview ruleWebView) {
        super(component, view, closeButton, joinButton, ruleWebView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both view masks, 0xd and 0xb, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 0 is rejected with false.
        if (variableId == 0) {
            TelroVoEventViewModel model = (TelroVoEventViewModel) variable;
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized(this) {
                // Bit 0x1 is in both view masks, so a new model updates the join button and
                // reloads the rule page.
                mDirtyFlags |= 0x1L;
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
            case 0 :
                return onChangeViewModel((com.garlador.client.activity.telroVo.TelroVoEventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garlador.client.activity.telroVo.TelroVoEventViewModel ViewModel, int fieldId) {
        // Property 452 (0x2) only affects the rule URL and property 205 (0x4) only affects the
        // join button, so a change to one leaves the other view untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 452) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive during the pass
            // pending for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TelroVoEventViewModel viewModel = mViewModel;
        // Starts at 0, which equals View.VISIBLE, so the button stays visible unless the event is
        // marked joined.
        int viewModelIsJoinedViewGONEViewVISIBLE = 0;
        String viewModelEventRuleUrl;

        if ((dirtyFlags & 0xfL) != 0) {
            long isJoinedDirtyFlags = dirtyFlags & 0xdL;
            if (isJoinedDirtyFlags != 0) {
                WalkEventInfo viewModelEvent;
                boolean viewModelIsJoined;
                // A null model or a null event counts as not joined.
                if (viewModel != null && (viewModelEvent = viewModel.event) != null) {
                    viewModelIsJoined = viewModelEvent.isJoined;
                } else {
                    viewModelIsJoined = false;
                }
                if (isJoinedDirtyFlags != 0) {
                    if(viewModelIsJoined) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelIsJoined) {
                    viewModelIsJoinedViewGONEViewVISIBLE = View.GONE;
                }
            }
            // The URL is the event's ruleUrl, or null when the model or event is missing.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                WalkEventInfo viewModelEvent = viewModel.event;
                if (viewModelEvent != null) {
                    viewModelEventRuleUrl = viewModelEvent.ruleUrl;
                } else {
                    viewModelEventRuleUrl = null;
                }
            } else {
                viewModelEventRuleUrl = null;
            }
        } else {
            viewModelEventRuleUrl = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.joinButton.setVisibility(viewModelIsJoinedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Whatever URL was computed, including null, is handed to the web view each time bit
            // 0x1, 0x2 or 0x8 is set.
            this.ruleWebView.loadUrl(viewModelEventRuleUrl, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
