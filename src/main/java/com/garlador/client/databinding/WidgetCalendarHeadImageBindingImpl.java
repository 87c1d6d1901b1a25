/*
 * Lays out up to five avatar images from a list of URLs and tints the background from an int used
 * as a color. The setters for the list and the color store the value, set dirty bit 1 or 2 and
 * request a rebind; invalidateAll sets bit 4, which covers both. executeBindings turns the list
 * size into extra mask bits that decide which list entries are read, then assigns each image's
 * visibility and URL. The color is darkened and applied as a background tint list.
 */
package com.garlador.client.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.config2.BindingAdapters;

public class WidgetCalendarHeadImageBindingImpl extends WidgetCalendarHeadImageBinding {

    /**
     * The -1 start is overwritten at once by invalidateAll in the constructor, leaving only bit 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public WidgetCalendarHeadImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six views are mapped: index 0 is the root layout and indexes 1 to 5 are the five heads,
        // in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private WidgetCalendarHeadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            );
        this.headImage1.setTag(null);
        this.headImage2.setTag(null);
        this.headImage3.setTag(null);
        this.headImage4.setTag(null);
        this.headImage5.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (423 == variableId) {
            setItems((List<String>) variable);
        }
        else if (79 == variableId) {
            // A null passed for id 79 throws when it is unboxed to int.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(List<String> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Visibility and image of each head depend on how many items there are.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> items = mItems;
        int position = mPosition;
        // Bits 1 and 4 mean the list changed or everything is invalid; only then are sizes and
        // visibilities recomputed.
        long itemsFlags = dirtyFlags & 5L;
        boolean thirdShown = true;
        int thirdVisibility = View.VISIBLE;
        int size;
        boolean hasItems;
        boolean sizeIsThree;
        boolean moreThanOne;
        boolean sizeIsTwo;
        boolean sizeIsOne;
        int firstVisibility;
        int secondVisibility;
        int lastVisibility;
        Drawable firstPlaceholder;
        if (itemsFlags != 0L) {
            int itemCount;
            if (items != null) {
                itemCount = items.size();
                size = items.size();
            } else {
                // A null list counts as size 0, which leaves the first head visible with its
                // alternative placeholder and every other head gone.
                size = 0;
                itemCount = 0;
            }
            hasItems = itemCount > 0;
            sizeIsThree = size == 3;
            moreThanOne = size > 1;
            sizeIsTwo = size == 2;
            boolean moreThanTwo = size > 2;
            sizeIsOne = size == 1;
            boolean atMostOne = size <= 1;
            if (itemsFlags != 0L) {
                // Each test sets one of two mask bits that later steps check. For example, 64
                // (non-empty) lets entry 0 be read, and the 0x404000 pair set for size 3 enables
                // reading entries 1 and 2.
                dirtyFlags |= hasItems ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (sizeIsThree) {
                    dirtyFlags |= 0x404000L;
                } else {
                    // Any size other than 3 sets 0x202000, which makes the size-4 check below run.
                    dirtyFlags |= 0x202000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= moreThanOne ? 268435472L : 134217736L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (sizeIsTwo) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= moreThanTwo ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= sizeIsOne ? 69632L : 34816L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= atMostOne ? 262144L : 131072L;
            }
            // Head 2 shows for two or more items, heads 4 and 5 for three or more, and head 1 only
            // for zero or one.
            secondVisibility = moreThanOne ? View.VISIBLE : View.GONE;
            lastVisibility = moreThanTwo ? View.VISIBLE : View.GONE;
            Context context = headImage1.getContext();
            // Head 1 uses one placeholder drawable when there is exactly one item and a different
            // one otherwise.
            firstPlaceholder = sizeIsOne ? AppCompatResources.getDrawable(context, 2131230911)
                    : AppCompatResources.getDrawable(context, 2131231375);
            firstVisibility = atMostOne ? View.VISIBLE : View.GONE;
        } else {
            // When the list did not change, these defaults are never applied, because every view
            // update below is guarded by the same bits.
            secondVisibility = View.VISIBLE;
            size = 0;
            hasItems = false;
            lastVisibility = View.VISIBLE;
            firstVisibility = View.VISIBLE;
            sizeIsThree = false;
            moreThanOne = false;
            sizeIsTwo = false;
            sizeIsOne = false;
            firstPlaceholder = null;
        }
        // Background tint: the position color darkened by 20% toward black.
        int tintColor = (dirtyFlags & 6L) != 0L ? ColorUtils.blendARGB(position, -16777216, 0.2F) : 0;
        boolean sizeIsFour;
        // Size 4 is checked only when the size is not 3. Its bits 0x400 and 0x4000000 later enable
        // reading entries 2 and 3 for heads 4 and 5.
        if ((dirtyFlags & 0x202000L) != 0L) {
            sizeIsFour = size == 4;
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (sizeIsFour) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (sizeIsFour) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            sizeIsFour = false;
        }
        String firstItem;
        String secondItem;
        String thirdItem;
        if ((dirtyFlags & 0x414050L) != 0L) {
            // Entry 0 is read when the list is non-empty (bit 64) or has exactly one item; entry 1
            // is read when it has more than one item or exactly three.
            if ((dirtyFlags & 0x10040L) != 0L && items != null) {
                firstItem = ViewDataBinding.getFromList(items, 0);
            } else {
                firstItem = null;
            }
            if ((dirtyFlags & 0x400010L) != 0L && items != null) {
                secondItem = ViewDataBinding.getFromList(items, 1);
            } else {
                secondItem = null;
            }
            // Entry 2 is read here only for size 3.
            if ((dirtyFlags & 0x4000L) != 0L && items != null) {
                thirdItem = ViewDataBinding.getFromList(items, 2);
            } else {
                thirdItem = null;
            }
        } else {
            firstItem = null;
            secondItem = null;
            thirdItem = null;
        }
        // Bit 0x800000 is set only when the size is not 2, so this is true for four or more items.
        boolean atLeastFour = (dirtyFlags & 0x800000L) != 0L && size >= 4;
        itemsFlags = dirtyFlags & 5L;
        String secondUrl;
        String thirdUrl;
        if (itemsFlags != 0L) {
            // Head 3 gets entry 1 and head 2 gets entry 0; entry 0 stays on head 1 only when there
            // is exactly one item.
            thirdUrl = moreThanOne ? secondItem : null;
            secondUrl = hasItems ? firstItem : null;
            if (!sizeIsOne) {
                firstItem = null;
            }
            // Head 3 stays visible for exactly two items or for four or more, and is hidden for
            // zero, one or three.
            if (!sizeIsTwo) {
                thirdShown = atLeastFour;
            }
            if (itemsFlags != 0L) {
                dirtyFlags |= thirdShown ? 256L : 128L;
            }
            thirdVisibility = thirdShown ? View.VISIBLE : View.GONE;
        } else {
            thirdUrl = null;
            firstItem = null;
            secondUrl = null;
        }
        String fifthUrl;
        if ((0x4000400L & dirtyFlags) != 0L) {
            // For four URLs a, b, c, d, heads 2 to 5 show a, b, c, d and head 1 is gone; head 5
            // gets d here and head 4 gets c from the fetch of entry 2.
            fifthUrl = (dirtyFlags & 0x4000000L) != 0L && items != null ? ViewDataBinding.getFromList(items, 3) : null;
            if ((dirtyFlags & 0x400L) != 0L && items != null) {
                thirdItem = ViewDataBinding.getFromList(items, 2);
            }
        } else {
            fifthUrl = null;
        }
        String fourthUrl = (dirtyFlags & 0x200000L) != 0L && sizeIsFour ? thirdItem : null;
        // With five or more items neither the size-4 branch nor the size-3 branch applies, so
        // heads 4 and 5 stay visible with null URLs and show only their placeholders.
        if ((dirtyFlags & 0x2000L) == 0L || !sizeIsFour) {
            fifthUrl = null;
        }
        itemsFlags = dirtyFlags & 5L;
        if (itemsFlags != 0L) {
            // For three URLs a, b, c, heads 2, 4 and 5 show a, b, c, while heads 1 and 3 are gone.
            if (sizeIsThree) {
                fifthUrl = thirdItem;
            }
            if (sizeIsThree) {
                fourthUrl = secondItem;
            }
        } else {
            fourthUrl = null;
            fifthUrl = null;
        }
        if (itemsFlags != 0L) {
            this.headImage1.setVisibility(firstVisibility);
            // Head 1 gets a null URL whenever the size is not 1, so it shows only its placeholder.
            BindingAdapters.loadImageWithPlaceholders(this.headImage1, firstItem, firstPlaceholder, null, null, false, null);
            this.headImage2.setVisibility(secondVisibility);
            ShapeableImageView secondImage = this.headImage2;
            BindingAdapters.loadImageWithPlaceholders(secondImage, secondUrl, AppCompatResources.getDrawable(secondImage.getContext(), 2131230911), null, null, false, null);
            this.headImage3.setVisibility(thirdVisibility);
            ShapeableImageView thirdImage = this.headImage3;
            BindingAdapters.loadImageWithPlaceholders(thirdImage, thirdUrl, AppCompatResources.getDrawable(thirdImage.getContext(), 2131230911), null, null, false, null);
            this.headImage4.setVisibility(lastVisibility);
            ShapeableImageView fourthImage = this.headImage4;
            BindingAdapters.loadImageWithPlaceholders(fourthImage, fourthUrl, AppCompatResources.getDrawable(fourthImage.getContext(), 2131230911), null, null, false, null);
            this.headImage5.setVisibility(lastVisibility);
            ShapeableImageView fifthImage = this.headImage5;
            BindingAdapters.loadImageWithPlaceholders(fifthImage, fifthUrl, AppCompatResources.getDrawable(fifthImage.getContext(), 2131230911), null, null, false, null);
        }
        // The tint is applied only on API 21 or later, and only when the color or a full
        // invalidate is pending.
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
    }
}
