/*
 * Binds a GiftResultViewModel to the gift result screen: the gift image, the type section, the
 * coupon code, the use button, the shipping name, phone and address, and an HTML description in a
 * web view. Changes to the view model arrive through onFieldChange and set bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which takes and clears those bits, recomputes only
 * the values whose bits are set, and writes only the affected views. Bit 0x800 marks a full rebind
 * and 0x1 a new or wholly changed view model, and every group's mask includes both.
 */
package com.garlador.client.activities.databinding;

import listeners.GiftResultActionListener;
import listeners.GiftResultEditAddressListener;
import listeners.GiftResultCopyCodeListener;
import listeners.GiftResultUseListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.lottery.GiftResultViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.widget.x5webview.LWebview;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityGiftResultBindingImpl extends ActivityGiftResultBinding {
    /**
     * Maps view ids to slots 12 to 15 of the 16-slot array that mapBindings fills, for views
     * reached by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Click listeners are created on the first bind that has a view model and then reused; each
     * later rebind only points them at the current view model.
     */
    public GiftResultEditAddressListener closeListener;
    public GiftResultUseListener tagListener;
    public GiftResultActionListener actionListener;
    public GiftResultCopyCodeListener moreListener;

    /**
     * Holds one bit per watched source, from 0x1 to 0x400, plus 0x800 for a full rebind; the
     * initial -1 is replaced by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held here rather than in the base class, from slot 5 of the mapped array; its visibility is
     * always the opposite of the address views'.
     */
    public final AppCompatTextView useTitleView;

    static {
        sViewsWithIds.put(2131362053, 12);
        sViewsWithIds.put(2131362406, 13);
        sViewsWithIds.put(2131363636, 14);
        sViewsWithIds.put(2131363925, 15);
    }

    public ActivityGiftResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the layout and returns 16 slots, one per view this binding knows,
        // indexed by binding tag or through sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityGiftResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[10],
                (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[13],
                (Toolbar) bindings[14],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (View) bindings[6],
                (LWebview) bindings[11],
                (View) bindings[15],
                (View) bindings[12]);
        // Each bound view's mapping tag is cleared once its slot has been read.
        this.useButton.setTag(null);
        this.giftTypeLayout.setTag(null);
        this.giftImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.useTitleView = (AppCompatTextView) bindings[5];
        this.useTitleView.setTag(null);
        this.iEndIcon.setTag(null);
        this.addressView.setTag(null);
        this.couponCodeView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.addressSectionView.setTag(null);
        this.webView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so every view is filled before any view model change.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already matches every group mask in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0, the view model, is accepted; any other id returns false so the
        // caller knows it was not handled.
        if (variableId == 0) {
            GiftResultViewModel Vm = (GiftResultViewModel) variable;
            // Registers the new view model in observable slot 0, so its property changes come back
            // through onFieldChange with localFieldId 0.
            updateRegistration(0, Vm);
            this.vm = Vm;
            synchronized(this) {
                // Bit 0x1 is part of every mask in executeBindings, so a new view model recomputes
                // all views.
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
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((GiftResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(GiftResultViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed and maps to bit 0x1. Each other id below maps
        // to its own bit, and executeBindings decides which views each bit touches: for example,
        // 0x2 only reloads the image and 0x400 only reloads the web view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unlisted field ids return false and mark nothing, so they cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftResultViewModel vm = this.vm;
        int giftTypeVisibility;
        GiftResultEditAddressListener closeListener;
        GiftResultUseListener tagListener;
        GiftResultActionListener actionListener;
        GiftResultCopyCodeListener moreListener;
        boolean hasAddress;
        String descriptionHtml;
        String giftImageUrl;
        int useVisibility;
        int couponCodeVisibility;
        String vmGiftInfoAddressPhone;
        int addAddressVisibility;
        String fullName;
        int addressVisibility;
        String couponCodeText;
        String vmGiftInfoUseTitle;
        boolean used;
        String addressText;

        // With no bit in 0xfff there is nothing to recompute; the else branch then fills defaults
        // that no apply step below uses, since each step tests bits inside this range.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0 && vm != null) {
                // A null recordKey yields null HTML, which is still handed to the web view at the
                // end.
                if (vm.recordKey == null) {
                    descriptionHtml = null;
                } else {
                    // Wraps the prize description in a styled HTML page for the web view
                    descriptionHtml = StringAndMathUtils.appendAllToString(new StringBuilder("<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "<head lang=\"en\">\n" +
                            "    <meta charset=\"UTF-8\">\n" +
                            "    <title>Description</title>\n" +
                            "    <meta name=\"viewport\" content=\"initial-scale=1,maximum-scale=1.0,user-scalable=no\"/>\n" +
                            "</head>\n" +
                            "<style type=\"text/css\">\n" +
                            "   body, html {margin: 0; padding: 0;}" +
                            "   .bg {padding:20px 16px;background-color: #F7F3E9;border-radius:16px;}" +
                            "</style>\n" +
                            "<body>\n" +
                            "  <div class='bg'>"), vm.recordKey, "</div></body>\n" +
                            "</html>");
                }
            } else {
                descriptionHtml = null;
            }

            // Mask 0x809 is the type field's bit 0x8 plus the view model and full-rebind bits.
            long giftTypeFlags = dirtyFlags & 0x809L;
            if (giftTypeFlags != 0) {
                Integer giftType;
                if (vm != null) {
                    GiftInfo giftInfo = vm.giftInfo;
                    giftType = giftInfo == null ? Integer.valueOf(0) : giftInfo.giftType;
                } else {
                    giftType = null;
                }
                // safeUnbox turns a null type into 0, so a missing view model or gift hides the
                // type section, and only type 1 shows it. Example: giftType 2 gives false and
                // View.GONE.
                boolean isGiftTypeOne = ViewDataBinding.safeUnbox(giftType) == 1;
                if (giftTypeFlags != 0) {
                    dirtyFlags |= isGiftTypeOne ? 32768L : 16384L;
                }
                giftTypeVisibility = isGiftTypeOne ? View.VISIBLE : View.GONE;
            } else {
                giftTypeVisibility = View.VISIBLE;
            }

            // Phone text falls back to "" when the gift, address or phone is missing, but is null
            // when there is no view model.
            if ((dirtyFlags & 0x881L) != 0 && vm != null) {
                GiftInfo giftInfo = vm.giftInfo;
                vmGiftInfoAddressPhone = "";
                if (giftInfo != null) {
                    FamilyTree.ShippingAddress address = giftInfo.address;
                    if (address != null) {
                        String phone = address.phone;
                        if (phone != null) {
                            vmGiftInfoAddressPhone = phone;
                        }
                    }
                }
            } else {
                vmGiftInfoAddressPhone = null;
            }

            if ((dirtyFlags & 0x801L) != 0 && vm != null) {
                // Each listener is built once, kept in its field and then given the current view
                // model.
                closeListener = this.closeListener;
                if (closeListener == null) {
                    closeListener = new GiftResultEditAddressListener();
                    this.closeListener = closeListener;
                }
                closeListener.viewModel = vm;
                tagListener = this.tagListener;
                if (tagListener == null) {
                    tagListener = new GiftResultUseListener();
                    this.tagListener = tagListener;
                }
                tagListener.viewModel = vm;
                actionListener = this.actionListener;
                if (actionListener == null) {
                    actionListener = new GiftResultActionListener();
                    this.actionListener = actionListener;
                }
                actionListener.viewModel = vm;
                moreListener = this.moreListener;
                if (moreListener == null) {
                    moreListener = new GiftResultCopyCodeListener();
                    this.moreListener = moreListener;
                }
                moreListener.viewModel = vm;
            } else {
                // Without a view model all four listeners are null, which removes the click
                // handlers at the apply step.
                tagListener = null;
                closeListener = null;
                actionListener = null;
                moreListener = null;
            }

            if ((dirtyFlags & 0x831L) != 0) {
                GiftInfo giftInfo;
                // hasAddress needs the view model, its gift and the gift's address all to be
                // non-null.
                hasAddress = vm != null && (giftInfo = vm.giftInfo) != null && giftInfo.address != null;
                if ((dirtyFlags & 0x811L) != 0) {
                    dirtyFlags |= hasAddress ? 532480L : 266240L;
                }
                if ((dirtyFlags & 0x831L) != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Address views and useTitleView are opposites: with an address, the name, phone
                // and address views show and useTitleView hides; without one, the reverse.
                if ((dirtyFlags & 0x811L) != 0) {
                    addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                    addAddressVisibility = hasAddress ? View.GONE : View.VISIBLE;
                } else {
                    addressVisibility = View.VISIBLE;
                    addAddressVisibility = View.VISIBLE;
                }
            } else {
                hasAddress = false;
                addressVisibility = View.VISIBLE;
                addAddressVisibility = View.VISIBLE;
            }

            long useFlags = dirtyFlags & 0x821L;
            if (useFlags != 0) {
                GiftInfo giftInfo;
                // A used gift hides the use button; a missing view model or gift counts as unused,
                // so the button shows.
                used = vm != null && (giftInfo = vm.giftInfo) != null && giftInfo.use;
                if (useFlags != 0) {
                    if (used) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                useVisibility = used ? View.GONE : View.VISIBLE;
            } else {
                used = false;
                useVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xa01L) != 0 && vm != null) {
                GiftInfo giftInfo = vm.giftInfo;
                // The button title is "" with no gift and null with no view model; both clear the
                // text.
                vmGiftInfoUseTitle = giftInfo == null ? "" : giftInfo.useTitle;
            } else {
                vmGiftInfoUseTitle = null;
            }

            if ((dirtyFlags & 0x841L) != 0 && vm != null) {
                GiftInfo giftInfo = vm.giftInfo;
                fullName = "";
                // The name is lastName, a space, then firstName, with nulls read as "". Example:
                // lastName "L" and firstName null give "L ". Without an address the name is "".
                if (giftInfo != null && giftInfo.address != null) {
                    StringBuilder builder = new StringBuilder();
                    String lastName = vm.giftInfo.address.lastName;
                    builder.append(lastName == null ? "" : lastName).append(" ");
                    String firstName = vm.giftInfo.address.firstName;
                    fullName = builder.append(firstName == null ? "" : firstName).toString();
                }
            } else {
                fullName = null;
            }

            if ((dirtyFlags & 0x901L) != 0 && vm != null) {
                GiftInfo giftInfo = vm.giftInfo;
                if (giftInfo != null && giftInfo.address != null) {
                    StringBuilder builder = new StringBuilder();
                    // Formatted as address1, a newline, then address2 (when present), city, province
                    // and country joined by ", ". With address2 null, "A1", "C", "P", "K" give "A1\nC, P, K".
                    String address1 = vm.giftInfo.address.address1;
                    builder.append(address1 == null ? "" : address1).append("\n");
                    String address2 = vm.giftInfo.address.address2;
                    if (address2 != null && !address2.isEmpty()) {
                        builder.append(address2).append(", ");
                    }
                    String city = vm.giftInfo.address.city;
                    builder.append(city == null ? "" : city).append(", ");
                    String province = vm.giftInfo.address.province;
                    builder.append(province == null ? "" : province).append(", ");
                    String country = vm.giftInfo.address.country;
                    addressText = builder.append(country == null ? "" : country).toString();
                } else {
                    // With no gift or no address the address text is "", which clears the view.
                    addressText = "";
                }
            } else {
                addressText = null;
            }

            GiftInfo imageGiftInfo;
            // The image URL is AppConfig.ossBaseUrl followed by giftImg; if the view model, gift
            // or giftImg is missing it is null, and the loader gets null.
            if ((dirtyFlags & 0x803L) != 0 && vm != null && (imageGiftInfo = vm.giftInfo) != null
                    && imageGiftInfo.giftImg != null) {
                giftImageUrl = AppConfig.ossBaseUrl + vm.giftInfo.giftImg;
            } else {
                giftImageUrl = null;
            }

            long couponFlags = dirtyFlags & 0x805L;
            if (couponFlags != 0) {
                if (vm != null) {
                    GiftInfo giftInfo = vm.giftInfo;
                    if (giftInfo != null) {
                        String couponCode = giftInfo.couponCode;
                        if (couponCode != null && !couponCode.isEmpty()) {
                            // A non-empty code is shown after the text of a string resource; a
                            // null or empty code gives "".
                            couponCodeText = AndroidUtils.getString(2132018727) + vm.giftInfo.couponCode;
                        } else {
                            couponCodeText = "";
                        }
                    } else {
                        couponCodeText = "";
                    }
                } else {
                    couponCodeText = null;
                }
                // Visibility follows the final text length, so "" and null both hide the coupon
                // view. Example: code "X1" gives a non-empty text and View.VISIBLE.
                boolean couponCodeEmpty = (couponCodeText != null ? couponCodeText.length() : 0) == 0;
                couponCodeVisibility = couponCodeEmpty ? View.GONE : View.VISIBLE;
                dirtyFlags = couponFlags != 0 ? dirtyFlags | (couponCodeEmpty ? 2097152L : 1048576L) : dirtyFlags;
            } else {
                couponCodeVisibility = View.VISIBLE;
                couponCodeText = null;
            }
        } else {
            couponCodeVisibility = View.VISIBLE;
            giftTypeVisibility = View.VISIBLE;
            hasAddress = false;
            addressVisibility = View.VISIBLE;
            used = false;
            useVisibility = View.VISIBLE;
            addAddressVisibility = View.VISIBLE;
            vmGiftInfoUseTitle = null;
            tagListener = null;
            giftImageUrl = null;
            closeListener = null;
            actionListener = null;
            moreListener = null;
            couponCodeText = null;
            addressText = null;
            descriptionHtml = null;
            vmGiftInfoAddressPhone = null;
            fullName = null;
        }

        boolean addressEditable;
        // Bit 0x800000 is set above only when hasAddress is true, so addressEditable ends up as
        // hasAddress and not used. Example: address present and gift unused gives true; address
        // present but used gives false.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (vm != null) {
                GiftInfo giftInfo = vm.giftInfo;
                if (giftInfo == null) {
                    used = false;
                } else {
                    used = giftInfo.use;
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (used) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            addressEditable = !used;
        } else {
            addressEditable = false;
        }

        long addressFlags = dirtyFlags & 0x831L;
        Drawable endDrawable;
        if (addressFlags != 0) {
            // Without an address the edit state is forced off, whatever the earlier block found.
            if (!hasAddress) {
                addressEditable = false;
            }
            if (addressFlags != 0) {
                dirtyFlags |= addressEditable ? 33554432L : 16777216L;
            }
            // Only an editable address gets the end drawable; otherwise null removes it from
            // iEndIcon.
            if (addressEditable) {
                endDrawable = AppCompatResources.getDrawable(this.iEndIcon.getContext(), 2131231364);
            } else {
                endDrawable = null;
            }
        } else {
            endDrawable = null;
        }

        // Each apply step writes its views only when its mask matched, so a single field change
        // touches only the views derived from it.
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.useButton, vmGiftInfoUseTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.useButton.setVisibility(useVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // One listener each goes to the use button, useTitleView, iEndIcon and couponCodeView;
            // all four follow the view model bit, so replacing the view model rewires them
            // together.
            this.useButton.setOnClickListener(tagListener);
            this.useTitleView.setOnClickListener(actionListener);
            this.iEndIcon.setOnClickListener(closeListener);
            this.couponCodeView.setOnClickListener(moreListener);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.giftTypeLayout.setVisibility(giftTypeVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The image reloads when the view model or the image field changes; the trailing
            // arguments are passed as null or false.
            BindingAdapters.loadImageWithPlaceholders(this.giftImageView, giftImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.useTitleView.setVisibility(addAddressVisibility);
            this.addressView.setVisibility(addressVisibility);
            this.nameView.setVisibility(addressVisibility);
            this.phoneView.setVisibility(addressVisibility);
            this.addressSectionView.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x831L) != 0) {
            // The end drawable is refreshed whenever the address, the use state or the view model
            // changes, since editability depends on both fields.
            TextViewBindingAdapter.setDrawableEnd(this.iEndIcon, endDrawable);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, addressText);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.couponCodeView, couponCodeText);
            this.couponCodeView.setVisibility(couponCodeVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, fullName);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, vmGiftInfoAddressPhone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Reloads when the view model or the description field changes; the HTML is passed as
            // UTF-8 text/html with no base URL.
            this.webView.loadDataWithBaseURL(null, descriptionHtml, "text/html", "utf-8", null);
        }
    }
}
