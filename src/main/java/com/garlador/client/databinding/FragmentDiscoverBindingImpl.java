/*
 * Binds a DiscoverViewModel to the discover screen. It sets one click listener per entry view,
 * puts the search adapter on the list, and switches visibility between the add-device item and the
 * title with its list. setVariable, onFieldChange and invalidateAll set bits in pendingFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and writes only the
 * views whose masks they hit. Listener objects are created once, cached in fields and repointed at
 * the current model on each rebind, and the included device item is bound last in each pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.ui.discover.DiscoverViewModel;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.listeners.DiscoverDevicesListener;
import app.listeners.DiscoverTrainingClickListener;
import app.listeners.DiscoverEventsClickListener;
import app.listeners.DiscoverLostFlyerClickListener;
import app.listeners.DiscoverNotesClickListener;
import app.listeners.DiscoverPetHomeClickListener;
import app.listeners.DiscoverCalleRixClickListener;
import app.listeners.DiscoverScanClickListener;
import app.listeners.DiscoverLostReportClickListener;
import app.listeners.DiscoverBcsClickListener;
import app.listeners.DiscoverClickListener;
import app.listeners.DiscoverPhotoListener;
import app.listeners.DiscoverWalkListener;
import app.listeners.DiscoverRemindersClickListener;
import app.listeners.DiscoverCameraClickListener;
import app.listeners.DiscoverPetTarotClickListener;
import app.listeners.DiscoverPostsClickListener;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    /**
     * Records that the frame at slot 3 includes the device-add layout at slot 20; it is filled in
     * the static block.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps the one id with no binding expression, the list at slot 21, into the bound-view array.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Image view at slot 1; its clicks go to the cached DiscoverScanClickListener.
     */
    public final AppCompatImageView ImageView;
    /**
     * Title at slot 2. It is shown only when the model has items, is colored from
     * AppConfig.launchCount, and sends clicks to the DiscoverDevicesListener.
     */
    public final AppCompatTextView titleView;
    /**
     * Frame at slot 3 that holds the included device item; only its tag is cleared.
     */
    public final FrameLayout mboundView3;

    /**
     * Each field caches the listener of its declared type across rebinds. For example,
     * menuClickListener holds the DiscoverTrainingClickListener set on trainingView, so match
     * fields to views by type when changing them.
     */
    public DiscoverTrainingClickListener menuClickListener;
    public DiscoverPostsClickListener topicListener;
    public DiscoverWalkListener searchListener;
    public DiscoverPetHomeClickListener refreshListener;
    public DiscoverCalleRixClickListener historyListener;
    public DiscoverScanClickListener shareListener;
    public DiscoverLostReportClickListener likeListener;
    public DiscoverBcsClickListener commentListener;
    public DiscoverClickListener followListener;
    public DiscoverPhotoListener bannerListener;
    public DiscoverEventsClickListener addDeviceListener;
    public DiscoverLostFlyerClickListener scanListener;
    public DiscoverNotesClickListener bindListener;
    public DiscoverDevicesListener moreListener;
    public DiscoverRemindersClickListener filterListener;
    public DiscoverCameraClickListener sortListener;
    public DiscoverPetTarotClickListener petTarotListener;


    /**
     * mapBindings fills a 22-slot array from the inflated root using includedLayouts and
     * viewIdMap; the private constructor casts each slot to its view type.
     */
    public FragmentDiscoverBindingImpl(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 22, includedLayouts, viewIdMap));
    }

    private FragmentDiscoverBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component,
                root,
                (ItemDeviceAddBinding) objects[20],
                (RecyclerView) objects[4],
                (AppCompatTextView) objects[21],
                (AppCompatTextView) objects[15],
                (AppCompatTextView) objects[18],
                (AppCompatTextView) objects[13],
                (AppCompatTextView) objects[6],
                (AppCompatTextView) objects[12],
                (AppCompatTextView) objects[14],
                (AppCompatTextView) objects[10],
                (AppCompatTextView) objects[16],
                (AppCompatTextView) objects[11],
                (AppCompatTextView) objects[17],
                (AppCompatTextView) objects[9],
                (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[19]);
        // All bits are set first; invalidateAll then narrows the mask to 0x8, the full-invalidate
        // bit.
        this.pendingFlags = -1L;
        // Links the included device binding so its rebind requests go through this binding.
        setContainedBinding(this.deviceItem);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.ImageView = (AppCompatImageView) objects[1];
        this.ImageView.setTag(null);
        this.titleView = (AppCompatTextView) objects[2];
        this.titleView.setTag(null);
        this.mboundView3 = (FrameLayout) objects[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.calleRixView.setTag(null);
        this.trainingView.setTag(null);
        this.eventsView.setTag(null);
        this.lostFlyerView.setTag(null);
        this.photoView.setTag(null);
        this.petHomeView.setTag(null);
        this.notesView.setTag(null);
        this.tarotView.setTag(null);
        this.cameraView.setTag(null);
        this.postsView.setTag(null);
        this.remindersView.setTag(null);
        this.lostReportView.setTag(null);
        this.walkView.setTag(null);
        this.bcsView.setTag(null);
        this.clickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which lies in both the 0xe and 0xa masks and alone gates the theme
     * writes, so the next pass writes every view. The included device item is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x8L;
        }
        this.deviceItem.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while any local dirty bit remains or the device item still has work. The lock
     * is the same one every writer of pendingFlags takes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (this.deviceItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 0, the DiscoverViewModel, is accepted. It is registered as local field 1 so
     * its change notices reach onChangeViewModel, and bit 0x2 makes the next pass redo listeners,
     * adapter and visibility. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            DiscoverViewModel viewModel = (DiscoverViewModel) variable;
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deviceItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included device item and 1 is the view model; returning true asks the
     * base class for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDeviceItem((ItemDeviceAddBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((DiscoverViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets 0x1, which neither mask in executeBindings includes. A device item change therefore
     * only causes a rebind that re-executes the device item.
     */
    private boolean onChangeDeviceItem(ItemDeviceAddBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model change sets 0x2. Property 117 sets 0x4, which is in 0xe but not in 0xa, so it
     * refreshes only the visibility switch and leaves listeners and adapter as they are. Other ids
     * return false.
     */
    private boolean onChangeViewModel(DiscoverViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears pendingFlags under the lock. Mask 0xa (model or full) rebuilds
     * listeners and the adapter, 0xe (adding property 117) recomputes visibility from itemCount,
     * and 0x8 (full only) applies the theme color and tarot icon. For example, a property 117
     * notice leaves 0x4, so only the three visibility calls run.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DiscoverViewModel viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 0xeL;
        DiscoverTrainingClickListener trainingListener = null;
        DiscoverEventsClickListener eventsListener = null;
        DiscoverLostFlyerClickListener lostFlyerListener = null;
        DiscoverNotesClickListener notesListener = null;
        DiscoverPetHomeClickListener petHomeListener = null;
        DiscoverCalleRixClickListener calleRixListener = null;
        DiscoverScanClickListener scanClickListener = null;
        DiscoverLostReportClickListener lostReportListener = null;
        DiscoverBcsClickListener bcsListener = null;
        DiscoverClickListener clickListener = null;
        DiscoverPhotoListener photoListener = null;
        DiscoverDevicesListener devicesListener = null;
        DiscoverWalkListener walkListener = null;
        DiscoverRemindersClickListener remindersListener = null;
        DiscoverCameraClickListener cameraListener = null;
        DiscoverPetTarotClickListener petTarotClickListener = null;
        DiscoverPostsClickListener postsListener = null;
        RecyclerView.Adapter modelSearchAdapter = null;
        int deviceItemVisibility = 0;
        int visibility = 0;

        if (viewModelFlags != 0L) {
            // With a null model, all listeners and the adapter stay null and are still set below,
            // which clears every click handler and detaches the list.
            if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
                // Each listener follows the same steps: reuse the cached instance if present, else
                // create and cache it, then point it at the current model.
                trainingListener = this.menuClickListener;
                if (trainingListener == null) {
                    trainingListener = new DiscoverTrainingClickListener();
                    this.menuClickListener = trainingListener;
                }
                trainingListener.owner = viewModel;

                eventsListener = this.addDeviceListener;
                if (eventsListener == null) {
                    eventsListener = new DiscoverEventsClickListener();
                    this.addDeviceListener = eventsListener;
                }
                eventsListener.model = viewModel;

                lostFlyerListener = this.scanListener;
                if (lostFlyerListener == null) {
                    lostFlyerListener = new DiscoverLostFlyerClickListener();
                    this.scanListener = lostFlyerListener;
                }
                lostFlyerListener.model = viewModel;

                notesListener = this.bindListener;
                if (notesListener == null) {
                    notesListener = new DiscoverNotesClickListener();
                    this.bindListener = notesListener;
                }
                notesListener.model = viewModel;

                petHomeListener = this.refreshListener;
                if (petHomeListener == null) {
                    petHomeListener = new DiscoverPetHomeClickListener();
                    this.refreshListener = petHomeListener;
                }
                petHomeListener.model = viewModel;

                calleRixListener = this.historyListener;
                if (calleRixListener == null) {
                    calleRixListener = new DiscoverCalleRixClickListener();
                    this.historyListener = calleRixListener;
                }
                calleRixListener.model = viewModel;

                scanClickListener = this.shareListener;
                if (scanClickListener == null) {
                    scanClickListener = new DiscoverScanClickListener();
                    this.shareListener = scanClickListener;
                }
                scanClickListener.owner = viewModel;

                lostReportListener = this.likeListener;
                if (lostReportListener == null) {
                    lostReportListener = new DiscoverLostReportClickListener();
                    this.likeListener = lostReportListener;
                }
                lostReportListener.owner = viewModel;

                bcsListener = this.commentListener;
                if (bcsListener == null) {
                    bcsListener = new DiscoverBcsClickListener();
                    this.commentListener = bcsListener;
                }
                bcsListener.owner = viewModel;

                clickListener = this.followListener;
                if (clickListener == null) {
                    clickListener = new DiscoverClickListener();
                    this.followListener = clickListener;
                }
                clickListener.owner = viewModel;

                photoListener = this.bannerListener;
                if (photoListener == null) {
                    photoListener = new DiscoverPhotoListener();
                    this.bannerListener = photoListener;
                }
                photoListener.viewModel = viewModel;

                devicesListener = this.moreListener;
                if (devicesListener == null) {
                    devicesListener = new DiscoverDevicesListener();
                    this.moreListener = devicesListener;
                }
                devicesListener.viewModel = viewModel;

                walkListener = this.searchListener;
                if (walkListener == null) {
                    walkListener = new DiscoverWalkListener();
                    this.searchListener = walkListener;
                }
                walkListener.viewModel = viewModel;

                // The search adapter is taken from the model on each such pass and set on
                // recyclerView below.
                modelSearchAdapter = viewModel.getSearchAdapter();

                remindersListener = this.filterListener;
                if (remindersListener == null) {
                    remindersListener = new DiscoverRemindersClickListener();
                    this.filterListener = remindersListener;
                }
                remindersListener.model = viewModel;

                cameraListener = this.sortListener;
                if (cameraListener == null) {
                    cameraListener = new DiscoverCameraClickListener();
                    this.sortListener = cameraListener;
                }
                cameraListener.model = viewModel;

                petTarotClickListener = this.petTarotListener;
                if (petTarotClickListener == null) {
                    petTarotClickListener = new DiscoverPetTarotClickListener();
                    this.petTarotListener = petTarotClickListener;
                }
                petTarotClickListener.model = viewModel;

                postsListener = this.topicListener;
                if (postsListener == null) {
                    postsListener = new DiscoverPostsClickListener();
                    this.topicListener = postsListener;
                }
                postsListener.model = viewModel;
            }

            // the add-device entry is shown while the list is empty, the title and list otherwise
            boolean hasItems = (viewModel != null ? viewModel.itemCount : 0) > 0;
            if (viewModelFlags != 0L) {
                dirtyFlags |= hasItems ? 160L : 80L;
            }
            // itemCount 0, or a null model, gives the device item VISIBLE and the title and list
            // GONE; itemCount 3 gives the reverse.
            deviceItemVisibility = View.GONE;
            visibility = hasItems ? View.VISIBLE : View.GONE;
            if (!hasItems) {
                deviceItemVisibility = View.VISIBLE;
            }
        }
        // Theme values are read only on full invalidation, so a change to AppConfig.launchCount
        // shows only after invalidateAll.
        long themeFlags = dirtyFlags & 0x8L;
        int flagGetColor = themeFlags != 0L ? AppConfig.launchCount : 0;
        // Uses the same 0xe mask as the computation, so the default value 0 (VISIBLE) never
        // reaches a view when the mask misses.
        if ((dirtyFlags & 0xeL) != 0L) {
            // The included device item is shown or hidden through its root view.
            this.deviceItem.getRoot().setVisibility(deviceItemVisibility);
            this.titleView.setVisibility(visibility);
            this.recyclerView.setVisibility(visibility);
        }
        // Each entry view gets its own listener here; any of them may be null after a null-model
        // pass.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.ImageView.setOnClickListener(scanClickListener);
            this.titleView.setOnClickListener(devicesListener);
            this.recyclerView.setAdapter(modelSearchAdapter);
            this.calleRixView.setOnClickListener(calleRixListener);
            this.trainingView.setOnClickListener(trainingListener);
            this.eventsView.setOnClickListener(eventsListener);
            this.lostFlyerView.setOnClickListener(lostFlyerListener);
            this.photoView.setOnClickListener(photoListener);
            this.petHomeView.setOnClickListener(petHomeListener);
            this.notesView.setOnClickListener(notesListener);
            this.tarotView.setOnClickListener(petTarotClickListener);
            this.cameraView.setOnClickListener(cameraListener);
            this.postsView.setOnClickListener(postsListener);
            this.remindersView.setOnClickListener(remindersListener);
            this.lostReportView.setOnClickListener(lostReportListener);
            this.walkView.setOnClickListener(walkListener);
            this.bcsView.setOnClickListener(bcsListener);
            this.clickView.setOnClickListener(clickListener);
        }
        if (themeFlags != 0L) {
            this.titleView.setTextColor(flagGetColor);
            AppCompatTextView tarotView = this.tarotView;
            // Sets the tarot entry's start drawable through BindingAdapters.setDrawableStart,
            // passing the value 26 along with the drawable.
            BindingAdapters.setDrawableStart(tarotView, AppCompatResources.getDrawable(tarotView.getContext(), 2131232120), 26);
        }
        // The device item binds last so it runs in the same pass as this binding's writes.
        ViewDataBinding.executeBindingsOn(this.deviceItem);
    }

    static {
        // There are 22 slots; the frame at slot 3 includes the device-add layout into slot 20.
        includedLayouts = new IncludedLayouts(22);
        includedLayouts.setIncludes(3, new String[]{"item_device_add"}, new int[]{20}, new int[]{R.layout.item_device_add});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 21);
    }

    /**
     * Dirty bits: 0x1 device item, 0x2 view model, 0x4 property 117, 0x8 full invalidation. The
     * setters, callbacks and executeBindings access it under this object's lock.
     */
    public long pendingFlags;
}
