/*
 * Renders one coupon row from a CouponItemModel whose data is cast to CouponDetails. setVariable
 * and whole-object notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings treats
 * either bit as a reason to recompute and reapply every view, since no per-property bits exist.
 * The pass derives status text, amount text, validity range, cover URL and each part's visibility
 * from the coupon type and use status. It then installs three click listeners that are created
 * once and re-pointed at the current model. A null model yields null values and removes the
 * listeners.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.CouponCopyClickListener;
import app.listeners.CouponItemClickListener;
import app.listeners.CouponRedeemClickListener;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.ui.vip.CouponItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemCouponsListBindingImpl extends ItemCouponsListBinding  {

    /**
     * Set on actionArrow. Like the other two listeners, it is created on the first non-null bind
     * and reused afterwards with its model field replaced.
     */
    public CouponItemClickListener mStatusClickListenerKtKotlinAnyNullableBoolean;
    /**
     * Set on actionText, which shows the coupon code.
     */
    public CouponCopyClickListener mActionClickListenerKtKotlinAnyNullableBoolean;
    /**
     * Set on the row root.
     */
    public CouponRedeemClickListener mRootClickListenerKtKotlinAnyNullableBoolean;
    // dirty flag bits: 0x1 coupon model, 0x2 invalidate all, higher bits record the chosen branches
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView11;
    public final View mboundView12;

    public ItemCouponsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen views are collected, and the private constructor casts them by binding index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }
    private ItemCouponsListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes views positionally, so these indexes must line up with its
        // parameter order, not its field order.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.actionArrow.setTag(null);
        this.couponImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.actionText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.conditionText.setTag(null);
        this.amountLabel.setTag(null);
        this.validityText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with bit 0x2 alone, which the 0x3 mask accepts, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            CouponItemModel CouponModel = (CouponItemModel) variable;
            // Registers the model at local slot 0 so its notifications reach onFieldChange.
            updateRegistration(0, CouponModel);
            this.couponModel = CouponModel;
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
                return onChangeCouponModelFlag((CouponItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponModelFlag(CouponItemModel CouponModel, int fieldId) {
        // Only whole-object notifications (field 0) cause a rebind. A change to any single
        // property returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock, so notifications that arrive during a pass
        // leave their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponItemModel couponModel = this.couponModel;
        long modelDirtyFlags = dirtyFlags & 0x3L;
        Integer statusTextRes;
        CouponCopyClickListener actionClickListener;
        CouponRedeemClickListener rootClickListener;
        int mboundView12Visibility;
        int mboundView11Visibility;
        int discountVisibility;
        String couponCodeText;
        int conditionVisibility;
        CouponItemClickListener statusClickListener;
        int actionArrowVisibility;
        String amountValue;
        String couponName;
        String coverUrl;
        int amountVisibility;
        int codeVisibility;
        int imageVisibility;
        String validityRange;

        // Bits 0x1 and 0x2 are the only inputs, so every value below is recomputed together.
        if (modelDirtyFlags != 0L) {
            int couponType;
            int statusUse;
            boolean hasAmount;
            boolean hasDiscount;
            CouponEntity couponData;
            if (couponModel != null) {
                // Use status 1 and 2 each select their own string, and every other value,
                // including 0, selects a third. Any data object that is not a CouponDetails fails
                // these casts with ClassCastException.
                statusTextRes = ((CouponDetails) couponModel.data).getStatusUse() == 1 ? Integer.valueOf(2132017413)
                        : ((CouponDetails) couponModel.data).getStatusUse() == 2 ? Integer.valueOf(2132018696) : Integer.valueOf(2132017327);
                couponType = ((CouponDetails) couponModel.data).getCouponType();
                statusUse = ((CouponDetails) couponModel.data).getStatusUse();
                // hasAmount requires a type-1 coupon with a code object whose amount is non-null
                // and positive. It decides the visibility of conditionText.
                hasAmount = ((CouponDetails) couponModel.data).getCouponType() == 1
                        && ((CouponDetails) couponModel.data).getCouponCode() != null
                        && ((CouponDetails) couponModel.data).getCouponCode().getAmount() != null
                        && ((CouponDetails) couponModel.data).getCouponCode().getAmount().intValue() > 0;
                // Start and end times go through the same month-day formatter and are passed as
                // the two format arguments.
                validityRange = String.format(AndroidUtils.getString(2132017543),
                        TimeFormatter.formatMonthDayDate(((CouponDetails) couponModel.data).getTimeStart()),
                        TimeFormatter.formatMonthDayDate(((CouponDetails) couponModel.data).getTimeEnd()));
                // Mirrors hasAmount with the discount float, which must exceed 0.0F. It decides
                // the visibility of discountText.
                hasDiscount = ((CouponDetails) couponModel.data).getCouponType() == 1
                        && ((CouponDetails) couponModel.data).getCouponCode() != null
                        && ((CouponDetails) couponModel.data).getCouponCode().getDiscount() != null
                        && ((CouponDetails) couponModel.data).getCouponCode().getDiscount() > 0.0F;

                statusClickListener = mStatusClickListenerKtKotlinAnyNullableBoolean;
                if (statusClickListener == null) {
                    statusClickListener = new CouponItemClickListener();
                    mStatusClickListenerKtKotlinAnyNullableBoolean = statusClickListener;
                }
                statusClickListener.model = couponModel;

                couponCodeText = ((CouponDetails) couponModel.data).getCouponCode() == null ? ""
                        : ((CouponDetails) couponModel.data).getCouponCode().getCouponCode();

                actionClickListener = mActionClickListenerKtKotlinAnyNullableBoolean;
                if (actionClickListener == null) {
                    actionClickListener = new CouponCopyClickListener();
                    mActionClickListenerKtKotlinAnyNullableBoolean = actionClickListener;
                }
                actionClickListener.model = couponModel;

                rootClickListener = mRootClickListenerKtKotlinAnyNullableBoolean;
                if (rootClickListener == null) {
                    rootClickListener = new CouponRedeemClickListener();
                    mRootClickListenerKtKotlinAnyNullableBoolean = rootClickListener;
                }
                rootClickListener.model = couponModel;

                couponData = (CouponDetails) couponModel.data;
                // A missing cover gives a null URL. Otherwise the configured base URL is prepended
                // to the stored path and a fixed suffix appended.
                if (couponData.getCoverUrl() == null) {
                    coverUrl = null;
                }
                else {
                    coverUrl = AppConfig.ossBaseUrl + ((CouponDetails) couponModel.data).getCoverUrl() + "_w320";
                }

                // Prefers a positive amount, then a positive discount. For example, amount 50 with
                // discount 0.8 gives "50", and amount null with discount 0.8 gives "0.8". Coupons
                // other than type 1, or a code with neither value positive, leave the text empty,
                // which hides amountText and statusText below.
                int couponTypeForAmount = ((CouponDetails) couponModel.data).getCouponType();
                amountValue = "";
                if (couponTypeForAmount == 1 && ((CouponDetails) couponModel.data).getCouponCode() != null) {
                    if (((CouponDetails) couponModel.data).getCouponCode().getAmount() != null
                            && ((CouponDetails) couponModel.data).getCouponCode().getAmount().intValue() > 0) {
                        amountValue = String.valueOf(((CouponDetails) couponModel.data).getCouponCode().getAmount());
                    }
                    else if (((CouponDetails) couponModel.data).getCouponCode().getDiscount() != null
                            && ((CouponDetails) couponModel.data).getCouponCode().getDiscount() > 0.0F) {
                        amountValue = String.valueOf(((CouponDetails) couponModel.data).getCouponCode().getDiscount());
                    }
                }
            }
            else {
                // A null model yields type 0 and status 0. Below, that hides the image, the code
                // views, mboundView11 and mboundView12, keeps actionArrow visible, and hides the
                // amount through its zero length.
                coverUrl = null;
                hasAmount = false;
                validityRange = null;
                hasDiscount = false;
                statusClickListener = null;
                couponCodeText = null;
                actionClickListener = null;
                rootClickListener = null;
                couponData = null;
                statusTextRes = null;
                couponType = 0;
                statusUse = 0;
                amountValue = null;
            }
            if (modelDirtyFlags != 0L) {
                dirtyFlags |= hasAmount ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDiscount ? 0x2000L : 0x1000L;
            }
            // Type 2 shows the cover image and type 1 the code views. Status 3 shows mboundView12,
            // and status 2 shows mboundView11 and turns the arrow invisible.
            boolean isImageCoupon = couponType == 2;
            boolean isCodeCoupon = couponType == 1;
            boolean isStatus3 = statusUse == 3;
            boolean isNotStatus2 = statusUse != 2;
            boolean isStatus2 = statusUse == 2;
            int goneVisibility = View.GONE;
            conditionVisibility = hasAmount ? View.VISIBLE : View.GONE;
            discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isImageCoupon ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isCodeCoupon ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isStatus3 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isNotStatus2 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isStatus2 ? 0x20000L : 0x10000L;
            }
            couponName = couponData != null ? couponData.getCouponName() : null;
            int amountLength = amountValue != null ? amountValue.length() : 0;
            imageVisibility = isImageCoupon ? View.VISIBLE : View.GONE;
            codeVisibility = isCodeCoupon ? View.VISIBLE : View.GONE;
            mboundView12Visibility = isStatus3 ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE keeps the arrow's space in the layout when the status is
            // 2.
            actionArrowVisibility = isNotStatus2 ? View.VISIBLE : View.INVISIBLE;
            mboundView11Visibility = isStatus2 ? View.VISIBLE : View.GONE;
            // Visibility comes from the text length, not the coupon type, so a type-1 coupon with
            // neither amount nor discount hides the amount too.
            boolean hasAmountValue = amountLength != 0;
            dirtyFlags = (dirtyFlags & 0x3L) != 0L ? dirtyFlags | (hasAmountValue ? 0x80L : 0x40L) : dirtyFlags;
            amountVisibility = hasAmountValue ? View.VISIBLE : goneVisibility;
        }
        else {
            // With neither bit set the apply block is skipped, so these defaults never reach a
            // view.
            couponCodeText = null;
            amountVisibility = View.VISIBLE;
            discountVisibility = View.VISIBLE;
            amountValue = null;
            validityRange = null;
            conditionVisibility = View.VISIBLE;
            actionArrowVisibility = View.VISIBLE;
            imageVisibility = View.VISIBLE;
            statusClickListener = null;
            actionClickListener = null;
            rootClickListener = null;
            mboundView11Visibility = View.VISIBLE;
            statusTextRes = null;
            mboundView12Visibility = View.VISIBLE;
            codeVisibility = View.VISIBLE;
            coverUrl = null;
            couponName = null;
        }
        // All thirteen bound views are updated together. A null model passes null listeners here,
        // which removes every click handler on the row.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.actionArrow.setVisibility(actionArrowVisibility);
            this.actionArrow.setOnClickListener(statusClickListener);
            BindingAdapters.setTextRes(this.actionArrow, statusTextRes);
            this.couponImage.setVisibility(imageVisibility);
            BindingAdapters.loadImageWithPlaceholders(this.couponImage, coverUrl, null, null, null, false, null);
            this.mboundView0.setOnClickListener(rootClickListener);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.actionText.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(this.actionText, couponCodeText);
            this.actionText.setOnClickListener(actionClickListener);
            this.typeText.setVisibility(codeVisibility);
            this.amountText.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            this.discountText.setVisibility(discountVisibility);
            // statusText shares amountText's visibility, so the two appear or vanish together.
            this.statusText.setVisibility(amountVisibility);
            this.conditionText.setVisibility(conditionVisibility);
            TextViewBindingAdapter.setText(this.amountLabel, validityRange);
            TextViewBindingAdapter.setText(this.validityText, couponName);
        }
    }
}
