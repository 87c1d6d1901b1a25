/*
 * Fills the inventory dialog from a GameInventoryViewModel: the selected item's name, icon, rank
 * icon, effect and type lines and a colored score description, plus the item list adapter, the use
 * button's click listener and the content area's visibility. setVariable and onFieldChange only OR
 * bits into dirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * lock, computes just the values whose masks they hit, then applies them. Bit 0x1 marks a new view
 * model or a whole-object change, 0x2 to 0x40 one property each, and 0x80 a full invalidation.
 */
package com.garlador.client.telroVo.databinding;

import app.util3.AndroidUtils;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;
import com.garlador.client.widget.text.StrokeTextView;

import click.GameInventoryUseClickListener;

public class DialogGameInventoryBindingImpl extends DialogGameInventoryBinding {

    /**
     * Slots 9 to 14 of the bindings array come from these view-id lookups; mapBindings fills the
     * lower slots from the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single click listener, created on the first bind and kept; each pass points its viewModel
     * field at the current view model.
     */
    public GameInventoryUseClickListener inventoryAdapter;
    /**
     * Pending-change bits, read and written only inside synchronized (this); invalidateAll
     * overwrites the initial all-ones value with 0x80.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView effectText;

    static {
        sViewsWithIds.put(2131362053, 9);
        sViewsWithIds.put(2131363683, 10);
        sViewsWithIds.put(2131363412, 11);
        sViewsWithIds.put(2131363767, 12);
        sViewsWithIds.put(2131362208, 13);
        sViewsWithIds.put(2131362327, 14);
    }

    public DialogGameInventoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DialogGameInventoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order must match the layout; for example, slot 5 is the use button and slot 7
        // the item list.
        super(bindingComponent, root
                , (StrokeTextView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (StrokeTextView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.useButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rankIcon.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.effectText = (AppCompatTextView) bindings[6];
        this.effectText.setTag(null);
        this.itemList.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled before any property changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every apply mask, so the next pass sets every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is used. The view model is observed as local field 0, and bit 0x1,
        // present in every mask, refreshes all views; other ids return false.
        if (variableId == 0) {
            GameInventoryViewModel viewModel = (GameInventoryViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GameInventoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GameInventoryViewModel ViewModel, int fieldId) {
        // fieldId 0 (the whole object) marks 0x1. Each other id marks one bit read by one view;
        // for example, 131 sets 0x40, which only the content visibility mask 0xc1 contains.
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen in one locked step, so changes reported during binding set
        // new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameInventoryViewModel viewModel = this.mViewModel;
        int contentVisibility = 0;
        Integer rankIconRes;
        String itemName;
        GameInventoryUseClickListener clickListener;
        String effectInfo;
        String iconUrl;
        SimplePaging3Adapter pagingAdapter;
        CharSequence description;

        // 0xff covers all eight change bits.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x89L) != 0L && viewModel != null) {
                BasicItemModel selectedItem = viewModel.selectedItem;
                // No selected item gives 0; otherwise the sign of the use score picks one of three
                // ids, for zero, positive or negative.
                rankIconRes = selectedItem == null ? Integer.valueOf(0)
                        : ((ObtaRioInventoryItemEntity) selectedItem.data).getUseScore().intValue() == 0 ? Integer.valueOf(2131231591)
                        : Integer.valueOf(viewModel.selectedItem.data.getUseScore().intValue() > 0 ? 2131231589
                        : 2131231590);
            } else {
                rankIconRes = null;
            }
            if ((dirtyFlags & 0x85L) != 0L && viewModel != null) {
                BasicItemModel selectedItem = viewModel.selectedItem;
                if (selectedItem == null) {
                    // With no selection the name becomes an empty string.
                    itemName = "";
                } else {
                    itemName = ((ObtaRioInventoryItemEntity) selectedItem.data).getPropName();
                }
            } else {
                itemName = null;
            }
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                pagingAdapter = viewModel.getPagingAdapter();
                // The cached listener is reused and only its view model reference changes, so
                // repeated binds don't allocate new listeners.
                clickListener = this.inventoryAdapter;
                if (clickListener == null) {
                    clickListener = new GameInventoryUseClickListener();
                    this.inventoryAdapter = clickListener;
                }
                clickListener.viewModel = viewModel;
            } else {
                clickListener = null;
                pagingAdapter = null;
            }
            if ((dirtyFlags & 0xa1L) != 0L && viewModel != null) {
                BasicItemModel selectedItem = viewModel.selectedItem;
                if (selectedItem == null) {
                    effectInfo = "";
                } else {
                    // Builds two lines, "label: effect" and "label: ", the second followed by a
                    // text chosen for type 1, type 2 or any other type.
                    StringBuilder builder = new StringBuilder().append(AndroidUtils.getString(2132018754)).append(": ")
                            .append(((ObtaRioInventoryItemEntity) selectedItem.data).getEffect()).append("\n")
                            .append(AndroidUtils.getString(2132018913)).append(": ");
                    int type = ((ObtaRioInventoryItemEntity) selectedItem.data).getType();
                    effectInfo = builder.append(type != 1 ? type != 2 ? AndroidUtils.getString(2132017722)
                            : AndroidUtils.getString(2132017723) : AndroidUtils.getString(2132017724)).toString();
                }
            } else {
                effectInfo = null;
            }
            BasicItemModel imageItem;
            // Requires a selected item with a non-null icon path; for example, icon path p yields
            // ossBaseUrl + p + "_w320", and anything else yields null.
            if ((dirtyFlags & 0x83L) != 0L && viewModel != null && (imageItem = viewModel.selectedItem) != null
                    && ((ObtaRioInventoryItemEntity) imageItem.data).getPropIcon() != null) {
                iconUrl = AppConfig.ossBaseUrl + viewModel.selectedItem.data.getPropIcon() + "_w320";
            } else {
                iconUrl = null;
            }
            long selectionFlags = dirtyFlags & 0xc1L;
            if (selectionFlags != 0L) {
                boolean hasSelection;
                if (viewModel != null) {
                    // hasSelection false, or no view model, hides the content layout with GONE.
                    hasSelection = viewModel.hasSelection;
                } else {
                    hasSelection = false;
                }
                if (selectionFlags != 0L) {
                    dirtyFlags |= hasSelection ? 0x200L : 0x100L;
                }
                if (!hasSelection) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                contentVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x91L) != 0L && viewModel != null) {
                BasicItemModel selectedItem = viewModel.selectedItem;
                // No selection yields an empty description; otherwise the item type decides the
                // text and its colored span.
                if (selectedItem == null) {
                    description = "";
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    description = builder;
                    int type = ((ObtaRioInventoryItemEntity) selectedItem.data).getType();
                    if (type != 1) {
                        if (type != 2) {
                            // For any type other than 1 and 2, the label is followed by the
                            // absolute use score formatted into a second string; a score of -5 is
                            // formatted as 5, and only that formatted part is colored.
                            String label = AndroidUtils.getString(2132018554);
                            int length = label.length();
                            builder.append(label);
                            String value = String.format(AndroidUtils.getString(2132018555),
                                    Integer.valueOf(Math.abs(((ObtaRioInventoryItemEntity) selectedItem.data).getUseScore().intValue())));
                            builder.append(value);
                            // The span runs from the label's end to the end of the appended value,
                            // so it covers exactly the formatted part.
                            builder.setSpan(new ForegroundColorSpan(-2619392), length, value.length() + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            String label = AndroidUtils.getString(2132018551);
                            int length = label.length();
                            builder.append(label);
                            // Type 2 formats the use score as it is, with the same
                            // label-then-value layout and a different color from the branch above.
                            String value = String.format(AndroidUtils.getString(2132018552),
                                    ((ObtaRioInventoryItemEntity) selectedItem.data).getUseScore());
                            builder.append(value);
                            builder.setSpan(new ForegroundColorSpan(-13593088), length, value.length() + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (((ObtaRioInventoryItemEntity) selectedItem.data).getUseScore().intValue() == 0) {
                        // Type 1 with a zero score shows the label, " +", the luck value and "%";
                        // for example, luck 15 appends " +15%", and those 5 characters after the
                        // label are colored.
                        String label = AndroidUtils.getString(2132018556);
                        builder.append(label).append(" +")
                                .append(String.valueOf(((ObtaRioInventoryItemEntity) selectedItem.data).getUseLuckValue()))
                                .append("%");
                        builder.setSpan(new ForegroundColorSpan(-13593088), label.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Type 1 with a nonzero score shows only the formatted score, colored over
                        // its full length.
                        String value = String.format(AndroidUtils.getString(2132018553),
                                ((ObtaRioInventoryItemEntity) selectedItem.data).getUseScore());
                        builder.append(value);
                        builder.setSpan(new ForegroundColorSpan(-13593088), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                description = null;
            }
        } else {
            pagingAdapter = null;
            clickListener = null;
            rankIconRes = null;
            iconUrl = null;
            effectInfo = null;
            itemName = null;
            description = null;
        }
        // The listener and adapter are reset only on a new view model or a full invalidation
        // (0x81), not on single property changes.
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapters.setThrottledClickListener(this.useButton, clickListener);
            this.itemList.setAdapter(pagingAdapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            BindingAdapters.setImageResourceOrClear(this.rankIcon, rankIconRes);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Loads the icon with no placeholders or shape option; the URL is null when there is
            // no icon path.
            BindingAdapters.loadImageWithPlaceholders(this.iconImage, iconUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.effectText, effectInfo);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
}
