/*
 * Binds the game-end dialog's views to a GameEndViewModel: a win or loss badge, success and fail
 * counts, a formatted defeated rate, a message resource, a prize row, and a loading indicator
 * driven by the view model's visibleState LiveData. setVariable and the two change callbacks only
 * OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, computes only the values whose masks they hit, and pushes each value into its
 * view. Bit 0x1 is the LiveData, 0x2 a new view model or a whole-object change, 0x4 to 0x100 one
 * view-model property each, and 0x200 a full invalidation.
 */
package com.garlador.client.telroVo.databinding;

import app.ui.handlers2.GameEndDialog;
import app.ui.handlers2.PhotoRowLayoutListener;
import app.util3.AndroidUtils;
import app.config2.BindingAdapters;
import app.obtario.model.ObtaRioActivityInfo;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public class DialogGameEndBindingImpl extends DialogGameEndBinding {

    /**
     * Gives slots 9 to 14 of the bindings array to views found by id; mapBindings fills the lower
     * slots from the layout's bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, read and written only inside synchronized (this); the constructor's
     * invalidateAll replaces the initial all-ones value with 0x200 before any binding runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Views that only this class binds: the prize row container and the success and fail count
     * texts.
     */
    public final FrameLayout prizeContainer;
    public final AppCompatTextView successText;
    public final AppCompatTextView failText;

    static {
        sViewsWithIds.put(2131362053, 9);
        sViewsWithIds.put(2131363131, 10);
        sViewsWithIds.put(2131363983, 11);
        sViewsWithIds.put(2131363978, 12);
        sViewsWithIds.put(2131364047, 13);
        sViewsWithIds.put(2131361961, 14);
    }

    public DialogGameEndBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root and returns 15 slots, holding the bound views
        // and those listed in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DialogGameEndBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order passed here must match the layout's mapping, or the casts fail at
        // runtime.
        super(bindingComponent, root
                , (StrokeTextView) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ProgressBar) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[13]
        );
        // Each view that receives a binding expression has its tag reset to null once it has been
        // found.
        this.iconView.setTag(null);
        this.badgeIcon.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prizeContainer = (FrameLayout) bindings[2];
        this.prizeContainer.setTag(null);
        this.successText = (AppCompatTextView) bindings[3];
        this.successText.setTag(null);
        this.failText = (AppCompatTextView) bindings[4];
        this.failText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll schedules the first full bind;
        // without it the views stay empty until some property changes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 lies in every apply mask, so the next executeBindings pass recomputes and sets
            // every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings to consume it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted, as the view model; updateRegistration(1, ...) makes its
        // property changes arrive in onFieldChange as local field 1. Bit 0x2 is in every mask, so
        // a new view model refreshes all views; any other id returns false.
        if (variableId == 0) {
            GameEndViewModel viewModel = (GameEndViewModel) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visibleState LiveData registered in executeBindings, and local
        // field 1 is the view model registered in setVariable; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((GameEndViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibleState(LiveData ViewModelVisibleState, int fieldId) {
        // A LiveData value change (fieldId 0) marks bit 0x1, which only the progress bar mask
        // 0x203 uses.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GameEndViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and marks 0x2, which every mask includes. Each
        // other property id marks one bit tied to one view; for example, 460 sets 0x10, read only
        // by the success-count mask 0x212. Unknown ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 403) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 335) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 460) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 459) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Worked pass: if onChangeViewModel has set only 0x10, then 0x10 & 0x212 is nonzero, so
        // only successText is recomputed and set; 0x206, 0x282 and the other masks all give zero,
        // and those views are left as they were.
        long dirtyFlags;
        // The bits are taken and cleared in one locked step, so a change reported while binding
        // runs sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameEndViewModel viewModel = this.mViewModel;
        int loadingVisibility;
        Integer messageRes;
        String failCount;
        Drawable badgeForeground;
        String defeatedRateText;
        String[] prizeList;
        String successCount;
        String avatarUrl;
        int iconVisibility;

        // 0x3ff covers all ten change bits, so any one of them enters the compute section.
        if ((dirtyFlags & 0x3ffL) != 0) {
            long visibleStateFlags = dirtyFlags & 0x203L;
            // The icon stays GONE unless the result branch below finds a win.
            iconVisibility = View.GONE;
            if (visibleStateFlags != 0L) {
                LiveData visibleState;
                if (viewModel != null) {
                    visibleState = viewModel.visibleState;
                } else {
                    visibleState = null;
                }
                // Registration is redone on each relevant pass, so the observed LiveData follows
                // the current view model; with no view model, null is passed.
                updateLiveDataRegistration(0, visibleState);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the progress
                // bar is GONE until visibleState holds true.
                boolean visible = ViewDataBinding.safeUnbox(visibleState != null ? (Boolean) visibleState.getValue() : null);
                if (visibleStateFlags != 0L) {
                    dirtyFlags |= visible ? 0x2000L : 0x1000L;
                }
                if (!visible) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x206L) != 0L && viewModel != null) {
                ObtaRioActivityInfo.ObtaRioMyResult result = viewModel.result;
                // Only an existing result with win false picks the first resource; a missing
                // result counts as a win here, as it does for the badge below.
                messageRes = result != null && !result.win ? Integer.valueOf(2132018557) : Integer.valueOf(2132018560);
            } else {
                messageRes = null;
            }
            if ((dirtyFlags & 0x302L) != 0L && viewModel != null) {
                // teamSummary is the image URL later loaded into badgeIcon.
                avatarUrl = viewModel.teamSummary;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x222L) != 0L && viewModel != null) {
                ObtaRioActivityInfo.ObtaRioMyResult result = viewModel.result;
                // A missing result shows "0" rather than leaving the text empty.
                failCount = result == null ? "0" : String.valueOf(result.fail);
            } else {
                failCount = null;
            }
            long resultFlags = dirtyFlags & 0x282L;
            if (resultFlags != 0L) {
                boolean win;
                if (viewModel != null) {
                    ObtaRioActivityInfo.ObtaRioMyResult result = viewModel.result;
                    // A missing result counts as a win, but a missing view model counts as a loss,
                    // so the icon is hidden only in that case or after a reported loss.
                    if (result == null) {
                        win = true;
                    } else {
                        win = result.win;
                    }
                } else {
                    win = false;
                }
                if (resultFlags != 0L) {
                    dirtyFlags |= win ? 0x8800L : 0x4400L;
                }
                if (win) {
                    iconVisibility = View.VISIBLE;
                }
                // Chooses between two drawables on win; the chosen drawable is applied only on API
                // 23 or later.
                badgeForeground = AppCompatResources.getDrawable(badgeIcon.getContext(), win ? 2131232358 : 2131232353);
            } else {
                badgeForeground = null;
                iconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x242L) != 0L && viewModel != null) {
                ObtaRioActivityInfo.ObtaRioMyResult result = viewModel.result;
                // The rate defaults to 50 when there is no result, and the integer is passed to
                // String.format with the string AndroidUtils.getString returns.
                int defeatedRate = result == null ? 50 : result.defeatedRate;
                defeatedRateText = String.format(AndroidUtils.getString(2132017721), Integer.valueOf(defeatedRate));
            } else {
                defeatedRateText = null;
            }
            ObtaRioActivityInfo.ObtaRioMyResult prizeResult;
            // prizeList stays null without a view model or a result, which clears the row below
            // without adding a listener.
            if ((dirtyFlags & 0x20aL) != 0L && viewModel != null && (prizeResult = viewModel.result) != null) {
                prizeList = prizeResult.prizeList;
            } else {
                prizeList = null;
            }
            if ((dirtyFlags & 0x212L) != 0L && viewModel != null) {
                ObtaRioActivityInfo.ObtaRioMyResult result = viewModel.result;
                successCount = result == null ? "0" : String.valueOf(result.success);
            } else {
                successCount = null;
            }
        } else {
            // These values are placeholders: each apply block below checks the same mask as its
            // compute block, so none of them reaches a view.
            successCount = null;
            iconVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            messageRes = null;
            failCount = null;
            badgeForeground = null;
            defeatedRateText = null;
            prizeList = null;
            avatarUrl = null;
        }
        // Each block runs only when a bit of its compute mask is set, so an unrelated change never
        // touches this view.
        if ((dirtyFlags & 0x282L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            // View.setForeground exists only from API 23, so on older builds the badge gets no
            // foreground.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.badgeIcon.setForeground(badgeForeground);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Loads avatarUrl into badgeIcon with the "circle" option; a URL change (0x100)
            // reloads the image without recomputing the badge foreground.
            BindingAdapters.loadImageWithPlaceholders(this.badgeIcon, avatarUrl, null, null, null, false, "circle");
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            FrameLayout prizeContainer = this.prizeContainer;
            // Reads GameEndDialog's static state; the value itself is unused
            int initialState = GameEndDialog.DEFAULT_MODE;
            // Old children are removed on each bind, and a PhotoRowLayoutListener given the
            // container and the list is attached only when the list is non-empty.
            prizeContainer.removeAllViews();
            if (prizeList != null && prizeList.length != 0) {
                prizeContainer.addOnLayoutChangeListener(new PhotoRowLayoutListener(prizeContainer, prizeList));
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.successText, successCount);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.failText, failCount);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, defeatedRateText);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // setTextRes receives the id from the win check, or null when no view model is set.
            BindingAdapters.setTextRes(this.descriptionText, messageRes);
        }
    }
}
