/*
 * Binds an AllBadgesViewModel and its user record to a header of images, texts, a width-scaled
 * progress view and a click listener. The public constructor locates the views through
 * mapBindings, hands them to the base class and calls invalidateAll. setVariable and the view
 * model's change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, derives the display values, and writes
 * only the views whose mask overlaps the taken bits. Bit 0x400 marks a full refresh and bit 0x1 a
 * new or wholly changed view model.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.badges.AllBadgesViewModel;

import app.listeners.AllBadgesCheckInClickListener;
import app.util3.AndroidUtils;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityAllBadgesBindingImpl extends ActivityAllBadgesBinding  {

    /**
     * Maps view ids to binding-array slots 10 to 16, the views located by id; slots 0 to 9 hold
     * the views whose tags the constructor clears after lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364047, 10);
        sViewsWithIds.put(2131363636, 11);
        sViewsWithIds.put(2131363704, 12);
        sViewsWithIds.put(2131363706, 13);
        sViewsWithIds.put(2131363344, 14);
        sViewsWithIds.put(2131363589, 15);
        sViewsWithIds.put(2131364081, 16);
    }
    /**
     * View whose constrained width percent follows the pawprint progress fraction computed in
     * executeBindings.
     */
    public final View mboundView7;
    /**
     * Text view that shows the pawprint count, either as current/next or as the current value
     * alone.
     */
    public final AppCompatTextView mboundView8;
    /**
     * Created on the first bind that has a view model and reused afterwards; each later bind only
     * swaps its owner to the current view model.
     */
    public AllBadgesCheckInClickListener mClickHandler;

    public ActivityAllBadgesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 17-slot array, one slot per tagged or id-mapped view, with no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityAllBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class field expects, so a layout whose view in a
        // slot has another type fails here with a ClassCastException.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (TabLayout) bindings[15]
            , (Toolbar) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (ViewPager2) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // carry no binding tag after construction.
        this.badgeImage.setTag(null);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can be recovered later from the root
        // view.
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned; it replaces the all-ones
        // initial flags with 0x400.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 alone forces a full refresh because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x400L;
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
        // Only variable id 0 is accepted; any other id returns false, so the caller knows this
        // binding did not take the value.
        if (variableId == 0) {
            AllBadgesViewModel viewModel = (AllBadgesViewModel) variable;
            // Registers the view model as observable local field 0, so its property changes arrive
            // in onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is part of every output mask, so a new view model refreshes all views.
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
        // Only local field 0, the view model, is registered; any other local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AllBadgesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AllBadgesViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole object changed. Each other listed field id sets one bit from
        // 0x2 to 0x200, and executeBindings refreshes only the view whose mask holds that bit. For
        // example, id 306 sets 0x80 and redraws only the progress width. Unknown ids set nothing
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the bits together under the lock means a change arriving during
            // this pass leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AllBadgesViewModel viewModel = this.mViewModel;
        // Holds a String URL, an Integer resource or whatever RewardBadge.getRewardIcon returns,
        // hence the Object type.
        Object levelIcon = null;
        // Starts at 0.0F, which is the value applied when the progress bits are dirty but there is
        // no view model.
        float pawprintsPercent = 0.0F;
        AllBadgesCheckInClickListener clickHandler;
        String levelUpText;
        String pawprintsText;
        String levelNameText;
        Integer levelBadgeResource;
        String countText;
        String nickName;
        String avatarUrl;

        // 0x7ff covers all eleven bits; when none are set, the else branch below nulls every
        // value.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // The listener depends only on the view model bit and the full-refresh bit; with no
            // view model, shareIcon's listener is set to null.
            if ((dirtyFlags & 0x401L) != 0L && viewModel != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new AllBadgesCheckInClickListener();
                    mClickHandler = clickHandler;
                }
                clickHandler.owner = viewModel;
            } else {
                clickHandler = null;
            }
            if ((dirtyFlags & 0x601L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                // Example: pawprints 120, next 200 and level 2 format the first string with 80 and
                // the title for level 3. A null or zero next formats the second string with the
                // level 2 title instead. A missing user, pawprints or level gives an empty string.
                if (user != null && user.getPawprints() != null && user.getLevel() != null) {
                    if (viewModel.user.getPawprintsNext() != null && viewModel.user.getPawprintsNext().intValue() != 0) {
                        levelUpText = String.format(AndroidUtils.getString(2132018484),
                                Integer.valueOf(viewModel.user.getPawprintsNext().intValue() - viewModel.user.getPawprints().intValue()),
                                RewardBadge.getRewardTitle(viewModel.user.getLevel().intValue() + 1));
                    } else {
                        levelUpText = String.format(AndroidUtils.getString(2132018485),
                                RewardBadge.getRewardTitle(viewModel.user.getLevel().intValue()));
                    }
                } else {
                    levelUpText = "";
                }
            } else {
                levelUpText = null;
            }
            if ((dirtyFlags & 0x501L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                // Example: pawprints 120 with next 200 gives "120/200"; a null or zero next gives
                // "120"; no user or no pawprints gives "0".
                if (user != null && user.getPawprints() != null) {
                    if (viewModel.user.getPawprintsNext() != null && viewModel.user.getPawprintsNext().intValue() != 0) {
                        pawprintsText = viewModel.user.getPawprints() + "/" + viewModel.user.getPawprintsNext();
                    } else {
                        pawprintsText = String.valueOf(viewModel.user.getPawprints());
                    }
                } else {
                    pawprintsText = "0";
                }
            } else {
                pawprintsText = null;
            }
            if ((dirtyFlags & 0x441L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                // No user gives an empty title and a stored level name is used as is. Otherwise a
                // non-zero level maps through RewardBadge.getRewardTitle, and a null or zero level
                // falls back to a fixed string resource.
                if (user == null) {
                    levelNameText = "";
                } else if (user.getLevelName() == null) {
                    if (viewModel.user.getLevel() != null && viewModel.user.getLevel().intValue() != 0) {
                        levelNameText = RewardBadge.getRewardTitle(viewModel.user.getLevel().intValue());
                    } else {
                        levelNameText = AndroidUtils.getString(2132017263);
                    }
                } else {
                    levelNameText = viewModel.user.getLevelName();
                }
            } else {
                levelNameText = null;
            }
            // Badge image resource for the user's level
            if ((dirtyFlags & 0x403L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                // Without a user the resource stays null, and that null is what
                // setImageResourceOrClear receives in the apply step.
                if (user != null) {
                    // A null level gets the same resource as level 1.
                    if (user.getLevel() == null) {
                        levelBadgeResource = 2131231953;
                    } else {
                        int level = viewModel.user.getLevel();
                        // Levels 1 to 5 each have their own drawable; 0, negative values and
                        // anything above 5 share the default one. The unboxing into int is guarded
                        // by the null check above.
                        switch (level) {
                            case 1:
                                levelBadgeResource = Integer.valueOf(2131231953);
                                break;
                            case 2:
                                levelBadgeResource = Integer.valueOf(2131231955);
                                break;
                            case 3:
                                levelBadgeResource = Integer.valueOf(2131231957);
                                break;
                            case 4:
                                levelBadgeResource = Integer.valueOf(2131231959);
                                break;
                            case 5:
                                levelBadgeResource = Integer.valueOf(2131231961);
                                break;
                            default:
                                levelBadgeResource = Integer.valueOf(2131231963);
                                break;
                        }
                    }
                } else {
                    levelBadgeResource = null;
                }
            } else {
                levelBadgeResource = null;
            }
            UserEntity user;
            // The URL joins the configured base, the profile path and a fixed "_150x150" suffix,
            // so path "u/7" becomes base + "u/7_150x150". Any missing view model, user or path
            // leaves it null.
            if ((dirtyFlags & 0x409L) != 0L && viewModel != null && (user = viewModel.user) != null
                    && user.getProfileUrl() != null) {
                avatarUrl = AppConfig.ossBaseUrl + viewModel.user.getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }
            // String.valueOf gives the decimal text of the view model's count.
            countText = (dirtyFlags & 0x421L) != 0L && viewModel != null ? String.valueOf(viewModel.count) : null;
            if ((dirtyFlags & 0x411L) != 0L && viewModel != null) {
                UserEntity owner = viewModel.user;
                // A missing user shows an empty name; otherwise the nickname is passed through
                // unchanged.
                nickName = owner == null ? "" : owner.getNickName();
            } else {
                nickName = null;
            }
            if ((dirtyFlags & 0x405L) != 0L && viewModel != null) {
                UserEntity owner = viewModel.user;
                // With no user, levelIcon keeps its null start value. A level icon path is
                // prefixed with the base URL; without one, a null level gets a fixed drawable and
                // any other level uses RewardBadge.getRewardIcon.
                if (owner != null) {
                    if (owner.getLevelIcon() != null) {
                        levelIcon = AppConfig.ossBaseUrl + viewModel.user.getLevelIcon();
                    } else if (viewModel.user.getLevel() == null) {
                        levelIcon = Integer.valueOf(2131231952);
                    } else {
                        levelIcon = RewardBadge.getRewardIcon(viewModel.user.getLevel().intValue());
                    }
                }
            }
            // Progress fraction, kept between 0.01 and 0.99999
            if ((dirtyFlags & 0x481L) != 0L && viewModel != null) {
                UserEntity owner = viewModel.user;
                if (owner != null && owner.getPawprints() != null) {
                    if (viewModel.user.getPawprintsNext() != null && viewModel.user.getPawprintsNext().intValue() != 0) {
                        // Example: 120 of 200 gives 0.6, 0 of 200 is raised to 0.01, and 250 of
                        // 200 is cut to 0.99999. The float cast avoids integer division, which
                        // would give 0 for any count below next.
                        pawprintsPercent = Math.min(Math.max(0.01F,
                                (float) viewModel.user.getPawprints().intValue() / viewModel.user.getPawprintsNext().intValue()),
                                0.99999F);
                    } else {
                        // With no next threshold the bar is drawn nearly full; with no pawprints,
                        // the branch below draws the minimum.
                        pawprintsPercent = 0.99999F;
                    }
                } else {
                    pawprintsPercent = 0.01F;
                }
            }
        } else {
            // Nothing was dirty, so none of the setters below run and these nulls are never
            // applied.
            levelIcon = null;
            levelBadgeResource = null;
            levelUpText = null;
            clickHandler = null;
            pawprintsText = null;
            levelNameText = null;
            countText = null;
            nickName = null;
            avatarUrl = null;
        }
        // Each view is written only when a bit in its mask was taken, so values left null for
        // untouched parts never overwrite current content.
        if ((dirtyFlags & 0x409L) != 0L) {
            ShapeableImageView badgeImage = this.badgeImage;
            // The avatar goes to the view held in badgeImage, together with a fixed placeholder
            // drawable; the remaining arguments are passed as null or false.
            BindingAdapters.loadImageWithPlaceholders(badgeImage, avatarUrl,
                    AppCompatResources.getDrawable(badgeImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            BindingAdapters.loadImage(this.backIcon, levelIcon);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            BindingAdapters.setImageResourceOrClear(this.shareIcon, levelBadgeResource);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            // The same view receives the level badge image above and this listener; a null
            // listener removes the previous one.
            this.shareIcon.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            // Only field id 306, a new view model or a full refresh reach this call to
            // BindingAdapters.setMatchConstraintPercentWidth for mboundView7.
            BindingAdapters.setMatchConstraintPercentWidth(this.mboundView7, pawprintsPercent);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, pawprintsText);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countText);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.descText, levelUpText);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nickName);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            // The title text is refreshed only by field id 210, a new view model or a full
            // refresh.
            TextViewBindingAdapter.setText(this.titleText, levelNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
