/*
 * Abstract binding for a calendar note row, holding the note image, icon, title, subtitle and
 * divider views plus the NotesItemViewModel being shown. The implementation supplies the views
 * from its binding slots and rebinds from mNoteItem, which the 1 passed to the superclass lets it
 * observe.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.notes.NotesItemViewModel;

public abstract class ItemCalendarNoteBinding extends ViewDataBinding {

    public final View noteDivider;

    public final AppCompatImageView noteIcon;

    public final ShapeableImageView noteImage;

    public final AppCompatTextView noteSubtitle;

    public final AppCompatTextView noteTitle;

    public NotesItemViewModel mNoteItem;

    public ItemCalendarNoteBinding(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView noteImage, AppCompatImageView noteIcon, AppCompatTextView noteTitle,
            AppCompatTextView noteSubtitle, View noteDivider) {
        super(_bindingComponent, _root, 1);
        this.noteImage = noteImage;
        this.noteIcon = noteIcon;
        this.noteTitle = noteTitle;
        this.noteSubtitle = noteSubtitle;
        this.noteDivider = noteDivider;
    }
}
