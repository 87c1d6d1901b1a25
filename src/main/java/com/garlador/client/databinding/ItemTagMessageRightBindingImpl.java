/*
 * Binds a right-side tag message row from the signed-in user and the TagMessageItemModel. The
 * avatar comes from UserSession's current user, the content is an empty string, and a lazily
 * created TagMessageClickListener points at the item. Bit 1 comes from setVariable or a whole-item
 * change, and bit 2 from invalidateAll. executeBindings snapshots and clears the bits under the
 * lock, then writes all views when either bit is set.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.device.tag.TagMessageItemModel;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.listeners.TagMessageClickListener;

public class ItemTagMessageRightBindingImpl extends ItemTagMessageRightBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Has no initial value, so it starts at 0. hasPendingBindings stays false until invalidateAll
     * or setVariable sets a bit.
     */
    public long dirtyFlags;
    public TagMessageClickListener clickHandler;

    static {
        // Puts a view id into binding slot 5; this constructor takes its views as arguments and
        // does not read the map itself.
        viewIdMap.put(2131362043, 5);
    }

    public ItemTagMessageRightBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            ShapeableImageView avatar,
            AppCompatImageView action,
            AppCompatTextView content,
            AppCompatTextView name
    ) {
        super(bindingComponent, rootView, avatar, action, content, name);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Only fieldId 0 on the item registered as local field 0 sets bit 1 and asks for a rebind.
        if (mLocalFieldId == 0) {
            var viewmodel = (TagMessageItemModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only one accepted. updateRegistration moves change tracking from
        // the old item to the new one.
        if (variableId == 0) {
            TagMessageItemModel item = (TagMessageItemModel) variable;
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TagMessageItemModel item = this.item;
        var visibility = 0;
        String content = null;
        String imagePath = null;
        TagMessageClickListener clickHandler = null;

        if ((dirtyFlags & 3L) != 0) {


            if (item != null) {
                // The avatar follows the current session user, not the item. Without a user or a
                // profile URL, imagePath stays null.
                UserEntity user = UserSession.getCurrentUser();
                if (user != null && user.getProfileUrl() != null) {
                    // For a profile URL of "u/42", the path is the configured base URL followed by
                    // "u/42_150x150".
                    imagePath =
                            AppConfig.ossBaseUrl
                                    + user.getProfileUrl()
                                    + "_150x150";
                }

                content = "";

                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new TagMessageClickListener();
                    this.clickHandler = clickHandler;
                }
                // The one reused listener is repointed at the current item on every bind.
                clickHandler.owner = item;
            }
            // safeUnbox of a null Integer gives 0, so this comparison is true and the action image
            // is set to GONE.
            var visibility2 =
                    ViewDataBinding.safeUnbox((Integer) null)
                            == 0;
            if ((dirtyFlags & 3L) != 0) {
                // Bits 8 and 4 go only into the local copy, recording which branch was taken.
                dirtyFlags |= visibility2 ? 8L : 4L;
            }
            visibility = visibility2 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {
            ShapeableImageView imageView = this.avatarImage;
            String path = imagePath;
            // The third argument is a drawable from the app's resources, and the remaining options
            // are null or false.
            BindingAdapters.loadImageWithPlaceholders(imageView,
                    path,
                    AppCompatResources.getDrawable(imageView.getContext(),
                            2131231416),
                    null,
                    null, false, null);

            // When there is no item the listener is null, which removes any earlier click handler
            // from the action image.
            this.actionImage.setOnClickListener(clickHandler);
            this.actionImage.setVisibility(visibility);
            // The action drawable and the name text are both cleared on every bind.
            this.actionImage.setImageDrawable(null);
            TextViewBindingAdapter.setText(this.contentText,
                    content);
            TextViewBindingAdapter.setText(this.nameText, null);

        }
    }
}
