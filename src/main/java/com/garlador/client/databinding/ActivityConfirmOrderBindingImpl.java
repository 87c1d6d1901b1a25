/*
 * Binds the order confirmation screen to a ConfirmOrderViewModel: the price view, the product and
 * coupon lists, the address block and two click targets. setVariable and onFieldChange only record
 * what changed, as bits in mDirtyFlags, and schedule a rebind. executeBindings later takes and
 * clears those bits, derives texts, visibilities, adapters and listeners from the view model, and
 * pushes each group to its views only when one of that group's bits is set. Both click listeners
 * are created once, cached in fields and re-pointed at the current view model on every rebind that
 * touches them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.ui.orders.ConfirmOrderViewModel;
import com.garlador.client.widget.order.PriceView;

import billing.offer.OfferInfo;

import order.PriceItemAdapter;

import app.listeners.ConfirmOrderAddressClickListener;
import app.listeners.ConfirmOrderNewAddressClickListener;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    /**
     * Ids of views that carry no binding expressions, mapped to their slots in the bindings array;
     * slot 12 reaches the superclass as a MaterialButton, while slots 10 and 11 are only located.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363636, 10);
        sViewsWithIds.put(2131362057, 11);
        sViewsWithIds.put(2131361961, 12);
    }
    // variables
    public ConfirmOrderNewAddressClickListener mOrderClickListener;
    /**
     * Like mOrderClickListener, created lazily in executeBindings and kept across rebinds; only
     * its confirmOrderViewModel field is refreshed, so the view keeps the same listener instance.
     */
    public ConfirmOrderAddressClickListener mAddressClickListener;
    // dirty flags; bit 0x20 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView2;

    public ActivityConfirmOrderBindingImpl(View view, DataBindingComponent component) {
        // Walks the inflated hierarchy into a 13-slot array (indices 0 to 12), with no included
        // layouts, then hands it to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private ActivityConfirmOrderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; a swapped
        // index would cast a view to the wrong type.
        super(component, view
            , (MaterialButton) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (PriceView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[3]
            );
        // Clears the tags the layout stored for binding lookup, now that the views are found.
        this.contentLayout.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.productList.setTag(null);
        this.couponList.setTag(null);
        this.addressTitle.setTag(null);
        this.addressView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.addressDivider.setTag(null);
        setRootTag(view);
        // Sets only the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // recorded change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is handled; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (variableId == 0) {
            ConfirmOrderViewModel viewModel = (ConfirmOrderViewModel) variable;
            // Observes the new view model as local field 0, so its property notifications reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ConfirmOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the view model into a dirty bit: id 0 (whole object) to 0x1, 174 to
     * 0x2, 238 to 0x4, 285 to 0x8 and 6 to 0x10. Returning true makes the framework schedule a
     * rebind; unknown ids return false and change nothing.
     */
    private boolean onChangeViewModel(ConfirmOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: a change that arrives while binding sets fresh bits and
        // triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmOrderViewModel viewModel = this.viewModel;
        Drawable addressTitleDrawable = null;
        String orgPriceText;
        ConfirmOrderAddressClickListener addressClickListener;
        int addAddressVisibility;
        String addressText;
        int addressVisibility;
        BindEnableAdapter adapter;
        String nameText;
        String phoneText;
        PriceItemAdapter priceAdapter;
        String priceText;
        ConfirmOrderNewAddressClickListener orderClickListener;

        // Any of the six bits 0x1 to 0x20 means something must be recomputed; with none set, every
        // value stays null or VISIBLE and no view is touched, because each update below needs a
        // set bit.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Prices, adapters and listeners depend only on the view model itself (0x1) or a full
            // rebind (0x20); with a null view model they all stay null, so the lists lose their
            // adapters and the clicks are cleared.
            if ((dirtyFlags & 0x21L) != 0L && viewModel != null) {
                // The price item adapter, shown in couponList, is created once and stored on the
                // view model, so later rebinds reuse the same instance.
                if (viewModel.priceAdapter == null) {
                    viewModel.priceAdapter = new PriceItemAdapter();
                }
                priceAdapter = viewModel.priceAdapter;
                orderClickListener = this.mOrderClickListener;
                if (orderClickListener == null) {
                    orderClickListener = new ConfirmOrderNewAddressClickListener();
                    this.mOrderClickListener = orderClickListener;
                }
                orderClickListener.confirmOrderViewModel = viewModel;
                OfferInfo order = viewModel.order;
                // A missing order shows "--" for both the price and, below, the original price.
                priceText = order == null ? "--" : order.getFormattedPrice();
                addressClickListener = this.mAddressClickListener;
                if (addressClickListener == null) {
                    addressClickListener = new ConfirmOrderAddressClickListener();
                    this.mAddressClickListener = addressClickListener;
                }
                addressClickListener.confirmOrderViewModel = viewModel;
                adapter = viewModel.getAdapter();
                OfferInfo originalOrder = viewModel.order;
                orgPriceText = originalOrder == null ? "--" : originalOrder.getFormattedOriginalPrice();
            } else {
                orderClickListener = null;
                priceText = null;
                priceAdapter = null;
                addressClickListener = null;
                orgPriceText = null;
                adapter = null;
            }
            // "lastName firstName"
            if ((dirtyFlags & 0x25L) != 0L && viewModel != null) {
                FamilyTree.ShippingAddress address = viewModel.goods;
                // Recomputed on bit 0x4 (field id 238). With no address the name is the empty
                // string, and a null part becomes empty, so lastName "Doe" and a null firstName
                // give "Doe ".
                nameText = "";
                if (address != null) {
                    String lastName = viewModel.goods.lastName;
                    String firstName = viewModel.goods.firstName;
                    nameText = new StringBuilder()
                            .append(lastName == null ? "" : lastName).append(" ")
                            .append(firstName == null ? "" : firstName).toString();
                }
            } else {
                nameText = null;
            }
            // Phone text follows bit 0x8 (field id 285); a missing address or phone gives the
            // empty string, not null, so the view's text is cleared.
            if ((dirtyFlags & 0x29L) != 0L && viewModel != null) {
                FamilyTree.ShippingAddress address = viewModel.goods;
                phoneText = "";
                if (address != null) {
                    String phone = address.phone;
                    if (phone != null) {
                        phoneText = phone;
                    }
                }
            } else {
                phoneText = null;
            }
            // Address text follows bit 0x10 (field id 6). An empty address2 is dropped like a null
            // one, and a null country leaves the text ending with the province's ", ".
            if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
                FamilyTree.ShippingAddress address = viewModel.goods;
                addressText = "";
                if (address != null) {
                    String address1 = viewModel.goods.address1;
                    String address2 = viewModel.goods.address2;
                    String city = viewModel.goods.city;
                    String province = viewModel.goods.province;
                    // Example: address1 "1 Main St", address2 null, city "Springfield", province
                    // "IL" and country "US" give "1 Main St\nSpringfield, IL, US"; an address2 is
                    // followed by ", ".
                    StringBuilder builder = new StringBuilder()
                            .append(address1 == null ? "" : address1).append("\n")
                            .append(address2 == null || address2.isEmpty() ? "" : address2 + ", ")
                            .append(city == null ? "" : city).append(", ")
                            .append(province == null ? "" : province).append(", ");
                    String country = viewModel.goods.country;
                    if (country != null) {
                        addressText = country;
                    }
                    addressText = builder.append(addressText).toString();
                }
            } else {
                addressText = null;
            }
            // Visibility follows bit 0x2 (field id 174) as well as the view model, and a null view
            // model counts as no address. With an address, mboundView2 hides, the address rows
            // show and addressTitle gets an end drawable; without one the drawable stays null and
            // the rows hide.
            if ((dirtyFlags & 0x23L) != 0L) {
                boolean hasAddress = viewModel != null && viewModel.goods != null;
                dirtyFlags |= hasAddress ? 2688L : 1344L;
                if (hasAddress) {
                    addressTitleDrawable = AppCompatResources.getDrawable(this.addressTitle.getContext(), 2131231364);
                }
                addAddressVisibility = hasAddress ? View.GONE : View.VISIBLE;
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never shown: the views they feed are updated only under the
                // same 0x23 mask.
                addressVisibility = View.VISIBLE;
                addAddressVisibility = View.VISIBLE;
            }
        } else {
            addressTitleDrawable = null;
            orderClickListener = null;
            priceText = null;
            orgPriceText = null;
            adapter = null;
            priceAdapter = null;
            addressClickListener = null;
            addressText = null;
            nameText = null;
            phoneText = null;
            addressVisibility = View.VISIBLE;
            addAddressVisibility = View.VISIBLE;
        }
        // Each block below writes its group only when one of its bits is set, so a change to the
        // phone alone (0x8) leaves prices, lists and other texts untouched.
        if ((dirtyFlags & 0x23L) != 0L) {
            this.mboundView2.setVisibility(addAddressVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.addressTitle, addressTitleDrawable);
            this.addressView.setVisibility(addressVisibility);
            this.nameView.setVisibility(addressVisibility);
            this.phoneView.setVisibility(addressVisibility);
            this.addressDivider.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // With a null view model both listeners are null here, which removes the click
            // listeners of mboundView2 and addressTitle.
            this.mboundView2.setOnClickListener(orderClickListener);
            this.price.setPrice(priceText);
            this.price.setOrgPrice(orgPriceText);
            this.productList.setAdapter(adapter);
            this.couponList.setAdapter(priceAdapter);
            this.addressTitle.setOnClickListener(addressClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.addressView, addressText);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneView, phoneText);
        }
    }
}
