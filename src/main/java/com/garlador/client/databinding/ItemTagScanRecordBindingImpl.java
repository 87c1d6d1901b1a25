/*
 * Binds one tag-scan record row: it takes a TagScanRecordItemModel, derives the row's display
 * values and writes them into the views that ItemTagScanRecordBinding exposes. setVariable and the
 * model's property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, computes only the values whose bits are set, and touches only
 * the views that depend on them. Two click listeners are created once and then repointed at each
 * new item, so a recycled row never keeps the previous record. The computed values include a
 * static map preview URL built from the record's coordinates.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.ui.device.tag.TagScanRecordItemModel;

import java.util.Locale;

import app.listeners.TagScanRecordClickListener;
import app.listeners.TagScanRecordMapClickListener;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.config2.BindingAdapters;

public class ItemTagScanRecordBindingImpl extends ItemTagScanRecordBinding {

    /**
     * Views that have an id but no binding expression go here. The ids are mapped to slots 10 and
     * 11 of the 12-slot array, so mapBindings still collects them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.extra_layout, 10);
        sViewsWithIds.put(R.id.extra_image, 11);
    }

    /**
     * Created on the first bind and kept afterwards. Each bind sets its owner to the current item,
     * so one instance serves the row however often it is recycled.
     */
    public TagScanRecordClickListener mRootHandler;
    public TagScanRecordMapClickListener mItemHandler;
    /**
     * Pending-work bits. 0x1 is the whole item (set by setVariable or property 0). 0x2, 0x4, 0x8,
     * 0x10, 0x20 and 0x40 stand for item properties 243, 398, 343, 155, 6 and 421. 0x80 means full
     * invalidation. The field starts as -1 until the constructor's invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView3;

    public ItemTagScanRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 is the total slot count: indices 0 to 9 hold bound views and 10 to 11 come from
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemTagScanRecordBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast follows the slot number mapBindings assigned to that view. The base
        // constructor takes them in its own parameter order, not in slot order.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[5]
                , (ShapeableImageView) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (ShapeableImageView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[1]
        );
        AppCompatImageView extraImage = (AppCompatImageView) bindings[11];
        LinearLayoutCompat extraLayout = (LinearLayoutCompat) bindings[10];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        // The root tag links the root view back to this binding so it can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of OR-ing them. Every mask tested in executeBindings
            // contains 0x80, so the next pass rebinds every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the bits, and again
            // whenever a change adds new bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled. Any other id returns false, so the caller knows this
        // binding did not take it.
        if (variableId == 0) {
            TagScanRecordItemModel item = (TagScanRecordItemModel) variable;
            // Observes the item under local slot 0. Its property changes then arrive in
            // onFieldChange with localFieldId 0, and this call replaces any earlier registration.
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((TagScanRecordItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TagScanRecordItemModel item, int fieldId) {
        // Each property id sets one dirty bit, and returning true asks for a rebind. For example,
        // property 343 sets 0x8; only mask 0x89 contains it, so the next pass updates nothing but
        // the visibility of rootLayout and statusImage. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 398) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the same lock the setters use. A change that
        // lands during this pass therefore sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagScanRecordItemModel item = this.item;
        String mapUrl = null;
        TagScanRecordMapClickListener itemHandler;
        int titleColor;
        String timeText;
        String titleText;
        String nickName;
        String avatarUrl;
        String detailText;
        TagScanRecordClickListener rootHandler;
        int locationVisibility;

        // 0xff covers every item bit plus invalidation. If none is set, the locals take defaults
        // and none of the view updates below match.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0x81 means the whole item changed or everything was invalidated. The handlers,
            // avatar source and title colour depend on no single property, so they are refreshed
            // only then.
            long itemDirtyFlags = dirtyFlags & 0x81L;
            if (itemDirtyFlags != 0) {
                boolean fenceRecord;
                if (item != null) {
                    // The item's tagId is the image source handed to the avatar loader further
                    // down.
                    avatarUrl = item.tagId;
                    rootHandler = mRootHandler;
                    if (rootHandler == null) {
                        rootHandler = new TagScanRecordClickListener();
                        mRootHandler = rootHandler;
                    }
                    rootHandler.owner = item;
                    // A gpsType of 1 marks a fence record; a null gpsType counts as not one. The
                    // same test picks both the title colour here and the title text below.
                    fenceRecord = item.data.getGpsType() != null && item.data.getGpsType().intValue() == 1;
                    itemHandler = mItemHandler;
                    if (itemHandler == null) {
                        itemHandler = new TagScanRecordMapClickListener();
                        mItemHandler = itemHandler;
                    }
                    itemHandler.owner = item;
                } else {
                    avatarUrl = null;
                    rootHandler = null;
                    itemHandler = null;
                    fenceRecord = false;
                }
                if (itemDirtyFlags != 0) {
                    if (fenceRecord) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Chooses one of two colour resources depending on fenceRecord, resolved against
                // the titleText view's context.
                titleColor = ViewDataBinding.getColorFromResource(this.titleText, fenceRecord ? 2131099718 : 2131099727);
            } else {
                avatarUrl = null;
                rootHandler = null;
                itemHandler = null;
                titleColor = 0;
            }

            // Recomputed only for the whole item, for property 398 (bit 0x4) or for invalidation.
            // A null item yields null text.
            timeText = (dirtyFlags & 0x85L) != 0 && item != null
                    ? TimeFormatter.formatTimeOrDate(item.data.getTime()) : null;

            // When gpsType is 1 the title is addressName. Any other value, including null, gives a
            // fixed string resource, and a null item gives null.
            titleText = (dirtyFlags & 0xa1L) != 0 && item != null
                    ? item.data.getGpsType() != null && item.data.getGpsType().intValue() == 1 ? item.addressName
                    : AndroidUtils.getString(2132018594) : null;

            long locationDirtyFlags = dirtyFlags & 0x89L;
            if (locationDirtyFlags != 0) {
                boolean locationEnabled;
                if (item != null) {
                    locationEnabled = item.locationEnabled;
                } else {
                    locationEnabled = false;
                }
                if (locationDirtyFlags != 0) {
                    if (locationEnabled) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Visible only when locationEnabled is true. A null item counts as disabled and
                // gives GONE.
                locationVisibility = locationEnabled ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because the matching view update below is guarded
                // by the same 0x89 mask.
                locationVisibility = View.VISIBLE;
            }

            // static map preview, only when the record carries non-zero coordinates
            if ((dirtyFlags & 0xc1L) != 0 && item != null && item.locationEnabled && item.data.getLat() != null
                    && item.data.getLat().doubleValue() != 0.0 && item.data.getLng() != null
                    && item.data.getLng().doubleValue() != 0.0) {
                // Locale.US keeps the decimal separator a dot whatever the device locale. %f
                // prints six decimals, longitude first. For example, lng 121.5 and lat 31.2 give
                // "121.500000,31.200000,16", which is zoom 16 at 373x110 and 2x scale.
                mapUrl = String.format(Locale.US,
                        "https://api.mapbox.com/styles/v1/mapbox/streets-v12/static/%f,%f,16/373x110@2x?access_token=YOUR_MAPBOX_ACCESS_TOKEN&logo=false",
                        item.data.getLng(), item.data.getLat());
            } else {
                // A null URL makes the loader below fall back to the map placeholder drawable.
                mapUrl = null;
            }

            // Refreshed on property 243 (bit 0x2), the whole item or invalidation.
            nickName = (dirtyFlags & 0x83L) != 0 && item != null ? item.data.getNickName() : null;

            // The region name follows property 155 (bit 0x10).
            if ((dirtyFlags & 0x91L) != 0 && item != null) {
                detailText = item.regionName;
            } else {
                detailText = null;
            }
        } else {
            rootHandler = null;
            titleText = null;
            detailText = null;
            timeText = null;
            itemHandler = null;
            nickName = null;
            avatarUrl = null;
            titleColor = 0;
            locationVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x89L) != 0) {
            // rootLayout and statusImage always share the same visibility.
            this.rootLayout.setVisibility(locationVisibility);
            this.statusImage.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // rootLayout and mboundView3 share the map listener, while mboundView0 gets the record
            // listener. A null item passes null listeners, which removes click handling.
            this.rootLayout.setOnClickListener(itemHandler);
            ShapeableImageView avatar = this.avatarImage;
            // With a null avatarUrl the loader shows the given placeholder drawable instead.
            BindingAdapters.loadImageWithPlaceholders(avatar, avatarUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
            this.mboundView0.setOnClickListener(rootHandler);
            this.mboundView3.setOnClickListener(itemHandler);
            this.titleText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ShapeableImageView map = this.thumbnailImage;
            BindingAdapters.loadImageWithPlaceholders(map, mapUrl,
                    AppCompatResources.getDrawable(map.getContext(), 2131231999), null, null, false, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Values reach views by this mapping: titleText gets the title, subtitleText the time,
            // timeText the region name and detailText the nickname.
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, timeText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, detailText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, nickName);
        }
    }
}
