/*
 * Binds the walk rank screen to a WalkRankViewModel: it maps inflated views to fields, records in
 * a bit mask which parts of the model changed, and on each rebind updates only the views tied to
 * those bits. setVariable and onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the mask under a lock, reads the model and its three
 * WalkRank entries (self, weekly, monthly), and pushes images, text, stroke colors, visibility and
 * click listeners to the views. Four observable slots are kept: 0 self rank, 1 monthly rank, 2
 * view model, 3 weekly rank.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;
import app.config2.BindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.walk.data.WalkRank;

import click.WalkRankClickListener;
import click.WalkRankFirstPetClickListener;
import click.WalkRankSecondPetClickListener;
import click.WalkRankThirdPetClickListener;

public class ActivityWalkRankBindingImpl extends ActivityWalkRankBinding  {

    /**
     * Views that carry an id but no bound expression, keyed by resource id to their index in the
     * bindings array (18 to 24); mapBindings uses it to place them, so the app bar lands at index
     * 18 and the back button at index 24.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361925, 18);
        sViewsWithIds.put(2131362360, 19);
        sViewsWithIds.put(2131362361, 20);
        sViewsWithIds.put(2131362362, 21);
        sViewsWithIds.put(2131363636, 22);
        sViewsWithIds.put(2131363589, 23);
        sViewsWithIds.put(2131362348, 24);
    }
    /**
     * Click listeners are created on the first bind that has a model and reused afterwards, each
     * holding the current model; keeping them in fields means a rebind does not create new
     * objects.
     */
    public WalkRankFirstPetClickListener firstPetHandler;
    public WalkRankClickListener clickHandler;
    public WalkRankThirdPetClickListener thirdPetHandler;
    public WalkRankSecondPetClickListener secondPetHandler;
    /**
     * Pending-change bits: 0x1 self rank, 0x2 monthly rank, 0x4 view model, 0x8 weekly rank, 0x10
     * the public flag, 0x20 full refresh. The initial -1 is replaced with 0x20 by the
     * invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with no field in the base class, held here because executeBindings writes to them: 2,
     * 4 and 6 get avatar frame images, 7, 8 and 9 pet names, 15 and 17 follow the public flag.
     */
    public final AppCompatTextView mboundView15;
    public final AppCompatTextView mboundView17;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView4;
    public final AppCompatImageView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 25-entry array, with the views bound by
     * expressions at indexes 0 to 17 and the id-only views at 18 to 24 through sViewsWithIds; the
     * private constructor then casts each entry.
     */
    public ActivityWalkRankBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityWalkRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes come from the layout, not from field order: firstNameText takes index 16,
        // firstValueText 13, secondNameText 11, secondValueText 10 and thirdNameText 12.
        super(bindingComponent, root
            , (AppBarLayout) bindings[18]
            , (AppCompatImageView) bindings[24]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[5]
            , (RecyclerView) bindings[14]
            , (TabLayout) bindings[23]
            , (Toolbar) bindings[22]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Each setTag(null) removes the layout tag that mapBindings read to locate that view.
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.rankList.setTag(null);
        this.firstNameText.setTag(null);
        this.firstValueText.setTag(null);
        this.secondNameText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdNameText.setTag(null);
        // Stores this binding on the root view so it can be found from the root; invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20, which lies inside each mask executeBindings tests
     * (0x24, 0x25, 0x26, 0x2c, 0x34), so the next pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work; reading under the same lock as the writers
     * gives a consistent value of the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 0 is the only one this binding accepts; any other id returns false so the caller
     * knows it was not applied.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            WalkRankViewModel viewModel = (WalkRankViewModel) variable;
            // Registering the model in slot 2 routes its property events to onFieldChange and
            // drops the registration of the earlier model; bit 0x4 then marks every
            // model-dependent block dirty.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change event by the slot the object was registered in, so these case numbers
     * must match the slot numbers passed to updateRegistration in setVariable and executeBindings.
     * Returning true tells the framework a bit was set and a rebind is needed; unknown slots
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelfRank((WalkRank) object, fieldId);
            case 1 :
                return onChangeViewModelMonthlyRank((WalkRank) object, fieldId);
            case 2 :
                return onChangeViewModel((WalkRankViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelWeeklyRank((WalkRank) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled here; any other id from the self rank entry sets no bit and
     * returns false.
     */
    private boolean onChangeViewModelSelfRank(WalkRank ViewModelSelfRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyRank(WalkRank ViewModelMonthlyRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps model property ids to the block they affect: 0 marks the whole model (0x4), 312 the
     * self rank block (0x1), 314 the monthly block (0x2), 313 the weekly block (0x8) and 354 the
     * public flag (0x10). Any other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(WalkRankViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeklyRank(WalkRank ViewModelWeeklyRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so bits set by another thread during this pass
     * survive for the next pass. It then computes values block by block and writes only the views
     * whose mask matches.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkRankViewModel viewModel = mViewModel;
        int petFilterVisibility;
        String selfRankUrl;
        String monthlyRankFrameUrl;
        String weeklyRankFrameUrl;
        int monthlyRankStrokeColor;
        int publicVisibility;
        int weeklyRankStrokeColor;
        WalkRankSecondPetClickListener secondPetListener;
        String weeklyRankUrl;
        String selfRankPetName;
        String monthlyRankPetName;
        String petFilterText;
        String monthlyRankDurationText;
        String selfRankFrameUrl;
        WalkRankFirstPetClickListener firstPetListener;
        String selfRankDurationText;
        WalkRankThirdPetClickListener thirdPetListener;
        Paging3Adapter adapter;
        String weeklyRankDurationText;
        int selfRankStrokeColor;
        WalkRankClickListener clickListener;
        String weeklyRankPetName;
        String monthlyRankUrl;
        // 0x3f covers every bit. When none is set, all locals take neutral defaults, and those
        // defaults are never applied because every write block below checks a narrower mask that
        // is then also zero.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The model block depends on bit 0x4 (new or changed model) or 0x20 (full refresh).
            long viewModelFlags = dirtyFlags & 0x24L;
            // Starts as GONE and turns VISIBLE below only when the public block runs and the model
            // is not public.
            publicVisibility = View.GONE;
            if (viewModelFlags != 0L) {
                boolean hasPetFilter;
                if (viewModel != null) {
                    // Each listener is built once and afterwards only receives the current model,
                    // so the views keep the same listener objects across rebinds.
                    firstPetListener = firstPetHandler;
                    if (firstPetListener == null) {
                        firstPetListener = new WalkRankFirstPetClickListener();
                        firstPetHandler = firstPetListener;
                    }
                    firstPetListener.viewModel = viewModel;
                    clickListener = clickHandler;
                    if (clickListener == null) {
                        clickListener = new WalkRankClickListener();
                        clickHandler = clickListener;
                    }
                    clickListener.viewModel = viewModel;
                    thirdPetListener = thirdPetHandler;
                    if (thirdPetListener == null) {
                        thirdPetListener = new WalkRankThirdPetClickListener();
                        thirdPetHandler = thirdPetListener;
                    }
                    thirdPetListener.viewModel = viewModel;
                    secondPetListener = secondPetHandler;
                    if (secondPetListener == null) {
                        secondPetListener = new WalkRankSecondPetClickListener();
                        secondPetHandler = secondPetListener;
                    }
                    secondPetListener.viewModel = viewModel;
                    adapter = viewModel.getPagingAdapter();
                    petFilterText = viewModel.petFilter;
                    // Visibility is decided before the "-1" replacement, so a null petFilter hides
                    // the filter label and any non-null value, "-1" included, shows it.
                    hasPetFilter = petFilterText != null;
                    // for "-1" the shown text follows the rank type
                    if ("-1".equals(petFilterText)) {
                        // rankType 1 picks one string, 2 another, and any other value, including
                        // 0, a third. For example, rankType 2 with petFilter "-1" shows the second
                        // string in place of "-1".
                        int rankType = viewModel.rankType;
                        if (rankType != 1) {
                            if (rankType != 2) {
                                petFilterText = AndroidUtils.getString(2132017914);
                            } else {
                                petFilterText = AndroidUtils.getString(2132017916);
                            }
                        } else {
                            petFilterText = AndroidUtils.getString(2132018937);
                        }
                    }
                } else {
                    // With no model, listeners, adapter and filter text stay null, so the clicks
                    // on the bound views are cleared and the filter label is hidden.
                    hasPetFilter = false;
                    firstPetListener = null;
                    clickListener = null;
                    thirdPetListener = null;
                    secondPetListener = null;
                    petFilterText = null;
                    adapter = null;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= hasPetFilter ? 8192L : 4096L;
                }
                // Example: a model with petFilter null gives GONE; petFilter "-1" gives VISIBLE
                // with the rank-type text.
                petFilterVisibility = hasPetFilter ? View.VISIBLE : View.GONE;
            } else {
                petFilterVisibility = View.VISIBLE;
                firstPetListener = null;
                clickListener = null;
                thirdPetListener = null;
                secondPetListener = null;
                petFilterText = null;
                adapter = null;
            }
            // The self rank block depends on 0x1, 0x4 or 0x20.
            long selfRankFlags = dirtyFlags & 0x25L;
            if (selfRankFlags != 0L) {
                WalkRank selfRank;
                if (viewModel != null) {
                    selfRank = viewModel.selfRank;
                } else {
                    selfRank = null;
                }
                // Points slot 0 at the current selfRank object so later changes inside it set bit
                // 0x1; when the entry is null there is nothing left to observe.
                updateRegistration(0, selfRank);
                if (selfRank != null) {
                    selfRankDurationText = selfRank.getDurationText();
                    selfRankPetName = selfRank.getPetName();
                    selfRankUrl = selfRank.getUrl();
                    selfRankFrameUrl = selfRank.getAvatarFrameThumbnailUrl();
                } else {
                    selfRankFrameUrl = null;
                    selfRankDurationText = null;
                    selfRankPetName = null;
                    selfRankUrl = null;
                }
                // A frame URL means a frame image sits over the avatar, so the stroke becomes
                // transparent; without one the avatar gets a colored stroke from a color resource.
                // Example: getAvatarFrameThumbnailUrl returns null, so firstAvatar gets the
                // colored stroke and mboundView2 is given a null URL.
                boolean hasSelfRankFrame = selfRankFrameUrl != null;
                if (selfRankFlags != 0L) {
                    dirtyFlags |= hasSelfRankFrame ? 2048L : 1024L;
                }
                if (hasSelfRankFrame) {
                    selfRankStrokeColor = ViewDataBinding.getColorFromResource(firstAvatar, android.R.color.transparent);
                } else {
                    selfRankStrokeColor = ViewDataBinding.getColorFromResource(firstAvatar, 2131099728);
                }
            } else {
                selfRankStrokeColor = 0;
                selfRankFrameUrl = null;
                selfRankDurationText = null;
                selfRankPetName = null;
                selfRankUrl = null;
            }
            // Monthly rank follows the same steps as self rank but is observed through slot 1 and
            // drives thirdAvatar, mboundView6, mboundView9 and thirdNameText.
            long monthlyRankFlags = dirtyFlags & 0x26L;
            if (monthlyRankFlags != 0L) {
                WalkRank monthlyRank;
                if (viewModel != null) {
                    monthlyRank = viewModel.monthlyRank;
                } else {
                    monthlyRank = null;
                }
                updateRegistration(1, monthlyRank);
                if (monthlyRank != null) {
                    monthlyRankFrameUrl = monthlyRank.getAvatarFrameThumbnailUrl();
                    monthlyRankPetName = monthlyRank.getPetName();
                    monthlyRankDurationText = monthlyRank.getDurationText();
                    monthlyRankUrl = monthlyRank.getUrl();
                } else {
                    monthlyRankUrl = null;
                    monthlyRankFrameUrl = null;
                    monthlyRankPetName = null;
                    monthlyRankDurationText = null;
                }
                boolean hasMonthlyRankFrame = monthlyRankFrameUrl != null;
                if (monthlyRankFlags != 0L) {
                    dirtyFlags |= hasMonthlyRankFrame ? 512L : 256L;
                }
                if (hasMonthlyRankFrame) {
                    monthlyRankStrokeColor = ViewDataBinding.getColorFromResource(thirdAvatar, android.R.color.transparent);
                } else {
                    monthlyRankStrokeColor = ViewDataBinding.getColorFromResource(thirdAvatar, 2131099731);
                }
            } else {
                monthlyRankStrokeColor = 0;
                monthlyRankUrl = null;
                monthlyRankFrameUrl = null;
                monthlyRankPetName = null;
                monthlyRankDurationText = null;
            }
            // The public block depends on 0x4, 0x10 or 0x20; a missing model counts as not public,
            // which shows the three views.
            long publicFlags = dirtyFlags & 0x34L;
            if (publicFlags != 0L) {
                boolean isPublic;
                if (viewModel != null) {
                    isPublic = viewModel.isPublic;
                } else {
                    isPublic = false;
                }
                if (publicFlags != 0L) {
                    dirtyFlags |= isPublic ? 32768L : 16384L;
                }
                if (!isPublic) {
                    publicVisibility = View.VISIBLE;
                }
            } else {
                publicVisibility = View.VISIBLE;
            }
            // Weekly rank uses slot 3 and drives secondAvatar, mboundView4, mboundView8 and
            // secondValueText, with its own stroke color resource.
            long weeklyRankFlags = dirtyFlags & 0x2cL;
            if (weeklyRankFlags != 0L) {
                WalkRank weeklyRank;
                if (viewModel != null) {
                    weeklyRank = viewModel.weeklyRank;
                } else {
                    weeklyRank = null;
                }
                updateRegistration(3, weeklyRank);
                if (weeklyRank != null) {
                    weeklyRankUrl = weeklyRank.getUrl();
                    weeklyRankFrameUrl = weeklyRank.getAvatarFrameThumbnailUrl();
                    weeklyRankDurationText = weeklyRank.getDurationText();
                    weeklyRankPetName = weeklyRank.getPetName();
                } else {
                    weeklyRankPetName = null;
                    weeklyRankUrl = null;
                    weeklyRankFrameUrl = null;
                    weeklyRankDurationText = null;
                }
                boolean hasWeeklyRankFrame = weeklyRankFrameUrl != null;
                if (weeklyRankFlags != 0L) {
                    dirtyFlags |= hasWeeklyRankFrame ? 128L : 64L;
                }
                if (hasWeeklyRankFrame) {
                    weeklyRankStrokeColor = ViewDataBinding.getColorFromResource(secondAvatar, android.R.color.transparent);
                } else {
                    weeklyRankStrokeColor = ViewDataBinding.getColorFromResource(secondAvatar, 2131099713);
                }
            } else {
                weeklyRankFrameUrl = null;
                weeklyRankStrokeColor = 0;
                weeklyRankUrl = null;
                weeklyRankDurationText = null;
                weeklyRankPetName = null;
            }
        } else {
            secondPetListener = null;
            thirdPetListener = null;
            adapter = null;
            publicVisibility = View.VISIBLE;
            selfRankPetName = null;
            petFilterVisibility = View.VISIBLE;
            selfRankDurationText = null;
            weeklyRankPetName = null;
            weeklyRankDurationText = null;
            monthlyRankPetName = null;
            monthlyRankDurationText = null;
            clickListener = null;
            petFilterText = null;
            firstPetListener = null;
            monthlyRankUrl = null;
            monthlyRankFrameUrl = null;
            monthlyRankStrokeColor = 0;
            weeklyRankFrameUrl = null;
            selfRankStrokeColor = 0;
            selfRankUrl = null;
            weeklyRankStrokeColor = 0;
            selfRankFrameUrl = null;
            weeklyRankUrl = null;
        }
        // When isPublic is true, mboundView15, mboundView17 and firstNameText are set to GONE;
        // otherwise they are shown.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.mboundView15.setVisibility(publicVisibility);
            this.mboundView17.setVisibility(publicVisibility);
            this.firstNameText.setVisibility(publicVisibility);
        }
        // Self rank values go to the frame image, pet name, stroke and photo of firstAvatar, and
        // its duration text goes to secondNameText; all three avatar photos receive the same
        // drawable resource as the third loader argument.
        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.mboundView2, selfRankFrameUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView7, selfRankPetName);
            this.firstAvatar.setStrokeColor(Converters.convertColorToColorStateList(selfRankStrokeColor));
            BindingAdapters.loadImageWithPlaceholders(this.firstAvatar, selfRankUrl, AppCompatResources.getDrawable(this.firstAvatar.getContext(), 2131230911), null, null, false, null);
            TextViewBindingAdapter.setText(this.secondNameText, selfRankDurationText);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.mboundView4, weeklyRankFrameUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView8, weeklyRankPetName);
            this.secondAvatar.setStrokeColor(Converters.convertColorToColorStateList(weeklyRankStrokeColor));
            BindingAdapters.loadImageWithPlaceholders(this.secondAvatar, weeklyRankUrl, AppCompatResources.getDrawable(this.secondAvatar.getContext(), 2131230911), null, null, false, null);
            TextViewBindingAdapter.setText(this.secondValueText, weeklyRankDurationText);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.mboundView6, monthlyRankFrameUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView9, monthlyRankPetName);
            this.thirdAvatar.setStrokeColor(Converters.convertColorToColorStateList(monthlyRankStrokeColor));
            BindingAdapters.loadImageWithPlaceholders(this.thirdAvatar, monthlyRankUrl, AppCompatResources.getDrawable(this.thirdAvatar.getContext(), 2131230911), null, null, false, null);
            TextViewBindingAdapter.setText(this.thirdNameText, monthlyRankDurationText);
        }
        // Listeners, the adapter and the filter label are written only on a model change or a full
        // refresh, since none of them depend on the rank entries. Each pet listener goes on the
        // name, avatar and text view of one entry, so those three views share one tap action;
        // clickListener goes only on firstNameText. With a null model, setupRecyclerView receives
        // a null adapter.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.mboundView7.setOnClickListener(firstPetListener);
            this.mboundView8.setOnClickListener(secondPetListener);
            this.mboundView9.setOnClickListener(thirdPetListener);
            this.firstAvatar.setOnClickListener(firstPetListener);
            this.secondAvatar.setOnClickListener(secondPetListener);
            this.thirdAvatar.setOnClickListener(thirdPetListener);
            AbstractPaging3ViewModel.setupRecyclerView(this.rankList, adapter);
            this.firstNameText.setOnClickListener(clickListener);
            this.firstValueText.setVisibility(petFilterVisibility);
            TextViewBindingAdapter.setText(this.firstValueText, petFilterText);
            this.secondNameText.setOnClickListener(firstPetListener);
            this.secondValueText.setOnClickListener(secondPetListener);
            this.thirdNameText.setOnClickListener(thirdPetListener);
        }
    }
}
