/*
 * Binds one family member row: the avatar image from the member's profile path, the nickname text,
 * a click listener on the root, and an owner marker. The owner marker depends on whether the
 * member id equals the family id. Each part has its own change bit, so a single field change
 * refreshes only its own views. Bit 1 is the item, bits 2, 4 and 8 are fields 421, 243 and 256,
 * and bit 16 is a full refresh. executeBindings combines the item bit, the full-refresh bit and
 * one field bit into a mask per view group, and updates only the groups whose mask matches.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.ui.obtaZo.FamilyMemberItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.FamilyMemberClickListener;

public class ItemObtaZoMainBindingImpl extends ItemObtaZoMainBinding {
    /**
     * click_target has no binding expression, so it is found by id and placed in slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public FamilyMemberClickListener mModelContentClickListenerAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;

    static {
        sViewsWithIds.put(R.id.click_target, 4);
    }

    public ItemObtaZoMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 root, 1 avatar, 2 nickname text, 3 a second text view, and 4 the click
        // target found through sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemObtaZoMainBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[4], bindingComponent, (ShapeableImageView) bindings[1]);
        avatarView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FamilyMemberItemModel item = this.item;
        int mboundView3Visibility = 0;
        Drawable nameDrawableEnd = null;
        FamilyMemberClickListener modelContentClickListener;
        String itemDataNickName;
        String itemDataProfileUrl150x150;
        // 0x1f covers all five bits. With none set, the else branch's defaults apply and no view
        // is updated.
        if ((0x1fL & dirtyFlags) != 0L) {
            // Mask 0x13 is bits 1, 2 and 16. Worked example: a path p gives AppConfig.ossBaseUrl +
            // p + "_150x150", while a null path or null item gives null.
            itemDataProfileUrl150x150 = (dirtyFlags & 0x13L) != 0L && item != null
                    && item.data.getProfileUrl() != null
                    ? AppConfig.ossBaseUrl + item.data.getProfileUrl() + "_150x150" : null;
            if ((dirtyFlags & 0x11L) != 0L && item != null) {
                modelContentClickListener = mModelContentClickListenerAndroidViewViewOnClickListener;
                if (modelContentClickListener == null) {
                    modelContentClickListener = new FamilyMemberClickListener();
                    mModelContentClickListenerAndroidViewViewOnClickListener = modelContentClickListener;
                }
                modelContentClickListener.familyMemberItemModel = item;
            } else {
                modelContentClickListener = null;
            }
            // Mask 0x15 (bits 1, 4, 16) refreshes the nickname.
            itemDataNickName = (dirtyFlags & 0x15L) != 0L && item != null
                    ? item.data.getNickName() : null;
            // Mask 0x19 (bits 1, 8, 16) covers the owner check.
            long ownerChanged = dirtyFlags & 0x19L;
            if (ownerChanged != 0L) {
                // The member whose id equals the family id is the family's owner
                boolean isFamilyOwner = item != null
                        && item.data.getMemberId() == item.data.getFamilyId();
                if (ownerChanged != 0L) {
                    dirtyFlags |= isFamilyOwner ? 320L : 160L;
                }
                // Worked example: memberId 7 with familyId 7 is the owner, so mboundView3 stays at
                // 0 (visible) and no end drawable is set. memberId 9 hides mboundView3 and puts a
                // drawable at the end of the nickname. A null item counts as not the owner.
                if (!isFamilyOwner) {
                    mboundView3Visibility = View.GONE;
                }
                if (!isFamilyOwner) {
                    nameDrawableEnd = AppCompatResources.getDrawable(mboundView2.getContext(), 2131232056);
                }
            }
        } else {
            // Only reached when no bit is set; these values satisfy definite assignment, and every
            // view block below is skipped.
            nameDrawableEnd = null;
            modelContentClickListener = null;
            itemDataNickName = null;
            itemDataProfileUrl150x150 = null;
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            ShapeableImageView avatarView = this.avatarView;
            BindingAdapters.loadImageWithPlaceholders(avatarView, itemDataProfileUrl150x150,
                    AppCompatResources.getDrawable(avatarView.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            mboundView0.setOnClickListener(modelContentClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, itemDataNickName);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Passing a null drawable removes any end icon left on this row's nickname by a
            // previous non-owner item.
            TextViewBindingAdapter.setDrawableEnd(mboundView2, nameDrawableEnd);
            this.mboundView3.setVisibility(mboundView3Visibility);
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
            // Bit 16 is in every mask, so it refreshes every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FamilyMemberItemModel model = (FamilyMemberItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // Field ids map to bits: 421 to 2 (avatar), 243 to 4 (nickname) and 256 to 8 (owner
        // marker). Other fields return false.
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 256) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            FamilyMemberItemModel model = (FamilyMemberItemModel) variable;
            // Moves observation to the new item so its field changes reach onFieldChange.
            updateRegistration(0, model);
            item = model;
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
