/*
 * Binds an ImageUpdateViewModel to the image update screen: pet name title, avatar, submit button
 * and progress bar. The root-first constructor collects the layout's views into a ten-slot array,
 * keeps the ones it binds and schedules a full bind. Change notices from the view model or its
 * loading LiveData become bits in mDirtyFlags. executeBindings takes those bits, recomputes each
 * value only when one of its bits is set, and writes only the affected views. The bits are 0x1
 * loading value, 0x2 new view model, 0x4 field id 243, 0x8 field id 271, 0x10 full invalidation.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.camera.ImageUpdateViewModel;

import app.config2.BindingAdapters;

import app.listeners.ImageUpdateSubmitClickListener;

public class ActivityImageUpdateBindingImpl extends ActivityImageUpdateBinding  {

    /**
     * Pairs each id-bearing view with its index in the bindings array; indices 5 to 9 match the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ImageUpdateSubmitClickListener mSubmitClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(2131363636, 5);
        sViewsWithIds.put(2131363880, 6);
        sViewsWithIds.put(2131363969, 7);
        sViewsWithIds.put(2131363358, 8);
        sViewsWithIds.put(2131361961, 9);
    }
    /**
     * Takes root first and component second, the reverse of the private constructor; mapBindings
     * fills ten slots, with index 0 the root layout.
     */
    public ActivityImageUpdateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityImageUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialTextView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (RecyclerView) bindings[8]
            );
        ConstraintLayout layout = (ConstraintLayout) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView firstText = (AppCompatTextView) bindings[6];
        AppCompatTextView secondText = (AppCompatTextView) bindings[7];
        // Clears the tags mapBindings read to find these views.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets only 0x10 and requests a rebind, so every view is written on the first pass even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            ImageUpdateViewModel viewModel = (ImageUpdateViewModel) variable;
            // The view model goes in slot 1 because slot 0 is kept for its loading LiveData, which
            // executeBindings registers separately.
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
            ImageUpdateViewModel viewModel = (ImageUpdateViewModel) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
            // Field id 243 feeds only the title text and 271 only the avatar, as the masks in
            // executeBindings show.
            if (fieldId == 243) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
            if (fieldId == 271) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
            return false;
        }
        LiveData viewModelLoading = (LiveData) object;
        // A LiveData reports only field id 0, meaning its value changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageUpdateViewModel viewModel = mViewModel;
        String viewModelGetPetAvatarUrl = null;
        String petNickName = null;
        ImageUpdateSubmitClickListener viewModelOnClick = null;
        boolean submitEnabled = false;
        int progressVisibility = 0;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1a is 0x2, 0x8 and 0x10: the avatar URL follows a new view model, field 271 or a
            // full invalidation.
            if ((dirtyFlags & 0x1aL) != 0L && viewModel != null) {
                viewModelGetPetAvatarUrl = viewModel.getPetAvatarUrl();
            }
            long loadingFlags = dirtyFlags & 0x13L;
            if (loadingFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null LiveData or a null value unboxes to false, so the screen shows as idle,
                // with the progress bar gone and the button enabled.
                boolean loading = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x40L : 0x20L;
                }
                // the progress bar is only shown while loading, the button only enabled while idle
                if (!loading) {
                    progressVisibility = View.GONE;
                }
                submitEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            }
            // 0x16 is 0x2, 0x4 and 0x10; a null pet gives an empty title rather than null.
            if ((dirtyFlags & 0x16L) != 0L && viewModel != null) {
                PetEntity viewModelPet = viewModel.pet;
                petNickName = viewModelPet == null ? "" : viewModelPet.getNickName();
            }
            // The submit listener is made once and repointed at the current view model on every
            // bind that has 0x2 or 0x10.
            if ((dirtyFlags & 0x12L) != 0L && viewModel != null) {
                viewModelOnClick = mSubmitClickListener;
                if (viewModelOnClick == null) {
                    viewModelOnClick = new ImageUpdateSubmitClickListener();
                    mSubmitClickListener = viewModelOnClick;
                }
                viewModelOnClick.viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 0x16L) != 0L) {
                TextViewBindingAdapter.setText(this.titleText, petNickName);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatarImage, viewModelGetPetAvatarUrl,
                    AppCompatResources.getDrawable(avatarImage.getContext(), 2131230911), null, null, false, null);
        }
        // Example: loading true leaves the button disabled and the progress bar at visibility 0,
        // shown; when the LiveData later flips to false, bit 0x1 alone reruns this block.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.submitButton.setOnClickListener(viewModelOnClick);
        }
    }
}
