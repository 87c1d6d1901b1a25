/*
 * Binds the walk-finish screen's views to a WalkFinishViewModel. setVariable stores and registers
 * the model. onFieldChange turns notifications from the model and from its loading LiveData into
 * bits in mDirtyFlags. executeBindings later reads and clears those bits, recomputes only the
 * values whose bits are set, and pushes them into the views. Each view property's mask combines
 * its own bit, the model bit 0x2 and the full-rebind bit 0x100, so replacing the model or
 * invalidating all refreshes every view, while one property change refreshes only its own view.
 * The constructor ends with invalidateAll, so the first pass is a full bind.
 */
package com.garlador.client.map.tencent.databinding;

import app.session.UserSession;

import app.obtario.model.ObtaRioResultInfo;
import app.obtario.model.ObtaRioRewardEntity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.TimeFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.widget.GuideView;

import java.util.List;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import watcher.BindingTextWatcher;

import app.analytics.DisplayUtils;

public class ActivityWalkFinishBindingImpl extends ActivityWalkFinishBinding {

    /**
     * Maps view ids to binding slots 11 to 23, so that mapBindings places views found by id,
     * rather than by tag, into the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 11);
        sViewsWithIds.put(2131362053, 12);
        sViewsWithIds.put(2131363976, 13);
        sViewsWithIds.put(2131363975, 14);
        sViewsWithIds.put(2131363837, 15);
        sViewsWithIds.put(2131362310, 16);
        sViewsWithIds.put(2131363969, 17);
        sViewsWithIds.put(2131362054, 18);
        sViewsWithIds.put(2131361998, 19);
        sViewsWithIds.put(2131362002, 20);
        sViewsWithIds.put(2131362263, 21);
        sViewsWithIds.put(2131363788, 22);
        sViewsWithIds.put(2131363789, 23);
    }

    /**
     * Created once with the binding, so every full rebind attaches the same watcher instance
     * again.
     */
    public final BindingTextWatcher textWatcher = new BindingTextWatcher(this, 5);
    // Bit 8 (0x100) requests a full rebind; bits 0-7 track the loading LiveData, the view model and its properties.
    public long mDirtyFlags = -1L;
    public final TextInputEditText inputText;

    /**
     * mapBindings walks the inflated view tree into a 24-slot array, with tagged views in slots 0
     * to 10 and id-mapped views in 11 to 23, before the private constructor casts each slot.
     */
    public ActivityWalkFinishBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, sViewsWithIds));
    }

    private ActivityWalkFinishBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
                , (MaterialButton) bindings[19]
                , (MaterialButton) bindings[20]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[18]
                , (FrameLayout) bindings[3]
                , (GuideView) bindings[21]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[6]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[14]
                , (ImageView) bindings[13]);
        // Each bound view's tag is cleared once the view has been mapped into the bindings array.
        this.petAvatarContainer.setTag(null);
        this.eventImage.setTag(null);
        this.loadingBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // inputText is held here rather than in the superclass, and executeBindings both writes
        // the note into it and attaches textWatcher to it.
        this.inputText = (TextInputEditText) bindings[9];
        this.inputText.setTag(null);
        this.recyclerView.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.endTimeText.setTag(null);
        this.eventTitleText.setTag(null);
        this.timeRangeText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then sets only the
        // full-rebind bit and asks for the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits instead of OR-ing with them, because 0x100 is already
                // part of every mask executeBindings checks.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by the constructor, means
            // executeBindings still has work to do.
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
            WalkFinishViewModel model = (WalkFinishViewModel) variable;
            // Registers the model at local field 1, so its property notifications reach
            // onFieldChange case 1.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized(this) {
                // Bit 0x2 is part of every view mask, so a new model refreshes all views and also
                // re-reads the loading LiveData.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((WalkFinishViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // A LiveData reports each change with field id 0, so every new value sets bit 0x1, which
        // only the loading bar's mask 0x103 reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WalkFinishViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x2. Every other known property id
        // sets one bit that only its own view's mask reads: for example, 262 sets 0x4, which
        // reaches endTimeText through mask 0x106. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 246) {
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
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkFinishViewModel viewModel = this.viewModel;
        String eventTitle;
        List pets;
        int eventTitleColor;
        int eventTitleVisibility;
        String duration;
        int loadingVisibility;
        BindEnableAdapter adapter;
        String eventImageUrl;
        String note;
        String endTime;
        String timeRange;
        String distance;

        // 0x1ff covers bits 0 to 8, and every view block below checks a subset of those bits. When
        // none of them is set, the defaults below stay in place and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            long viewModelFlags = dirtyFlags & 0x102L;
            // GONE is the starting value, and it becomes VISIBLE only when the loading LiveData
            // holds true.
            loadingVisibility = View.GONE;
            if (viewModelFlags != 0L) {
                Integer color;
                boolean hasEvent;
                if (viewModel != null) {
                    // The image URL needs both a last game event and its eventInfo. Otherwise null
                    // is passed to the image loader.
                    if (viewModel.lastGameEvent == null || viewModel.lastGameEvent.eventInfo == null) {
                        eventImageUrl = null;
                    } else {
                        eventImageUrl = AppConfig.ossBaseUrl + viewModel.lastGameEvent.eventInfo.image;
                    }
                    ObtaRioResultInfo lastGameEvent = viewModel.lastGameEvent;
                    ObtaRioRewardEntity.TeamEffect[] teamEffect;
                    // With no event or no team-effect array, the fixed default colour is used. An
                    // empty array counts as a score change of 0 and so takes the non-gain colour.
                    if (lastGameEvent != null && (teamEffect = lastGameEvent.teamEffect) != null) {
                        // Green for a score gain, orange otherwise
                        color = (teamEffect.length > 0 ? teamEffect[0].scoreChange : 0) > 0 ? -13593088 : -2619392;
                    } else {
                        color = -16777216;
                    }
                    adapter = viewModel.getAdapter();
                    ObtaRioResultInfo event = viewModel.lastGameEvent;
                    ObtaRioRewardEntity.TeamEffect[] eventTeamEffect;
                    // The title needs eventInfo and a team-effect array. A change of 5 builds the
                    // suffix from " +" and 5, while a change of -3 or 0 uses a plain space.
                    if (event != null && event.eventInfo != null && (eventTeamEffect = event.teamEffect) != null) {
                        int scoreChange;
                        if (eventTeamEffect.length > 0) {
                            scoreChange = eventTeamEffect[0].scoreChange;
                        } else {
                            scoreChange = 0;
                        }
                        eventTitle = new StringBuilder().append(viewModel.lastGameEvent.eventInfo.title)
                                .append(UserSession.withPrefix(scoreChange, scoreChange > 0 ? " +" : " ")).toString();
                    } else {
                        eventTitle = null;
                    }
                    // hasEvent checks only lastGameEvent, so the title view can be made visible
                    // while its text is null because eventInfo or teamEffect is absent.
                    hasEvent = viewModel.lastGameEvent != null;
                } else {
                    hasEvent = false;
                    eventImageUrl = null;
                    color = null;
                    adapter = null;
                    eventTitle = null;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= hasEvent ? 1024L : 512L;
                }
                // safeUnbox turns a null colour into 0; the colour is null only when there is no
                // model.
                eventTitleColor = ViewDataBinding.safeUnbox(color);
                if (hasEvent) {
                    eventTitleVisibility = View.VISIBLE;
                } else {
                    eventTitleVisibility = View.GONE;
                }
            } else {
                // These defaults are never applied, because the views that use them update only
                // under mask 0x102, which is exactly when viewModelFlags is non-zero.
                eventTitleColor = 0;
                eventTitleVisibility = View.VISIBLE;
                eventImageUrl = null;
                adapter = null;
                eventTitle = null;
            }
            long loadingFlags = dirtyFlags & 0x103L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Registers the current loading LiveData at local field 0 on each pass that reads
                // it, so swapping models moves the observer to the new model's LiveData.
                updateLiveDataRegistration(0, loading);
                // A null LiveData, or a null value inside it, unboxes to false, which leaves the
                // bar GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }
                if (isLoading) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // Never applied, for the same reason as the title defaults: the loading bar
                // updates only under mask 0x103, which is exactly when loadingFlags is non-zero.
                loadingVisibility = View.VISIBLE;
            }
            // Each text value below is re-read only when its own property bit, the model bit 0x2
            // or the full-rebind bit 0x100 is set, and it is null when there is no model.
            if ((dirtyFlags & 0x122L) != 0L && viewModel != null) {
                timeRange = viewModel.getTimeRangeText();
            } else {
                timeRange = null;
            }
            if ((dirtyFlags & 0x10aL) != 0L && viewModel != null) {
                distance = viewModel.getDistanceText();
            } else {
                distance = null;
            }
            if ((dirtyFlags & 0x142L) != 0L && viewModel != null) {
                // duration is multiplied by 1000 before formatting, so a duration of 90 reaches
                // formatDurationHms as 90000.
                duration = TimeFormatter.formatDurationHms(viewModel.duration * 1000L);
            } else {
                duration = null;
            }
            if ((dirtyFlags & 0x106L) != 0L && viewModel != null) {
                // The walk ends duration seconds after its start time (milliseconds)
                endTime = TimeFormatter.formatDateAndTime(viewModel.startTime + viewModel.duration * 1000L);
            } else {
                endTime = null;
            }
            if ((dirtyFlags & 0x182L) != 0L && viewModel != null) {
                note = viewModel.notes;
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x112L) != 0L && viewModel != null) {
                pets = viewModel.petList;
            } else {
                pets = null;
            }
        } else {
            timeRange = null;
            eventImageUrl = null;
            pets = null;
            distance = null;
            note = null;
            endTime = null;
            eventTitle = null;
            eventTitleColor = 0;
            eventTitleVisibility = View.VISIBLE;
            duration = null;
            adapter = null;
            loadingVisibility = View.VISIBLE;
        }
        // The avatar row is rebuilt from scratch on each pass matching 0x112. All old avatar views
        // are removed first, so a null or empty list leaves the container empty.
        if ((dirtyFlags & 0x112L) != 0L) {
            FrameLayout container = petAvatarContainer;
            container.removeAllViews();
            // Sizes are converted from dp to pixels on each pass: 36 dp avatars, a 16 dp end
            // margin and a 6 dp gap.
            int avatarSize = DisplayUtils.dpToPx(36.0F);
            int marginEnd = DisplayUtils.dpToPx(16.0F);
            int spacing = DisplayUtils.dpToPx(6.0F);
            // The overlap step uses the width from the container's layout params rather than a
            // measured width, so that width must be a pixel size.
            if (pets != null && !pets.isEmpty()) {
                // With more than three pets the avatars overlap to fit the container width
                int step = pets.size() > 3 ? (container.getLayoutParams().width - marginEnd) / (pets.size() + 1) : 0;
                int size = pets.size();
                for (int index = 0; index < size; index++) {
                    AppCompatImageView avatarView = new AppCompatImageView(container.getContext());
                    avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                    params.gravity = 8388613;
                    // Worked example, in dp: with three or fewer pets each avatar sits (36 + 6)
                    // further from the end, giving margins 16, 58 and 100. With more pets, a 300
                    // px width, a 48 px margin and 5 pets give step 252 / 6 = 42, so the margins
                    // are 48, 90, 132, 174 and 216 px.
                    if (pets.size() <= 3) {
                        params.rightMargin = (avatarSize + spacing) * index + marginEnd;
                    } else {
                        params.rightMargin = step * index + marginEnd;
                    }
                    avatarView.setLayoutParams(params);
                    // A pet without a profile URL gets the placeholder image directly. Otherwise
                    // Glide loads the URL with the "_150x150" suffix, circle-cropped, and shows
                    // the same placeholder while loading.
                    if (((PetEntity) pets.get(index)).getProfileUrl() != null) {
                        String avatarUrl = AppConfig.ossBaseUrl + ((PetEntity) pets.get(index)).getProfileUrl() + "_150x150";
                        com.bumptech.glide.Glide.with(avatarView).load(avatarUrl).circleCrop()
                                .placeholder(2131230911).into(avatarView);
                    } else {
                        avatarView.setImageResource(2131230911);
                    }
                    container.addView(avatarView);
                }
            }
        }
        // The event image, adapter, title visibility, title colour and title text are applied
        // together under mask 0x102, the same condition under which they were computed.
        if ((dirtyFlags & 0x102L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.eventImage, eventImageUrl, null, null, null, false, null);
            this.recyclerView.setAdapter(adapter);
            this.eventTitleText.setVisibility(eventTitleVisibility);
            this.eventTitleText.setTextColor(eventTitleColor);
            TextViewBindingAdapter.setText(this.eventTitleText, eventTitle);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        // The note is written back when the notes property (bit 0x80), the model or a full rebind
        // is flagged.
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, note);
        }
        // Runs only on a full rebind, so the watcher is attached after construction or
        // invalidateAll, not on each note change.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textWatcher);
        }
        // Each remaining text view updates under the same mask that gated the reading of its value
        // above, so a view never receives a value that was skipped.
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
        if ((dirtyFlags & 0x10aL) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distance);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(this.timeRangeText, timeRange);
        }
    }
}
