/*
 * Binds BusinessCardViewModel to a share dialog. The card's share URL is turned into a QR bitmap,
 * the card's theme colour tints the share icon and outlines the bordered image, and the view
 * model's large photo URL is loaded into another image. One click listener, created once and
 * pointed at the current view model, is attached to both the share icon and a text view.
 * setVariable and onFieldChange record dirty bits, and executeBindings consumes them under the
 * lock before writing only the affected views.
 */
package com.garlador.client.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;

import app.config2.BindingAdapters;

import app.analytics.DisplayUtils;
import app.analytics.QrCodeGenerator;

import app.listeners.BusinessCardShareClickListener;

/**
 * Dirty bits: 0x1 means the view model was set, 0x2 field 79 changed, 0x4 field 180 changed, and
 * 0x8 a full invalidate. The QR image and click handlers use mask 0xb, the theme tint 0xb and the
 * profile photo 0xd.
 */
public class DialogBCardQrShareBindingImpl extends DialogBCardQrShareBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind with a view model and then reused; only its businessCardViewModel
     * is reassigned on each pass.
     */
    public BusinessCardShareClickListener mQrClickHandler;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Index 1 shows the QR bitmap, 3 the loaded photo, and 5 takes the click listener.
     */
    public final AppCompatImageView mboundView1;
    public final ShapeableImageView mboundView3;
    public final AppCompatTextView mboundView5;

    static {
        // Indexes 6 to 8 are found by view id; 6 becomes qrContainer and 7 overlayView.
        sViewsWithIds.put(2131362053, 6);
        sViewsWithIds.put(2131364052, 7);
        sViewsWithIds.put(2131363969, 8);
    }

    public DialogBCardQrShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogBCardQrShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields: 4 is the share icon, 6 the QR container, 2 the bordered image and 7 the
        // overlay view. Only views found by tag have their tags cleared.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ShapeableImageView) bindings[2]
            , (View) bindings[7]
            );
        this.shareIcon.setTag(null);
        this.borderedImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x8, so the first pass builds the QR code,
        // applies the tint and loads the photo.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing under the lock keeps any bit set during the view writes
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BusinessCardViewModel viewModel = mViewModel;
        Bitmap viewModelQrBitmap = null;
        BusinessCardShareClickListener qrClickHandler = null;
        int themeColor = 0;
        String photoUrl;

        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                photoUrl = viewModel.getBigPhotoUrl();
            } else {
                photoUrl = null;
            }
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                // A null card, or a card without themeColor, falls back to
                // AndroidUtils.getColor(2131099727). With a null view model, themeColor stays 0,
                // and that value is still applied under mask 0xb.
                BusinessCard card = viewModel.card;
                if (card != null) {
                    Integer cardThemeColor = card.themeColor;
                    if (cardThemeColor != null) {
                        themeColor = cardThemeColor;
                    } else {
                        themeColor = AndroidUtils.getColor(2131099727);
                    }
                } else {
                    themeColor = AndroidUtils.getColor(2131099727);
                }
            }
            // The QR bitmap depends on the 0xb bits. A field 180 change does not regenerate it;
            // a new view model, a field 79 change or a full invalidate does.
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                qrClickHandler = mQrClickHandler;
                if (qrClickHandler == null) {
                    qrClickHandler = new BusinessCardShareClickListener();
                    mQrClickHandler = qrClickHandler;
                }
                qrClickHandler.businessCardViewModel = viewModel;
                if (viewModel.card != null && viewModel.card.shareUrl != null) {
                    // The same dpToPx(290) result is used for width and height, so the bitmap is
                    // square. With no card or no shareUrl, the bitmap stays null and null goes to
                    // setImageBitmap.
                    int qrSize = DisplayUtils.dpToPx(290.0F);
                    viewModelQrBitmap = QrCodeGenerator.generate(qrSize, qrSize, viewModel.card.shareUrl);
                }
            } else {
                viewModelQrBitmap = null;
            }
        } else {
            viewModelQrBitmap = null;
            photoUrl = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // The share icon and view 5 get the same listener, or null when there is no view
            // model.
            this.shareIcon.setOnClickListener(qrClickHandler);
            this.mboundView1.setImageBitmap(viewModelQrBitmap);
            this.mboundView5.setOnClickListener(qrClickHandler);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // ImageView.setImageTintList exists only from API 21, hence the version check; the
            // stroke colour of the bordered image is set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.shareIcon.setImageTintList(Converters.convertColorToColorStateList(themeColor));
            }
            this.borderedImage.setStrokeColor(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ShapeableImageView photoView = this.mboundView3;
            // Loads photoUrl into view 3 with a placeholder drawable resolved from that view's own
            // context. A null URL, as happens with no view model, is still passed through.
            BindingAdapters.loadImageWithPlaceholders(photoView, photoUrl, AppCompatResources.getDrawable(photoView.getContext(), 2131232155), null, null, false, null);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored. An unrecognised field id
        // returns false and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            BusinessCardViewModel viewModel = (BusinessCardViewModel) variable;
            // Registering slot 0 sends this view model's change events to onFieldChange. Bit 0x1
            // is in masks 0xb and 0xd, so the QR code, tint, listeners and photo all refresh.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
