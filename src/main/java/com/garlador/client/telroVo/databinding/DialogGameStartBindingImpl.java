/*
 * Binds the start dialog's avatar to the icon of the view model's team. setVariable and
 * onChangeViewModel raise bits in mDirtyFlags: 0x1 for a new or wholly changed view model, 0x2 for
 * field 390 and 0x4 for a full invalidation. executeBindings takes and clears them under the lock
 * and, for any of the three, loads the icon. The action button is held, but nothing in this pass
 * writes to it.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;
import app.obtario.model.ObtaRioActivityInfo;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public class DialogGameStartBindingImpl extends DialogGameStartBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps six keys to the view indexes 2 to 7.
        sViewsWithIds.put(2131362053, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363731, 4);
        sViewsWithIds.put(2131362351, 5);
        sViewsWithIds.put(2131362352, 6);
        sViewsWithIds.put(2131361961, 7);
    }
    public long mDirtyFlags;

    public DialogGameStartBindingImpl(DataBindingComponent bindingComponent, View root, StrokeTextView titleText,
            ShapeableImageView avatarImage) {
        // The constructor's titleText argument is the view the superclass stores as actionButton.
        super(bindingComponent, root, titleText, avatarImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 marks a full refresh, which the 0x7 mask in
                // executeBindings includes.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (0 == variableId) {
            GameMainViewModel viewModel = (GameMainViewModel) variable;
            // Observer slot 0 is the single slot the superclass reserves; onFieldChange routes it
            // to onChangeViewModel.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GameMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GameMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a change raised mid-pass
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObtaRioActivityInfo.ObtaRioTeam viewModelMyTeam = null;
        String viewModelMyTeamIconUrl320 = null;
        GameMainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myTeam
                    viewModelMyTeam = viewModel.myTeam;

                    // A null view model or a null myTeam leaves the URL null, and that null URL is
                    // still handed to the image loader below.
                    if (viewModelMyTeam != null) {
                        // read viewModel.myTeam.iconUrl320
                        viewModelMyTeamIconUrl320 = viewModelMyTeam.getIconUrl320();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.loadImageWithPlaceholders(this.avatarImage, viewModelMyTeamIconUrl320, null, null, null, false, null);
            }
    }
}
