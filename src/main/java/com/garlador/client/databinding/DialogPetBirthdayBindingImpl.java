/*
 * Fills the pet birthday dialog from PetBirthdayViewModel.petDetail: an avatar URL from the
 * profile path, an age string from the birthday, and a cached listener on the edit-birthday text
 * that carries the model. The constructor maps the views, clears their binding tags and calls
 * invalidateAll. setVariable and change notifications set bit 1. Each executeBindings pass reads
 * and clears the bits, derives all three values, then applies them together.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.dialog.PetBirthdayViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import java.util.Calendar;

import app.listeners.PetBirthdayOpenListener;

import app.util3.AndroidUtils;

public class DialogPetBirthdayBindingImpl extends DialogPetBirthdayBinding {
    /**
     * Maps two ids to slots 4 and 5, which become ivBackground and buttonClose; slots 0 to 3 come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single listener is reused across passes, and each pass points it at the current model.
     */
    public PetBirthdayOpenListener petBirthdayClickHandler;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept only in this class; its click listener is the only thing bound to it.
     */
    public final AppCompatTextView tvEditBirthday;

    static {
        sViewsWithIds.put(2131362350, 4);
        sViewsWithIds.put(2131361968, 5);
    }

    public DialogPetBirthdayBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private DialogPetBirthdayBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Superclass order differs from slot order: slot 5 is buttonClose, slot 1 ivPetAvatar,
        // slot 4 ivBackground and slot 2 tvBirthday.
        super(component, view, (AppCompatImageView) bindings[5], (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2]);
        ivPetAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvEditBirthday = (AppCompatTextView) bindings[3];
        tvEditBirthday.setTag(null);
        tvBirthday.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetBirthdayViewModel viewModel = mViewModel;
        long changed = dirtyFlags & 3L;
        String avatarUrl = null;
        PetBirthdayOpenListener listener = null;
        String age;
        // With a null model, the avatar URL, age and listener all stay null. The avatar then gets
        // a null URL, the text is cleared and the click listener is removed.
        if (changed != 0L && viewModel != null) {
            PetEntity petDetail = viewModel.petDetail;
            if (petDetail != null && petDetail.getProfileUrl() != null) {
                // Built only when a profile path exists, as AppConfig.ossBaseUrl plus the path
                // plus "_150x150"; otherwise avatarUrl stays null.
                avatarUrl = AppConfig.ossBaseUrl + viewModel.petDetail.getProfileUrl() + "_150x150";
            }
            // A missing pet or birthday shows an empty age string rather than null.
            if (petDetail == null || viewModel.petDetail.getBirthday() == null) {
                age = "";
            } else {
                // Age in whole calendar years: current year minus birth year
                Object[] args = new Object[1];
                Calendar calendar = Calendar.getInstance();
                // The current year must be read before setTimeInMillis reuses the same Calendar
                // for the birthday.
                int currentYear = calendar.get(Calendar.YEAR);
                calendar.setTimeInMillis(viewModel.petDetail.getBirthday());
                String format = AndroidUtils.getString(2132018128);
                // Only years are compared, so a pet born late in the previous year already counts
                // as 1. For example, a birth year three below the current year gives 3.
                args[0] = currentYear - calendar.get(Calendar.YEAR);
                age = String.format(format, args);
            }
            // The listener is created whenever the model exists, even when petDetail is null.
            listener = petBirthdayClickHandler;
            if (listener == null) {
                listener = new PetBirthdayOpenListener();
                petBirthdayClickHandler = listener;
            }
            listener.viewModel = viewModel;
        } else {
            age = null;
            avatarUrl = null;
        }
        if (changed != 0L) {
            ShapeableImageView avatar = ivPetAvatar;
            // The drawable resource is passed as the placeholder, and avatarUrl may be null here.
            BindingAdapters.loadImageWithPlaceholders(avatar, avatarUrl, AppCompatResources.getDrawable(avatar.getContext(), 2131230911),
                    null, null, false, null);
            tvEditBirthday.setOnClickListener(listener);
            TextViewBindingAdapter.setText(tvBirthday, age);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 & 3 is nonzero, so the next pass rebinds all three views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on the registered model (local field 0) sets bit 1; anything else
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            PetBirthdayViewModel model = (PetBirthdayViewModel) variable;
            // updateRegistration moves observation to the new model, so its notifications reach
            // onFieldChange.
            updateRegistration(0, model);
            mViewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
