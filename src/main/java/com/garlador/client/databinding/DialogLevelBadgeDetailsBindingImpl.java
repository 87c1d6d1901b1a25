/*
 * Fills the badge details dialog from one BadgesItemView: level name and colour, the icon, a
 * description chosen by earned state and level, an optional gift image and name, and two click
 * listeners that carry the item. executeBindings derives every value first and then applies them
 * all together in one block. Earned drives the colour, the icon's grayscale flag, the tip and the
 * action text, while badge type 1 hides the gift and action views. setVariable and change
 * notifications set bit 1, and invalidateAll sets bit 2 to force a full pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.data.GiftInfo;
import com.garlador.client.ui.badges.BadgesItemView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.BadgeCheckInListener;
import app.listeners.BadgeCloseListener;

import app.util3.AndroidUtils;

public class DialogLevelBadgeDetailsBindingImpl extends DialogLevelBadgeDetailsBinding {
    /**
     * Maps one id to slot 12, which becomes tvHint; slots 0 to 11 come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The close and check-in listeners are created on the first bind and retargeted to the current
     * item on each pass.
     */
    public BadgeCloseListener badgeDetailsClickHandler;
    public BadgeCheckInListener badgeTipClickHandler;
    /**
     * Starts with every bit set, and the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * These two plain views have no superclass field and only follow the extras visibility.
     */
    public final View mboundView7;
    public final View mboundView8;

    static {
        sViewsWithIds.put(2131363950, 12);
    }

    public DialogLevelBadgeDetailsBindingImpl(View view, DataBindingComponent component) {
        // 13 is the slot count, covering indices 0 to 12.
        this(view, component, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private DialogLevelBadgeDetailsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot order differs from parameter order; for example, ivBadgeBackground comes from slot
        // 2 and ivTip from slot 1.
        super(component, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4]);
        ivBadgeBackground.setTag(null);
        ivTip.setTag(null);
        ivBadgeIcon.setTag(null);
        ivGiftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView7 = (View) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (View) bindings[8];
        mboundView8.setTag(null);
        tvAction.setTag(null);
        divider.setTag(null);
        tvDescription.setTag(null);
        tvGiftName.setTag(null);
        tvLevel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock, so a bit set during the pass survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BadgesItemView badgesItem = mBadgesItem;
        long changed = dirtyFlags & 3L;
        BadgeCloseListener closeListener = null;
        String levelName = null;
        String description;
        BadgeCheckInListener checkInListener;
        String giftName;
        Object icon;
        String actionText;
        int levelColor;
        boolean gray;
        int extraVisibility;
        String giftImageUrl;
        int tipVisibility;
        if (changed != 0L) {
            // Starts at 1 and becomes 0 for any type other than 1, so only type 1 hides the
            // extras.
            int hideExtras = 1;
            boolean earned;
            int type;
            if (badgesItem != null) {
                // earned decides most values below. For the description, an earned badge at level
                // 3 with rank 5 formats the first string with 5, and an unearned badge needing 120
                // pawprints formats the second string with 120.
                earned = badgesItem.isEarned();
                String name = badgesItem.getName();
                // An earned level 1 badge shows an empty description. Earned higher levels show
                // their count (rank) and unearned badges the pawprints required, each through a
                // format string.
                description = badgesItem.isEarned()
                        ? badgesItem.data.getLevel() == 1 ? ""
                                : String.format(AndroidUtils.getString(2132017730),
                                        Integer.valueOf(badgesItem.data.getRank()))
                        : String.format(AndroidUtils.getString(2132018483),
                                Integer.valueOf(badgesItem.data.getPawprints()));
                type = badgesItem.getType();
                closeListener = badgeDetailsClickHandler;
                if (closeListener == null) {
                    closeListener = new BadgeCloseListener();
                    badgeDetailsClickHandler = closeListener;
                }
                // Because the same listener object is reused, pointing its view at the current
                // item is what makes a click act on this badge rather than on a previous one.
                closeListener.view = badgesItem;
                checkInListener = badgeTipClickHandler;
                if (checkInListener == null) {
                    checkInListener = new BadgeCheckInListener();
                    badgeTipClickHandler = checkInListener;
                }
                checkInListener.view = badgesItem;
                giftImageUrl = null;
                GiftInfo reward = badgesItem.data.reward;
                // A gift image URL is built only when both the reward and its giftImg are present,
                // from AppConfig.ossBaseUrl, giftImg and the _w150 suffix. Otherwise it stays
                // null.
                if (reward != null && reward.giftImg != null) {
                    giftImageUrl = StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl),
                            badgesItem.data.reward.giftImg, "_w150");
                }
                GiftInfo reward1 = badgesItem.data.reward;
                // A missing reward or gift name is shown as an empty string instead of null.
                if (reward1 == null || (giftName = reward1.giftName) == null) {
                    giftName = "";
                }
                icon = badgesItem.getImageUrl();
                // name is copied into levelName only on this path, so a null item leaves the level
                // text null.
                levelName = name;
            } else {
                // With a null item, every value is null, false or 0. The icon is flagged gray, the
                // tip is hidden, and the unearned colour and action text are used. The extras stay
                // visible because type 0 is not 1, and both click listeners are cleared.
                giftImageUrl = null;
                closeListener = null;
                checkInListener = null;
                giftName = null;
                icon = null;
                description = null;
                earned = false;
                type = 0;
            }
            if (changed != 0L) {
                dirtyFlags |= earned ? 672L : 336L;
            }
            // The level text colour comes from one of two colour resources, picked by earned.
            levelColor = ViewDataBinding.getColorFromResource(tvLevel, earned ? 2131100736 : 2131099720);
            // The tip icon shows only for an earned badge.
            tipVisibility = earned ? View.VISIBLE : View.GONE;
            gray = !earned;
            actionText = earned ? tvAction.getResources().getString(2132018975)
                    : tvAction.getResources().getString(2132018972);
            if (type != 1) {
                hideExtras = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideExtras != 0 ? 8L : 4L;
            }
            // Type 1 hides the gift and action section
            extraVisibility = hideExtras != 0 ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the block below tests the same 3L mask
            // that sent control here.
            levelName = null;
            checkInListener = null;
            giftName = null;
            icon = null;
            actionText = null;
            description = null;
            giftImageUrl = null;
            tipVisibility = View.VISIBLE;
            gray = false;
            extraVisibility = View.VISIBLE;
            levelColor = 0;
        }
        // Any dirty bit updates every view together; this binding has no per-field partial update.
        if ((dirtyFlags & 3L) != 0L) {
            ivBadgeBackground.setOnClickListener(closeListener);
            ivTip.setVisibility(tipVisibility);
            // gray is true exactly when the badge is not earned.
            BindingAdapters.setGrayscaleMatrix(ivBadgeIcon, gray);
            BindingAdapters.loadImage(ivBadgeIcon, icon);
            ivGiftImage.setVisibility(extraVisibility);
            // giftImageUrl is passed as is, so it is null whenever the reward or giftImg is
            // missing.
            BindingAdapters.loadImageWithPlaceholders(ivGiftImage, giftImageUrl, null, null, null, false, null);
            mboundView7.setVisibility(extraVisibility);
            mboundView8.setVisibility(extraVisibility);
            tvAction.setVisibility(extraVisibility);
            tvAction.setOnClickListener(checkInListener);
            TextViewBindingAdapter.setText(tvAction, actionText);
            divider.setVisibility(extraVisibility);
            tvDescription.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(tvDescription, description);
            tvGiftName.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(tvGiftName, giftName);
            tvLevel.setTextColor(levelColor);
            TextViewBindingAdapter.setText(tvLevel, levelName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 alone is enough, since 2 & 3 is nonzero and the next pass rebinds every view.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes on the registered item count; other local fields are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 sets bit 1, and any other field id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; other ids return false.
        if (variableId == 0) {
            BadgesItemView item = (BadgesItemView) variable;
            // updateRegistration moves observation to the new item, so its notifications arrive in
            // onFieldChange as local field 0.
            updateRegistration(0, item);
            mBadgesItem = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
