/*
 * Binds one pet row in a family list. On each rebind it reads the FamilyPetItemModel held in mItem
 * and builds image URLs from the pet's profile path and from the signed-in user's avatar frame. It
 * then pushes those URLs, the pet's nickname and three click listeners onto the row's views.
 * setVariable and onFieldChange record changes as bits in mDirtyFlags, and invalidateAll replaces
 * them with the full-refresh bit. The requestRebind call later runs executeBindings, which copies
 * and clears the bits under the object's lock before touching any view. Bit 1 marks an item change
 * and bit 2 a full refresh, and either one refreshes every view.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyPetItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.FamilyPetClickListener;
import app.listeners.HomeAddPetClickListener;
import app.listeners.HomePetQrClickListener;

import app.session.UserSession;

public class ItemFamilyPetListBindingImpl extends ItemFamilyPetListBinding {
    /**
     * Maps the R.id.main view id to binding slot 6, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener instances are created on the first bind with a non-null item and kept in these
     * fields. Later binds reuse them and only swap the model they point to.
     */
    public HomeAddPetClickListener mModelCardClickListenerAndroidViewViewOnClickListener;
    public FamilyPetClickListener mModelAvatarClickListenerAndroidViewViewOnClickListener;
    public HomePetQrClickListener mModelInfoClickListenerAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.main, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a bit set while views are being
        // updated stays in mDirtyFlags for the next rebind, instead of being cleared with this
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FamilyPetItemModel item = this.mItem;
        // Masks the item bit (1) and the full-refresh bit (2). With neither set, no view is
        // touched.
        long changed = dirtyFlags & 3L;
        int leftIconVisibility = 0;
        HomePetQrClickListener modelInfoClickListener = null;
        String ownerImageUrl = null;
        String petName;
        String photoUrl;
        HomeAddPetClickListener modelCardClickListener;
        FamilyPetClickListener modelAvatarClickListener;
        if (changed != 0L) {
            if (item != null) {
                // Worked example: a profile path p becomes AppConfig.ossBaseUrl + p + "_150x150".
                // A null path leaves photoUrl null, so the image adapter receives no URL.
                photoUrl = item.data.getProfileUrl() == null ? null
                        : AppConfig.ossBaseUrl + item.data.getProfileUrl() + "_150x150";
                modelCardClickListener = mModelCardClickListenerAndroidViewViewOnClickListener;
                if (modelCardClickListener == null) {
                    modelCardClickListener = new HomeAddPetClickListener();
                    mModelCardClickListenerAndroidViewViewOnClickListener = modelCardClickListener;
                }
                // The listener reads the model from this field, so it is reassigned on every bind
                // to follow the row's current item.
                modelCardClickListener.familyPetItemModel = item;
                // Prefer the signed-in user's image, fall back to the pet's photo
                UserEntity currentUser = UserSession.getCurrentUser();
                if (currentUser != null && currentUser.getAvatarFrameUrl() != null) {
                    // The avatar frame path is appended with no size suffix, unlike photoUrl. With
                    // no user or no frame, the pet's profile path is used unsuffixed, and if that
                    // is null too, ownerImageUrl stays null.
                    ownerImageUrl = AppConfig.ossBaseUrl + currentUser.getAvatarFrameUrl();
                } else {
                    Object data = item.data;
                    if (data != null && ((PetDetail) data).getProfileUrl() != null) {
                        ownerImageUrl = AppConfig.ossBaseUrl + item.data.getProfileUrl();
                    }
                }
                modelAvatarClickListener = mModelAvatarClickListenerAndroidViewViewOnClickListener;
                if (modelAvatarClickListener == null) {
                    modelAvatarClickListener = new FamilyPetClickListener();
                    mModelAvatarClickListenerAndroidViewViewOnClickListener = modelAvatarClickListener;
                }
                modelAvatarClickListener.model = item;
                petName = item.data.getNickName();
                modelInfoClickListener = mModelInfoClickListenerAndroidViewViewOnClickListener;
                if (modelInfoClickListener == null) {
                    modelInfoClickListener = new HomePetQrClickListener();
                    mModelInfoClickListenerAndroidViewViewOnClickListener = modelInfoClickListener;
                }
                modelInfoClickListener.familyPetItemModel = item;
            } else {
                photoUrl = null;
                modelCardClickListener = null;
                modelAvatarClickListener = null;
                petName = null;
                modelInfoClickListener = null;
            }
            // Worked example: with no frame and no pet profile path, ownerImageUrl is null, so
            // leftIcon is set to GONE. Any URL keeps it at 0, which is View.VISIBLE.
            boolean noOwnerImage = ownerImageUrl == null;
            if (changed != 0L) {
                dirtyFlags |= noOwnerImage ? 8L : 4L;
            }
            if (noOwnerImage) {
                leftIconVisibility = View.GONE;
            }
        } else {
            modelCardClickListener = null;
            modelAvatarClickListener = null;
            ownerImageUrl = null;
            petName = null;
            photoUrl = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            leftIcon.setVisibility(leftIconVisibility);
            BindingAdapters.loadImageWithPlaceholders(leftIcon, ownerImageUrl, null, null, null, false, null);
            // avatar carries the HomeAddPetClickListener, photo the FamilyPetClickListener and
            // actionIcon the HomePetQrClickListener. With a null item, all three are cleared to
            // null.
            avatar.setOnClickListener(modelCardClickListener);
            this.photo.setOnClickListener(modelAvatarClickListener);
            ShapeableImageView photo = this.photo;
            BindingAdapters.loadImageWithPlaceholders(photo, photoUrl,
                    AppCompatResources.getDrawable(photo.getContext(), 2131230911), null, null, false, null);
            actionIcon.setOnClickListener(modelInfoClickListener);
            TextViewBindingAdapter.setText(nameText, petName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is still due.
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
            // Assignment rather than OR drops earlier bits, since bit 2 alone already refreshes
            // every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the observed item, is tracked. fieldId 0 reports a change of the
        // whole object and sets the item bit; any other field is ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        FamilyPetItemModel model = (FamilyPetItemModel) object;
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
            FamilyPetItemModel model = (FamilyPetItemModel) variable;
            // Moves the change registration on slot 0 from the old item to the new one, so
            // onFieldChange hears from the current item.
            updateRegistration(0, model);
            this.mItem = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        // Returns false for any other variable id so the caller knows it was not consumed.
        return false;
    }

    public ItemFamilyPetListBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView leftIcon,
            ShapeableImageView avatar, ShapeableImageView photo, AppCompatImageView actionIcon,
            AppCompatTextView nameText) {
        // The views arrive ready-made from the caller and are handed to the base class.
        super(bindingComponent, root, leftIcon, avatar, photo, actionIcon, nameText);
    }
}
