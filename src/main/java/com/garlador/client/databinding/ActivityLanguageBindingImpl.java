/*
 * Shows the language screen's progress bar while the view model's languageChanged LiveData holds
 * true, and hides it otherwise. The root-first constructor collects twenty-two views into an
 * array, passes the nineteen checked text views to the parent, keeps the progress bar and
 * schedules a full bind. The view model sits in observable slot 1 and its LiveData in slot 0.
 * Notices from these set bits 0x2 and 0x1 of mDirtyFlags, 0x4 marks a full invalidation, and
 * executeBindings turns any of them into one visibility write.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garlador.client.ui.setting.LanguageViewModel;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    /**
     * Pairs each id-bearing view with its slot in the bindings array, covering slots 2 to 21.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ProgressBar progressBar;
    static {
        sViewsWithIds.put(2131363636, 2);
        sViewsWithIds.put(2131363808, 3);
        sViewsWithIds.put(2131363809, 4);
        sViewsWithIds.put(2131363810, 5);
        sViewsWithIds.put(2131363811, 6);
        sViewsWithIds.put(2131363812, 7);
        sViewsWithIds.put(2131363823, 8);
        sViewsWithIds.put(2131363807, 9);
        sViewsWithIds.put(2131363813, 10);
        sViewsWithIds.put(2131363814, 11);
        sViewsWithIds.put(2131363815, 12);
        sViewsWithIds.put(2131363818, 13);
        sViewsWithIds.put(2131363819, 14);
        sViewsWithIds.put(2131363820, 15);
        sViewsWithIds.put(2131363821, 16);
        sViewsWithIds.put(2131363822, 17);
        sViewsWithIds.put(2131363816, 18);
        sViewsWithIds.put(2131363817, 19);
        sViewsWithIds.put(2131363825, 20);
        sViewsWithIds.put(2131363824, 21);
    }
    public ActivityLanguageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The view array has twenty-two slots; index 0 is the root layout and index 1 the progress
        // bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckedTextView) bindings[9]
            , (AppCompatCheckedTextView) bindings[3]
            , (AppCompatCheckedTextView) bindings[4]
            , (AppCompatCheckedTextView) bindings[5]
            , (AppCompatCheckedTextView) bindings[6]
            , (AppCompatCheckedTextView) bindings[7]
            , (AppCompatCheckedTextView) bindings[10]
            , (AppCompatCheckedTextView) bindings[11]
            , (AppCompatCheckedTextView) bindings[12]
            , (AppCompatCheckedTextView) bindings[18]
            , (AppCompatCheckedTextView) bindings[19]
            , (AppCompatCheckedTextView) bindings[13]
            , (AppCompatCheckedTextView) bindings[14]
            , (AppCompatCheckedTextView) bindings[15]
            , (AppCompatCheckedTextView) bindings[16]
            , (AppCompatCheckedTextView) bindings[17]
            , (AppCompatCheckedTextView) bindings[8]
            , (AppCompatCheckedTextView) bindings[21]
            , (AppCompatCheckedTextView) bindings[20]
            );
        Toolbar toolbar = (Toolbar) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the progress bar even before a view model is set; with
        // none, the bar starts gone.
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            LanguageViewModel viewModel = (LanguageViewModel) variable;
            // Slot 1 holds the view model because slot 0 is kept for its languageChanged LiveData.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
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
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LanguageViewModel viewModel = (LanguageViewModel) object;
            // Field id 0 means all properties of the view model changed, which is handled like a
            // new view model.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
            return false;
        }
        LiveData viewModelLanguageChanged = (LiveData) object;
        // The LiveData reports only id 0, sent when its value changes; that bit alone is enough to
        // rerun the visibility write.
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
        synchronized(this) {
            // Copy and clear under the lock so a notice during the bind starts another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x7L;
        int progressVisibility = 0;

        if (viewModelFlags != 0L) {
            LiveData viewModelLanguageChanged;
            if (viewModel != null) {
                viewModelLanguageChanged = viewModel.languageChanged;
            } else {
                viewModelLanguageChanged = null;
            }
            // Re-registering each pass moves the observer to the current LiveData, or drops it
            // when the view model is null; LiveData notices arrive only once a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, viewModelLanguageChanged);
            // safeUnbox turns a null LiveData or a null value into false. For example, a value of
            // true leaves visibility 0, shown, while false or null gives GONE.
            boolean languageChanged = ViewDataBinding.safeUnbox(
                    viewModelLanguageChanged != null ? (Boolean) viewModelLanguageChanged.getValue() : null);
            if (viewModelFlags != 0L) {
                dirtyFlags |= languageChanged ? 0x10L : 0x8L;
            }
            if (!languageChanged) {
                progressVisibility = View.GONE;
            }
        }

            // 0x7 covers all three bits, so every notice ends in this one write.
            if ((dirtyFlags & 0x7L) != 0L) {
                this.progressBar.setVisibility(progressVisibility);
            }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
