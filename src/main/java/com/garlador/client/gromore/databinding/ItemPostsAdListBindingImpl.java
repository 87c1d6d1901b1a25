/*
 * Binds a PostsItemModel to a posts list item, and the only effect pushed to views is a click
 * listener on postsAdList. That listener is reused across passes and repointed at the current
 * model each time. setVariable registers the model in slot 0 and sets bit 1, and change events
 * from the model set the same bit. invalidateAll sets bit 2. executeBindings takes the flags and
 * clears them under the instance lock.
 */
package com.garlador.client.gromore.databinding;

import app.ui.clicks.PostsItemClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.post.PostsItemModel;

public class ItemPostsAdListBindingImpl extends ItemPostsAdListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361900, 2);
        sViewsWithIds.put(2131361896, 3);
        sViewsWithIds.put(2131361901, 4);
        sViewsWithIds.put(2131361894, 5);
        sViewsWithIds.put(2131361895, 6);
        sViewsWithIds.put(2131361903, 7);
        sViewsWithIds.put(2131361897, 8);
        sViewsWithIds.put(2131361902, 9);
        sViewsWithIds.put(2131361899, 10);
        sViewsWithIds.put(2131361905, 11);
        sViewsWithIds.put(2131361898, 12);
    }

    public long mDirtyFlags;


    /**
     * Created on the first pass that has a model and reused afterwards, so a rebind only updates
     * its model reference.
     */
    public PostsItemClickListener postsClickHandler;

    /**
     * invalidateAll is not called here, so mDirtyFlags starts at 0 and nothing is bound until
     * setVariable or invalidateAll sets a bit.
     */
    public ItemPostsAdListBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView,
            ImageView secondImageView, TextView secondTextView, TextView thirdTextView, ConstraintLayout constraintLayout,
            ConstraintLayout secondConstraintLayout, TextView fourthTextView, LinearLayout linearLayout, TextView fifthTextView,
            FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        super(bindingComponent, root, imageView, textView, secondImageView, secondTextView, thirdTextView, constraintLayout,
                secondConstraintLayout, fourthTextView, linearLayout, fifthTextView, frameLayout, appCompatImageView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 2 is the invalidate-all bit, distinct from bit 1 used for model changes.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            PostsItemModel postsItemModel = (PostsItemModel) variable;
            // Registering in slot 0 routes the model's change notifications to onFieldChange case
            // 0.
            updateRegistration(0, postsItemModel);
            this.postsItemModel = postsItemModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            // Only id 0 is handled; returning false tells the caller the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostsItemModel((com.garlador.client.ui.post.PostsItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostsItemModel(com.garlador.client.ui.post.PostsItemModel PostsItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes during this pass mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlador.client.ui.post.PostsItemModel postsItemModel = this.postsItemModel;
        PostsItemClickListener postsClickHandler1 = null;

        // Mask 3 covers both the model bit and the invalidate bit; for example, dirty 2 gives 2 &
        // 3 == 2, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local handler stays null, so the click listener is removed
            // below.
            if(postsItemModel != null) {
                if (this.postsClickHandler == null) {
                    this.postsClickHandler = new PostsItemClickListener();
                }
                this.postsClickHandler.postsItemModel = postsItemModel;
                postsClickHandler1 = this.postsClickHandler;
            }
        }
        // The listener is assigned even when null, so a model set to null clears the click
        // behaviour.
        if ((dirtyFlags & 0x3L) != 0) {

            this.postsAdList.setOnClickListener(postsClickHandler1);
        }
    }

}
