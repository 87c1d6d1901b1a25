/*
 * Binds a NotesHeadModel onto the calendar header row, turning its title, expanded flag, item list
 * and viewMode into text, visibility, icon desaturation and click listeners. Changes arrive
 * through setVariable or, once the model is registered as an observable, through onFieldChange,
 * and each sets bits in mDirtyFlags. executeBindings then reads and clears those bits under the
 * lock and refreshes only the views whose mask overlaps them. Bit 1 stands for the whole model,
 * bits 2, 4, 8 and 16 for single properties, and bit 32 for a full refresh.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.NotesHeadSyncClickListener;
import app.listeners.NotesHeadTabClickListener;
import app.util3.AndroidUtils;
import app.config2.BindingAdapters;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.calendar.NotesHeadModel;

import java.util.ArrayList;

public class ItemCalendarHeadTitleBindingImpl extends ItemCalendarHeadTitleBinding {

    /**
     * Created on the first bind with a non-null model and reused afterwards; only its owner is
     * swapped to the current model on each rebind.
     */
    public NotesHeadSyncClickListener mModelSyncedOnClickInto2pawsappCheckNotNullAndMHeadTitleClickListener;

    /**
     * One instance is shared by all five tab icons. Like the sync listener, it is created lazily
     * and repointed at the current model on every rebind.
     */
    public NotesHeadTabClickListener mModelOnClickInto2pawsappCheckNotNullAndMHeadClickListener;

    public long mDirtyFlags;

    public final ConstraintLayout modelLayout;

    public ItemCalendarHeadTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The root is scanned for 11 tagged views. Slot 0 is the root, slot 2 is the collapsible
        // layout, and the rest fill the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private ItemCalendarHeadTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the icon order: iconFirst comes from slot 8 and iconFifth
        // from slot 4. Keep these indexes in step with the layout's binding tags.
        super(bindingComponent, root, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Each icon keeps a fixed tag from 1 to 5 matching its name, unlike the other views, whose
        // tags are cleared.
        this.iconThird.setTag("3");
        this.iconSecond.setTag("2");
        this.iconFifth.setTag("5");
        this.iconFirst.setTag("1");
        this.iconFourth.setTag("4");
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        this.modelLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Replaces the -1 placeholder with bit 32, which every mask in executeBindings includes,
        // so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l2;
        // The flags are taken and reset under the lock, so a change flagged while views are being
        // written stays pending for the next pass.
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotesHeadModel notesHeadModel = this.mModel;
        String titleString = null;
        boolean modelViewModeNot4 = false;
        String summaryString;
        NotesHeadSyncClickListener notesHeadSyncClickListener;
        NotesHeadTabClickListener notesHeadTabClickListener;
        String countString;
        int layoutVisibility;
        boolean modelViewModeNot2;
        boolean modelViewModeNot5;
        boolean modelViewModeNot3;
        boolean modelViewModeNot1;
        if ((63L & l2) != 0L) {
            // Mask 33 is the whole-model bit plus the full-refresh bit. With a null model both
            // listeners stay null, which removes click handling from the icons and the action text
            // below.
            if ((l2 & 33L) != 0L && notesHeadModel != null) {
                // The model's title feeds summaryText, not titleText; titleText is driven by
                // viewMode further down.
                summaryString = notesHeadModel.title;
                notesHeadSyncClickListener = this.mModelSyncedOnClickInto2pawsappCheckNotNullAndMHeadTitleClickListener;
                if (notesHeadSyncClickListener == null) {
                    notesHeadSyncClickListener = new NotesHeadSyncClickListener();
                    this.mModelSyncedOnClickInto2pawsappCheckNotNullAndMHeadTitleClickListener = notesHeadSyncClickListener;
                }
                notesHeadSyncClickListener.owner = notesHeadModel;
                notesHeadTabClickListener = this.mModelOnClickInto2pawsappCheckNotNullAndMHeadClickListener;
                if (notesHeadTabClickListener == null) {
                    notesHeadTabClickListener = new NotesHeadTabClickListener();
                    this.mModelOnClickInto2pawsappCheckNotNullAndMHeadClickListener = notesHeadTabClickListener;
                }
                notesHeadTabClickListener.owner = notesHeadModel;
            } else {
                notesHeadSyncClickListener = null;
                notesHeadTabClickListener = null;
                summaryString = null;
            }
            long l = l2 & 35L;
            if (l != 0L) {
                ArrayList modelItems;
                // The layout is visible only when the model exists, is expanded and has a
                // non-empty item list; for example, expanded with zero items gives GONE. Mask 35
                // also reacts to bit 2, set by field id 130.
                boolean showLayout = notesHeadModel != null && notesHeadModel.expanded
                        && (modelItems = notesHeadModel.items) != null && !modelItems.isEmpty();
                if (l != 0L) {
                    l2 |= showLayout ? 128L : 64L;
                }
                layoutVisibility = showLayout ? View.VISIBLE : View.GONE;
            } else {
                layoutVisibility = View.VISIBLE;
            }
            if ((l2 & 41L) != 0L) {
                // Mask 41 adds bit 8 from field id 232. A null model counts as viewMode 0, so all
                // five flags become true; for viewMode 3 only modelViewModeNot3 is false.
                int viewMode = notesHeadModel != null ? notesHeadModel.viewMode : 0;
                modelViewModeNot4 = viewMode != 4;
                modelViewModeNot2 = viewMode != 2;
                modelViewModeNot5 = viewMode != 5;
                modelViewModeNot3 = viewMode != 3;
                modelViewModeNot1 = viewMode != 1;
            } else {
                modelViewModeNot1 = false;
                modelViewModeNot2 = false;
                modelViewModeNot5 = false;
                modelViewModeNot3 = false;
            }
            if ((l2 & 37L) != 0L && notesHeadModel != null) {
                ArrayList pets = notesHeadModel.items;
                if (pets != null && !pets.isEmpty()) {
                    // Picks a random entry each time mask 37 (bit 4, field id 310) is dirty and
                    // writes it back to the model's pet field. With 3 items and Math.random()
                    // returning 0.7, the index is (int) 2.1 = 2.
                    notesHeadModel.pet = (PetEntity) pets.get((int) (pets.size() * Math.random()));
                    countString = String.format(AndroidUtils.getString(2132018809), notesHeadModel.pet.getNickName());
                } else {
                    // A null or empty list shows an empty string, while a null model leaves
                    // countString null.
                    countString = "";
                }
            } else {
                countString = null;
            }
            if ((l2 & 49L) != 0L && notesHeadModel != null) {
                // Mask 49 adds bit 16 from field id 233. ViewMode 1 to 5 each select their own
                // string resource, any other value gives an empty title, and a null model leaves
                // it null.
                switch (notesHeadModel.viewMode) {
                    case 1:
                        titleString = AndroidUtils.getString(2132018034);
                        break;
                    case 2:
                        titleString = AndroidUtils.getString(2132018035);
                        break;
                    case 3:
                        titleString = AndroidUtils.getString(2132018031);
                        break;
                    case 4:
                        titleString = AndroidUtils.getString(2132018032);
                        break;
                    case 5:
                        titleString = AndroidUtils.getString(2132018033);
                        break;
                    default:
                        titleString = "";
                        break;
                }
            }
        } else {
            // None of these defaults reaches a view, because every write below is gated by a mask
            // that is also zero here.
            titleString = null;
            notesHeadSyncClickListener = null;
            notesHeadTabClickListener = null;
            summaryString = null;
            countString = null;
            modelViewModeNot3 = false;
            modelViewModeNot2 = false;
            modelViewModeNot5 = false;
            modelViewModeNot1 = false;
            modelViewModeNot4 = false;
            layoutVisibility = View.VISIBLE;
        }
        if ((l2 & 41L) != 0L) {
            // Passes true for every icon except the one whose number equals viewMode.
            BindingAdapters.setDesaturated(this.iconThird, modelViewModeNot3);
            BindingAdapters.setDesaturated(this.iconSecond, modelViewModeNot2);
            BindingAdapters.setDesaturated(this.iconFifth, modelViewModeNot5);
            BindingAdapters.setDesaturated(this.iconFirst, modelViewModeNot1);
            BindingAdapters.setDesaturated(this.iconFourth, modelViewModeNot4);
        }
        if ((l2 & 33L) != 0L) {
            this.iconThird.setOnClickListener(notesHeadTabClickListener);
            this.iconSecond.setOnClickListener(notesHeadTabClickListener);
            this.iconFifth.setOnClickListener(notesHeadTabClickListener);
            this.iconFirst.setOnClickListener(notesHeadTabClickListener);
            this.iconFourth.setOnClickListener(notesHeadTabClickListener);
            TextViewBindingAdapter.setText(this.summaryText, summaryString);
            this.actionText.setOnClickListener(notesHeadSyncClickListener);
        }
        if ((l2 & 35L) != 0L) {
            this.modelLayout.setVisibility(layoutVisibility);
        }
        if ((l2 & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((l2 & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone already selects every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((NotesHeadModel) object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (0 != variableId) {
            return false;
        }
        NotesHeadModel model = (NotesHeadModel) value;
        // Registering under local id 0 replaces the previously observed model, so later property
        // changes of this model reach onFieldChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    /**
     * Maps property ids to dirty bits: 0 to bit 1, 130 to 2, 310 to 4, 232 to 8 and 233 to 16. Any
     * other id returns false, so no rebind is requested.
     */
    private boolean onChangeModel(NotesHeadModel notesHeadModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 232:
                synchronized (this) {
                    this.mDirtyFlags = 8 | this.mDirtyFlags;
                }
                return true;
            case 233:
                synchronized (this) {
                    this.mDirtyFlags = 16 | this.mDirtyFlags;
                }
                return true;
            case 310:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }
}
