/*
 * Binds a gift redemption screen to a RedeemGiftViewModel. setVariable registers the model, and
 * onChangeViewModel turns each of its property changes into a bit of mDirtyFlags. executeBindings
 * then takes those bits and refreshes only the views whose masks they hit. From the model's
 * shipping address it builds the name, phone and multi-line address texts and switches between the
 * new-address view and the address views; from the coupon details it sets a panel's visibility and
 * the title's end drawable; from the selected items it enables the submit button. Click listeners
 * and the list adapter are created once, reused, and pointed at the current model on each model
 * change.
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

import com.garlador.client.data.FamilyTree;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.ui.vip.RedeemGiftItemModel;
import com.garlador.client.ui.vip.RedeemGiftOptionAdapter;
import com.garlador.client.ui.vip.RedeemGiftViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.listeners.RedeemGiftAddressClickListener;
import app.listeners.RedeemGiftNewAddressClickListener;
import app.listeners.RedeemGiftSubmitClickListener;

public class ActivityRedeemGiftBindingImpl extends ActivityRedeemGiftBinding {

    /**
     * Maps view ids to slots 10 and 11 of the bindings array, so mapBindings also indexes these
     * two views, which carry no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 10);
        sViewsWithIds.put(2131362057, 11);
    }

    // views
    public final AppCompatTextView mboundView2;
    public final ConstraintLayout mboundView8;

    // variables
    public RedeemGiftSubmitClickListener mSubmitClickHandler;
    public RedeemGiftNewAddressClickListener mPrimaryClickHandler;
    public RedeemGiftAddressClickListener mSecondaryClickHandler;


    public ActivityRedeemGiftBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root and returns a 12-slot array of views, found by
        // layout tag or through the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityRedeemGiftBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Slots 0, 1, 3, 4, 5, 6, 7 and 9 go to the base class fields; slots 2 and 8 are kept in
        // this class because it sets their visibility and click listener itself.
        super(bindingComponent, root,
                // headerButton
                (com.google.android.material.button.MaterialButton) bindings[9]
                // headerContent
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                // headerRecycler
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                // headerTitle
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                // headerTitleBottomIndicator
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                // headerTitleLeftIndicator
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                // headerTitleRightIndicator
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                // noDataDivider
                , (android.view.View) bindings[3]
        );
        androidx.constraintlayout.widget.ConstraintLayout mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        androidx.appcompat.widget.Toolbar mboundView10 = (androidx.appcompat.widget.Toolbar) bindings[10];
        // Each bound view's tag is cleared once mapping has used it.
        this.redeemButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.giftList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The constructor schedules the first full bind, so the views get their default values
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-invalidation bit: every mask tested in executeBindings (0x81, 0x83,
            // 0x85, 0x87, 0x89, 0x91, 0xa1, 0xc1) contains it, so every view is refreshed.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id leaves the state unchanged and returns
        // false.
        if (0 == variableId) {
            RedeemGiftViewModel model = (RedeemGiftViewModel) variable;
            // Registering the model in observable slot 0 routes its property changes back through
            // onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                // Bit 0x1 is in every mask, so replacing the model rebinds all views, including
                // the listeners and the adapter.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RedeemGiftViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RedeemGiftViewModel viewModel, int fieldId) {
        // Each field id maps to one dirty bit. For example, 174 sets 0x2, which executeBindings
        // tests under 0x83 and 0x87, redoing the address visibilities and the title drawable but
        // not the texts. Field id 0 marks the whole model as changed, and returning true reports
        // that the change affects this binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 424) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 285) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives while views are
        // updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null, false or 0, which is what a view receives when the model is
        // null; a visibility of 0 is View.VISIBLE.
        RedeemGiftViewModel viewModel = this.viewModel;
        RedeemGiftOptionAdapter viewModelAdapter = null;
        RedeemGiftSubmitClickListener submitClickListener = null;
        RedeemGiftNewAddressClickListener newAddressClickListener = null;
        RedeemGiftAddressClickListener addressClickListener = null;
        String fullName = null;
        String phone = null;
        String fullAddress = null;
        boolean submitEnabled = false;
        boolean hasShippingAddress = false;
        boolean couponUsable = false;
        int newAddressVisibility = 0;
        int shippingAddressVisibility = 0;
        int couponVisibility = 0;
        boolean showPin = false;
        Drawable drawableEnd = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Listeners and the adapter are rebuilt only on a model change or full invalidation;
            // the listener objects are cached in fields and reused, and each is repointed at the
            // current model.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                newAddressClickListener = mPrimaryClickHandler;
                if (newAddressClickListener == null) {
                    newAddressClickListener = new RedeemGiftNewAddressClickListener();
                    mPrimaryClickHandler = newAddressClickListener;
                }
                newAddressClickListener.redeemGiftViewModel = viewModel;
                addressClickListener = mSecondaryClickHandler;
                if (addressClickListener == null) {
                    addressClickListener = new RedeemGiftAddressClickListener();
                    mSecondaryClickHandler = addressClickListener;
                }
                addressClickListener.redeemGiftViewModel = viewModel;
                // the adapter is created on first use
                if (viewModel.adapter == null) {
                    // Storing the adapter on the model keeps the same instance across later
                    // rebinds.
                    viewModel.adapter = new RedeemGiftOptionAdapter();
                }
                viewModelAdapter = viewModel.adapter;
                submitClickListener = mSubmitClickHandler;
                if (submitClickListener == null) {
                    submitClickListener = new RedeemGiftSubmitClickListener();
                    mSubmitClickHandler = submitClickListener;
                }
                submitClickListener.redeemGiftViewModel = viewModel;
            }
            // The name text is rebuilt on bit 0x8 or a model change and is empty when there is no
            // address. For lastName "X" and firstName null, the result is "X " because the
            // separating space is always kept.
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                FamilyTree.ShippingAddress shippingAddress = viewModel.dataCallback;
                fullName = "";
                if (shippingAddress != null) {
                    String lastName = shippingAddress.lastName;
                    String firstName = shippingAddress.firstName;
                    fullName = (lastName == null ? "" : lastName) + " " + (firstName == null ? "" : firstName);
                }
            }
            // The phone falls back to an empty string when the address or its phone is null.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                FamilyTree.ShippingAddress shippingAddress = viewModel.dataCallback;
                phone = "";
                if (shippingAddress != null && shippingAddress.phone != null) {
                    phone = shippingAddress.phone;
                }
            }
            // Puts address1 on its own line, then address2 only if it is non-empty, then city,
            // province and country joined by ", ". For address1 "A", an empty address2, city "C",
            // a null province and country "K", this yields "A", a line break, then "C, , K".
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                FamilyTree.ShippingAddress shippingAddress = viewModel.dataCallback;
                fullAddress = "";
                if (shippingAddress != null) {
                    String address1 = shippingAddress.address1;
                    String address2 = shippingAddress.address2;
                    String city = shippingAddress.city;
                    String province = shippingAddress.province;
                    String country = shippingAddress.country;
                    fullAddress = (address1 == null ? "" : address1) + "\n"
                            + (address2 == null || address2.isEmpty() ? "" : address2 + ", ")
                            + (city == null ? "" : city) + ", "
                            + (province == null ? "" : province) + ", "
                            + (country == null ? "" : country);
                }
            }
            // Submit stays disabled unless selectedCount is non-null and equals the number of
            // selected items.
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null && viewModel.selectedCount != null) {
                ArrayList itemModels = viewModel.selectedItems;
                if (itemModels.size() == viewModel.selectedCount.intValue()) {
                    // enabled only when every item has its full number of selections
                    submitEnabled = true;
                    Iterator iterator = itemModels.iterator();
                    while (iterator.hasNext()) {
                        RedeemGiftItemModel model = (RedeemGiftItemModel) iterator.next();
                        // With selectedCount 2 and two items, an item that has 1 of 2 optional
                        // goods chosen disables the button; an empty list with selectedCount 0
                        // enables it, since the loop never runs.
                        if (model.selectedGoods.size() != model.coupon.getOptionalQty()) {
                            submitEnabled = false;
                            break;
                        }
                    }
                }
            }
            // Bits 0x2 and 0x4, or a model change, recompute whether an address exists; a null
            // model counts as having no address.
            if ((dirtyFlags & 0x87L) != 0) {
                hasShippingAddress = viewModel != null && viewModel.dataCallback != null;
                if ((dirtyFlags & 0x83L) != 0) {
                    dirtyFlags |= hasShippingAddress ? 0xa00L : 0x500L;
                }
                // Bit 0x2000 records that an address exists and gates the coupon check further
                // down; 0x1000 records the other case.
                if ((dirtyFlags & 0x87L) != 0) {
                    if (hasShippingAddress) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    // With an address, the new-address view is GONE and the address views are
                    // VISIBLE; without one it is the reverse.
                    newAddressVisibility = hasShippingAddress ? View.GONE : View.VISIBLE;
                    shippingAddressVisibility = hasShippingAddress ? View.VISIBLE : View.GONE;
                }
            }
            // The coupon counts as usable when details exist and getStatusUse() is not 1. The
            // panel is hidden when the coupon is usable and shown otherwise, including when the
            // model or the details are null.
            if ((dirtyFlags & 0x85L) != 0) {
                CouponEntity couponDetails;
                couponUsable = viewModel != null && (couponDetails = viewModel.couponDetails) != null
                        && couponDetails.getStatusUse() != 1;
                if (couponUsable) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                couponVisibility = couponUsable ? View.GONE : View.VISIBLE;
            }
        }
        // Runs only when this pass found an address. It repeats the coupon check because the block
        // above is skipped when, for example, only bit 0x2 is dirty.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                CouponEntity couponDetails = viewModel.couponDetails;
                couponUsable = couponDetails != null && couponDetails.getStatusUse() != 1;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (couponUsable) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // The pin shows when an address exists and the coupon is not usable.
            showPin = !couponUsable;
        }
        if ((dirtyFlags & 0x87L) != 0) {
            // Without an address the pin is off whatever the coupon state, so the end drawable is
            // cleared.
            if (!hasShippingAddress) {
                showPin = false;
            }
            dirtyFlags |= showPin ? 0x20000L : 0x10000L;
            if (showPin) {
                // The drawable is loaded from the title's context only when it is shown; otherwise
                // null is passed to setDrawableEnd, which removes any earlier drawable.
                drawableEnd = AppCompatResources.getDrawable(this.titleText.getContext(), 2131231364);
            }
        }
        // With a null model the listeners and the adapter are null here, which removes the earlier
        // click handlers and the adapter.
        if ((dirtyFlags & 0x81L) != 0) {
            this.redeemButton.setOnClickListener(submitClickListener);
            this.mboundView2.setOnClickListener(newAddressClickListener);
            this.giftList.setAdapter(viewModelAdapter);
            this.titleText.setOnClickListener(addressClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.redeemButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView2.setVisibility(newAddressVisibility);
            this.subtitleText.setVisibility(shippingAddressVisibility);
            this.emptyText.setVisibility(shippingAddressVisibility);
            this.countText.setVisibility(shippingAddressVisibility);
            this.divider.setVisibility(shippingAddressVisibility);
        }
        // Follows the coupon visibility computed above, shown whenever the coupon is not usable.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView8.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleText, drawableEnd);
        }
        // Each text is written only when its own bit or a model change is dirty, so a phone change
        // alone leaves the name and address untouched.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, fullAddress);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, fullName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.countText, phone);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
