/*
 * Binds a CalendarViewModel to the calendar screen's views. The constructor pulls 18 views and
 * included bindings out of the inflated layout. The calendar, header image, empty view, year text,
 * previous icon and diary list then take their state from the model and from AppConfig. Change
 * notices from the model and from two included bindings set bits in pendingFlags, and setVariable,
 * onFieldChange and invalidateAll also mark bits and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and rewrites only the views whose masks they hit.
 * The three included bindings share this binding's lifecycle owner, invalidation and pending
 * check, and are executed at the end of each pass.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.calendar.widget.CalendarScrollViewEx;
import com.alrilin.calendarview.CalendarLayout;
import com.alrilin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

import app.listeners.CalendarExportListener;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    /**
     * Tells mapBindings which included layouts sit at which slots of the bound-view array; it is
     * filled in the static block.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to their slots (13 to 17) in the bound-view
     * array.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Header view at slot 6; its visibility follows the model's refreshing flag.
     */
    public final View headerView;

    /**
     * Included list-head binding at slot 12. It takes the theme color and is invalidated,
     * pending-checked and executed together with this binding. Unlike emptyView and headImage,
     * onFieldChange has no case for it.
     */
    public final ItemCalendarListHeadBinding headBinding;

    /**
     * Cached click listener for prevIcon. It is made on the first bind with a non-null model and
     * then reused, with only its viewModel field repointed on each rebind.
     */
    public CalendarExportListener clickHandler;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using includedLayouts and
     * viewIdMap; the private constructor then casts that array slot by slot.
     */
    public FragmentCalendarBindingImpl(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 18, includedLayouts, viewIdMap));
    }

    /**
     * The slot indices handed to the superclass must match the layout and the static block, or the
     * casts here fail with a ClassCastException.
     */
    private FragmentCalendarBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component,
                root,
                (CalendarLayout) objects[17],
                (CalendarScrollViewEx) objects[5],
                (CalendarView) objects[4],
                (ViewEmptyBinding) objects[11],
                (WidgetCalendarHeadImageBinding) objects[10],
                (AppCompatImageView) objects[3],
                (AppCompatImageView) objects[15],
                (AppCompatImageView) objects[16],
                (RecyclerView) objects[7],
                (AppCompatTextView) objects[14],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[9],
                (AppCompatTextView) objects[13],
                (View) objects[1]);
        // All bits are set first; invalidateAll then narrows the mask to 0x100, the bit every
        // executeBindings mask contains, so the first pass writes every bound view.
        this.pendingFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so the markers do not stay
        // on them.
        this.scrollView.setTag(null);
        this.calendarView.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.headImage);
        this.prevIcon.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.headBinding = (ItemCalendarListHeadBinding) objects[12];
        setContainedBinding(this.headBinding);
        this.headerView = (View) objects[6];
        this.headerView.setTag(null);
        this.recyclerView.setTag(null);
        this.yearText.setTag(null);
        this.weekText.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every mask in executeBindings contains, so the next pass
     * recomputes and rewrites every view. The three included bindings are invalidated as well, and
     * requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 256L;
        }
        this.headImage.invalidateAll();
        this.emptyView.invalidateAll();
        this.headBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or any of its three included bindings
     * still has work. The lock is the same one every writer of pendingFlags takes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (this.headImage.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 0, as the CalendarViewModel, and returns false for anything else.
     * The model is registered as local field 2 so its property changes reach onChangeViewModel.
     * Bit 0x4 is set because every model-driven mask in executeBindings contains it, and a rebind
     * is requested. A null model is accepted and binds the null-model fallbacks.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            CalendarViewModel viewModel = (CalendarViewModel) variable;
            this.updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            return false;
        }

        return true;
    }

    /**
     * Hands the same owner to the three included bindings, so anything they observe follows the
     * same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headImage.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.headBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by the local field id used at registration: 0 is the empty view, 1
     * the header image, 2 the view model. Returning true tells the base class a rebind is needed;
     * unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            }
            case 1: {
                return onChangeHeadImage((WidgetCalendarHeadImageBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((CalendarViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change. It sets bit 0x1, which no mask in executeBindings
     * reads, so its only effect is a scheduled rebind that executes the included bindings again.
     */
    private boolean onChangeEmptyView(ViewEmptyBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeEmptyView, using bit 0x2.
     */
    private boolean onChangeHeadImage(WidgetCalendarHeadImageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 (the whole model) sets 0x4, which every model mask contains. Each other known
     * property id sets its own bit, so executeBindings redoes only the views that depend on it:
     * 271 the header image URLs (0x8), 244 the year text end drawable (0x10), 243 the year text
     * (0x20), 131 the empty view (0x40) and 357 the header view (0x80). Any other id returns false
     * and schedules nothing.
     */
    private boolean onChangeViewModel(CalendarViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                this.pendingFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 244) {
            synchronized (this) {
                this.pendingFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                this.pendingFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.pendingFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 357) {
            synchronized (this) {
                this.pendingFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears pendingFlags under the lock, so bits set during this pass schedule a
     * later pass instead of being lost. Each value is computed only if its mask is hit and written
     * under the same mask, so the defaults in the else branches never reach a view. For example, a
     * notice for property 243 leaves 0x20, which hits only 0x124 among the write masks, so only
     * the year text is recomputed and set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        CalendarViewModel viewModel = this.mViewModel;
        CalendarExportListener clickHandler = null;
        String yearContent = null;
        Drawable prevDrawable;
        ArrayList<String> pets;
        boolean emptyVisible;
        int headerVisibility;
        int prevIconVisibility;
        Paging3Adapter diaryAdapter;

        // 0x1fc covers the view-model bit, its five property bits and the full-invalidate bit, so
        // the model is read only when one of them is dirty.
        if ((0x1fcL & dirtyFlags) != 0L) {
            // The year text's end drawable depends on the model, property 244 and full
            // invalidation.
            long prevableFlags = dirtyFlags & 0x114L;
            if (prevableFlags != 0L) {
                boolean prevable;
                // When isPetListEmpty is true the end drawable is cleared. When it is false, or
                // when the model is null, the drawable resource is put on the year text.
                if (viewModel != null) {
                    prevable = viewModel.isPetListEmpty();
                } else {
                    prevable = false;
                }
                if (prevableFlags != 0L) {
                    dirtyFlags |= prevable ? 16384L : 8192L;
                }
                if (!prevable) {
                    prevDrawable = AppCompatResources.getDrawable(this.yearText.getContext(), 2131232379);
                } else {
                    prevDrawable = null;
                }
            } else {
                prevDrawable = null;
            }

            // The click listener, diary adapter and prevIcon visibility depend only on the model
            // itself (0x4) or on full invalidation; no single property bit reaches them.
            long adapterFlags = dirtyFlags & 0x104L;
            if (adapterFlags != 0L) {
                boolean showPrevIcon;
                if (viewModel != null) {
                    // The cached listener is repointed at the current model rather than
                    // re-created, so prevIcon keeps one listener instance across rebinds.
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new CalendarExportListener();
                        this.clickHandler = clickHandler;
                    }
                    clickHandler.viewModel = viewModel;
                    // With AppConfig.uploadState at 0, prevIcon is shown. Otherwise it shows only
                    // for a current user whose level is non-null and non-zero. For example,
                    // uploadState 1 with level 0, or with no current user, gives GONE; uploadState
                    // 1 with level 2 gives VISIBLE.
                    if (AppConfig.uploadState != 0) {
                        UserEntity user = UserSession.getCurrentUser();
                        if (user == null || user.getLevel() == null || user.getLevel().intValue() == 0) {
                            showPrevIcon = false;
                        } else {
                            showPrevIcon = true;
                        }
                    } else {
                        showPrevIcon = true;
                    }
                    diaryAdapter = viewModel.getPagingAdapter();
                } else {
                    // With a null model, the listener and adapter are null, so the click handler
                    // is cleared, the list adapter is detached, and prevIcon is hidden.
                    clickHandler = null;
                    diaryAdapter = null;
                    showPrevIcon = false;
                }
                if (adapterFlags != 0L) {
                    dirtyFlags |= showPrevIcon ? 1024L : 512L;
                }
                prevIconVisibility = showPrevIcon ? View.VISIBLE : View.GONE;
            } else {
                clickHandler = null;
                diaryAdapter = null;
                prevIconVisibility = View.VISIBLE;
            }

            // The header image URL list is rebuilt on a model change, property 271 or full
            // invalidation. A null model leaves pets null, and that null is passed to setItems.
            if ((dirtyFlags & 0x10cL) != 0L && viewModel != null) {
                // A null pets list yields an empty list rather than null.
                if (viewModel.pets == null) {
                    pets = new ArrayList<>(0);
                } else {
                    pets = new ArrayList<>(viewModel.pets.size());
                    // thumbnail URL of each pet's avatar
                    for (PetEntity item : (List<PetEntity>) viewModel.pets) {
                        // Entries follow viewModel.pets one for one, so positions line up. A pet
                        // without a profile URL keeps its slot as null. For example, profile URL
                        // "a.jpg" becomes AppConfig.ossBaseUrl + "a.jpg_150x150".
                        if (item.getProfileUrl() != null) {
                            pets.add(AppConfig.ossBaseUrl + item.getProfileUrl() + "_150x150");
                            continue;
                        }
                        pets.add(null);
                    }
                }
            } else {
                pets = null;
            }

            // The empty view shows only when the list holds no row past its head (itemCount 1 or
            // less). A null view model hides it.
            emptyVisible = (dirtyFlags & 0x144L) != 0L && viewModel != null && viewModel.itemCount <= 1;

            // One pet shows its nickname. Two or more show a formatted string filled with the
            // count in the app locale; for example, 3 pets pass 3. A null or empty list shows a
            // fixed string resource, and a null model leaves the text null.
            if ((dirtyFlags & 0x124L) != 0L && viewModel != null) {
                List petList = viewModel.pets;
                if (petList != null && !petList.isEmpty()) {
                    if (viewModel.pets.size() == 1) {
                        yearContent = ((PetEntity) viewModel.pets.get(0)).getNickName();
                    } else {
                        yearContent = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017435),
                                Integer.valueOf(viewModel.pets.size()));
                    }
                } else {
                    yearContent = AndroidUtils.getString(2132017214);
                }
            }

            // The header view is VISIBLE while the model reports refreshing, and GONE otherwise,
            // including for a null model.
            long refreshingFlags = dirtyFlags & 0x184L;
            if (refreshingFlags != 0L) {
                boolean refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.refreshing;
                } else {
                    refreshing = false;
                }
                if (refreshingFlags != 0L) {
                    dirtyFlags |= refreshing ? 4096L : 2048L;
                }
                headerVisibility = refreshing ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = View.VISIBLE;
            }
        } else {
            yearContent = null;
            prevDrawable = null;
            diaryAdapter = null;
            pets = null;
            prevIconVisibility = View.VISIBLE;
            emptyVisible = false;
            headerVisibility = View.VISIBLE;
        }

        // Theme values are computed only on full invalidation, since no change notice sets 0x100.
        // A later change to AppConfig.launchCount shows only after invalidateAll.
        long themeFlags = dirtyFlags & 0x100L;
        int dateTextColor;
        int themeColor;
        int weekTextColor;
        if (themeFlags != 0L) {
            // AppConfig.launchCount is used as the color for the calendar, header image, list
            // head, divider and text background tints.
            themeColor = AppConfig.launchCount;
            // If the theme color equals the first color resource, the week and date texts use a
            // second color resource; otherwise they use a third. Both texts run the same
            // comparison against the same resource.
            boolean weekTextPri = themeColor == ViewDataBinding.getColorFromResource(this.weekText, 2131099727);
            boolean dateTextPri = themeColor == ViewDataBinding.getColorFromResource(this.dateText, 2131099727);

            if (themeFlags != 0L) {
                dirtyFlags |= weekTextPri ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= dateTextPri ? 65536L : 32768L;
            }
            if (weekTextPri) {
                weekTextColor = ViewDataBinding.getColorFromResource(this.weekText, 2131099728);
            } else {
                weekTextColor = ViewDataBinding.getColorFromResource(this.weekText, 2131100736);
            }
            if (dateTextPri) {
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, 2131099728);
            } else {
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, 2131100736);
            }
        } else {
            weekTextColor = 0;
            themeColor = 0;
            dateTextColor = 0;
        }
        // Runs only on full invalidation. It applies the theme color to the calendar background,
        // week row and selected text, and to the header image, list head and divider. It also sets
        // the empty view's fixed title, description and image, which no property change needs to
        // refresh.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewBindingAdapter.setBackground(this.calendarView, Converters.convertColorToDrawable(themeColor));
            this.calendarView.setWeekBackground(themeColor);
            this.calendarView.setSelectedTextColor(themeColor);
            this.emptyView.setTitle(this.getRoot().getResources().getString(2132018755));
            this.emptyView.setDescription(this.getRoot().getResources().getString(2132017574));
            this.emptyView.setImage(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232061));
            this.headImage.setPosition(themeColor);
            this.headBinding.setColor(themeColor);
            this.weekText.setTextColor(weekTextColor);
            // Compound drawables get the same tint as the text color, so the icons match their
            // label.
            TextViewCompat.setCompoundDrawableTintList(this.weekText, ColorStateList.valueOf(weekTextColor));
            this.dateText.setTextColor(dateTextColor);
            TextViewCompat.setCompoundDrawableTintList(this.dateText, ColorStateList.valueOf(dateTextColor));
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeColor));

            // View.setBackgroundTintList exists only from API 21, so older platforms skip the
            // background tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.weekText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.dateText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        // Each write below uses the same mask as the value it writes, so a view is touched only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x144L) != 0L) {
            this.emptyView.setVisible(emptyVisible);
        }
        if ((dirtyFlags & 0x10cL) != 0L) {
            this.headImage.setItems(pets);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            this.prevIcon.setVisibility(prevIconVisibility);
            // The listener and adapter may be null here, which clears the click handler and
            // detaches the list.
            this.prevIcon.setOnClickListener(clickHandler);
            this.recyclerView.setAdapter(diaryAdapter);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.headerView.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.yearText, prevDrawable);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            TextViewBindingAdapter.setText(this.yearText, yearContent);
        }
        // Included bindings run after this pass has pushed setColor, setPosition, setItems and the
        // empty-view values into them, so they bind with current inputs in the same pass.
        ViewDataBinding.executeBindingsOn(this.headImage);
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.headBinding);
    }

    static {
        // There are 18 slots in total. The root at slot 0 includes the header image widget into
        // slot 10. The scroll view at slot 5 includes the empty view and the list head into slots
        // 11 and 12.
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[]{"widget_calendar_head_image"}, new int[]{10}, new int[]{R.layout.widget_calendar_head_image});
        includedLayouts.setIncludes(5, new String[]{"view_empty", "item_calendar_list_head"}, new int[]{11, 12}, new int[]{R.layout.view_empty, R.layout.item_calendar_list_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame_layout, 13);
        viewIdMap.put(R.id.TopText, 14);
        viewIdMap.put(R.id.title_back, 15);
        viewIdMap.put(R.id.title_menu, 16);
        viewIdMap.put(R.id.calendarLayout, 17);
    }

    /**
     * Dirty bits: 0x1 to 0x80 mark change sources and 0x100 marks full invalidation. The setters,
     * change callbacks and executeBindings read and write it under this object's lock.
     */
    public long pendingFlags;
}
