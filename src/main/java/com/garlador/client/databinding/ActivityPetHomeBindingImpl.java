/*
 * Binds the pet home screen: a view model's pet, publish stats and adapters are pushed into the
 * header views, the pager, the moments list and an included empty-state layout. Changes arrive
 * through setVariable or onFieldChange, which only set bits in mDirtyFlags under a lock.
 * executeBindings then snapshots and clears those bits, computes each value whose mask is hit, and
 * applies only the matching view updates. Bit 0x800 marks a full refresh and 0x2 a new view model,
 * so both bits are part of every value mask. The included empty-view binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.garlador.client.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;

import com.garlador.client.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.moments.PetHomeViewModel;

import app.moments.ui.PetHomePetsAdapter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.PetInfoClickListener;
import app.listeners.PetMomentClickListener;

public class ActivityPetHomeBindingImpl extends ActivityPetHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that sees a model and then reused; each such bind points it at the
     * current view model.
     */
    public PetMomentClickListener vipClickListener;
    public PetInfoClickListener petInfoClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x800 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final View progressView;
    public final AppCompatTextView vipButton;

    static {
        // The layout has 29 mapped slots. Slot 1 holds the "view_empty" include, and that
        // include's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"view_empty"}, new int[]{11}, new int[]{2131559190});
        // Views that have ids but no binding expressions get slots 12 to 21; the constructor casts
        // each slot to its view type, so a slot number here must match the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 12);
        sViewsWithIds.put(2131362042, 13);
        sViewsWithIds.put(2131362287, 14);
        sViewsWithIds.put(2131362043, 15);
        sViewsWithIds.put(2131363344, 16);
        sViewsWithIds.put(2131364079, 17);
        sViewsWithIds.put(2131363991, 18);
        sViewsWithIds.put(2131364078, 19);
        sViewsWithIds.put(2131363636, 20);
        sViewsWithIds.put(2131362311, 21);
        // The collapsing header's parts, and in slot 28 the root of the included pet header, which
        // is bound through its own view binding.
        sViewsWithIds.put(R.id.headerInfo, 22);
        sViewsWithIds.put(R.id.headerExtra, 23);
        sViewsWithIds.put(R.id.headerLayout, 24);
        sViewsWithIds.put(R.id.collapsedBackground, 25);
        sViewsWithIds.put(R.id.collapsedActions, 26);
        sViewsWithIds.put(R.id.dividerView, 27);
        sViewsWithIds.put(R.id.headerBinding, 28);
    }

    public ActivityPetHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns 29 slots indexed as in the static
        // tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityPetHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the base constructor by position, so a reordered slot whose
        // type still fits compiles but binds the wrong view; the header slot is bound only when
        // the layout has it, otherwise the field gets null.
        super(bindingComponent, root
                , (AppBarLayout) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[15]
                , (ViewEmptyBinding) bindings[11]
                , (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[14]
                , (AppCompatImageView) bindings[21]
                , (RecyclerView) bindings[10]
                , (Toolbar) bindings[20]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[19]
                , (View) bindings[17]
                , (ViewPager2) bindings[2]
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                , (View) bindings[26]
                , (View) bindings[27]
                , bindings[28] != null ? LayoutPetHomeHeaderBinding.bind((View) bindings[28]) : null
        );
        // Links the included empty-view binding to this one as its container.
        setContainedBinding(this.emptyView);
        // Clearing the tags removes the slot markers that the layout carried for mapBindings.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        this.progressView = (View) bindings[8];
        this.progressView.setTag(null);
        this.vipButton = (AppCompatTextView) bindings[9];
        this.vipButton.setTag(null);
        this.momentsList.setTag(null);
        this.nameText.setTag(null);
        this.pawCoins.setTag(null);
        this.petAge.setTag(null);
        this.petBreed.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x800: every mask in executeBindings contains that bit, so
            // any partial bits already pending are covered anyway.
            mDirtyFlags = 0x800L;
        }
        // The include keeps its own flags, so it needs its own invalidation.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id returns false and changes nothing.
        // Registering the model under local id 1 routes its property changes to onChangeViewModel,
        // and bit 0x2 makes the next pass recompute every value.
        if (variableId == 0) {
            PetHomeViewModel model = (PetHomeViewModel) variable;
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include does not get the owner on its own, so it is forwarded here.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included empty view and 1 is the view model, matching the registration
        // in setVariable; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 1:
                return onChangeViewModel((PetHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(ViewEmptyBinding emptyBinding, int fieldId) {
        // Only field id 0, meaning all properties, marks the include dirty; finer ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PetHomeViewModel model, int fieldId) {
        // Field id 0 marks the whole model dirty. Each other known id sets one bit that, ORed with
        // 0x802, forms the mask of a single view update: 131 empty view, 421 avatar, 275 pawCoins
        // text, 272 breed text, 276 breed icon, 274 nameText, 287 petAge text, 286 progress width,
        // 359 VIP button. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 276) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 287) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 359) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetHomeViewModel viewModel = this.viewModel;
        float publishProgress = 0.0F;
        int vipVisibility;
        PetHomePetsAdapter petAdapter;
        PetInfoClickListener petInfoListener;
        String petProfileUrl;
        Paging3Adapter momentsAdapter;
        boolean showEmpty;
        PetMomentClickListener vipListener;
        int petBreedIconResId;
        String publishCount;
        String petBreedText;
        String petAgeText;
        String petName;
        // 0xffe covers every bit except the empty-view one; if only 0x1 is dirty, the else branch
        // supplies defaults, no setter below matches, and only the include is executed.
        if ((dirtyFlags & 0xffeL) != 0L) {
            // Age in days starts from the birthday, or from the adoption date when the birthday is
            // null or 0; with neither, the text stays empty.
            if ((dirtyFlags & 0x882L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                petAgeText = "";
                if (pet != null) {
                    Long startDate = pet.getBirthday();
                    if (startDate == null || 0L == startDate.longValue()) {
                        startDate = viewModel.pet.getAdoptionDate();
                    }
                    if (startDate != null && 0L != startDate.longValue()) {
                        // days counted up to the passing date if set, otherwise up to now
                        int days = Boolean.TRUE.equals(viewModel.pet.getDeceased()) && viewModel.pet.getDeceasedDate() != null
                                ? Math.round((viewModel.pet.getDeceasedDate().longValue() - startDate.longValue()) / 8.64E07F)
                                : Math.round((System.currentTimeMillis() - startDate.longValue()) / 8.64E07F);
                        // The difference in milliseconds is divided by 86,400,000 per day and
                        // rounded, so 3.6 days shows as 4, then it is formatted into the string
                        // fetched by resource id.
                        petAgeText = String.format(AndroidUtils.getString(2132018432), Integer.valueOf(days));
                    }
                }
            } else {
                // Reached when this value is not dirty or there is no model; the null is applied
                // only if its setter's mask matches.
                petAgeText = null;
            }
            if ((dirtyFlags & 0x802L) != 0L && viewModel != null) {
                // The pager adapter is created once and kept on the view model, so later passes
                // reuse the same instance.
                if (viewModel.listAdapter == null) {
                    viewModel.listAdapter = new PetHomePetsAdapter(viewModel);
                }
                petAdapter = viewModel.listAdapter;
                petInfoListener = this.petInfoClickListener;
                if (petInfoListener == null) {
                    petInfoListener = new PetInfoClickListener();
                    this.petInfoClickListener = petInfoListener;
                }
                // The cached listener is pointed at the current model on every pass.
                petInfoListener.viewModel = viewModel;
                momentsAdapter = viewModel.getPagingAdapter();
                vipListener = this.vipClickListener;
                if (vipListener == null) {
                    vipListener = new PetMomentClickListener();
                    this.vipClickListener = vipListener;
                }
                vipListener.viewModel = viewModel;
            } else {
                petAdapter = null;
                petInfoListener = null;
                momentsAdapter = null;
                vipListener = null;
            }
            if ((dirtyFlags & 0x902L) != 0L && viewModel != null) {
                publishCount = viewModel.getPublishCountText();
            } else {
                publishCount = null;
            }
            boolean showVip = true;
            // Sex 1 or 2 picks an icon; any other value, a missing pet or no model gives 0, and 0
            // clears the start drawable.
            if ((dirtyFlags & 0x842L) != 0L) {
                Integer petBreedIcon;
                if (viewModel != null) {
                    PetEntity pet = viewModel.pet;
                    if (pet == null) {
                        petBreedIcon = null;
                    } else {
                        int gender = pet.getSex();
                        if (gender == 1) {
                            petBreedIcon = 2131231976;
                        } else if (gender == 2) {
                            petBreedIcon = 2131231385;
                        } else {
                            petBreedIcon = null;
                        }
                    }
                } else {
                    petBreedIcon = null;
                }
                petBreedIconResId = ViewDataBinding.safeUnbox(petBreedIcon);
            } else {
                petBreedIconResId = 0;
            }
            if ((dirtyFlags & 0x822L) != 0L && viewModel != null) {
                PetDetail pet = viewModel.pet;
                if (pet == null) {
                    petBreedText = "";
                } else {
                    String breedName = pet.breedName;
                    // With an empty breed name, this scans only the items already loaded in the
                    // pager adapter for one with the same pet id.
                    if (breedName == null || breedName.isEmpty()) {
                        // take the same pet from the pager's loaded items, keeping the current one if not found
                        PetDetail current = viewModel.pet;
                        long petId = current.getPetId();
                        PagingDataAdapter pagerAdapter = viewModel.listAdapter;
                        int index = 0;
                        PetDetail detail;
                        while (true) {
                            if (index >= pagerAdapter.getItemCount()) {
                                detail = null;
                                break;
                            }
                            detail = (PetDetail) pagerAdapter.peek(index);
                            if (detail.getPetId().longValue() == petId) {
                                break;
                            }
                            index++;
                        }
                        // This replaces viewModel.pet for the rest of the pass, so the profile URL
                        // and name computed below read the found item; with no match the original
                        // pet is put back.
                        viewModel.pet = detail;
                        if (detail == null) {
                            viewModel.pet = current;
                        }
                    }
                    String currentBreedName = viewModel.pet.breedName;
                    // The text is the breed name, followed by the other-breed name in parentheses
                    // when that name is non-empty and isSupportedBreed holds, such as X(Y); with
                    // no breed name, a fallback string takes its place.
                    if (currentBreedName != null && !currentBreedName.isEmpty()) {
                        if (!TextUtils.isEmpty(viewModel.pet.getOtherBreedName()) && viewModel.pet.isSupportedBreed()) {
                            petBreedText = viewModel.pet.breedName + "(" + viewModel.pet.getOtherBreedName() + ")";
                        } else {
                            petBreedText = viewModel.pet.breedName;
                        }
                    } else if (!TextUtils.isEmpty(viewModel.pet.getOtherBreedName()) && viewModel.pet.isSupportedBreed()) {
                        petBreedText = AndroidUtils.getString(2132018966) + "(" + viewModel.pet.getOtherBreedName() + ")";
                    } else {
                        petBreedText = AndroidUtils.getString(2132018966);
                    }
                }
            } else {
                petBreedText = null;
            }
            if ((dirtyFlags & 0xa02L) != 0L && viewModel != null) {
                publishProgress = viewModel.getPublishProgress();
            }
            // Empty-state visibility follows pendingRefresh, and is false when there is no model.
            showEmpty = (dirtyFlags & 0x806L) != 0L && viewModel != null ? viewModel.pendingRefresh : false;
            PetEntity pet;
            if ((dirtyFlags & 0x80aL) != 0L && viewModel != null && (pet = viewModel.pet) != null && pet.getProfileUrl() != null) {
                // The size suffix goes after the whole path, so a path p/1.jpg becomes the base
                // URL plus p/1.jpg_150x150.
                petProfileUrl = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_150x150";
            } else {
                petProfileUrl = null;
            }
            if ((dirtyFlags & 0x812L) != 0L && viewModel != null) {
                PetEntity namedPet = viewModel.pet;
                // A missing pet gives an empty name, while a missing model gives null.
                petName = namedPet == null ? "" : namedPet.getNickName();
            } else {
                petName = null;
            }
            long vipFlags = dirtyFlags & 0xc02L;
            if (vipFlags != 0L) {
                VipInfo vipInfo;
                // The button shows only when stats exist, the sale flag is not 1 and vipLevel is
                // 0; vipLevel 2, for example, makes it GONE.
                if (viewModel == null || (vipInfo = viewModel.publishStats) == null || AppConfig.vipSaleFlag == 1 || vipInfo.vipLevel != 0) {
                    showVip = false;
                }
                if (vipFlags != 0L) {
                    // Records the chosen branch in the local copy of the flags only.
                    dirtyFlags |= showVip ? 8192L : 4096L;
                }
                vipVisibility = showVip ? View.VISIBLE : View.GONE;
            } else {
                vipVisibility = View.VISIBLE;
            }
        } else {
            vipVisibility = View.VISIBLE;
            petAgeText = null;
            petProfileUrl = null;
            showEmpty = false;
            petBreedIconResId = 0;
            petBreedText = null;
            vipListener = null;
            momentsAdapter = null;
            petInfoListener = null;
            petAdapter = null;
            petName = null;
            publishCount = null;
        }
        // Static empty-state content depends only on resources, so it is set only on a full
        // refresh.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018757));
            this.emptyView.setDescription(getRoot().getResources().getString(2132017577));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232062));
        }
        if ((dirtyFlags & 0x806L) != 0L) {
            this.emptyView.setVisible(showEmpty);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            ShapeableImageView avatar = this.avatarImage;
            // With no pet or no profile path the URL passed here is null, along with the
            // placeholder drawable.
            BindingAdapters.loadImageWithPlaceholders(avatar, petProfileUrl, AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            BindingAdapters.setMatchConstraintPercentWidth(this.progressView, publishProgress);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.vipButton.setVisibility(vipVisibility);
        }
        // Adapters and listeners share one mask, so they are reassigned together on a new model or
        // a full refresh.
        if ((dirtyFlags & 0x802L) != 0L) {
            this.vipButton.setOnClickListener(vipListener);
            this.momentsList.setAdapter(momentsAdapter);
            this.pawCoins.setOnClickListener(petInfoListener);
            this.viewPager.setAdapter(petAdapter);
        }
        // nameText receives the age text and pawCoins the pet name, as the masks above select.
        if ((dirtyFlags & 0x882L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, petAgeText);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            TextViewBindingAdapter.setText(this.pawCoins, petName);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(this.petAge, publishCount);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            TextViewBindingAdapter.setText(this.petBreed, petBreedText);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            this.petBreed.setCompoundDrawablesRelativeWithIntrinsicBounds(petBreedIconResId, 0, 0, 0);
        }
        // Runs after the setters above so that the include applies them in this same pass.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
}
