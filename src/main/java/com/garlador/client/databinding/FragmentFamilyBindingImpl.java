/*
 * Connects the family tab's views to a FamilyViewModel in the usual data binding order. The
 * constructor maps views by id and marks everything dirty. setVariable registers the model and
 * marks it dirty, and onFieldChange reacts to its notifications. executeBindings later clears the
 * flags and attaches the adapters. The flags word is the shared state, guarded by the instance
 * lock. Adapters built here are cached on the view model, so each rebind reuses them.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrilin.pageindicatorview.PageIndicatorView;
import com.garlador.client.R;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.ui.family.FamilyViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import family.HeaderAdapter;

/**
 * Binds FamilyViewModel to the family tab. The root (slot 0) is the only tagged view; every other
 * view is found by id through viewsWithIds (slots 1 to 27). The view model's adapters go to the
 * lists: the banner row to viewPager, the pet cards to secondaryViewPager, the posts feed to
 * recyclerViewOne, the devices (then the "add device" card) to recyclerViewTwo and the pet's
 * sections (reminders, stay-with-me, memorial dates, weight, memorial days) to recyclerViewThree.
 * Dirty bits: 0x1 the view model was replaced or notified as a whole, 0x2 a full invalidation.
 */
@SuppressWarnings("unchecked")
public class FragmentFamilyBindingImpl extends FragmentFamilyBinding {

    /**
     * Maps a layout id to the index its view takes in the array that mapBindings returns; the
     * casts in the private constructor depend on these indexes.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray(27);
        viewsWithIds.put(R.id.appBar, 1);
        viewsWithIds.put(R.id.firstButton, 2);
        viewsWithIds.put(R.id.secondButton, 3);
        viewsWithIds.put(R.id.thirdButton, 4);
        viewsWithIds.put(R.id.constraintLayout, 5);
        viewsWithIds.put(R.id.frameLayout, 6);
        viewsWithIds.put(R.id.primaryImage, 7);
        viewsWithIds.put(R.id.pageIndicator, 8);
        viewsWithIds.put(R.id.shapeableImage, 9);
        viewsWithIds.put(R.id.imageOne, 10);
        viewsWithIds.put(R.id.imageTwo, 11);
        viewsWithIds.put(R.id.imageThree, 12);
        viewsWithIds.put(R.id.imageFour, 13);
        viewsWithIds.put(R.id.imageFive, 14);
        viewsWithIds.put(R.id.imageSix, 15);
        viewsWithIds.put(R.id.linearLayout, 16);
        viewsWithIds.put(R.id.recyclerViewOne, 17);
        viewsWithIds.put(R.id.recyclerViewTwo, 18);
        viewsWithIds.put(R.id.recyclerViewThree, 19);
        viewsWithIds.put(R.id.textOne, 20);
        viewsWithIds.put(R.id.textTwo, 21);
        viewsWithIds.put(R.id.textThree, 22);
        viewsWithIds.put(R.id.textFour, 23);
        viewsWithIds.put(R.id.textFive, 24);
        viewsWithIds.put(R.id.divider, 25);
        viewsWithIds.put(R.id.viewPager, 26);
        viewsWithIds.put(R.id.secondaryViewPager, 27);
    }

    public long mDirtyFlags = -1L;

    public FragmentFamilyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 28 is the array size: slot 0 holds the tagged root and slots 1 to 27 come from
        // viewsWithIds. The null means no included layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewsWithIds));
    }

    private FragmentFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its viewsWithIds entry. A view of another type throws
        // ClassCastException here, and an id absent from the layout passes null.
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[5],
                (FrameLayout) bindings[6],
                (AppCompatImageView) bindings[7],
                (PageIndicatorView) bindings[8],
                (ShapeableImageView) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[15],
                (LinearLayoutCompat) bindings[16],
                (RecyclerView) bindings[17],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[19],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[24],
                (View) bindings[25],
                (ViewPager2) bindings[26],
                (ViewPager2) bindings[27]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that library lookups starting from the view find it.
        setRootTag(root);
        // The first rebind this schedules finds no view model yet, so it only clears the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set between those
        // two steps isn't lost.
        synchronized (this) {
            // This is an assignment, not an OR, so it may drop a pending 0x1. That is harmless
            // because executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted. For any other, for example setVariable(5, vm), it
        // returns false and changes nothing, so a caller can tell this binding lacks that
        // variable.
        if (0 != variableId) {
            return false;
        }
        FamilyViewModel viewModel = (FamilyViewModel) variable;
        // Registering at slot 0 moves the listener from any previous model to this one, matching
        // localFieldId 0 in onFieldChange; a null model only unregisters. The cast above throws
        // for anything that isn't a FamilyViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        // Binding is deferred: requestRebind schedules executeBindings instead of running it now.
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications of the view model (field id 0) rebind the lists; its
        // single-property changes are handled by the fragment's own callback.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change was handled, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while the adapters are being
        // set mark a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FamilyViewModel viewModel = this.viewModel;
        // The 0x3 mask covers both bits. With a null model the flags are already cleared, so
        // nothing rebinds until setVariable or a notification sets 0x1 again.
        if ((dirtyFlags & 0x3L) == 0L || viewModel == null) {
            return;
        }
        // Created lazily and stored on the view model, so every later rebind sees the same
        // instance and the identity check below skips a redundant setAdapter.
        if (viewModel.headerAdapter == null) {
            viewModel.headerAdapter = new HeaderAdapter();
        }
        if (this.viewPager.getAdapter() != viewModel.headerAdapter) {
            this.viewPager.setAdapter(viewModel.headerAdapter);
        }
        if (this.secondaryViewPager.getAdapter() != viewModel.getPagingAdapter3()) {
            this.secondaryViewPager.setAdapter(viewModel.getPagingAdapter3());
        }
        AbstractPaging3ViewModel.bindAdapter(this.recyclerViewOne, viewModel.getPagingAdapter());
        // Built once. Later rebinds reuse the cached ConcatAdapter, so a different device adapter
        // returned afterwards won't be picked up.
        if (viewModel.deviceConcatAdapter == null) {
            viewModel.deviceConcatAdapter = new ConcatAdapter(viewModel.getDeviceAdapter(), viewModel.deviceAddAdapter);
        }
        AbstractPaging3ViewModel.bindAdapter(this.recyclerViewTwo, viewModel.deviceConcatAdapter);
        if (viewModel.concatAdapter2 == null) {
            // The argument order fixes the order in which the five sections appear in the list.
            viewModel.concatAdapter2 = new ConcatAdapter(viewModel.petListAdapter, viewModel.milestoneAdapter,
                    viewModel.memorialAdapter, viewModel.weightAdapter, viewModel.petInfoAdapter);
        }
        AbstractPaging3ViewModel.bindAdapter(this.recyclerViewThree, viewModel.concatAdapter2);
    }
}
