/*
 * Binds an EditBusinessCardViewModel's card to a form that has an avatar image, a big photo, a
 * card style picker and six text inputs. setVariable and onChangeModel each OR one bit into
 * mDirtyFlags: 0x1 means the whole model changed, and 0x2 through 0x400 each mean one property
 * changed. executeBindings takes a snapshot of the flags, clears them under the lock and pushes
 * only the values whose masks meet the snapshot. Bit 0x800 is set only by invalidateAll, so the
 * constructor's call makes the first pass a full refresh. That pass also attaches the style
 * listeners and text watchers once. The three click listeners are created lazily, kept in fields
 * and pointed at the current model on each pass where the model bit or the refresh bit is set.
 */
package com.garlador.client.databinding;

import appcore.CompositeCallback;
import app.chat.BindingCallback;
import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.listener.CallbackAdapter;
import app.listeners.EditBusinessCardDialogClickListener;
import app.listeners.EditBusinessCardFlagThreeClickListener;
import app.listeners.EditBusinessCardFlagTwoClickListener;
import app.netstats.ActivityDialogClickListener;
import app.netstats.PetHealthDialogClickListener;
import app.reminder2.TaggedDelegate;
import app.request.DataCallback;
import watcher.BindingTextWatcher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.widget.businessCard.CardStyleView;

public class ItemBCardMainFormBindingImpl extends ItemBCardMainFormBinding {

    // variables
    public EditBusinessCardDialogClickListener mPhotoClickListener;
    /**
     * Shared by avatarView and mboundView7, so both views act on the same model reference.
     */
    public EditBusinessCardFlagThreeClickListener mFirstClickListener;
    /**
     * Attached only to photoView.
     */
    public EditBusinessCardFlagTwoClickListener mSecondClickListener;
    // listeners
    public final CallbackAdapter mCallback17 = new CallbackAdapter(this, 13);
    public final TaggedDelegate mCallback16 = new TaggedDelegate(this, 13);
    public final DataCallback mCallback19 = new DataCallback(this, 13);
    public final CompositeCallback mCallback22 = new CompositeCallback(this, 13);
    public final BindingTextWatcher mCallback20 = new BindingTextWatcher(this, 13);
    public final BindingCallback mCallback21 = new BindingCallback(this, 13);
    /**
     * This one and mCallback23 take 14 rather than 13; they are the watchers for name and
     * namePrefix.
     */
    public final PetHealthDialogClickListener mCallback18 = new PetHealthDialogClickListener(this, 14);
    public final ActivityDialogClickListener mCallback23 = new ActivityDialogClickListener(this, 14);
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final CardStyleView cardStyleView;
    public final AppCompatEditText nameSuffixInput;
    public final AppCompatEditText headlineInput;
    public final AppCompatEditText jobTitleInput;
    public final AppCompatEditText jobCompanyInput;
    public final AppCompatTextView mboundView3;
    public final AppCompatImageView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatImageView mboundView7;
    public final AppCompatEditText name;
    public final AppCompatEditText namePrefix;

    /**
     * mapBindings resolves 14 views, and the private constructor casts indexes 0 to 13 out of that
     * array.
     */
    public ItemBCardMainFormBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }
    /**
     * View indexes: 4 is the avatar, 2 the photo, 0 the root layout, 1 the style view, 3, 5, 6 and
     * 7 the hint texts and icons, and 8 to 13 the text inputs. Each view's tag is cleared once the
     * view has been mapped.
     */
    private ItemBCardMainFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.photoView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cardStyleView = (CardStyleView) bindings[1];
        this.cardStyleView.setTag(null);
        this.nameSuffixInput = (AppCompatEditText) bindings[10];
        this.nameSuffixInput.setTag(null);
        this.headlineInput = (AppCompatEditText) bindings[11];
        this.headlineInput.setTag(null);
        this.jobTitleInput = (AppCompatEditText) bindings[12];
        this.jobTitleInput.setTag(null);
        this.jobCompanyInput = (AppCompatEditText) bindings[13];
        this.jobCompanyInput.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.name = (AppCompatEditText) bindings[8];
        this.name.setTag(null);
        this.namePrefix = (AppCompatEditText) bindings[9];
        this.namePrefix.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
            EditBusinessCardViewModel Model = (EditBusinessCardViewModel) variable;
            updateRegistration(0, Model);
            this.viewModel = Model;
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
                return onChangeModel((EditBusinessCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property ids to dirty bits. Id 0 (a whole-object change) maps to 0x1, and
     * each named property maps to one bit from 0x2 to 0x400. A true result marks the binding as
     * needing a rebind; an unknown id returns false and changes nothing. Example: fieldId 180 sets
     * 0x8, which the big-photo mask 0x809 then matches.
     */
    private boolean onChangeModel(EditBusinessCardViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 341) {
            // themeColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 342) {
            // themeStyle
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // bigPhotoUrl
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // smallPhotoUrl
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // namePrefix
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 384) {
            // nameSuffix
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // headline
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 403) {
            // jobTitle
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // jobCompany
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditBusinessCardViewModel model = this.viewModel;
        EditBusinessCardDialogClickListener photoClickListener;
        EditBusinessCardFlagThreeClickListener firstClickListener;
        EditBusinessCardFlagTwoClickListener secondClickListener;
        String modelJobTitle;
        String modelHeadline;
        String modelNameSuffix;
        String modelName;
        String modelNamePrefix;
        String modelJobCompany;
        String bigPhotoThumbUrl;
        String smallPhotoThumbUrl;
        int modelThemeColor;
        int modelThemeStyle;
        int avatarEditVisibility;
        int avatarHintVisibility;
        int photoHintVisibility;

        // 0xfff covers all twelve bits. The else branch fills in defaults only when nothing is
        // dirty, and in that case no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {
            // A null themeStyle is written back into the card as 0, so later reads of the card and
            // the style view both see 0.
            if ((dirtyFlags & 0x805L) != 0 && model != null) {
                BusinessCard card = model.card;
                if (card.themeStyle == null) {
                    card.themeStyle = 0;
                }
                modelThemeStyle = card.themeStyle;
            } else {
                modelThemeStyle = 0;
            }
            if ((dirtyFlags & 0xa01L) != 0 && model != null) {
                modelJobTitle = model.card.jobTitle;
            } else {
                modelJobTitle = null;
            }
            // The thumbnail URL is AppConfig.ossBaseUrl, then the photo path, then "_150x150". For
            // example, base "B" and path "p.jpg" give "Bp.jpg_150x150". A missing model or path
            // leaves the URL null.
            long bigPhotoFlags = dirtyFlags & 0x809L;
            if (bigPhotoFlags != 0) {
                if (model != null) {
                    BusinessCard card = model.card;
                    if (card.bigPhotoUrl == null) {
                        bigPhotoThumbUrl = null;
                    } else {
                        bigPhotoThumbUrl = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(
                                new StringBuilder().append(AppConfig.ossBaseUrl), card.bigPhotoUrl, "_150x150");
                    }
                } else {
                    bigPhotoThumbUrl = null;
                }
                boolean noBigPhoto = bigPhotoThumbUrl == null;
                if (bigPhotoFlags != 0) {
                    dirtyFlags |= noBigPhoto ? 131072L : 65536L;
                }
                // The photo hint mboundView3 is shown only when there is no big photo thumbnail.
                photoHintVisibility = noBigPhoto ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied, because the view update below is gated by the
                // same 0x809 mask that was just found clear.
                photoHintVisibility = View.VISIBLE;
                bigPhotoThumbUrl = null;
            }
            if ((dirtyFlags & 0x901L) != 0 && model != null) {
                BusinessCard card = model.card;
                // A null card yields an empty headline rather than null.
                modelHeadline = card == null ? "" : card.headline;
            } else {
                modelHeadline = null;
            }
            // With a null model all three listeners stay null, so the pass at 0x801 removes the
            // click handlers from the four views.
            if ((dirtyFlags & 0x801L) != 0 && model != null) {
                photoClickListener = mPhotoClickListener;
                if (photoClickListener == null) {
                    photoClickListener = new EditBusinessCardDialogClickListener();
                    mPhotoClickListener = photoClickListener;
                }
                photoClickListener.value = model;
                firstClickListener = mFirstClickListener;
                if (firstClickListener == null) {
                    firstClickListener = new EditBusinessCardFlagThreeClickListener();
                    mFirstClickListener = firstClickListener;
                }
                firstClickListener.value = model;
                secondClickListener = mSecondClickListener;
                if (secondClickListener == null) {
                    secondClickListener = new EditBusinessCardFlagTwoClickListener();
                    mSecondClickListener = secondClickListener;
                }
                secondClickListener.value = model;
            } else {
                photoClickListener = null;
                firstClickListener = null;
                secondClickListener = null;
            }
            modelNamePrefix = (dirtyFlags & 0x841L) != 0 && model != null ? model.card.namePrefix : null;
            modelName = (dirtyFlags & 0x821L) != 0 && model != null ? model.card.name : null;
            if ((dirtyFlags & 0x803L) != 0 && model != null) {
                modelThemeColor = model.card.themeColor;
            } else {
                modelThemeColor = 0;
            }
            if ((dirtyFlags & 0x881L) != 0 && model != null) {
                modelNameSuffix = model.card.nameSuffix;
            } else {
                modelNameSuffix = null;
            }
            // The avatar follows the same URL rule as the big photo. mboundView5 is shown only
            // when a small photo exists and mboundView6 only when none does, so exactly one of the
            // two is visible. For example, a null smallPhotoUrl gives GONE and VISIBLE.
            long smallPhotoFlags = dirtyFlags & 0x811L;
            if (smallPhotoFlags != 0) {
                BusinessCard card;
                if (model != null && (card = model.card).smallPhotoUrl != null) {
                    smallPhotoThumbUrl = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(
                            new StringBuilder().append(AppConfig.ossBaseUrl), card.smallPhotoUrl, "_150x150");
                } else {
                    smallPhotoThumbUrl = null;
                }
                boolean hasSmallPhoto = smallPhotoThumbUrl != null;
                boolean noSmallPhoto = smallPhotoThumbUrl == null;
                if (smallPhotoFlags != 0) {
                    dirtyFlags |= hasSmallPhoto ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    dirtyFlags |= noSmallPhoto ? 32768L : 16384L;
                }
                avatarEditVisibility = hasSmallPhoto ? View.VISIBLE : View.GONE;
                avatarHintVisibility = noSmallPhoto ? View.VISIBLE : View.GONE;
            } else {
                avatarEditVisibility = View.VISIBLE;
                avatarHintVisibility = View.VISIBLE;
                smallPhotoThumbUrl = null;
            }
            // A null card yields an empty company name; otherwise the card's value, which may
            // itself be null, is used.
            if ((dirtyFlags & 0xc01L) != 0 && model != null) {
                BusinessCard card = model.card;
                if (card == null) {
                    modelJobCompany = "";
                } else {
                    modelJobCompany = card.jobCompany;
                }
            } else {
                modelJobCompany = null;
            }
        } else {
            modelThemeColor = 0;
            photoHintVisibility = View.VISIBLE;
            modelThemeStyle = 0;
            avatarEditVisibility = View.VISIBLE;
            avatarHintVisibility = View.VISIBLE;
            modelJobCompany = null;
            firstClickListener = null;
            smallPhotoThumbUrl = null;
            secondClickListener = null;
            photoClickListener = null;
            modelNameSuffix = null;
            modelJobTitle = null;
            modelHeadline = null;
            modelNamePrefix = null;
            modelName = null;
            bigPhotoThumbUrl = null;
        }
        // avatarView and mboundView7 share firstClickListener, so tapping either one triggers the
        // same handler.
        if ((dirtyFlags & 0x801L) != 0) {
            this.avatarView.setOnClickListener(firstClickListener);
            this.photoView.setOnClickListener(secondClickListener);
            this.mboundView5.setOnClickListener(photoClickListener);
            this.mboundView7.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The URL may be null here; it is passed to loadImageWithPlaceholders with every
            // placeholder argument null.
            BindingAdapters.loadImageWithPlaceholders(this.avatarView, smallPhotoThumbUrl, null, null, null, false, null);
            this.mboundView5.setVisibility(avatarEditVisibility);
            this.mboundView6.setVisibility(avatarHintVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.photoView, bigPhotoThumbUrl, null, null, null, false, null);
            this.mboundView3.setVisibility(photoHintVisibility);
        }
        // One theme colour drives both the style view's selection and the text colour of both hint
        // views.
        if ((dirtyFlags & 0x803L) != 0) {
            this.cardStyleView.setSelectColor(modelThemeColor);
            this.mboundView3.setTextColor(modelThemeColor);
            this.mboundView6.setTextColor(modelThemeColor);
        }
        // Only invalidateAll sets 0x800. The listeners are therefore attached on the first pass
        // and after each invalidateAll, not when the model is swapped, and the same callback
        // objects are reused every time.
        if ((dirtyFlags & 0x800L) != 0) {
            // The two wrappers take the distinct numbers 4 and 5 around their callbacks.
            this.cardStyleView.setOnColorSelectedListener(new com.google.android.material.navigation.MultiCaseCallback(mCallback17, 4));
            this.cardStyleView.setOnStyleSelectedListener(new com.google.android.material.navigation.MultiCaseCallback(mCallback16, 5));
            TextViewBindingAdapter.setTextWatcher(this.nameSuffixInput, null, null, null, mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.headlineInput, null, null, null, mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.jobTitleInput, null, null, null, mCallback20);
            TextViewBindingAdapter.setTextWatcher(this.jobCompanyInput, null, null, null, mCallback21);
            TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.namePrefix, null, null, null, mCallback23);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.cardStyleView.setSelectStyle(modelThemeStyle);
        }
        // Each input has its own mask, so a change to one property rewrites only that input; only
        // a model swap or a full refresh rewrites all six.
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.nameSuffixInput, modelNameSuffix);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.headlineInput, modelHeadline);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.jobTitleInput, modelJobTitle);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.jobCompanyInput, modelJobCompany);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.name, modelName);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.namePrefix, modelNamePrefix);
        }
    }
}
