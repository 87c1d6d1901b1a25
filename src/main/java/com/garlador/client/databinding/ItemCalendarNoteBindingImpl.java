/*
 * Shows one NotesItemViewModel as a calendar note row: avatar image, icon, title, subtitle label,
 * an image marker and a click handler on the inner container. setVariable or a change of the
 * observed item sets bit 1, and invalidateAll sets bit 2. executeBindings rewrites every view when
 * either bit is set, so there is no per-property update.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.NotesItemClickListener2;
import app.config2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.NotesItemViewModel;

public class ItemCalendarNoteBindingImpl extends ItemCalendarNoteBinding {

    /**
     * Sends a layout view id to slot 7, which is used as noteDivider without tag clearing.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first bind with a non-null item, then reused with its owner reassigned on
     * each rebind.
     */
    public NotesItemClickListener2 mNoteItemClickInto2appCheckNotNullOwnerAddListenerItemCl;

    public long mDirtyFlags;

    /**
     * The inner container in slot 1, which receives the click listener.
     */
    public final ConstraintLayout mboundView1;

    /**
     * Image in slot 4, shown only when the note has at least one image.
     */
    public final AppCompatImageView mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364056, 7);
    }

    public ItemCalendarNoteBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCalendarNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as noteImage 6, noteIcon 2, noteTitle 5, noteSubtitle 3 and noteDivider 7, and
        // they must stay in step with the layout.
        super(bindingComponent, root, (ShapeableImageView) bindings[6], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (View) bindings[7]);
        this.mDirtyFlags = -1L;
        this.noteImage.setTag(null);
        this.noteIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.mboundView4 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.noteTitle.setTag(null);
        this.noteSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotesItemViewModel notesItemViewModel = this.mNoteItem;
        long dirtyMask = j & 3L;
        // 0 equals View.VISIBLE, the value kept when the note has images.
        int i = 0;
        Integer num = null;
        String str = null;
        String str2;
        Integer num2;
        NotesItemClickListener2 notesItemClickListener2;
        if (dirtyMask != 0L) {
            boolean hasImages;
            if (notesItemViewModel != null) {
                num = notesItemViewModel.iconResId;
                str2 = notesItemViewModel.getAvatarUrl();
                NoteEntity entity = notesItemViewModel.note;
                // A null image list and an empty one both count as having no images.
                hasImages = entity.getImages() != null && !entity.getImages().isEmpty();
                NoteEntity noteEntity = notesItemViewModel.note;
                // The title source depends on the type: 9 uses getNote, 5 uses getFlexText1, and
                // any other type, for example 3, uses getMemoTypeName.
                str = noteEntity.getType() == 9 ? noteEntity.getNote()
                        : noteEntity.getType() == 5 ? noteEntity.getFlexText1() : noteEntity.getMemoTypeName();
                num2 = notesItemViewModel.labelResId;
                notesItemClickListener2 = this.mNoteItemClickInto2appCheckNotNullOwnerAddListenerItemCl;
                if (notesItemClickListener2 == null) {
                    notesItemClickListener2 = new NotesItemClickListener2();
                    this.mNoteItemClickInto2appCheckNotNullOwnerAddListenerItemCl = notesItemClickListener2;
                }
                notesItemClickListener2.owner = notesItemViewModel;
            } else {
                // A null item hides the image marker and passes null for the listener, title, URL
                // and label below.
                hasImages = false;
                str2 = null;
                str = null;
                num2 = null;
                notesItemClickListener2 = null;
            }
            if (dirtyMask != 0L) {
                j |= hasImages ? 8L : 4L;
            }
            if (!hasImages) {
                i = View.GONE;
            }
        } else {
            // No bit is set on this path, so these values are never written.
            num = null;
            notesItemClickListener2 = null;
            str2 = null;
            num2 = null;
        }
        if ((3 & j) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.noteImage, str2, AppCompatResources.getDrawable(this.noteImage.getContext(), 2131230911), null, null, false, null);
            BindingAdapters.setImageResourceOrClear(this.noteIcon, num);
            // A null listener removes any click handler left from a previous bind.
            this.mboundView1.setOnClickListener(notesItemClickListener2);
            this.mboundView4.setVisibility(i);
            TextViewBindingAdapter.setText(this.noteTitle, str);
            BindingAdapters.setTextRes(this.noteSubtitle, num2);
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
            // Bit 2 alone selects every view, because the only mask tested is 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNoteItem((NotesItemViewModel) object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (0 != variableId) {
            return false;
        }
        NotesItemViewModel noteItem = (NotesItemViewModel) value;
        // Registers the item under local id 0 so its property changes reach onFieldChange through
        // onChangeNoteItem.
        updateRegistration(0, noteItem);
        this.mNoteItem = noteItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    /**
     * Only property id 0 causes a rebind; other ids return false.
     */
    private boolean onChangeNoteItem(NotesItemViewModel notesItemViewModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}
