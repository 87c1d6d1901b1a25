/*
 * Binds the check-in dialog's views to GameCheckInViewModel. A new view model or a whole-object
 * notification from it sets bit 0x1, and invalidateAll sets 0x2. executeBindings then recomputes
 * the title, message, image URL and icon visibility together whenever either bit is set. The
 * result's type chooses the content: type 3 uses the check-in days and the score image, and other
 * types use the prop's name and icon.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.ui.obtaRio.popup.GameCheckInViewModel;

import app.util3.AndroidUtils;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.obtario.model.ObtaRioResultInfo;

public class DialogGameCheckInBindingImpl extends DialogGameCheckInBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364047, 6);
    }

    public DialogGameCheckInBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView topIconView, AppCompatImageView bottomIconView, AppCompatImageView scoreImageView,
            AppCompatTextView messageView, AppCompatTextView titleView, View maskView) {
        super(bindingComponent, root, topIconView, bottomIconView, scoreImageView, messageView, titleView, maskView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings tests 0x2 alongside 0x1 in its single mask, so this rewrites every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            GameCheckInViewModel model = (GameCheckInViewModel) variable;
            // Observed as local field 0, so its notifications come back through onFieldChange.
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model's whole-object notification (fieldId 0) marks the dialog dirty;
        // single property ids return false and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        GameCheckInViewModel model = (GameCheckInViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock so changes during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameCheckInViewModel viewModel = this.mViewModel;
        long changedFlags = dirtyFlags & 0x3L;
        // Icons default to VISIBLE (0), and text and image default to null. With no view model,
        // the icons are set to GONE below while texts and image stay null.
        int iconVisibility = 0;
        String imageUrl = null;
        String titleText = null;
        String messageText = null;
        if (changedFlags != 0L) {
            boolean checkedIn;
            if (viewModel != null) {
                ObtaRioResultInfo checkInData = viewModel.checkInData;
                // The title falls back to an empty string when checkInData is null, or when a
                // result that is not type 3 has no prop.
                String propName = "";
                if (checkInData != null) {
                    // type 3 shows the check-in days instead of a prop name
                    if (checkInData.type == 3) {
                        // With checkInDays 5, the title is the format string from this resource
                        // with 5 substituted.
                        propName = String.format(AndroidUtils.getString(2132018682), viewModel.checkInDays);
                    } else {
                        ObtaRioInventoryItemEntity propInfo = checkInData.propInfo;
                        if (propInfo != null) {
                            propName = propInfo.getPropName();
                        }
                    }
                }
                ObtaRioResultInfo resultInfo = viewModel.checkInData;
                if (resultInfo != null) {
                    if (resultInfo.type == 3) {
                        if (resultInfo.scoreImage != null) {
                            // Image URLs get the suffix "_w320": type 3 uses scoreImage and other
                            // types use the prop icon. A missing path leaves the URL null.
                            imageUrl = AppConfig.ossBaseUrl + viewModel.checkInData.scoreImage + "_w320";
                        }
                    } else {
                        ObtaRioInventoryItemEntity propInfo = resultInfo.propInfo;
                        if (propInfo != null && propInfo.getPropIcon() != null) {
                            imageUrl = AppConfig.ossBaseUrl + viewModel.checkInData.propInfo.getPropIcon() + "_w320";
                        }
                    }
                }
                checkedIn = viewModel.checkedIn;
                // When checked in with more than zero days, the message uses the same days format
                // as the type 3 title. When checked in with zero days it is empty. When not
                // checked in, it is a separate string resource.
                messageText = checkedIn
                        ? viewModel.checkInDays.intValue() > 0
                                ? String.format(AndroidUtils.getString(2132018682), viewModel.checkInDays)
                                : ""
                        : AndroidUtils.getString(2132018549);
                titleText = propName;
            } else {
                checkedIn = false;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= checkedIn ? 0x8L : 0x4L;
            }
            // The top and bottom icons show only after a check-in.
            if (!checkedIn) {
                iconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // All five views are written together, since there is only one dirty mask.
            this.topIconView.setVisibility(iconVisibility);
            this.bottomIconView.setVisibility(iconVisibility);
            BindingAdapters.loadImageWithPlaceholders(this.scoreImageView, imageUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.messageView, messageText);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
