/*
 * Fills one event list row from an EventItemViewModel whose data is an EventEntity: title, date
 * range, cover, member avatars, a status label, a coloured status tag and a click listener on the
 * row. The constructor locates seven tagged views with mapBindings, clears their tags and calls
 * invalidateAll so the first pass redraws everything. setVariable and onFieldChange only OR bits
 * into mDirtyFlags; executeBindings snapshots and clears them, derives each value when its mask is
 * hit and then writes the views in one batch. Event status drives text, colours and alpha.
 */
package com.garlador.client.activities.databinding;

import listener.EventItemClickHandler;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.EventItemViewModel;
import com.garlador.client.activity.EventsListActivity;
import com.garlador.client.db.entity.EventEntity;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemEventsListBindingImpl extends com.garlador.client.activities.databinding.ItemEventsListBinding {

    /**
     * Created on the first bind and reused afterwards, with its viewModel replaced on each bind,
     * so one row keeps a single listener instance.
     */
    public EventItemClickHandler mBindingHandlersClickHandlerClass;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * The root layout and the status tag text view have no field in the base class, so they are
     * held here as binding indices 0 and 6.
     */
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView6;

    public ItemEventsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the seven tagged views under root into an array indexed 0 to 6,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemEventsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4, 1, 5, 3 and 2 become container, coverImage, statusText, timeText and
        // titleText.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once the views are found, so the markers used for mapping do not stay
        // on the views.
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll then replaces the
        // initial -1 flags with 0x20 and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it alone forces a full redraw.
                mDirtyFlags = 0x20L;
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
        if (variableId == 0) {
            EventItemViewModel model = (EventItemViewModel) variable;
            // Registers the model in local slot 0 so its property changes reach onFieldChange.
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized(this) {
                // Bit 0x1 is in every view mask, so binding a new row model refreshes all views.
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
            case 0 :
                return onChangeViewModel((com.garlador.client.activity.EventItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garlador.client.activity.EventItemViewModel ViewModel, int fieldId) {
        // Property ids map to bits and views as follows: 403 (0x2) the title, 107 (0x4) the time
        // range, 115 (0x8) the status label and 374 (0x10) the status tag text. None of them
        // touches the listener, cover, avatars or colours, which follow only bits 0x1 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes arriving during the
            // pass leave a new bind pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventItemViewModel viewModel = mViewModel;
        int statusTagTextColor = 0;
        float statusTagAlpha = 0.0F;
        EventItemClickHandler clickHandler;
        String[] viewModelEventMemberProfileUrls;
        int statusTextColor;
        int statusTagBackgroundColor;
        String viewModelEventTimeStartIntFormatLongTimeEndIntTimeFormatter;
        String viewModelEventGetTitle;
        String viewModelEventCoverUrl;
        String statusLabel;
        String statusTagText;

        // 0x3f covers all six bits; with none set, every value stays at its zero or null default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x23: a null event gives an empty title, and a null model gives null.
            if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                Object event = viewModel.data;
                if (event == null) {
                    viewModelEventGetTitle = "";
                } else {
                    viewModelEventGetTitle = ((EventEntity) event).getTitle();
                }
            } else {
                viewModelEventGetTitle = null;
            }
            // Mask 0x31 picks one of three string resources for the tag: one for status 1, one for
            // status 2, and one for anything else, including 0 and 3.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                Object event = viewModel.data;
                if (event == null) {
                    statusTagText = "";
                } else {
                    int eventStatus = ((EventEntity) event).getStatus();
                    if (eventStatus != 1) {
                        if (eventStatus != 2) {
                            statusTagText = AndroidUtils.getString(2132017198);
                        } else {
                            statusTagText = AndroidUtils.getString(2132017203);
                        }
                    } else {
                        statusTagText = AndroidUtils.getString(2132017201);
                    }
                }
            } else {
                statusTagText = null;
            }
            long itemDirtyFlags = dirtyFlags & 0x21L;
            // Mask 0x21 (model or invalidate-all) computes the listener, avatar URLs, cover URL,
            // colours and alpha together.
            if (itemDirtyFlags != 0) {
                int eventStatus;
                if (viewModel != null) {
                    // Points the cached handler at the current model instead of allocating a new
                    // listener on each bind.
                    clickHandler = this.mBindingHandlersClickHandlerClass;
                    if (clickHandler == null) {
                        clickHandler = new EventItemClickHandler();
                        this.mBindingHandlersClickHandlerClass = clickHandler;
                    }
                    clickHandler.viewModel = viewModel;
                    Object event = viewModel.data;
                    viewModelEventMemberProfileUrls = event == null ? null : ((EventEntity) event).getMemberProfileUrls();
                    Object statusEvent = viewModel.data;
                    if (statusEvent == null) {
                        // A missing event is treated as status 0, which selects the non-3 colours
                        // and alpha 0.5.
                        eventStatus = 0;
                    } else {
                        eventStatus = ((EventEntity) statusEvent).getStatus();
                    }
                    if (viewModel.data != null) {
                        // The cover URL is AppConfig.ossBaseUrl with the event's coverUrl
                        // appended.
                        viewModelEventCoverUrl = AppConfig.ossBaseUrl + viewModel.data.getCoverUrl();
                    } else {
                        viewModelEventCoverUrl = null;
                    }
                } else {
                    eventStatus = 0;
                    clickHandler = null;
                    viewModelEventMemberProfileUrls = null;
                    viewModelEventCoverUrl = null;
                }
                boolean isStatus3 = eventStatus == 3;
                boolean isStatus1 = eventStatus == 1;
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= isStatus3 ? 10368L : 5184L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= isStatus1 ? 512L : 256L;
                }
                AppCompatTextView statusTextView = this.statusText;
                // Status 3 selects one colour resource for both the status text and the tag
                // background; every other status shares a second one.
                statusTextColor = isStatus3 ? ViewDataBinding.getColorFromResource(statusTextView, 2131099720)
                        : ViewDataBinding.getColorFromResource(statusTextView, 2131099727);
                statusTagBackgroundColor = isStatus3 ? ViewDataBinding.getColorFromResource(this.mboundView6, 2131099720)
                        : ViewDataBinding.getColorFromResource(this.mboundView6, 2131099727);
                AppCompatTextView statusTagView;
                int statusTagColorRes;
                // The tag's text colour uses its own pair of resources, again split between status
                // 3 and the rest.
                if (isStatus3) {
                    statusTagView = this.mboundView6;
                    statusTagColorRes = 2131100736;
                } else {
                    statusTagView = this.mboundView6;
                    statusTagColorRes = 2131099728;
                }
                statusTagTextColor = ViewDataBinding.getColorFromResource(statusTagView, statusTagColorRes);
                // Only status 1 shows the tag fully opaque; status 0, 2 or 3 gives alpha 0.5.
                statusTagAlpha = isStatus1 ? 1.0F : 0.5F;
            } else {
                statusTextColor = 0;
                statusTagTextColor = 0;
                statusTagBackgroundColor = 0;
                clickHandler = null;
                viewModelEventMemberProfileUrls = null;
                viewModelEventCoverUrl = null;
            }
            // Mask 0x25: the time text is the short start date, then " - ", then the short end
            // date. It is empty when there is no event and null when there is no model.
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                if (viewModel.data == null) {
                    viewModelEventTimeStartIntFormatLongTimeEndIntTimeFormatter = "";
                } else {
                    viewModelEventTimeStartIntFormatLongTimeEndIntTimeFormatter =
                            TimeFormatter.formatShortDate(viewModel.data.getTimeStart(), false) + " - "
                                    + TimeFormatter.formatShortDate(viewModel.data.getTimeEnd(), false);
                }
            } else {
                viewModelEventTimeStartIntFormatLongTimeEndIntTimeFormatter = null;
            }
            // Mask 0x29: status 1 formats getJoinCount into a string resource using
            // AndroidUtils.getLocale(), so a count of 12 is inserted as 12 into that pattern.
            // Status 2 and all other statuses each take a fixed string.
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                Object event = viewModel.data;
                if (event == null) {
                    statusLabel = "";
                } else {
                    int eventStatus = ((EventEntity) event).getStatus();
                    statusLabel = eventStatus != 1 ? eventStatus != 2 ? AndroidUtils.getString(2132017199) : AndroidUtils.getString(2132017204)
                            : String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017202),
                                    Integer.valueOf(viewModel.data.getJoinCount()));
                }
            } else {
                statusLabel = null;
            }
        } else {
            // These defaults are never written to a view, because every guard below needs a bit
            // inside 0x3f.
            statusTextColor = 0;
            statusTagBackgroundColor = 0;
            statusTagAlpha = 0.0F;
            statusTagText = null;
            statusLabel = null;
            viewModelEventTimeStartIntFormatLongTimeEndIntTimeFormatter = null;
            viewModelEventGetTitle = null;
            clickHandler = null;
            viewModelEventMemberProfileUrls = null;
            viewModelEventCoverUrl = null;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Avatars, cover, click listener, colours and alpha are written together whenever the
            // model changes or everything is invalidated.
            EventsListActivity.showAvatars(this.container, viewModelEventMemberProfileUrls);
            BindingAdapters.loadImageWithPlaceholders(this.coverImage, viewModelEventCoverUrl, null, null, null, false, null);
            this.mboundView0.setOnClickListener(clickHandler);
            this.mboundView6.setTextColor(statusTagTextColor);
            this.statusText.setTextColor(statusTextColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the tag's own
            // background; setAlpha is guarded at API 11 the same way.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(statusTagBackgroundColor));
            }
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView6.setAlpha(statusTagAlpha);
            }
        }
        // Tag text, status label, time range and title each follow their own mask, so a single
        // property change rewrites only that text.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, statusTagText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelEventTimeStartIntFormatLongTimeEndIntTimeFormatter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEventGetTitle);
        }
    }
}
