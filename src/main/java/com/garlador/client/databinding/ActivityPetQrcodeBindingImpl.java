/*
 * Binds a pet QR-code share screen: the pet photo, nickname, breed text with an icon, a generated
 * QR code, the share URL, an expiry line and a share-button listener. setVariable and
 * onFieldChange record changes as bits in mDirtyFlags. executeBindings takes and clears those
 * bits, recomputes the values whose masks match and writes only those views. Bit 0x1 is the view
 * model itself, 0x2 through 0x80 are its fields 271, 243, 348, 42, 309, 421 and 151 in that order,
 * and 0x100 is a full invalidation that every mask includes.
 */
package com.garlador.client.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.DisplayUtils;
import app.analytics.QrCodeGenerator;
import app.listeners.PetQrCopyClickListener;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.PetShareInfo;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.PetQRCodeViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityPetQrcodeBindingImpl extends ActivityPetQrcodeBinding  {

    // Maps four view IDs to slots 8 to 11. Slots 8 and 9 become the toolbar and root-layout
    // references, and 10 and 11 are only mapped.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363636, 8);
        sViewsWithIds.put(2131362053, 9);
        sViewsWithIds.put(2131362389, 10);
        sViewsWithIds.put(2131362395, 11);
    }
    public final AppCompatTextView mboundView7;
    // Created once on demand and reused. Each bind that has a view model points it at the current
    // one.
    public PetQrCopyClickListener mShareClickHandler;

    public ActivityPetQrcodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array, and the private constructor then casts each slot by
        // its position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPetQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (Toolbar) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.petImage.setTag(null);
        this.shareButton.setTag(null);
        this.qrCodeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.urlText.setTag(null);
        this.textView.setTag(null);
        this.petNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh, because 0x100 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x100L;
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
            PetQRCodeViewModel viewModel = (PetQRCodeViewModel) variable;
            // Registered as local field 0, the only id that onFieldChange handles.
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
                return onChangeViewModel((PetQRCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PetQRCodeViewModel viewModel, int fieldId) {
        // Field 0 marks the whole view model. Each other listed id sets one bit, and any other id
        // returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 271: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 243: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 348: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 309: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 421: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits under the lock, so changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetQRCodeViewModel viewModel = this.mViewModel;
        String breedNameText;
        String expiryText;
        String urlValue;
        String viewModelPetNickName;
        int speciesIconRes;
        String petProfileUrlPhoto150;
        Bitmap qrBitmap;
        PetQrCopyClickListener shareClickHandler;

        if ((dirtyFlags & 0x1ffL) != 0) {

            PetEntity viewModelPet;
            // Photo URL: base URL + profile path + "_150x150", or null when there is no view model
            // or the path is null.
            if ((dirtyFlags & 0x103L) != 0 && viewModel != null && (viewModelPet = viewModel.pet).getProfileUrl() != null) {
                petProfileUrlPhoto150 = AppConfig.ossBaseUrl + viewModelPet.getProfileUrl() + "_150x150";
            } else {
                petProfileUrlPhoto150 = null;
            }

            if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                PetDetail viewModelPetDetail = viewModel.pet;
                String breedName = viewModelPetDetail.breedName;
                // A null or empty breed name is replaced by a fixed string resource.
                breedNameText = breedName != null && !breedName.isEmpty() ? viewModelPetDetail.breedName : AndroidUtils.getString(2132018966);
            } else {
                breedNameText = null;
            }

            if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
                PetShareInfo qrShareInfo = viewModel.petRepository;
                String qrCodeUrl;
                if (qrShareInfo == null) {
                    qrCodeUrl = null;
                } else {
                    qrCodeUrl = qrShareInfo.url;
                }
                // No share info or no URL gives a null bitmap, which clears the QR image.
                // Otherwise the URL is encoded into a square 240 dp in pixels on each matching
                // pass.
                if (qrCodeUrl == null) {
                    qrBitmap = null;
                } else {
                    int qrSize = DisplayUtils.dpToPx(240.0F);
                    qrBitmap = QrCodeGenerator.generate(qrSize, qrSize, qrCodeUrl);
                }
            } else {
                qrBitmap = null;
            }

            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                PetShareInfo expiryShareInfo = viewModel.petRepository;
                if (expiryShareInfo != null) {
                    Long timeExpire = expiryShareInfo.timeExpire;
                    // no expiry text without an expiry time
                    if (timeExpire != null && timeExpire.longValue() != 0L) {
                        Object[] formatArgs = new Object[2];
                        String expiryDate = TimeFormatter.formatDayAndMonth(viewModel.petRepository.timeExpire);
                        String expiryFormat = AndroidUtils.getString(2132018626);
                        // Whole days left, rounded up, since 8.64E07 is milliseconds per day.
                        // Example: 129,600,000 ms (1.5 days) left gives 2, and a time half a day
                        // in the past gives -0.5, which rounds up to 0.
                        formatArgs[0] = (int) Math.ceil((viewModel.petRepository.timeExpire - System.currentTimeMillis()) / 8.64E07);
                        formatArgs[1] = expiryDate;
                        // The format string takes the day count first and the formatted date
                        // second.
                        expiryText = String.format(expiryFormat, formatArgs);
                    } else {
                        expiryText = "";
                    }
                } else {
                    expiryText = "";
                }
            } else {
                expiryText = null;
            }

            PetShareInfo viewModelShareInfo;
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null && (viewModelShareInfo = viewModel.petRepository) != null) {
                urlValue = viewModelShareInfo.url;
            } else {
                urlValue = null;
            }

            // The nickname is written to textView, and petNameText receives the breed text.
            viewModelPetNickName = (dirtyFlags & 0x105L) != 0 && viewModel != null ? viewModel.pet.getNickName() : null;

            if ((dirtyFlags & 0x109L) != 0) {
                Integer iconRes;
                if (viewModel != null) {
                    // Value 1 and value 2 each select a drawable. Any other value, or no view
                    // model, becomes 0 after safeUnbox, and 0 means no start icon in
                    // setCompoundDrawablesRelativeWithIntrinsicBounds.
                    int species = viewModel.pet.getSex();
                    if (species == 1) {
                        iconRes = 2131231976;
                    } else if (species == 2) {
                        iconRes = 2131231385;
                    } else {
                        iconRes = null;
                    }
                } else {
                    iconRes = null;
                }
                speciesIconRes = ViewDataBinding.safeUnbox(iconRes);
            } else {
                speciesIconRes = 0;
            }

            if ((dirtyFlags & 0x101L) != 0 && viewModel != null) {
                shareClickHandler = mShareClickHandler;
                if (shareClickHandler == null) {
                    shareClickHandler = new PetQrCopyClickListener();
                    mShareClickHandler = shareClickHandler;
                }
                shareClickHandler.petQrViewModel = viewModel;
            } else {
                shareClickHandler = null;
            }
        } else {
            speciesIconRes = 0;
            qrBitmap = null;
            breedNameText = null;
            shareClickHandler = null;
            expiryText = null;
            urlValue = null;
            viewModelPetNickName = null;
            petProfileUrlPhoto150 = null;
        }
        if ((dirtyFlags & 0x103L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.petImage, petProfileUrlPhoto150, AppCompatResources.getDrawable(this.petImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // With no view model the listener is null, which removes the button's click handling.
            this.shareButton.setOnClickListener(shareClickHandler);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.qrCodeImage.setImageBitmap(qrBitmap);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, expiryText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.urlText, urlValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelPetNickName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.petNameText, breedNameText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Draws the icon at the start of the breed text and clears the other three drawable
            // positions.
            this.petNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(speciesIconRes, 0, 0, 0);
        }
    }
    // Starts with every bit set. The constructor's invalidateAll then replaces this value with
    // 0x100.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
