/*
 * Binds the rank menu's rankText to the view model's isPublic flag, choosing its string and text
 * colour from two resource pairs. setVariable and onChangeViewModel raise bits in mDirtyFlags: 0x1
 * for a new or wholly changed view model, 0x2 for field 354 and 0x4 for a full invalidation.
 * executeBindings takes and clears them under the lock and, for any of the three, recomputes and
 * writes both the text and the colour. scoreText is never written here.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.walk.WalkRankViewModel;

public class DialogWalkRankMenuBindingImpl extends DialogWalkRankMenuBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps one key to view index 2.
        sViewsWithIds.put(2131363765, 2);
    }
    public long mDirtyFlags;

    public DialogWalkRankMenuBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView rankText,
            AppCompatTextView scoreText) {
        super(bindingComponent, root, rankText, scoreText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            WalkRankViewModel viewModel = (WalkRankViewModel) variable;
            // Observer slot 0 is the single slot reserved by the superclass.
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
                return onChangeViewModel((WalkRankViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalkRankViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 354) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a change raised during this pass pending
            // for the next one.
            mDirtyFlags = 0;
        }
        int rankTextColor = 0;
        String rankTextString = null;
        boolean viewModelIsPublic = false;
        WalkRankViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Without a view model isPublic stays false, so the non-public string and colour
                // are shown.
                if (viewModel != null) {
                    // read viewModel.isPublic
                    viewModelIsPublic = viewModel.isPublic;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPublic) {
                        // These extra bits record the chosen branch on the local copy of the flags
                        // only; mDirtyFlags was already cleared above.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                    // The one flag picks both resources: true takes the first id of each
                    // conditional and false the second, so the text and the colour always change
                    // together.
                    rankTextColor = ViewDataBinding.getColorFromResource(rankText, viewModelIsPublic ? 2131099716 : 2131099713);
                    rankTextString = rankText.getResources().getString(viewModelIsPublic ? 2132018014 : 2132018012);
            }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.rankText, rankTextString);
                this.rankText.setTextColor(rankTextColor);
            }
    }
}
