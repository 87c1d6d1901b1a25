/*
 * Binds a PetBirthdayV2ViewModel and its loading LiveData to a pet birthday screen: header texts
 * and avatar, a list adapter, blessing counts, a progress bar and status-driven visibility.
 * setVariable stores the view model as observer slot 1; executeBindings registers its loading
 * LiveData as slot 0 while computing values. onFieldChange turns notifications from either slot
 * into dirty bits in mDirtyFlags, guarded by a lock on this binding. executeBindings reads and
 * clears those bits and updates only the matching views; bit 0x800 means full rebind, bit 0x2 a
 * new view model, and every update mask contains both.
 */
package com.garlador.client.databinding;

import app.bean.BlessingInfo;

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

import app.util3.AndroidUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.family.PetBirthdayV2ViewModel;

import app.config2.BindingAdapters;

public class ActivityPetBirthdayV2BindingImpl extends ActivityPetBirthdayV2Binding {

    /**
     * Five view ids mapped to slots 12 to 16 of the seventeen-slot bindings array; slot 12 becomes
     * the Toolbar and slot 13 a ConstraintLayout passed to the superclass, and none of them is
     * bound to data.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363636, 12);
        sViewsWithIds.put(2131362053, 13);
        sViewsWithIds.put(2131363969, 14);
        sViewsWithIds.put(2131363865, 15);
        sViewsWithIds.put(2131363950, 16);
    }
    /**
     * Progress bar whose visibility follows the loading LiveData.
     */
    public final ProgressBar mboundView11;

    /**
     * Slots 0 to 11 of the collected array hold the bound views, slot 0 being the root
     * ConstraintLayout, and must match the casts in the private constructor.
     */
    public ActivityPetBirthdayV2BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityPetBirthdayV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (ShapeableImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.listView.setTag(null);
        this.milestoneView.setTag(null);
        this.nameView.setTag(null);
        this.openTogetherView.setTag(null);
        this.relationView.setTag(null);
        this.titleView.setTag(null);
        this.wishView.setTag(null);
        this.commentCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, present in every update mask, so the next pass recomputes everything
     * and registers the loading LiveData again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    /**
     * Accepts only variable id 0, the view model, and registers it in observer slot 1 because slot
     * 0 holds the loading LiveData; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            PetBirthdayV2ViewModel ViewModel = (PetBirthdayV2ViewModel) variable;
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x2 is in every update mask, so a new view model refreshes all views and
                // moves the loading observer to its LiveData.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 carries the loading LiveData and slot 1 the view model; any other slot reports no
     * change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((PetBirthdayV2ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the loading value sets bit 0x1, which only the progress bar mask 0x803
     * contains.
     */
    private boolean onChangeLoading(LiveData Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit; id 0 means everything changed and reuses
     * the 0x2 new-model bit. Example: id 183 sets 0x100, found only in mask 0x902, so a status
     * change re-sets the visibility of actionButton, wishView and commentCountView and nothing
     * else.
     */
    private boolean onChangeViewModel(PetBirthdayV2ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, computes what those bits require, then
     * writes the views outside the lock; notifications during the pass set new bits for a later
     * pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetBirthdayV2ViewModel ViewModel = mViewModel;
        int loadingVisibility;
        int flowerVisibility;
        int actionButtonVisibility;
        String ViewModelUrl;
        int commentVisibility;
        String ViewModelMilestoneText;
        String commentCountText;
        String ViewModelTitleText;
        String flowerCountText;
        String daysText;
        String yearsOldText;
        String nickNameText;
        BindEnableAdapter ViewModelAdapter;

        if ((dirtyFlags & 0xfffL) != 0L) {
            long loadingFlags = dirtyFlags & 0x803L;
            if (loadingFlags != 0L) {
                LiveData ViewModelLoading;
                if (ViewModel != null) {
                    ViewModelLoading = ViewModel.loading;
                } else {
                    ViewModelLoading = null;
                }
                // Whenever loading is recomputed, the LiveData currently on the view model takes
                // slot 0, so a replaced LiveData is observed instead of the old one.
                updateLiveDataRegistration(0, ViewModelLoading);
                // A null LiveData or a null value unboxes to false, so the progress bar is GONE.
                boolean loadingValue = ViewDataBinding.safeUnbox(ViewModelLoading != null ? (Boolean) ViewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loadingValue ? 524288L : 262144L;
                }
                if (!loadingValue) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x812L) != 0L && ViewModel != null) {
                ViewModelTitleText = ViewModel.getAgeText();
            } else {
                ViewModelTitleText = null;
            }
            // Comment count is formatted into a string resource, with a null apiService counting
            // as 0.
            if ((dirtyFlags & 0xc02L) != 0L && ViewModel != null) {
                String format = AndroidUtils.getString(2132018619);
                BlessingInfo ViewModelApiService = ViewModel.apiService;
                commentCountText = String.format(format, Integer.valueOf(ViewModelApiService == null ? 0 : ViewModelApiService.blessingCommentCount));
            } else {
                commentCountText = null;
            }
            if ((dirtyFlags & 0x882L) != 0L && ViewModel != null) {
                PetEntity ViewModelPet = ViewModel.pet;
                daysText = "";
                if (ViewModelPet != null) {
                    // The adoption date is the start, falling back to the birthday when it is null
                    // or 0; if both are missing daysText stays empty.
                    Long startDate = ViewModelPet.getAdoptionDate();
                    if (startDate == null || 0L == startDate.longValue()) {
                        startDate = ViewModel.pet.getBirthday();
                    }
                    // Elapsed milliseconds divided by 86,400,000 are rounded to the nearest whole
                    // day, so 10.5 days gives 11, and a start date in the future gives a negative
                    // count.
                    if (startDate != null && 0L != startDate.longValue()) {
                        // whole days from the start date until the deceased date, or until now
                        int days = Boolean.TRUE.equals(ViewModel.pet.getDeceased()) && ViewModel.pet.getDeceasedDate() != null
                                ? Math.round((ViewModel.pet.getDeceasedDate().longValue() - startDate.longValue()) / 8.64E07F)
                                : Math.round((System.currentTimeMillis() - startDate.longValue()) / 8.64E07F);
                        daysText = String.format(AndroidUtils.getString(2132018432), Integer.valueOf(days));
                    }
                }
            } else {
                daysText = null;
            }
            // The adapter depends only on the new-model and full-rebind bits; a null view model
            // sets a null adapter on the list.
            if ((dirtyFlags & 0x802L) != 0L && ViewModel != null) {
                ViewModelAdapter = ViewModel.getAdapter();
            } else {
                ViewModelAdapter = null;
            }
            // Milestone text appears only when the pet has a birthday; otherwise it is the empty
            // string.
            if ((dirtyFlags & 0x822L) != 0L && ViewModel != null) {
                PetEntity ViewModelPet = ViewModel.pet;
                if (ViewModelPet != null && ViewModelPet.getBirthday() != null) {
                    ViewModelMilestoneText = ViewModel.milestoneText;
                } else {
                    ViewModelMilestoneText = "";
                }
            } else {
                ViewModelMilestoneText = null;
            }
            if ((dirtyFlags & 0x806L) != 0L && ViewModel != null) {
                ViewModelUrl = ViewModel.getUrl();
            } else {
                ViewModelUrl = null;
            }
            // yearsOld is shown as its plain decimal value.
            if ((dirtyFlags & 0x842L) != 0L && ViewModel != null) {
                yearsOldText = String.valueOf(ViewModel.yearsOld);
            } else {
                yearsOldText = null;
            }
            // Flower count uses its own format resource, again with 0 when apiService is null.
            if ((dirtyFlags & 0xa02L) != 0L && ViewModel != null) {
                String format = AndroidUtils.getString(2132018617);
                BlessingInfo ViewModelApiService = ViewModel.apiService;
                flowerCountText = String.format(format, Integer.valueOf(ViewModelApiService == null ? 0 : ViewModelApiService.blessingFlowerCount));
            } else {
                flowerCountText = null;
            }
            PetEntity ViewModelPet;
            if ((dirtyFlags & 0x80aL) != 0L && ViewModel != null && (ViewModelPet = ViewModel.pet) != null) {
                nickNameText = ViewModelPet.getNickName();
            } else {
                nickNameText = null;
            }
            // Example: apiService present with status 2 gives hasStatus 1, so wishView VISIBLE,
            // actionButton GONE and commentCountView VISIBLE; status 0, a null apiService or a
            // null view model gives INVISIBLE, VISIBLE and GONE, INVISIBLE keeping wishView's
            // space.
            long statusFlags = dirtyFlags & 0x902L;
            if (statusFlags != 0L) {
                BlessingInfo ViewModelApiService;
                int hasStatus;
                if (ViewModel != null && (ViewModelApiService = ViewModel.apiService) != null && ViewModelApiService.status != 0) {
                    hasStatus = 1;
                } else {
                    hasStatus = 0;
                }
                if (statusFlags != 0L) {
                    dirtyFlags |= hasStatus != 0 ? 172032L : 86016L;
                }
                flowerVisibility = hasStatus != 0 ? View.VISIBLE : View.INVISIBLE;
                actionButtonVisibility = hasStatus != 0 ? View.GONE : View.VISIBLE;
                commentVisibility = hasStatus != 0 ? View.VISIBLE : View.GONE;
            } else {
                // Reached only when mask 0x902 has no bit set, so the visibility block below does
                // not run and these values are never applied.
                commentVisibility = View.VISIBLE;
                actionButtonVisibility = View.VISIBLE;
                flowerVisibility = View.VISIBLE;
            }
        } else {
            commentVisibility = View.VISIBLE;
            actionButtonVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            nickNameText = null;
            ViewModelUrl = null;
            ViewModelMilestoneText = null;
            ViewModelTitleText = null;
            yearsOldText = null;
            flowerCountText = null;
            commentCountText = null;
            flowerVisibility = View.VISIBLE;
            ViewModelAdapter = null;
            daysText = null;
        }
        // wishView is written by two blocks: its visibility here under 0x902 and its text under
        // 0xa02.
        if ((dirtyFlags & 0x902L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.wishView.setVisibility(flowerVisibility);
            this.commentCountView.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x806L) != 0L) {
            ShapeableImageView avatar = this.avatarView;
            BindingAdapters.loadImageWithPlaceholders(avatar, ViewModelUrl, AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            this.mboundView11.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            this.listView.setAdapter(ViewModelAdapter);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            TextViewBindingAdapter.setText(this.milestoneView, ViewModelMilestoneText);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            // daysText goes to nameView, the nickname to openTogetherView and yearsOld to
            // relationView; these writes, not the view names, decide what each view shows.
            TextViewBindingAdapter.setText(this.nameView, daysText);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            TextViewBindingAdapter.setText(this.openTogetherView, nickNameText);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            TextViewBindingAdapter.setText(this.relationView, yearsOldText);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, ViewModelTitleText);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(this.wishView, flowerCountText);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
