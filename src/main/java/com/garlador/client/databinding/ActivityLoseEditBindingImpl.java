/*
 * Binds the lost-pet edit screen to a LoseEditViewModel. setVariable and the change callbacks set
 * bits in mDirtyFlags: 0x1 is the loading LiveData, 0x2 a new model, 0x4 to 0x800 one entity
 * property each, and 0x1000 a full rebind. executeBindings reads and clears those bits, then
 * pushes only the matching values from the model and its LostPetEntity into the views. Typed edits
 * flow back through text watchers attached on a full rebind, and clicks go to two lazily created
 * listeners that hold the current model.
 */
package com.garlador.client.databinding;

import post.ui.DispatchingListener;

import app.netstats.ActivityDialogClickListener;
import app.netstats.PetHealthDialogClickListener;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.LoseEditViewModel;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import watcher.BindingTextWatcher;

import app.analytics.ColorUtils2;

import app.listeners.LoseEditPreviewClickListener;
import app.listeners.LoseEditSaveClickListener;

import app.chat.BindingCallback;

public class ActivityLoseEditBindingImpl extends ActivityLoseEditBinding {
    /**
     * Maps layout view ids to slots 16–25 of the 26-slot bindings array filled by mapBindings; of
     * these slots the constructor passes on only slot 16, as the Toolbar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This and previewClickListener are created on the first executeBindings that sees a model and
     * are reused afterwards; later passes only reassign their viewModel field.
     */
    public LoseEditSaveClickListener saveClickListener;
    public LoseEditPreviewClickListener previewClickListener;
    /** Each watcher writes its text field back into the entry's property of the same name. */
    public final BindingTextWatcher descriptionWatcher = new BindingTextWatcher(this, 11);
    public final BindingCallback contactEmailWatcher = new BindingCallback(this, 11);
    public final PetHealthDialogClickListener lostLocationWatcher = new PetHealthDialogClickListener(this, 12);
    public final ActivityDialogClickListener contactPhoneWatcher = new ActivityDialogClickListener(this, 12);
    public final DispatchingListener rewardsWatcher = new DispatchingListener(this, 7);
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with the full-rebind
     * bit, so the first executeBindings refreshes every view.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView unitText;
    public final MaterialButton submitButton;
    public final ProgressBar loadingProgress;
    public final View backgroundView;

    static {
        sViewsWithIds.put(2131363636, 16);
        sViewsWithIds.put(2131363794, 17);
        sViewsWithIds.put(2131363880, 18);
        sViewsWithIds.put(2131363750, 19);
        sViewsWithIds.put(2131363745, 20);
        sViewsWithIds.put(2131363836, 21);
        sViewsWithIds.put(2131363886, 22);
        sViewsWithIds.put(2131363766, 23);
        sViewsWithIds.put(2131363923, 24);
        sViewsWithIds.put(2131361961, 25);
    }

    public ActivityLoseEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills 26 slots: 0–15 are the bound views found
        // by their tags, and 16–25 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityLoseEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[8]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[9]
                , (MaterialTextView) bindings[2]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[12]
                , (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[6]
                , (Toolbar) bindings[16]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                );
        // Clears the tags mapBindings used to locate each bound view, so they don't stay on the
        // views after mapping.
        this.dateText.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.petAgeView.setTag(null);
        this.detailEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.thumbImage.setTag(null);
        this.thumbnailImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four views are bound here but are not passed to the superclass constructor, so
        // this class keeps its own fields for them.
        this.unitText = (AppCompatTextView) bindings[13];
        this.unitText.setTag(null);
        this.submitButton = (MaterialButton) bindings[14];
        this.submitButton.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[15];
        this.loadingProgress.setTag(null);
        this.backgroundView = (View) bindings[5];
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 requests a full rebind
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including right after construction, because the constructor
        // calls invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (variableId == 0) {
            LoseEditViewModel model = (LoseEditViewModel) variable;
            // Registers the model as local field 1, so its property notifications arrive through
            // onFieldChange case 1 and reach onChangeViewModel.
            updateRegistration(1, model);
            this.mViewModel = model;
            synchronized (this) {
                // Bit 0x2 is part of every per-view mask in executeBindings, so a new model
                // refreshes all model-driven views, but not the theme tint, which needs 0x1000.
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
        // Local field 0 is the loading LiveData registered in executeBindings and field 1 is the
        // model registered in setVariable; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((LoseEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        // Bit 0x1 is checked only by the 0x1003 mask, which refreshes the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoseEditViewModel model, int fieldId) {
        // Each recognised property id sets one bit from 0x4 to 0x800, and id 0 sets 0x2 like a new
        // model. For example, id 271 sets 0x8; only the 0x100a mask matches it, so just thumbImage
        // reloads.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids are ignored and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoseEditViewModel viewModel = this.mViewModel;
        String viewModelContactPhone;
        String viewModelContactEmail;
        String viewModelRewards;
        String viewModelLostLocation;
        int viewModelTitle;
        String viewModelImageUrl;
        String viewModelPetName;
        boolean viewModelValid;
        String viewModelUnit;
        String viewModelDescription;
        String viewModelLostDate;
        String viewModelThumbnailUrl;
        LoseEditPreviewClickListener previewListener;
        int viewModelButtonText;
        int loadingVisibility;
        LoseEditSaveClickListener saveListener;
        Object entity;
        // 0x1fff covers all thirteen input bits; when none is set, the else branch gives every
        // value its default.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Title, hint, unit symbol and listeners depend only on the model object, so they are
            // read under 0x1002; with a null model they fall back to 0 and null.
            if ((dirtyFlags & 0x1002L) != 0L && viewModel != null) {
                viewModelTitle = viewModel.titleResId;
                viewModelUnit = UnitFormat.getCurrencySymbol();
                saveListener = this.saveClickListener;
                // Reassigning viewModel on the reused listener keeps clicks pointed at the current
                // model after setVariable replaces it.
                if (saveListener == null) {
                    saveListener = new LoseEditSaveClickListener();
                    this.saveClickListener = saveListener;
                }
                saveListener.viewModel = viewModel;
                viewModelButtonText = viewModel.hintResId;
                previewListener = this.previewClickListener;
                if (previewListener == null) {
                    previewListener = new LoseEditPreviewClickListener();
                    this.previewClickListener = previewListener;
                }
                previewListener.viewModel = viewModel;
            } else {
                viewModelTitle = 0;
                viewModelButtonText = 0;
                viewModelUnit = null;
                saveListener = null;
                previewListener = null;
            }
            if ((dirtyFlags & 0x100aL) != 0L && viewModel != null) {
                entity = viewModel.data;
                // Builds the address only when both the entity and its profile path exist; a path
                // "a/b.jpg" gives ossBaseUrl + "a/b.jpg_150x150", and otherwise null goes to the
                // image loader.
                viewModelImageUrl = entity == null || ((LostPetEntity) entity).getProfileUrl() == null ? null
                        : AppConfig.ossBaseUrl + viewModel.data.getProfileUrl() + "_150x150";
            } else {
                viewModelImageUrl = null;
            }
            // The per-property reads share one pattern: a value is read only if its bit, 0x2 or
            // 0x1000 is set and both the model and its entity exist. Otherwise it is null, and
            // setText then empties the field.
            if ((dirtyFlags & 0x1102L) != 0L && viewModel != null && (entity = viewModel.data) != null) {
                viewModelContactPhone = ((LostPetEntity) entity).getContactPhone();
            } else {
                viewModelContactPhone = null;
            }
            if ((dirtyFlags & 0x1202L) != 0L && viewModel != null && (entity = viewModel.data) != null) {
                viewModelContactEmail = ((LostPetEntity) entity).getContactEmail();
            } else {
                viewModelContactEmail = null;
            }
            if ((dirtyFlags & 0x1082L) != 0L && viewModel != null && (entity = viewModel.data) != null) {
                viewModelLostLocation = ((LostPetEntity) entity).getLostLocation();
            } else {
                viewModelLostLocation = null;
            }
            // The loading state depends on the model (0x2) as well as on the LiveData itself
            // (0x1).
            long loadingFlags = dirtyFlags & 0x1003L;
            if (loadingFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registers local field 0 on each such pass, so a replaced model's LiveData is
                // observed in place of the old one.
                updateLiveDataRegistration(0, viewModelLoading);
                // A missing LiveData or a null value unboxes to false, which hides the progress
                // bar (GONE); only true shows it.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 16384L : 8192L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // Under mask 0x1802 the submit button follows wasValid; with no model the value is
            // false, so the button is disabled.
            viewModelValid = (dirtyFlags & 0x1802L) != 0L && viewModel != null ? viewModel.wasValid : false;
            if ((dirtyFlags & 0x1022L) != 0L && viewModel != null && (entity = viewModel.data) != null) {
                viewModelDescription = ((LostPetEntity) entity).getDescription();
            } else {
                viewModelDescription = null;
            }
            // Unlike the other text values, a missing entity yields "" here rather than null;
            // otherwise formatShortDate formats getLostDate() with its second argument set to
            // true.
            if ((dirtyFlags & 0x1042L) != 0L && viewModel != null) {
                entity = viewModel.data;
                if (entity == null) {
                    viewModelLostDate = "";
                } else {
                    viewModelLostDate = TimeFormatter.formatShortDate(((LostPetEntity) entity).getLostDate(), true);
                }
            } else {
                viewModelLostDate = null;
            }
            if ((dirtyFlags & 0x1006L) != 0L && viewModel != null && (entity = viewModel.data) != null) {
                viewModelPetName = ((LostPetEntity) entity).getPetName();
            } else {
                viewModelPetName = null;
            }
            viewModelThumbnailUrl = (dirtyFlags & 0x1012L) != 0L && viewModel != null && viewModel.data != null ? viewModel.data.getUrl() : null;
            // Rewards go through String.valueOf, so a value of 50 shows "50"; a missing entity or
            // null rewards gives "", and a null model gives null.
            if ((dirtyFlags & 0x1402L) != 0L && viewModel != null) {
                entity = viewModel.data;
                viewModelRewards = entity != null && ((LostPetEntity) entity).getRewards() != null
                        ? String.valueOf(viewModel.data.getRewards()) : "";
            } else {
                viewModelRewards = null;
            }
        } else {
            viewModelRewards = null;
            viewModelLostLocation = null;
            viewModelValid = false;
            viewModelLostDate = null;
            viewModelPetName = null;
            viewModelDescription = null;
            loadingVisibility = View.VISIBLE;
            viewModelThumbnailUrl = null;
            saveListener = null;
            viewModelButtonText = 0;
            previewListener = null;
            viewModelContactPhone = null;
            viewModelContactEmail = null;
            viewModelTitle = 0;
            viewModelUnit = null;
            viewModelImageUrl = null;
        }
        // Theme colours are read only on a full rebind; the zero fallbacks never reach a view,
        // because every tint step below sits behind the same fullRebindFlags check.
        long fullRebindFlags = dirtyFlags & 0x1000L;
        int themeColor;
        int lightThemeColor;
        if (fullRebindFlags != 0L) {
            themeColor = AppConfig.themeColor;
            // blendARGB with -1 (opaque white) and ratio 0.7 takes 70% white and 30% theme per
            // channel; for black 0xFF000000 each colour channel becomes 255 × 0.7 = 178.5, cast to
            // 178, giving 0xFFB2B2B2.
            lightThemeColor = ColorUtils.blendARGB(themeColor, -1, 0.7F);
        } else {
            themeColor = 0;
            lightThemeColor = 0;
        }
        if ((dirtyFlags & 0x1042L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, viewModelLostDate);
        }
        if ((dirtyFlags & 0x1022L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelDescription);
        }
        // Watchers and tints are applied only on a full rebind, so they are set once per
        // invalidateAll rather than on every property change.
        if (fullRebindFlags != 0L) {
            // Pairings in this block: nameEdit gets descriptionWatcher, phoneEdit
            // contactEmailWatcher, addressEdit lostLocationWatcher, detailEdit contactPhoneWatcher
            // and remarkEdit rewardsWatcher. Each matches the value that field receives below.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, contactEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, lostLocationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, contactPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, rewardsWatcher);

            ColorUtils2.tintButton(themeColor, this.submitButton);
            this.saveText.setTextColor(themeColor);
            TextViewCompat.setCompoundDrawableTintList(this.saveText, ColorStateList.valueOf(lightThemeColor));

            // setBackgroundTintList exists only from API 21, so older builds keep the untinted
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backgroundView.setBackgroundTintList(Converters.convertColorToColorStateList(lightThemeColor));
            }
        }
        if ((dirtyFlags & 0x1202L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelContactEmail);
        }
        if ((dirtyFlags & 0x1082L) != 0L) {
            TextViewBindingAdapter.setText(this.addressEdit, viewModelLostLocation);
        }
        if ((dirtyFlags & 0x1006L) != 0L) {
            TextViewBindingAdapter.setText(this.petAgeView, viewModelPetName);
        }
        if ((dirtyFlags & 0x1102L) != 0L) {
            TextViewBindingAdapter.setText(this.detailEdit, viewModelContactPhone);
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRewards);
        }
        if ((dirtyFlags & 0x100aL) != 0L) {
            ShapeableImageView thumbImage = this.thumbImage;
            // Reloads the profile image when the model or bit 0x8 changes; the drawable passed as
            // the third argument is resolved from the view's context on each reload.
            BindingAdapters.loadImageWithPlaceholders(thumbImage, viewModelImageUrl, AppCompatResources.getDrawable(thumbImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x1012L) != 0L) {
            // The thumbnail loads from the entity's getUrl() as it is, with no base address, no
            // size suffix and no placeholder drawable.
            BindingAdapters.loadImageWithPlaceholders(this.thumbnailImage, viewModelThumbnailUrl, null, null, null, false, null);
        }
        // These five updates use the model-only values computed under 0x1002, so they refresh
        // together when the model is set or on a full rebind.
        if ((dirtyFlags & 0x1002L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, viewModelUnit);
            this.submitButton.setText(viewModelButtonText);
            this.submitButton.setOnClickListener(saveListener);
            this.titleView.setText(viewModelTitle);
            this.saveText.setOnClickListener(previewListener);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.submitButton.setEnabled(viewModelValid);
        }
        // Runs when the LiveData value or the model changes, applying GONE for false and VISIBLE
        // for true.
        if ((dirtyFlags & 0x1003L) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
    }
}
