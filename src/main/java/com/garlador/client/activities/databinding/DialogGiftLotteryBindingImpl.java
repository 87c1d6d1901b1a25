/*
 * Binds a GiftLotteryViewModel to the gift-lottery dialog: the popup title and image, the lottery
 * item's title and gift image, the remaining-invitation count, a status message and the cover
 * image's visibility, plus a shared click listener on the invite text. Two objects are observed:
 * the view model in slot 0 and its lotteryItems LiveData in slot 1. Their changes only set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits and updates just
 * the views whose mask matches, so each field change refreshes only what depends on it.
 */
package com.garlador.client.activities.databinding;

import listener.GiftLotteryClickListener;

import app.activity.InviteQuota;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.util3.AndroidUtils;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activities.R;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.entity.PopupEntity;

public class DialogGiftLotteryBindingImpl extends DialogGiftLotteryBinding {

    /**
     * Maps view ids to slots 8 to 13 of the array from mapBindings, so those views are found by id
     * instead of by tag.
     */
    public static final android.util.SparseIntArray idIndexMap = new android.util.SparseIntArray();

    static {
        idIndexMap.put(2131362234, 8);
        idIndexMap.put(2131362396, 9);
        idIndexMap.put(2131362003, 10);
        idIndexMap.put(2131362344, 11);
        idIndexMap.put(2131363787, 12);
        idIndexMap.put(2131361961, 13);
    }

    /**
     * Bit meanings: 0x1 is the view model set or changed as a whole, 0x2 a changed lotteryItems
     * value, 0x4 to 0x80 the view model fields 70, 403, 421, 100, 401 and 171, and 0x100
     * invalidateAll. The constructor's invalidateAll replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 5, the view that shows the status message. It is distinct from the base class's
     * statusText, which receives slot 12.
     */
    public final androidx.appcompat.widget.AppCompatTextView statusTextView;


    public DialogGiftLotteryBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        // mapBindings fills 14 slots: 0 to 7 are the root and the views found by tag, and 8 to 13
        // come from idIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, idIndexMap));
    }

    private DialogGiftLotteryBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Slots reach the base class in its parameter order, not in slot order; for example slot
        // 13 becomes actionButton and slot 2 becomes descriptionText.
        super(bindingComponent, view, (MaterialButton) objects[13], (AppCompatImageView) objects[1], (MaterialButton) objects[10], (FrameLayout) objects[8], (AppCompatImageView) objects[7], (AppCompatImageView) objects[11], (AppCompatImageView) objects[3], (AppCompatImageView) objects[9], (AppCompatTextView) objects[6], (AppCompatTextView) objects[12], (AppCompatTextView) objects[4], (AppCompatTextView) objects[2]);
        // Tags are cleared only on slots 0 to 7, the views that carry binding expressions; the
        // id-mapped views keep theirs.
        this.coverImage.setTag(null);
        this.giftImage.setTag(null);
        this.popupIcon.setTag(null);
        final ConstraintLayout rootView = (ConstraintLayout) objects[0];
        rootView.setTag(null);
        this.statusTextView = (AppCompatTextView) objects[5];
        this.statusTextView.setTag(null);
        super.titleText.setTag(null);
        super.inviteText.setTag(null);
        super.descriptionText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Created on the first bind with a non-null view model and reused after that; only its
     * viewModel reference changes.
     */
    public GiftLotteryClickListener clickHandler;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final GiftLotteryViewModel viewModel = super.viewModel;
        String statusTextViewStatusTextViewContextGetString = null;
        int coverImageViewVisibilityViewInvisibleViewGone = 0;
        String titleTextString1 = null;
        String titleTextStringInt2 = null;
        boolean viewModelGetBoolean = false;
        String descriptionTextString1 = null;
        GiftLotteryClickListener inviteTextAndroidViewViewOnClickListenerUT = null;
        String giftImageGiftInfoGiftImg = null;
        String popupIconUrl = null;
        if ((dirtyFlags & 0x1ffL) != 0x0L) {
            // The description follows the popup title (bits 0x1, 0x8, 0x100). A null popup shows
            // an empty string, while a null view model leaves the text null.
            if ((dirtyFlags & 0x109L) != 0x0L && viewModel != null) {
                PopupEntity viewModelPopup = viewModel.popup;
                descriptionTextString1 = ((viewModelPopup == null) ? "" : viewModelPopup.getTitle());
            }
            if ((dirtyFlags & 0x121L) != 0x0L && viewModel != null) {
                final InviteQuota viewModelDataSource = viewModel.dataSource;
                // The remaining count is timesTotal minus timesUse, formatted with the app locale:
                // 5 total and 2 used gives 3. A null dataSource gives 0, and the difference is not
                // clamped at zero.
                titleTextStringInt2 = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(R.string.remaining_invitations), Integer.valueOf(viewModelDataSource == null ? 0 : viewModelDataSource.timesTotal - viewModelDataSource.timesUse));
            }
            if ((dirtyFlags & 0x181L) != 0x0L && viewModel != null) {
                // The gift image URL is ossBaseUrl followed by the item's giftImg. With no current
                // value, the URL stays null.
                final LiveData<GiftInfo> viewModelLotteryItems = viewModel.lotteryItems;
                if (viewModelLotteryItems.getValue() != null) {
                    giftImageGiftInfoGiftImg = AppConfig.ossBaseUrl + viewModelLotteryItems.getValue().giftImg;
                }
            }
            if ((dirtyFlags & 0x101L) != 0x0L && viewModel != null) {
                GiftLotteryClickListener inviteTextAndroidViewViewOnClickListener = this.clickHandler;
                if (inviteTextAndroidViewViewOnClickListener == null) {
                    inviteTextAndroidViewViewOnClickListener = new GiftLotteryClickListener();
                    this.clickHandler = inviteTextAndroidViewViewOnClickListener;
                }
                inviteTextAndroidViewViewOnClickListenerUT = inviteTextAndroidViewViewOnClickListener;
                inviteTextAndroidViewViewOnClickListenerUT.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x111L) != 0x0L && viewModel != null) {
                final PopupEntity viewModelPopup = viewModel.popup;
                // The popup icon URL is built only when the popup has an image; otherwise null
                // goes to the loader.
                if (viewModelPopup != null && viewModelPopup.getImage() != null) {
                    popupIconUrl = AppConfig.ossBaseUrl + viewModel.popup.getImage();
                }
            }
            if ((dirtyFlags & 0x141L) != 0x0L && viewModel != null) {
                final InviteQuota viewModelDataSource = viewModel.dataSource;
                // A message appears only once every invitation is used, that is, when timesUse is
                // at least timesTotal; addByInvite then picks the invitation-based or the ad-based
                // text. Otherwise, and with a null dataSource, the text is empty.
                if (viewModelDataSource != null && viewModelDataSource.timesUse >= viewModelDataSource.timesTotal) {
                    if (viewModelDataSource.addByInvite) {
                        statusTextViewStatusTextViewContextGetString = AndroidUtils.getString(R.string.string_after_the_invitation_and_download_the_prize_will_be_sent_to_your_mailbox);
                    } else {
                        statusTextViewStatusTextViewContextGetString = AndroidUtils.getString(R.string.string_after_the_ad_and_download_the_prize_will_be_sent_to_your_mailbox);
                    }
                } else {
                    statusTextViewStatusTextViewContextGetString = "";
                }
            }
            // This block runs even with a null view model, so that updateLiveDataRegistration can
            // drop the old LiveData. Registering slot 1 makes later value changes arrive through
            // onFieldChange as bit 0x2.
            if ((dirtyFlags & 0x103L) != 0x0L) {
                LiveData<GiftInfo> viewModelLotteryItems = null;
                if (viewModel != null) {
                    viewModelLotteryItems = viewModel.lotteryItems;
                }
                this.updateLiveDataRegistration(1, viewModelLotteryItems);
                GiftInfo viewModelLotteryItemsValue = null;
                if (viewModelLotteryItems != null) {
                    viewModelLotteryItemsValue = viewModelLotteryItems.getValue();
                }
                if (viewModelLotteryItemsValue != null) {
                    titleTextString1 = viewModelLotteryItemsValue.popupTitle;
                }
            }
            if ((dirtyFlags & 0x105L) != 0x0L) {
                if (viewModel != null) {
                    viewModelGetBoolean = viewModel.loaded;
                }
                if ((dirtyFlags & 0x105L) != 0x0L) {
                    dirtyFlags |= viewModelGetBoolean ? 0x400L : 0x200L;
                }
                // INVISIBLE rather than GONE keeps the cover's space in the layout until loaded is
                // true.
                coverImageViewVisibilityViewInvisibleViewGone = viewModelGetBoolean ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x105L) != 0x0L) {
            this.coverImage.setVisibility(coverImageViewVisibilityViewInvisibleViewGone);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            BindingAdapters.loadImageWithPlaceholders(this.giftImage, giftImageGiftInfoGiftImg, null, null, null, false, null);
        }
        // Unlike the gift image, the popup icon passes ic_default_gift to the loader as its
        // placeholder drawable.
        if ((dirtyFlags & 0x111L) != 0x0L) {
            final AppCompatImageView popupIcon = this.popupIcon;
            BindingAdapters.loadImageWithPlaceholders(popupIcon, popupIconUrl, AppCompatResources.getDrawable(popupIcon.getContext(), R.drawable.ic_default_gift), null, null, false, null);
        }
        if ((dirtyFlags & 0x141L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusTextView, statusTextViewStatusTextViewContextGetString);
        }
        if ((dirtyFlags & 0x103L) != 0x0L) {
            TextViewBindingAdapter.setText(super.titleText, titleTextString1);
        }
        if ((dirtyFlags & 0x101L) != 0x0L) {
            // The invite text carries both the click listener and the remaining-count text. They
            // are updated under different masks, so a count change does not rebind the listener.
            super.inviteText.setOnClickListener(inviteTextAndroidViewViewOnClickListenerUT);
        }
        if ((dirtyFlags & 0x121L) != 0x0L) {
            TextViewBindingAdapter.setText(super.inviteText, titleTextStringInt2);
        }
        if ((dirtyFlags & 0x109L) != 0x0L) {
            TextViewBindingAdapter.setText(super.descriptionText, descriptionTextString1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this bit alone refreshes every
            // view.
            this.dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    private boolean onChangeViewModel(final GiftLotteryViewModel viewModelParam, final int localFieldIndex) {
        // Field id 0 (the whole object) sets 0x1, which every mask includes. Each listed field id
        // sets its own bit, so only the views that depend on it refresh; for example field 403
        // (0x8) rebinds just the description. Unlisted ids return false.
        if (localFieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldIndex == 70) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (localFieldIndex == 403) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldIndex == 421) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (localFieldIndex == 100) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (localFieldIndex == 401) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (localFieldIndex == 171) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLotteryItems(final LiveData<GiftInfo> lotteryItems, final int fieldId) {
        // For the LiveData only field id 0 is acted on. It sets 0x2, which reaches only the title
        // text through mask 0x103.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int localFieldIndex, final Object object, final int fieldId) {
        // Slot 1 holds the lotteryItems LiveData and slot 0 the view model. The unchecked cast
        // relies on slot 1 only ever being registered with that LiveData.
        switch (localFieldIndex) {
            case 1:
                return this.onChangeLotteryItems((LiveData<GiftInfo>) object, fieldId);
            case 0:
                return this.onChangeViewModel((GiftLotteryViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 0 is accepted. updateRegistration moves observation to the new model,
        // then bit 0x1 schedules a full rebind, which also re-registers the model's lotteryItems
        // in slot 1.
        if (0 == variableId) {
            final GiftLotteryViewModel model = (GiftLotteryViewModel) variable;
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
