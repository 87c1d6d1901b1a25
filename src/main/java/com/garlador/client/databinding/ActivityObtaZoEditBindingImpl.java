/*
 * Binds an ObtaZoEditViewModel to the edit screen, which shows a member's avatar, nickname, join
 * date and email, a list, a styled text view and a save button. Each observable property change
 * sets one bit in pendingFlags. Later, executeBindings reads only the view model values whose
 * masks overlap those bits and pushes them into the views. Bit 0x1 (the view model itself) and bit
 * 0x200 (invalidateAll) are in every mask, so either one refreshes the whole screen. The two click
 * listeners are created once and then pointed at whichever view model is current.
 */
package com.garlador.client.databinding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.ui.obtaZo.ObtaZoEditViewModel;

import app.listeners.ObtaZoEditClickListener;
import app.listeners.ObtaZoSaveListener;
import app.util3.AndroidUtils;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityObtaZoEditBindingImpl extends ActivityObtaZoEditBinding {

    /**
     * Maps the ids of laid-out views that carry no binding expression to their slots, 8 to 10, in
     * the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361925, 8);
        sViewsWithIds.put(2131363636, 9);
        sViewsWithIds.put(2131363934, 10);
    }

    /**
     * Taken from slot 6 in the constructor; the base constructor receives no reference to it, so
     * this class keeps its own.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Both listeners are created lazily in executeBindings and kept for reuse, so a rebind only
     * reassigns their viewModel field instead of making new objects.
     */
    public ObtaZoEditClickListener saveListener;
    public ObtaZoSaveListener submitListener;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first pass. Bits
     * 0x1 to 0x100 mark single properties and 0x200 marks a full invalidation.
     */
    public long pendingFlags = -1L;

    public ActivityObtaZoEditBindingImpl(
            @NonNull View root,
            @NonNull DataBindingComponent component
    ) {
        // mapBindings walks the inflated tree into an 11-slot array. Slot 0 is the root, slots 1
        // to 7 are views found by their binding tags, and slots 8 to 10 come from sViewsWithIds.
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private ActivityObtaZoEditBindingImpl(
            @NonNull View root,
            @NonNull DataBindingComponent component,
            Object[] array
    ) {
        super(
                component,
                root,
                (MaterialButton) array[7],
                (ShapeableImageView) array[1],
                (Toolbar) array[9],
                (AppCompatTextView) array[2],
                (AppCompatTextView) array[5],
                (AppCompatTextView) array[4],
                (AppCompatTextView) array[3]
        );

        // The app bar and header are looked up but not stored, because no binding targets them.
        AppBarLayout appBarLayout = (AppBarLayout) array[8];
        AppCompatTextView headerText = (AppCompatTextView) array[10];

        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.saveButton.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);

        this.recyclerView = (RecyclerView) array[6];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.nicknameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before a view model is set,
        // using null or default values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x200 alone is enough: every mask in
            // executeBindings includes it.
            pendingFlags = 0x200L;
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
        // Only local field 0, the view model registered in setVariable, is observed; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObtaZoEditViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId is the BR id of the view model property that changed
    private boolean onChangeViewModel(ObtaZoEditViewModel viewModel, int fieldId) {
        // Each property id sets its own bit, and returning true lets the framework schedule a
        // rebind. Going by the masks in executeBindings: 421 refreshes the avatar, 243 the
        // nickname, 129 the email, 116 the join date, 346 the text colour, 345 the text resource,
        // 4 the adapter and 339 the button's enabled state. Unknown ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            case 421:
                synchronized (this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            case 243:
                synchronized (this) {
                    pendingFlags |= 0x4L;
                }
                return true;
            case 129:
                synchronized (this) {
                    pendingFlags |= 0x8L;
                }
                return true;
            case 116:
                synchronized (this) {
                    pendingFlags |= 0x10L;
                }
                return true;
            case 346:
                synchronized (this) {
                    pendingFlags |= 0x20L;
                }
                return true;
            case 345:
                synchronized (this) {
                    pendingFlags |= 0x40L;
                }
                return true;
            case 4:
                synchronized (this) {
                    pendingFlags |= 0x80L;
                }
                return true;
            case 339:
                synchronized (this) {
                    pendingFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        ObtaZoEditViewModel viewModel = this.viewModel;

        Integer textRes = null;
        String originalName = null;
        String formattedTimeJoin = null;
        Integer colorRes = null;
        String imageUrl = null;
        ObtaZoSaveListener submitListener = null;
        RecyclerView.Adapter adapter = null;
        ObtaZoEditClickListener saveListener = null;
        boolean saveEnabled = false;

        String nickName = null;

        // 0x3ff covers all ten bits, and each inner check reads only the values whose own property
        // bit, 0x1 or 0x200 is set. For example, if only fieldId 243 fires, dirtyFlags is 0x4, so
        // only the 0x205 block runs and only titleText changes.
        if ((dirtyFlags & 0x3ffL) != 0L) {

            if ((dirtyFlags & 0x281L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x221L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.colorRes
                    colorRes = viewModel.colorRes;
                }
            }
            if ((dirtyFlags & 0x203L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.member.profileUrl
                    FamilyMemberEntity member = viewModel.member;
                    // With no profile URL, imageUrl stays null and null is passed to the image
                    // loader along with the placeholder drawable. Otherwise the base, the path and
                    // the size suffix are joined; base "B" and path "p" give "Bp_320x320".
                    if (member.getProfileUrl() != null) {
                        imageUrl = AppConfig.ossBaseUrl + member.getProfileUrl() + "_320x320";
                    }
                }
            }
            if ((dirtyFlags & 0x201L) != 0L) {

                if (viewModel != null) {
                    // The listeners are set up only on a whole-model change or a full invalidation
                    // (mask 0x201); single property changes never touch them.
                    submitListener = this.submitListener;
                    if (submitListener == null) {
                        submitListener = new ObtaZoSaveListener();
                        this.submitListener = submitListener;
                    }
                    submitListener.viewModel = viewModel;

                    saveListener = this.saveListener;
                    if (saveListener == null) {
                        saveListener = new ObtaZoEditClickListener();
                        this.saveListener = saveListener;
                    }
                    saveListener.viewModel = viewModel;
                }
            }
            if ((dirtyFlags & 0x241L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.textRes
                    textRes = viewModel.textRes;
                }
            }
            if ((dirtyFlags & 0x301L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.hasPets
                    saveEnabled = viewModel.hasPets;
                }
            }
            if ((dirtyFlags & 0x205L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.member.nickName
                    nickName = viewModel.member.getNickName();
                }
            }
            if ((dirtyFlags & 0x211L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.member.timeJoin
                    formattedTimeJoin = AndroidUtils.getString(2132018793)
                            + DateFormat.format("MMM dd, yyyy", viewModel.member.getTimeJoin());
                }
            }
            if ((dirtyFlags & 0x209L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.member.email
                    originalName = viewModel.member.getEmail();
                }
            }
        }
        // Targets as bound: saveButton gets the save (submit) listener; nameText gets the
        // select-all toggle, text colour and text resource.
        // titleText shows the nickname, nicknameText the join date and descriptionText the email.
        if ((dirtyFlags & 0x301L) != 0L) {
            // With a null view model, saveEnabled stays false, so the button is disabled.
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            // When the view model is null, both listeners are null here, which removes click
            // handling from both views.
            this.saveButton.setOnClickListener(submitListener);
            this.nameText.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, imageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // Runs on a model change, a full invalidation or property 4, so a replaced adapter is
            // attached to the list again.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, nickName);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            BindingAdapters.setTextColorRes(this.nameText, colorRes);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            BindingAdapters.setTextRes(this.nameText, textRes);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, formattedTimeJoin);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, originalName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 0 is accepted; any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (variableId == 0) {
            ObtaZoEditViewModel viewModel = (ObtaZoEditViewModel) variable;
            // updateRegistration makes the new model local field 0, so its property callbacks
            // reach onFieldChange. Bit 0x1 then refreshes every view on the next pass.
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
