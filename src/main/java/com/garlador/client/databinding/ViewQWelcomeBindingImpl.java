/*
 * Applies the title and subtitle to their text views using dirty bits. Each setter sets its bit
 * under the lock, notifies observers and requests a rebind. executeBindings clears the bits and
 * updates only the changed views, and 0x4 means both. The questionMarks view receives no binding
 * here.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;

public class ViewQWelcomeBindingImpl extends ViewQWelcomeBinding  {

    /**
     * Static lookup from a view id to binding slot 3, filled once for the questionMarks view when
     * the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.questionMarks, 3);
    }

    public ViewQWelcomeBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView titleView, AppCompatTextView questionMarks, AppCompatTextView subtitleView) {
        // No invalidateAll runs here and the flag field starts at 0, so the views keep their
        // layout content until a setter or invalidateAll is called.
        super(bindingComponent, root, titleView, questionMarks, subtitleView);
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
            // Unknown ids return false; null passes both String casts.
            if (93 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (403 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String _code) {
            this.title = _code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable java.lang.String _code) {
        this.subtitle = _code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(403);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // 0x5 means title or full rebind, and 0x6 means subtitle or full rebind. After setTitle
        // alone the flags are 0x1, so only titleView changes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
