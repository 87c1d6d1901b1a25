/*
 * Binds an image count and a RecyclerView adapter onto a two-view layout. The count decides
 * whether the container is shown, and the adapter is handed to
 * NotesDetailActivity.setupGridAdapter together with the list. Setters record a dirty bit and
 * request a rebind. executeBindings later clears the bits and applies only the affected updates,
 * and bit 0x4 forces both.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.notes.NotesDetailActivity;

public class ViewNoteContentImgBindingImpl extends ViewNoteContentImgBinding  {

    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView imageList;

    public ViewNoteContentImgBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // Two binding slots: index 0 is the root container and index 1 the image list.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.imageList = (RecyclerView) bindings[1];
        this.imageList.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, replacing the all-ones initializer, so the first pass
        // runs both masks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (204 == variableId) {
                // The Integer cast is unboxed for the int setter, so a null value for id 204
                // throws NullPointerException instead of being stored.
                setImageCount((Integer) variable);
            }
            else if (216 == variableId) {
                setImageAdapter((RecyclerView.Adapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setImageCount(int _code) {
        this.imageCount = _code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public final void setImageAdapter(@Nullable RecyclerView.Adapter _code) {
        this.imageAdapter = _code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter racing with this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageCount = this.imageCount;
        int imageCountJavaLangObjectNull = 0;
        RecyclerView.Adapter imageAdapter = this.imageAdapter;
        boolean imageCountJavaLangObjectNullImageCountInt0 = false;

        // Mask 0x5 means imageCount or full rebind. Only a strictly positive count shows the
        // container: 3 gives View.VISIBLE, while 0 or any negative count gives View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read imageCount > 0
                imageCountJavaLangObjectNullImageCountInt0 = (imageCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(imageCountJavaLangObjectNullImageCountInt0) {
                        // These bits only mark the chosen branch in the local copy of the flags;
                        // nothing below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        
                // read imageCount > 0 ? View.VISIBLE : View.GONE
                imageCountJavaLangObjectNull = ((imageCountJavaLangObjectNullImageCountInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(imageCountJavaLangObjectNull);
        }
        // Mask 0x6 means imageAdapter or full rebind, so a count change alone does not rerun the
        // grid setup.
        if ((dirtyFlags & 0x6L) != 0) {
            NotesDetailActivity.setupGridAdapter(this.imageList, imageAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageCount
        flag 1 (0x2L): imageAdapter
        flag 2 (0x4L): null
        flag 3 (0x8L): imageCount <= 0
        flag 4 (0x10L): imageCount > 0
    flag mapping end*/
}
