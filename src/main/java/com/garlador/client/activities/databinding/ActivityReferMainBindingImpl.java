/*
 * Binds a ReferMainViewModel to a referral screen with a referral form that is shown only when no
 * parent is set, a formatted shipping address, a code, a rules list, an invite code and six click
 * targets. The form holds a region input and a submit button. setVariable registers the model
 * under local field 0, onFieldChange converts each property event into a single dirty bit, and
 * executeBindings reads and clears the bits, then recomputes and writes only the views those bits
 * cover. dirtyFlags is the shared state and is only touched under synchronized(this);
 * invalidateAll at the end of the constructor makes the first pass bind every view.
 */
package com.garlador.client.activities.databinding;

import listeners.AddressListener;
import listeners.CopyClickListener;
import listeners.EditListener;
import listeners.NameListener;
import listeners.ParentListener;
import listeners.PhoneListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.gson.JsonArray;
import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.activity.referrer.ReferMainViewModel;
import com.garlador.client.data.FamilyTree;

import app.config2.BindingAdapters;
import app.util3.AndroidUtils;
import app.chat.BindingCallback;

public class ActivityReferMainBindingImpl extends ActivityReferMainBinding {
    /**
     * Maps view ids to slots 11 to 15 of the 16-slot array from mapBindings, views without binding
     * expressions, while the constructor reads bound views from slots 0 to 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Listeners are created lazily on the first pass that has a model and then kept, each pass
     * only pointing their value at the current view model.
     */
    public AddressListener addressListener;
    public ParentListener parentListener;
    public NameListener nameListener;
    public PhoneListener phoneListener;
    public EditListener editListener;
    public CopyClickListener copyClickListener;
    /**
     * Installed on editText as its after-text-changed watcher, and only on a full rebind.
     */
    public final BindingCallback inputChangedListener = new BindingCallback(this, 6);
    /**
     * One bit per pending refresh; it starts with every bit set until the constructor's
     * invalidateAll leaves only the full-rebind bit 0x400.
     */
    public long dirtyFlags = -1L;
    public final AppCompatEditText editText;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView addressView;
    public final AppCompatTextView codeView;

    static {
        VIEW_IDS.put(2131363636, 11);
        VIEW_IDS.put(2131362350, 12);
        VIEW_IDS.put(2131361799, 13);
        VIEW_IDS.put(2131363132, 14);
        VIEW_IDS.put(2131363133, 15);
    }

    public ActivityReferMainBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills the array from binding tags for bound views and from VIEW_IDS for the
        // rest.
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, VIEW_IDS));
    }

    private ActivityReferMainBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[10],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7]);
        // Clears the binding tags mapBindings used to locate these views now that each is held in
        // a field.
        referralLayout.setTag(null);
        referrerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        editText = (AppCompatEditText) bindings[5];
        editText.setTag(null);
        submitButton = (AppCompatTextView) bindings[6];
        submitButton.setTag(null);
        addressView = (AppCompatTextView) bindings[8];
        addressView.setTag(null);
        codeView = (AppCompatTextView) bindings[9];
        codeView.setTag(null);
        shareText.setTag(null);
        addressLabel.setTag(null);
        editButton.setTag(null);
        phoneButton.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and reset the flags under the lock, so changes arriving during the view writes set
        // new bits for a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReferMainViewModel viewModel = this.viewModel;
        String regionCode;
        String code;
        String addressText;
        String inviteCode;
        int addressStartDrawable;
        int referralVisibility;
        int addressEndDrawable;
        PhoneListener phoneListener;
        JsonArray items;
        AddressListener addressListener;
        ParentListener parentListener;
        NameListener nameListener;
        EditListener editListener;
        CopyClickListener copyClickListener;
        int addressColor;
        // 0x400 marks a full rebind, 0x1 a change of the whole view model, the other bits single properties
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Example: a change to field 67 sets 0x100, which only the 0x501 mask matches, so this
            // pass rereads only code and writes only codeView.
            if ((dirtyFlags & 0x601L) != 0L && viewModel != null) {
                items = viewModel.items;
            } else {
                items = null;
            }
            // Listeners are refreshed only on a model change or full rebind; with a null model all
            // six stay null.
            if ((dirtyFlags & 0x401L) != 0L && viewModel != null) {
                addressListener = this.addressListener;
                if (addressListener == null) {
                    addressListener = new AddressListener();
                    this.addressListener = addressListener;
                }
                addressListener.value = viewModel;
                parentListener = this.parentListener;
                if (parentListener == null) {
                    parentListener = new ParentListener();
                    this.parentListener = parentListener;
                }
                parentListener.value = viewModel;
                nameListener = this.nameListener;
                if (nameListener == null) {
                    nameListener = new NameListener();
                    this.nameListener = nameListener;
                }
                nameListener.value = viewModel;
                phoneListener = this.phoneListener;
                if (phoneListener == null) {
                    phoneListener = new PhoneListener();
                    this.phoneListener = phoneListener;
                }
                phoneListener.value = viewModel;
                editListener = this.editListener;
                if (editListener == null) {
                    editListener = new EditListener();
                    this.editListener = editListener;
                }
                editListener.value = viewModel;
                copyClickListener = this.copyClickListener;
                if (copyClickListener == null) {
                    copyClickListener = new CopyClickListener();
                    this.copyClickListener = copyClickListener;
                }
                copyClickListener.value = viewModel;
            } else {
                addressListener = null;
                parentListener = null;
                nameListener = null;
                phoneListener = null;
                editListener = null;
                copyClickListener = null;
            }
            regionCode = (dirtyFlags & 0x409L) != 0L && viewModel != null ? viewModel.regionCode : null;
            code = (dirtyFlags & 0x501L) != 0L && viewModel != null ? viewModel.code : null;
            // Chooses one of two colour resources depending on whether settings has an address;
            // with a null model, or when neither bit is set, the value is 0.
            if ((dirtyFlags & 0x421L) != 0L && viewModel != null) {
                FamilyTree info = viewModel.settings;
                if (info != null && info.address != null) {
                    addressColor = 2131099716;
                } else {
                    addressColor = 2131099727;
                }
            } else {
                addressColor = 0;
            }
            if ((dirtyFlags & 0x481L) != 0L && viewModel != null) {
                FamilyTree info = viewModel.settings;
                // A missing settings object or address shows a fixed string resource instead of an
                // address.
                if (info == null) {
                    addressText = AndroidUtils.getString(2132018681);
                } else {
                    FamilyTree.ShippingAddress address = info.address;
                    if (address == null) {
                        addressText = AndroidUtils.getString(2132018681);
                    } else {
                        String firstName = address.firstName;
                        String lastName = address.lastName;
                        String phone = address.phone;
                        String address2Text = "";
                        // A null phone becomes empty so StringBuilder does not write the text null
                        // into the address.
                        if (phone == null) {
                            phone = "";
                        }
                        String address1 = address.address1;
                        String address2 = address.address2;
                        // address2 is only included when non-empty, followed by a comma and space
                        // so it shares a line with the city.
                        if (address2 != null && !address2.isEmpty()) {
                            address2Text = StringAndMathUtils.appendAllToString(new StringBuilder(), address.address2, ", ");
                        }
                        String city = address.city;
                        String province = address.province;
                        String zip = address.zip;
                        String country = address.country;
                        // Layout: first name, last name and phone on one line, address1 on the
                        // next, then optional address2, city, province, zip and country; e.g.
                        // address2 Apt 2 gives Apt 2, Paris IDF, 75001, FR as the last line, and
                        // without address2 that line starts at Paris.
                        StringBuilder builder = new StringBuilder();
                        builder.append(firstName);
                        builder.append(" ");
                        builder.append(lastName);
                        builder.append(" ");
                        builder.append(phone);
                        StringAndMathUtils.appendAll(builder, "\n", address1, "\n", address2Text);
                        StringAndMathUtils.appendAll(builder, city, " ", province, ", ");
                        addressText = StringAndMathUtils.appendAllToString(builder, zip, ", ", country);
                    }
                }
            } else {
                addressText = null;
            }
            // The start icon on addressView appears only when there is no settings or no address.
            if ((dirtyFlags & 0x441L) != 0L && viewModel != null) {
                FamilyTree info = viewModel.settings;
                if (info == null || info.address == null) {
                    addressStartDrawable = 2131232352;
                } else {
                    addressStartDrawable = 0;
                }
            } else {
                addressStartDrawable = 0;
            }
            FamilyTree info;
            // The end icon on phoneButton appears only when settings has an address.
            if ((dirtyFlags & 0x411L) != 0L && viewModel != null && (info = viewModel.settings) != null
                    && info.address != null) {
                addressEndDrawable = 2131232114;
            } else {
                addressEndDrawable = 0;
            }
            // Example: with settings.parent present hasParent is 1 and referralLayout becomes
            // GONE; with no model, settings or parent it stays VISIBLE.
            long parentFlags = dirtyFlags & 0x405L;
            if (parentFlags != 0L) {
                FamilyTree info1;
                int hasParent;
                if (viewModel != null && (info1 = viewModel.settings) != null && info1.parent != null) {
                    hasParent = 1;
                } else {
                    hasParent = 0;
                }
                if (parentFlags != 0L) {
                    dirtyFlags |= hasParent != 0 ? 4096L : 2048L;
                }
                if (hasParent != 0) {
                    referralVisibility = View.GONE;
                } else {
                    referralVisibility = View.VISIBLE;
                }
            } else {
                // This default is never written, since the visibility update below uses the same
                // 0x405 mask that picked the computing branch.
                referralVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x403L) != 0L && viewModel != null) {
                inviteCode = viewModel.getInviteCode();
            } else {
                inviteCode = null;
            }
        } else {
            inviteCode = null;
            referralVisibility = View.VISIBLE;
            addressStartDrawable = 0;
            addressEndDrawable = 0;
            items = null;
            addressListener = null;
            addressText = null;
            parentListener = null;
            nameListener = null;
            phoneListener = null;
            editListener = null;
            copyClickListener = null;
            regionCode = null;
            code = null;
            addressColor = 0;
        }
        // Each view is written only when its mask matches, so a single-property pass touches just
        // the views fed by that property.
        if ((dirtyFlags & 0x405L) != 0L) {
            referralLayout.setVisibility(referralVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            ReferMainActivity2.showRules(referrerLayout, items);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            TextViewBindingAdapter.setText(editText, regionCode);
        }
        // Installed only on a full rebind, so the watcher survives model swaps without being
        // reattached.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, inputChangedListener);
        }
        // With a null model all six handlers are set to null.
        if ((dirtyFlags & 0x401L) != 0L) {
            submitButton.setOnClickListener(addressListener);
            addressView.setOnClickListener(parentListener);
            shareText.setOnClickListener(editListener);
            addressLabel.setOnClickListener(nameListener);
            editButton.setOnClickListener(copyClickListener);
            phoneButton.setOnClickListener(phoneListener);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            BindingAdapters.setTextColorRes(addressView, addressColor);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(addressView, addressText);
        }
        // A 0 id removes the drawable, so the start icon disappears once an address exists.
        if ((dirtyFlags & 0x441L) != 0L) {
            addressView.setCompoundDrawablesRelativeWithIntrinsicBounds(addressStartDrawable, 0, 0, 0);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            TextViewBindingAdapter.setText(codeView, code);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            TextViewBindingAdapter.setText(shareText, inviteCode);
        }
        // Likewise the end icon is removed whenever there is no address.
        if ((dirtyFlags & 0x411L) != 0L) {
            phoneButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, addressEndDrawable, 0);
        }
    }

    /**
     * Reports pending work while any dirty bit is set, under the same lock used by
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with 0x400, which every mask in executeBindings contains, so the next
     * pass rebuilds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Only local slot 0, the view model, is observed; fieldId 0 means every property changed and
     * sets the model bit. Other ids map to 349 invite code, 175 referral visibility, 78 region
     * code, 10 end icon, 11 address colour, 9 start icon, 6 address text, 67 code and 338 rules
     * list. Returning true makes the framework schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 349) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 175) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 78) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 338) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 0 is accepted and cast to ReferMainViewModel, so another type throws
     * ClassCastException; updateRegistration swaps the property listener to the new model before
     * the model bit triggers a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ReferMainViewModel model = (ReferMainViewModel) variable;
            updateRegistration(0, model);
            viewModel = model;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
