/*
 * Turns TagScanRecordViewModel state into the avatar, tag name, breed text, gender icon, record
 * list adapter and empty-state visibility. onFieldChange sets one bit of mDirtyFlags for each
 * changed property, setVariable sets the view-model bit, and invalidateAll sets the full-refresh
 * bit 0x100. executeBindings then takes and clears those bits under the object lock. It rereads
 * only the values whose masks match, writes only those views, and finally runs the two nested
 * bindings.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.device.tag.TagScanRecordViewModel;

import app.config2.BindingAdapters;

public class ActivityTagScanRecordBindingImpl extends ActivityTagScanRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. Each setIncludes call names the parent slot, the included layout, the
        // slot the nested binding occupies and its layout resource, so root slot 0 holds the
        // empty-state layout in slot 6 and slot 5 holds the record row in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"view_empty"}
            , new int[] {6}
            , new int[] {2131559190});
        sIncludes.setIncludes(5
            , new String[] {"item_tag_scan_record"}
            , new int[] {7}
            , new int[] {2131558869});
        // Views that have ids but no binding expressions are mapped from their resource id to
        // slots 8 through 13, so they can still be located.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 8);
        sViewsWithIds.put(2131364051, 9);
        sViewsWithIds.put(2131363789, 10);
        sViewsWithIds.put(2131363685, 11);
        sViewsWithIds.put(2131362345, 12);
        sViewsWithIds.put(2131363790, 13);
    }
    /**
     * Pending work as bits: 0x1 and 0x2 for the nested record and empty bindings, 0x4 for the view
     * model as a whole, 0x8 to 0x80 for single view-model properties, and 0x100 for a full
     * refresh; always read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityTagScanRecordBindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding,
            FrameLayout container, ItemTagScanRecordBinding recordBinding, ShapeableImageView avatarImage,
            AppCompatImageView typeIcon, RecyclerView recordList, Toolbar toolbar, AppCompatTextView titleText,
            AppCompatTextView descriptionText, AppCompatTextView timeText, TextView tagNameText, TextView breedText,
            View divider) {
        // Only forwards the views; mDirtyFlags starts at 0, so nothing is written to the views
        // until invalidateAll or setVariable sets a bit.
        super(bindingComponent, root, emptyBinding, container, recordBinding, avatarImage, typeIcon, recordList,
                toolbar, titleText, descriptionText, timeText, tagNameText, breedText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask tested in executeBindings includes it,
                // so one bit forces a reread of every view-model value plus the one-time
                // empty-state setup.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings keep their own flags, so they are invalidated separately before the
        // rebind is scheduled.
        emptyBinding.invalidateAll();
        recordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings runs them
        // too.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (recordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (variableId == 0) {
            TagScanRecordViewModel viewModel = (TagScanRecordViewModel) variable;
            // Registers the new view model under local field id 2, replacing the observer on the
            // previous one, so its later property changes reach onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x4 is part of every view-model mask, so a new or null view model rebinds
                // all dependent views but skips the empty-state setup, which needs 0x100.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        // Handed down so both nested bindings observe with the same lifecycle owner as this
        // screen.
        recordBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes ViewDataBinding schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordBinding((ItemTagScanRecordBinding) object, fieldId);
            case 1 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((TagScanRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordBinding(ItemTagScanRecordBinding RecordBinding, int fieldId) {
        // Field id 0 is the catch-all change id, and it is the only one recorded for the nested
        // row binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TagScanRecordViewModel ViewModel, int fieldId) {
        // Each recognized property id sets its own bit, and the masks in executeBindings decide
        // which views it touches; for example 243 sets 0x10, and only mask 0x114 contains 0x10, so
        // just the tag name text is rewritten. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagScanRecordViewModel viewModel = mViewModel;
        String viewModelPetDetailBreedName;
        boolean viewModelReady;
        String viewModelTagPetNickName;
        String viewModelImageUrl;
        int viewModelPetDetailGenderIcon;
        Paging3Adapter viewModelPagingAdapter;

        // 0x1fc covers the view-model bits 0x4 to 0x80 plus 0x100; if none is set, every value
        // keeps its default and all the gated writes below except the 0x100 block are skipped
        // anyway.
        if ((dirtyFlags & 0x1fcL) != 0) {
                // Mask 0x10c is full refresh, view-model change or bit 0x8; a null view model
                // yields a null URL.
                if ((dirtyFlags & 0x10cL) != 0 && viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }

                // Mask 0x124 adds bit 0x20. Sex 1 and sex 2 each pick a drawable, while any other
                // value or a missing pet detail leaves genderIconRes null, which safeUnbox turns
                // into 0.
                if ((dirtyFlags & 0x124L) != 0) {
                        Integer genderIconRes = null;
                        if (viewModel != null) {
                            // read viewModel.petDetail
                            PetEntity viewModelPetDetail = viewModel.petDetail;
                            if (viewModelPetDetail != null) {
                                // the start icon of the breed text depends on the pet's gender
                                int gender = viewModelPetDetail.getSex();
                                if (gender == 1) {
                                    genderIconRes = 2131231976;
                                } else if (gender == 2) {
                                    genderIconRes = 2131231385;
                                }
                            }
                        }
                        viewModelPetDetailGenderIcon = ViewDataBinding.safeUnbox(genderIconRes);
                } else {
                        viewModelPetDetailGenderIcon = 0;
                }

                // Mask 0x144 adds bit 0x40; a missing pet detail gives an empty string, while a
                // null view model gives null.
                if ((dirtyFlags & 0x144L) != 0 && viewModel != null) {
                        // read viewModel.petDetail
                        PetDetail viewModelPetDetail = viewModel.petDetail;
                        // read viewModel.petDetail.breedName
                        viewModelPetDetailBreedName = viewModelPetDetail == null ? "" : viewModelPetDetail.breedName;
                } else {
                        viewModelPetDetailBreedName = null;
                }

                // read viewModel.pagingAdapter
                viewModelPagingAdapter = (dirtyFlags & 0x104L) != 0 && viewModel != null ? viewModel.getPagingAdapter() : null;
                // read viewModel.ready
                viewModelReady = (dirtyFlags & 0x184L) != 0 && viewModel != null ? viewModel.ready : false;

                // Mask 0x114 adds bit 0x10, and a null tag or pet yields an empty name; just
                // above, the adapter uses mask 0x104 and ready uses 0x184, defaulting to null and
                // false.
                if ((dirtyFlags & 0x114L) != 0 && viewModel != null) {
                    // read viewModel.tag
                    TagEntity viewModelTag = viewModel.tag;
                    // read viewModel.tag.pet.nickName
                    viewModelTagPetNickName = viewModelTag != null && viewModelTag.getPet() != null ? viewModel.tag.getPet().getNickName() : "";
                } else {
                    viewModelTagPetNickName = null;
                }
        } else {
            viewModelPetDetailGenderIcon = 0;
            viewModelReady = false;
            viewModelTagPetNickName = null;
            viewModelPagingAdapter = null;
            viewModelPetDetailBreedName = null;
            viewModelImageUrl = null;
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full refresh sets the empty view's color, title, description and image, since
            // these come from resources and do not depend on the view model.
            this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132018814));
            this.emptyBinding.setDescription(getRoot().getResources().getString(2132017585));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232064));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The empty state follows viewModel.ready; with no view model it receives false.
            this.emptyBinding.setVisible(viewModelReady);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Reloads the avatar from the URL with a fixed placeholder drawable on bit 0x8, a
            // view-model change or a full refresh.
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, viewModelImageUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Replacing the view model swaps the list adapter; a null view model sets a null
            // adapter.
            this.recordList.setAdapter(viewModelPagingAdapter);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            TextViewBindingAdapter.setText(this.tagNameText, viewModelTagPetNickName);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.breedText, viewModelPetDetailBreedName);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Resource id 0 means no drawable, so a pet whose sex is neither 1 nor 2 shows no
            // start icon.
            this.breedText.setCompoundDrawablesRelativeWithIntrinsicBounds(viewModelPetDetailGenderIcon, 0, 0, 0);
        }
        // Runs the nested bindings after the setters above, so the values pushed into emptyBinding
        // in this pass are applied now.
        executeBindingsOn(emptyBinding);
        executeBindingsOn(recordBinding);
    }
}
