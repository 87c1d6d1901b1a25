/*
 * Binds a NotesDetailViewModel to a read-only note screen: a pet avatar and nickname at the top,
 * then six included layouts (one head, four text items and one image block) that receive titles,
 * subtitles, an image adapter and an attachment count. setVariable or a property notification from
 * the view model sets bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings calls only the getters whose bits are set, writes the results into the views and
 * included bindings, then flushes each included binding. The constructor ends with invalidateAll,
 * which forces every value through once.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.config2.BindingAdapters;

public class ActivityVetVisitReadOnlyBindingImpl extends ActivityVetVisitReadOnlyBinding  {

        /**
         * Tells mapBindings that the view in binding slot 3 hosts six included layouts. Their
         * bindings land in slots 4 to 9 in the order of the name array, and each is paired with
         * the layout resource id at the same position.
         */
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;
        static {
            // Sized 11 to match the slot count that the public constructor passes to mapBindings.
            sIncludes = new ViewDataBinding.IncludedLayouts(11);
            sIncludes.setIncludes(3,
                new String[] {"view_note_detail_head", "view_note_content_item", "view_note_content_item",
                    "view_note_content_item", "view_note_content_item", "view_note_content_img"},
                new int[] {4, 5, 6, 7, 8, 9},
                new int[] {2131559198, 2131559197, 2131559197, 2131559197, 2131559197, 2131559196});
            // The toolbar has an id but no bound expression, so it gets slot 10 and the slot array
            // still covers it.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.toolbar, 10);
        }
        public final ShapeableImageView mboundView1;
        public final AppCompatTextView mboundView2;
        /**
         * Bindings of the included layouts. The constructor ties each one to this binding with
         * setContainedBinding, and executeBindings flushes each one at its end.
         */
        public final ViewNoteDetailHeadBinding mboundView4;
        public final ViewNoteContentItemBinding mboundView5;
        public final ViewNoteContentItemBinding mboundView6;
        public final ViewNoteContentItemBinding mboundView7;
        public final ViewNoteContentItemBinding mboundView8;
        public final ViewNoteContentImgBinding mboundView9;

        public ActivityVetVisitReadOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
            // mapBindings walks the view tree once and returns an 11-slot array laid out as
            // sIncludes and sViewsWithIds describe. The private constructor then casts each slot
            // to its view or binding type.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
        private ActivityVetVisitReadOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 reserves one observable slot, local field id 0, which setVariable fills with
            // the view model.
            super(bindingComponent, root, 1);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.mboundView1 = (ShapeableImageView) bindings[1];
            // Clears the layout tag that mapBindings used to find this view; setRootTag below sets
            // the root's tag afresh.
            this.mboundView1.setTag(null);
            this.mboundView2 = (AppCompatTextView) bindings[2];
            this.mboundView2.setTag(null);
            ((LinearLayoutCompat) bindings[3]).setTag(null);
            this.mboundView4 = (ViewNoteDetailHeadBinding) bindings[4];
            // setContainedBinding links the included binding to this one, so its rebind requests
            // go through this binding's schedule.
            setContainedBinding(this.mboundView4);
            this.mboundView5 = (ViewNoteContentItemBinding) bindings[5];
            setContainedBinding(this.mboundView5);
            this.mboundView6 = (ViewNoteContentItemBinding) bindings[6];
            setContainedBinding(this.mboundView6);
            this.mboundView7 = (ViewNoteContentItemBinding) bindings[7];
            setContainedBinding(this.mboundView7);
            this.mboundView8 = (ViewNoteContentItemBinding) bindings[8];
            setContainedBinding(this.mboundView8);
            this.mboundView9 = (ViewNoteContentImgBinding) bindings[9];
            setContainedBinding(this.mboundView9);
            setRootTag(root);
            // Marks everything dirty, so the first executeBindings fills every view, including the
            // fixed subtitles that only a full rebind sets.
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // The field starts with every bit set. This line assigns instead of ORing,
                    // because 0x100 alone is enough: every mask that executeBindings tests
                    // contains 0x100, so all branches run.
                    mDirtyFlags = 0x100L;
            }
            // The included bindings are invalidated too, so executeBindingsOn rebuilds their own
            // views when it flushes them.
            mboundView4.invalidateAll();
            mboundView5.invalidateAll();
            mboundView6.invalidateAll();
            mboundView7.invalidateAll();
            mboundView8.invalidateAll();
            mboundView9.invalidateAll();
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    // Checks this binding's own flags under the lock first, then each included
                    // binding in turn, and returns on the first one that has work.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            if (mboundView4.hasPendingBindings()) {
                return true;
            }
            if (mboundView5.hasPendingBindings()) {
                return true;
            }
            if (mboundView6.hasPendingBindings()) {
                return true;
            }
            if (mboundView7.hasPendingBindings()) {
                return true;
            }
            if (mboundView8.hasPendingBindings()) {
                return true;
            }
            if (mboundView9.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            // Variable id 0 is the only one accepted. Any other id returns false, which tells the
            // caller this layout has no such variable.
            if (variableId == 0) {
                NotesDetailViewModel viewModel = (NotesDetailViewModel) variable;
                // Listens for property changes on the new view model in slot 0, so its later
                // notifications reach onFieldChange.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    // Bit 0x1 is in every mask in executeBindings, so a new view model makes every
                    // getter run again.
                    mDirtyFlags |= 0x1L;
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
            // Each included binding gets the same owner as this binding.
            mboundView4.setLifecycleOwner(lifecycleOwner);
            mboundView5.setLifecycleOwner(lifecycleOwner);
            mboundView6.setLifecycleOwner(lifecycleOwner);
            mboundView7.setLifecycleOwner(lifecycleOwner);
            mboundView8.setLifecycleOwner(lifecycleOwner);
            mboundView9.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the view model registered in setVariable. No other slot exists, so
            // any other id returns false and schedules nothing.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((NotesDetailViewModel) object, fieldId);
            }
            return false;
        }
        // fieldId values are the generated BR ids of the view model's bindable properties
        private boolean onChangeViewModel(NotesDetailViewModel ViewModel, int fieldId) {
            // Each recognised fieldId sets one bit, and returning true schedules a rebind.
            // Example: fieldId 288 sets 0x40, so only masks that contain 0x40 run again; here that
            // is 0x141, the description. fieldId 0 sets 0x1, which every mask contains. An unknown
            // fieldId returns false and nothing is redrawn.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 271) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 270) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 162) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 163) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 245) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 288) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == 195) {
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
                // The flags are read and cleared together under the lock. A change that arrives
                // while the views are being updated therefore sets fresh bits for the next pass
                // instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            NotesDetailViewModel viewModel = mViewModel;
            // noteContent keeps this null and imageCount keeps 0 when their branches are skipped.
            // Both are read only under the same masks that would have set them.
            String noteContent = null;
            int imageCount = 0;
            String petNickname;
            String headText;
            String petAvatar;
            String noteExtraContent;
            BindEnableAdapter imageAdapter;
            String visitDetail;
            String visitRemark;

            // 0x1ff covers all nine bits. With none set, every value stays null and no view is
            // touched.
            if ((dirtyFlags & 0x1ffL) != 0) {
                // Each mask is 0x100 | 0x1 plus at most one property bit. 0x141 reads the
                // description again on a full rebind, on a new view model, or on fieldId 288 (bit
                // 0x40). A null view model gives null.
                visitRemark = (dirtyFlags & 0x141L) != 0 && viewModel != null ? viewModel.getDescription() : null;
                // 0x101 has no property bit, so the adapter and time text refresh only on a new
                // view model or a full rebind, never on a property notification.
                if ((dirtyFlags & 0x101L) != 0 && viewModel != null) {
                    imageAdapter = viewModel.getAdapter();
                    headText = viewModel.getTimeText();
                } else {
                    imageAdapter = null;
                    headText = null;
                }
                // 0x103 contains bit 0x2, which fieldId 271 sets; 0x121 on the next line contains
                // 0x20, which fieldId 245 sets.
                petAvatar = (dirtyFlags & 0x103L) != 0 && viewModel != null ? viewModel.getPetAvatarUrl() : null;
                visitDetail = (dirtyFlags & 0x121L) != 0 && viewModel != null ? viewModel.getLocation() : null;
                if ((dirtyFlags & 0x105L) != 0) {
                    // The nickname is read through the pet field. A null pet gives a null
                    // nickname.
                    PetEntity pet = viewModel != null ? viewModel.pet : null;
                    // The nickname follows bit 0x4, which fieldId 270 sets.
                    petNickname = pet != null ? pet.getNickName() : null;
                } else {
                    petNickname = null;
                }
                // The attachment count follows bit 0x80 (fieldId 195) and stays 0 when the view
                // model is null.
                if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                    imageCount = viewModel.getAttachmentCount();
                }
                // With a view model but no note, the value is an empty string; with no view model,
                // it is null. flexText2 follows bit 0x10 (fieldId 163), and flexText1 below
                // follows 0x8 (fieldId 162).
                if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                    NoteEntity note = viewModel.note;
                    noteExtraContent = note == null ? "" : note.getFlexText2();
                } else {
                    noteExtraContent = null;
                }
                if ((dirtyFlags & 0x109L) != 0 && viewModel != null) {
                    NoteEntity note = viewModel.note;
                    noteContent = note == null ? "" : note.getFlexText1();
                }
            } else {
                headText = null;
                petNickname = null;
                imageAdapter = null;
                visitRemark = null;
                petAvatar = null;
                noteExtraContent = null;
                visitDetail = null;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    // Passes a resource drawable as the third argument and null or false for the
                    // rest. The avatar reloads under the same 0x103 mask that recomputed
                    // petAvatar.
                    BindingAdapters.loadImageWithPlaceholders(mboundView1, petAvatar, AppCompatResources.getDrawable(mboundView1.getContext(), 2131230911), null, null, false, null);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView2, petNickname);
            }
            // The subtitles and the head icon come only from resources, not from the view model,
            // so only a full rebind (0x100) sets them.
            if ((dirtyFlags & 0x100L) != 0) {
                    this.mboundView4.setSubtitle(getRoot().getResources().getString(2132018149));
                    this.mboundView4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232341));
                    this.mboundView5.setSubtitle(getRoot().getResources().getString(2132018882));
                    this.mboundView6.setSubtitle(getRoot().getResources().getString(2132018747));
                    this.mboundView7.setSubtitle(getRoot().getResources().getString(2132018910));
                    this.mboundView8.setSubtitle(getRoot().getResources().getString(2132018783));
            }
            if ((dirtyFlags & 0x101L) != 0) {
                    // The head title and the image adapter share mask 0x101 with the values
                    // computed above.
                    this.mboundView4.setTitle(headText);
                    this.mboundView9.setImageAdapter(imageAdapter);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    this.mboundView5.setTitle(noteContent);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    this.mboundView6.setTitle(noteExtraContent);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    this.mboundView7.setTitle(visitDetail);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    this.mboundView8.setTitle(visitRemark);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    this.mboundView9.setImageCount(imageCount);
            }
            // Each included binding is flushed last, after its variables were set above, so the
            // included views show the new values in this same pass.
            executeBindingsOn(mboundView4);
            executeBindingsOn(mboundView5);
            executeBindingsOn(mboundView6);
            executeBindingsOn(mboundView7);
            executeBindingsOn(mboundView8);
            executeBindingsOn(mboundView9);
        }
        // bit 0x1 tracks the view model, 0x2..0x80 its properties, 0x100 a full rebind
        public long mDirtyFlags = 0xffffffffffffffffL;
}
