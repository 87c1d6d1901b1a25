/*
 * Binds a BusinessCardViewModel to the business-card main screen: owner name, company, headline
 * and job title, two photos, a theme color and style, a list adapter and a loading spinner.
 * Changes arrive three ways: setVariable for a new view model, onFieldChange for a property or
 * LiveData change, and invalidateAll. Each of these only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputes only the
 * values whose mask matches, and pushes them into the views behind the same masks.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;
import com.garlador.client.widget.businessCard.CardStyleImageView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.analytics.ColorUtils2;

public class ActivityBusinessCardMainBindingImpl extends ActivityBusinessCardMainBinding {

    /**
     * Views looked up by resource id when the bindings array is filled, with their slots in that
     * 12-entry array: the toolbar goes to slot 10 and the card info layout to slot 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.card_info_layout, 11);
    }

    /**
     * Bit meanings: 0x1 is the loading LiveData, 0x2 the whole view model, 0x4 through 0x200 one
     * view-model property each, and 0x400 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Bound views that have no field in the base class: slot 2 shows the small photo and slot 9 is
     * the loading spinner.
     */
    public final ShapeableImageView mboundView2;
    public final ProgressBar mboundView9;

    public ActivityBusinessCardMainBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns 12 slots, which the private constructor
        // below casts to their view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityBusinessCardMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (CardStyleImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.addButton.setTag(null);
        this.cardStyleImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.cardList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.emptyHintText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets every bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask tested in executeBindings,
                // so this one bit forces every value to be recomputed and every view to be set.
                mDirtyFlags = 0x400L;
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
        // Only variable id 0, the view model, is accepted; false tells the caller this binding has
        // no such variable.
        if (variableId == 0) {
            BusinessCardViewModel viewModel = (BusinessCardViewModel) variable;
            // Slot 1 observes the view model, so its property changes come back through
            // onFieldChange with localFieldId 1.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 is in every mask, so a new view model refreshes all views.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings and slot 1 the view model.
        // Returning true marks a rebind as needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((BusinessCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        // Only fieldId 0 counts for the LiveData; it sets bit 0x1, which only mask 0x403 tests, so
        // only the spinner changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeViewModel(BusinessCardViewModel viewModel, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the same 0x2 bit as a new view
        // model. Each other id sets one bit that a single mask tests. For example, 180 sets 0x10,
        // which only 0x412 matches, so only the big photo is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 219) {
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
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessCardViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE;
        int jobTitleIsEmptyVISIBLEViewGONE;
        int themeStyle;
        int headlineIsEmptyVISIBLEViewGONE;
        String viewModelName;
        BindEnableAdapter businessCardAdapter;
        int smallPhotoUrlVisibility;
        String jobTitle;
        int themeColor;
        String headlineText1;
        String jobCompany;
        int jobCompanyVisibility;
        String bigPhotoUrl;
        String smallPhotoUrlSmall150;

        // 0x7ff covers all eleven bits. With none set, every value keeps its default and no view
        // is touched, because each setter below is guarded by the same mask as its value.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x403L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registering on each pass moves observation to the current view model's loading
                // LiveData; with a null view model, slot 0 is unregistered.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null LiveData or a null value unboxes to false, so the spinner is GONE unless
                // loading is exactly true.
                boolean loading = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
                if (loading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                viewModelLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }

            if ((dirtyFlags & 0x502L) != 0) {
                BusinessCard card;
                // An empty job title is treated like a missing one: for "" jobTitle becomes null
                // and the hint text is hidden.
                if (viewModel != null && (card = viewModel.card) != null && card.jobTitle != null
                        && !card.jobTitle.isEmpty()) {
                    jobTitle = viewModel.card.jobTitle;
                }
                else {
                    jobTitle = null;
                }
                boolean noJobTitle = jobTitle == null;
                if (noJobTitle) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                jobTitleIsEmptyVISIBLEViewGONE = noJobTitle ? View.GONE : View.VISIBLE;
            }
            else {
                jobTitle = null;
                jobTitleIsEmptyVISIBLEViewGONE = View.VISIBLE;
            }

            // Recomputed on a new view model, on invalidation or on property 180 (bit 0x10); null
            // when there is no view model.
            bigPhotoUrl = (dirtyFlags & 0x412L) != 0 && viewModel != null ? viewModel.getBigPhotoUrl() : null;

            BusinessCard styleCard;
            Integer themeStyleValue;
            // A missing view model, card or style value all fall back to style 0.
            if ((dirtyFlags & 0x406L) != 0 && viewModel != null && (styleCard = viewModel.card) != null
                    && (themeStyleValue = styleCard.themeStyle) != null) {
                themeStyle = themeStyleValue;
            }
            else {
                themeStyle = 0;
            }

            if ((dirtyFlags & 0x482L) != 0) {
                BusinessCard card;
                // Same rule as the job title: an empty or missing headline hides subtitleText.
                if (viewModel != null && (card = viewModel.card) != null && card.headline != null
                        && !card.headline.isEmpty()) {
                    headlineText1 = viewModel.card.headline;
                }
                else {
                    headlineText1 = null;
                }
                boolean noHeadline = headlineText1 == null;
                if (noHeadline) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                headlineIsEmptyVISIBLEViewGONE = noHeadline ? View.GONE : View.VISIBLE;
            }
            else {
                headlineText1 = null;
                headlineIsEmptyVISIBLEViewGONE = View.VISIBLE;
            }

            // A null view model yields 0; a card without its own color falls back to the resource
            // color below.
            if ((dirtyFlags & 0x40aL) != 0 && viewModel != null) {
                BusinessCard card = viewModel.card;
                if (card != null && card.themeColor != null) {
                    themeColor = card.themeColor;
                }
                else {
                    // default theme color
                    themeColor = AndroidUtils.getColor(2131099727);
                }
            }
            else {
                themeColor = 0;
            }

            if ((dirtyFlags & 0x442L) != 0 && viewModel != null) {
                BusinessCard card = viewModel.card;
                // Stays "" when the card is null; the name is null only when the view model itself
                // is null.
                viewModelName = "";
                if (card != null) {
                    // prefix, name and suffix joined by single spaces
                    StringBuilder nameBuilder = new StringBuilder()
                            .append(viewModel.card.namePrefix == null ? "" : viewModel.card.namePrefix + " ")
                            .append(viewModel.card.name);
                    // viewModelName briefly holds the suffix part. For example, prefix "Dr", name
                    // "Ann" and suffix "Jr" give "Dr Ann Jr", and with no prefix or suffix the
                    // result is just "Ann".
                    if (viewModel.card.nameSuffix != null) {
                        viewModelName = " " + viewModel.card.nameSuffix;
                    }
                    viewModelName = nameBuilder.append(viewModelName).toString();
                }
            }
            else {
                viewModelName = null;
            }

            // The adapter is swapped only on a whole view-model change or on invalidation (mask
            // 0x402), never for a single property.
            businessCardAdapter = (dirtyFlags & 0x402L) != 0 && viewModel != null
                    ? viewModel.getAdapter() : null;

            if ((dirtyFlags & 0x422L) != 0) {
                BusinessCard card;
                if (viewModel != null && (card = viewModel.card) != null && card.smallPhotoUrl != null) {
                    // Example: with smallPhotoUrl "p/1" the loaded URL is AppConfig.ossBaseUrl +
                    // "p/1_150x150". A null smallPhotoUrl hides the photo view.
                    smallPhotoUrlSmall150 = AppConfig.ossBaseUrl + viewModel.card.smallPhotoUrl + "_150x150";
                }
                else {
                    smallPhotoUrlSmall150 = null;
                }
                boolean noPhoto = smallPhotoUrlSmall150 == null;
                smallPhotoUrlVisibility = noPhoto ? View.GONE : View.VISIBLE;
                if (noPhoto) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            else {
                smallPhotoUrlSmall150 = null;
                smallPhotoUrlVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                String jobCompanyEmpty = null;
                // With a view model present, the value is the company or "" and never null.
                // titleText is therefore hidden only when the view model is null; an empty company
                // shows an empty but visible title.
                if (viewModel != null) {
                    BusinessCard card = viewModel.card;
                    if (card != null && card.jobCompany != null && !card.jobCompany.isEmpty()) {
                        jobCompanyEmpty = viewModel.card.jobCompany;
                    }
                    else {
                        jobCompanyEmpty = "";
                    }
                }
                boolean noJobCompany = jobCompanyEmpty == null;
                if (noJobCompany) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                jobCompany = jobCompanyEmpty;
                jobCompanyVisibility = noJobCompany ? View.GONE : View.VISIBLE;
            }
            else {
                jobCompany = null;
                jobCompanyVisibility = View.VISIBLE;
            }
        }
        else {
            // Defaults for the case where no bit is set. None of them reach a view, because every
            // setter below checks its own mask.
            jobCompany = null;
            headlineText1 = null;
            businessCardAdapter = null;
            viewModelName = null;
            jobTitle = null;
            bigPhotoUrl = null;
            smallPhotoUrlSmall150 = null;
            jobCompanyVisibility = View.VISIBLE;
            themeColor = 0;
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            jobTitleIsEmptyVISIBLEViewGONE = View.VISIBLE;
            themeStyle = 0;
            headlineIsEmptyVISIBLEViewGONE = View.VISIBLE;
            smallPhotoUrlVisibility = View.VISIBLE;
        }

        // One theme color drives five places: the add button tint, the style image's color and
        // background, the small photo's stroke and the hint text color.
        if ((dirtyFlags & 0x40aL) != 0) {
            ColorUtils2.applyTint(themeColor, this.addButton);
            this.cardStyleImage.setStyleColor(themeColor);
            ViewBindingAdapter.setBackground(this.cardStyleImage, Converters.convertColorToDrawable(themeColor));
            this.mboundView2.setStrokeColor(Converters.convertColorToColorStateList(themeColor));
            this.emptyHintText.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            this.cardStyleImage.setStyle(themeStyle);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // The big photo is loaded with no placeholder drawables.
            BindingAdapters.loadImageWithPlaceholders(this.cardStyleImage, bigPhotoUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            this.mboundView2.setVisibility(smallPhotoUrlVisibility);
            ShapeableImageView ViewModelPhotomboundView2 = this.mboundView2;
            // The default business-card drawable is handed to the loader as the placeholder for
            // the small photo.
            BindingAdapters.loadImageWithPlaceholders(ViewModelPhotomboundView2, smallPhotoUrlSmall150, AppCompatResources.getDrawable(ViewModelPhotomboundView2.getContext(), R.drawable.default_business_card_photo), null, null, false, null);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView9.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.cardList.setAdapter(businessCardAdapter);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, jobCompany);
            this.titleText.setVisibility(jobCompanyVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, headlineText1);
            this.subtitleText.setVisibility(headlineIsEmptyVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // countText receives the joined owner name built above.
            TextViewBindingAdapter.setText(this.countText, viewModelName);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // emptyHintText shows the job title and is also tinted with the theme color in the
            // block above.
            TextViewBindingAdapter.setText(this.emptyHintText, jobTitle);
            this.emptyHintText.setVisibility(jobTitleIsEmptyVISIBLEViewGONE);
        }
    }
}
