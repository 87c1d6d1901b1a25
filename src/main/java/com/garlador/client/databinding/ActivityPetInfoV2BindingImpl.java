/*
 * Binds a pet-info screen's view model to its views: the avatar, the nickname, an age line, a
 * paged list, a loading bar, and two text views that share one click listener. setVariable and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, recomputes just the values whose masks match, and writes them to the views.
 * Bit 0x1 tracks the loading LiveData, 0x2 the view model itself, 0x4, 0x8 and 0x10 its fields
 * 421, 243 and 431, and 0x20 a full invalidation.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PetDocVipClickListener;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityPetInfoV2BindingImpl extends ActivityPetInfoV2Binding  {

    // Maps three view IDs to slots 8, 9 and 10 of the binding array. Those views are only passed
    // to the superclass as references and get no bound values here.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364047, 8);
        sViewsWithIds.put(2131362053, 9);
        sViewsWithIds.put(2131363636, 10);
    }
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final ProgressBar mboundView7;
    // Created on the first bind that needs it and reused afterwards. Each such bind points it at
    // the current view model.
    public PetDocVipClickListener mClickHandler;

    public ActivityPetInfoV2BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPetInfoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[8]
            );
        // Clears the tags mapBindings used to find the bound views, while setRootTag attaches this
        // binding to the root.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if no view model is ever set. With a null view model that
        // pass hides the loading bar, shows the non-VIP string and writes null for the other
        // values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, because the single 0x20 bit is
                // part of every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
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
        // Only variable id 0, the view model, is accepted. Any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (0 == variableId) {
            PetInfoV2ViewModel viewModel = (PetInfoV2ViewModel) variable;
            // Registers the view model as local field 1, which is why onFieldChange sends id 1 to
            // onChangeViewModel.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Local field 0 is the loading LiveData registered in executeBindings, and 1 is the view
        // model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((PetInfoV2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(PetInfoV2ViewModel viewModel, int fieldId) {
        // Field 0 means the whole view model changed. The other three ids each mark one bit, so
        // only the views that read that property are redone, and unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 421: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 243: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 431: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetInfoV2ViewModel viewModel = this.viewModel;
        String petAgeText;
        Paging3Adapter pagingAdapter;
        String vipText;
        String petNickName;
        PetDocVipClickListener clickHandler;
        int loadingVisibility;
        String petProfileUrlPhoto150;

        // Example: a change to field 243 alone gives 0x08. That passes this test but matches only
        // the 0x2a mask below, so only the name text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            long loadingFlags = dirtyFlags & 0x23L;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registered on each such pass, so that if the view model now holds a different
                // LiveData, that one is the one observed.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so the bar stays
                // hidden until loading is true.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoading ? 0x200L : 0x100L;
                }
                // the progress bar is only shown while loading
                if (!isLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }

            // The age text, the listener and the list adapter depend only on the view-model bit or
            // a full invalidation, not on any single field bit.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                // falls back to the adoption date when no birthday is set
                PetEntity agedPet = viewModel.pet;
                Long petDate = agedPet == null ? null : agedPet.getBirthday();
                if (petDate == null && agedPet != null) {
                    petDate = agedPet.getAdoptionDate();
                }
                // Example: breedType "dog" with a birthday gives the formatted age, a middle dot,
                // then the months-and-days text. Any other breedType, including null, gives only
                // the months-and-days text, and no birthday and no adoption date gives an empty
                // string.
                if (petDate == null) {
                    petAgeText = "";
                } else if (!"cat".equals(viewModel.pet.breedType) && !"dog".equals(viewModel.pet.breedType)) {
                    petAgeText = TimeFormatter.formatMonthsAndDaysAgo(petDate);
                } else {
                    String breedType = viewModel.pet.breedType;
                    petAgeText = TimeFormatter.formatPetAge(petDate, breedType) + " \u00b7 " + TimeFormatter.formatMonthsAndDaysAgo(petDate);
                }
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new PetDocVipClickListener();
                    mClickHandler = clickHandler;
                }
                clickHandler.viewModel = viewModel;
                pagingAdapter = viewModel.getPagingAdapter();
            } else {
                clickHandler = null;
                petAgeText = null;
                pagingAdapter = null;
            }

            long vipFlags = dirtyFlags & 0x32L;
            if (vipFlags != 0) {
                boolean vipEnabled;
                if (viewModel != null) {
                    // With vipSaleFlag equal to 1 the enabled text shows for everyone. Otherwise
                    // the signed-in user must have a VIP level of at least 1, and having no user
                    // counts as not enabled.
                    if (AppConfig.vipSaleFlag != 1) {
                        UserEntity user = UserSession.getCurrentUser();
                        vipEnabled = user != null && user.getVipLevel().intValue() >= 1;
                    } else {
                        vipEnabled = true;
                    }
                } else {
                    vipEnabled = false;
                }
                if (vipFlags != 0) {
                    dirtyFlags |= vipEnabled ? 0x80L : 0x40L;
                }
                vipText = this.mboundView6.getResources().getString(vipEnabled ? 2132018426 : 2132018428);
            } else {
                vipText = null;
            }

            PetEntity pet;
            // Example: base URL B and profile path P give B + P + "_150x150". A missing view
            // model, pet or path leaves the URL null.
            if ((dirtyFlags & 0x26L) != 0 && viewModel != null && (pet = viewModel.pet) != null && pet.getProfileUrl() != null) {
                petProfileUrlPhoto150 = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_150x150";
            } else {
                petProfileUrlPhoto150 = null;
            }

            if ((dirtyFlags & 0x2aL) != 0 && viewModel != null) {
                PetEntity namedPet = viewModel.pet;
                // A missing pet gives an empty name, while a missing view model gives null.
                petNickName = namedPet == null ? "" : namedPet.getNickName();
            } else {
                petNickName = null;
            }
        } else {
            petNickName = null;
            loadingVisibility = View.VISIBLE;
            clickHandler = null;
            petAgeText = null;
            pagingAdapter = null;
            vipText = null;
            petProfileUrlPhoto150 = null;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, petProfileUrlPhoto150, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Both text views share one listener. When the view model is null the listener is
                // null, which clears their click handling.
                this.mboundView5.setOnClickListener(clickHandler);
                this.mboundView6.setOnClickListener(clickHandler);

            this.recyclerView.setAdapter(pagingAdapter);
            TextViewBindingAdapter.setText(this.infoText, petAgeText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vipText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView7.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, petNickName);
        }
    }
    // Starts with every bit set. The constructor's invalidateAll then replaces this value with
    // 0x20.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
