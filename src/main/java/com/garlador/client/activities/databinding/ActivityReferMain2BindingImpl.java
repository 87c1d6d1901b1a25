/*
 * Pushes a ReferMainViewModel and the current session user onto a referral screen layout. It shows
 * either a parent section with avatars and names or, when no parent is set, a region-code input
 * with a submit button and hint, plus an invite code, a code panel and a rules list. setVariable
 * registers the model under local field 0, and onFieldChange turns each property event into one
 * dirty bit. executeBindings later reads and clears those bits, then recomputes and applies only
 * the values whose bits are set. dirtyFlags is only touched inside synchronized(this), and the
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package com.garlador.client.activities.databinding;

import listeners.CopyClickListener;
import listeners.ParentListener;
import listeners.PhoneListener;
import app.session.UserSession;

import inputs.CodeInputListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.activity.referrer.ReferMainViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.db.entity.UserEntity;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityReferMain2BindingImpl extends ActivityReferMain2Binding {
    /**
     * Maps view ids to slots 15 to 18 of the 19-slot array built by mapBindings; these views carry
     * no binding expressions, while the constructor reads the bound views from slots 0 to 14.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Click listeners are created lazily on the first pass that has a model and are then kept, so
     * later passes only repoint their value at the current view model.
     */
    public ParentListener referClickListener;
    public PhoneListener referListener;
    public CopyClickListener inviteListener;
    public CopyClickListener copyListener;
    /**
     * Attached to searchInput as its after-text-changed watcher, and only on a full rebind.
     */
    public final CodeInputListener inputChangedListener = new CodeInputListener(this, 6);
    /**
     * Each bit marks one pending refresh; all bits start set until the constructor's invalidateAll
     * replaces them with the full-rebind bit 0x100.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView codeView;
    public final AppCompatTextView parentNameView;
    public final AppCompatTextView userNameView;

    static {
        VIEW_IDS.put(2131363636, 15);
        VIEW_IDS.put(2131362350, 16);
        VIEW_IDS.put(2131361799, 17);
        VIEW_IDS.put(2131363131, 18);
    }

    public ActivityReferMain2BindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated view tree and fills the array by binding tag for bound
        // views and by VIEW_IDS for the rest.
        this(view, component, ViewDataBinding.mapBindings(component, view, 19, null, VIEW_IDS));
    }

    private ActivityReferMain2BindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatEditText) bindings[10], (AppCompatImageView) bindings[6],
                (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[14], (AppCompatTextView) bindings[1],
                (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[7], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views, once each has been
        // captured in a field.
        searchInput.setTag(null);
        iconView.setTag(null);
        codeLayout.setTag(null);
        itemsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        submitButton = (AppCompatTextView) bindings[11];
        submitButton.setTag(null);
        codeView = (AppCompatTextView) bindings[13];
        codeView.setTag(null);
        parentNameView = (AppCompatTextView) bindings[5];
        parentNameView.setTag(null);
        userNameView = (AppCompatTextView) bindings[8];
        userNameView.setTag(null);
        inviteCodeView.setTag(null);
        parentAvatar.setTag(null);
        userIcon.setTag(null);
        inputHint.setTag(null);
        shareButton.setTag(null);
        copyButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so property changes that arrive while views are being
        // written set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReferMainViewModel viewModel = this.viewModel;
        ParentListener referClickListener;
        int codeVisibility;
        String inviteCode;
        JsonArray items;
        String userAvatarUrl;
        String parentAvatarUrl;
        CopyClickListener inviteListener;
        String nickName;
        int parentVisibility;
        String code;
        String regionCode;
        String userName;
        CopyClickListener copyListener;
        PhoneListener referListener;
        int noParentVisibility;
        // 0x100 marks a full rebind, 0x1 a change of the whole view model, the other bits single properties
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Each value is read only when its own bit, the model bit 0x1 or the full-rebind bit
            // is set; for example a change to field 338 sets 0x80, which only the 0x181 mask
            // matches, so only the rules list is rebuilt.
            if ((dirtyFlags & 0x181L) != 0L && viewModel != null) {
                items = viewModel.items;
            } else {
                items = null;
            }
            // Listeners and the user's avatar and nickname refresh only on a model change or full
            // rebind; the user data comes from UserSession rather than the model, so no property
            // event of the model updates it.
            if ((dirtyFlags & 0x101L) != 0L && viewModel != null) {
                referClickListener = this.referClickListener;
                if (referClickListener == null) {
                    referClickListener = new ParentListener();
                    this.referClickListener = referClickListener;
                }
                referClickListener.value = viewModel;
                referListener = this.referListener;
                if (referListener == null) {
                    referListener = new PhoneListener();
                    this.referListener = referListener;
                }
                referListener.value = viewModel;
                inviteListener = this.inviteListener;
                if (inviteListener == null) {
                    inviteListener = new CopyClickListener();
                    this.inviteListener = inviteListener;
                }
                inviteListener.value = viewModel;
                copyListener = this.copyListener;
                if (copyListener == null) {
                    copyListener = new CopyClickListener();
                    this.copyListener = copyListener;
                }
                copyListener.value = viewModel;
                UserEntity user = UserSession.currentUser();
                if (user == null) {
                    userAvatarUrl = null;
                } else {
                    // Example: a profile path p/1 yields ossBaseUrl followed by p/1_150x150; with
                    // no logged-in user the url handed to the image loader is null.
                    userAvatarUrl = AppConfig.ossBaseUrl + user.getProfileUrl() + "_150x150";
                }
                UserEntity user1 = UserSession.currentUser();
                if (user1 != null) {
                    userName = user1.getNickName();
                } else {
                    userName = null;
                }
            } else {
                // With a null model the listeners stay null, so the submit, invite, share and copy
                // views have their click handlers set to null.
                referClickListener = null;
                referListener = null;
                inviteListener = null;
                copyListener = null;
                userAvatarUrl = null;
                userName = null;
            }
            regionCode = (dirtyFlags & 0x121L) != 0L && viewModel != null ? viewModel.regionCode : null;
            long codeFlags = dirtyFlags & 0x141L;
            // hasParent starts at 1 and parentVisibility at GONE; the check below can only lower
            // hasParent and only raise parentVisibility, so both end up matching whether
            // settings.parent exists.
            int hasParent = 1;
            parentVisibility = View.GONE;
            if (codeFlags != 0L) {
                if (viewModel != null) {
                    code = viewModel.code;
                } else {
                    code = null;
                }
                int codeMissing;
                // Only a null code hides the code panel; an empty string still shows it.
                if (code == null) {
                    codeMissing = 1;
                } else {
                    codeMissing = 0;
                }
                if (codeFlags != 0L) {
                    dirtyFlags |= codeMissing != 0 ? 16384L : 8192L;
                }
                codeVisibility = codeMissing != 0 ? View.GONE : View.VISIBLE;
            } else {
                codeVisibility = View.VISIBLE;
                code = null;
            }
            FamilyTree info;
            FamilyTree.FamilyMember parent;
            // The parent name is null whenever the model, its settings or the parent is missing.
            if ((dirtyFlags & 0x111L) != 0L && viewModel != null && (info = viewModel.settings) != null
                    && (parent = info.parent) != null) {
                nickName = parent.nickName;
            } else {
                nickName = null;
            }
            FamilyTree info1;
            FamilyTree.FamilyMember parent1;
            // The parent avatar url is built from ossBaseUrl, the parent's profileUrl and "_w150",
            // and only when profileUrl is non-null; otherwise null goes to the image loader with
            // the same placeholder as the user icon.
            if ((dirtyFlags & 0x109L) != 0L && viewModel != null && (info1 = viewModel.settings) != null
                    && (parent1 = info1.parent) != null && parent1.profileUrl != null) {
                parentAvatarUrl = StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl),
                        viewModel.settings.parent.profileUrl, "_w150");
            } else {
                parentAvatarUrl = null;
            }
            long parentFlags = dirtyFlags & 0x105L;
            // Example: with settings.parent present, hasParent is 1, so searchInput, submitButton
            // and inputHint become GONE and the parent and user views VISIBLE; with no model,
            // settings or parent the two groups swap.
            if (parentFlags != 0L) {
                FamilyTree info2;
                if (viewModel == null || (info2 = viewModel.settings) == null || info2.parent == null) {
                    hasParent = 0;
                }
                if (parentFlags != 0L) {
                    dirtyFlags |= hasParent != 0 ? 5120L : 2560L;
                }
                noParentVisibility = hasParent != 0 ? View.GONE : View.VISIBLE;
                if (hasParent != 0) {
                    parentVisibility = View.VISIBLE;
                }
            } else {
                // These VISIBLE defaults are never applied, because the visibility writes below
                // are gated by the same mask that picked the computing branch.
                parentVisibility = View.VISIBLE;
                noParentVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x103L) != 0L && viewModel != null) {
                inviteCode = viewModel.getInviteCode();
            } else {
                inviteCode = null;
            }
        } else {
            inviteCode = null;
            nickName = null;
            items = null;
            parentAvatarUrl = null;
            referClickListener = null;
            noParentVisibility = View.VISIBLE;
            parentVisibility = View.VISIBLE;
            referListener = null;
            inviteListener = null;
            copyListener = null;
            userName = null;
            codeVisibility = View.VISIBLE;
            regionCode = null;
            code = null;
            userAvatarUrl = null;
        }
        // Views are written only under masks whose bits are set, so a pass caused by one property
        // leaves every unrelated view untouched.
        if ((dirtyFlags & 0x105L) != 0L) {
            searchInput.setVisibility(noParentVisibility);
            iconView.setVisibility(parentVisibility);
            submitButton.setVisibility(noParentVisibility);
            parentNameView.setVisibility(parentVisibility);
            userNameView.setVisibility(parentVisibility);
            parentAvatar.setVisibility(parentVisibility);
            userIcon.setVisibility(parentVisibility);
            inputHint.setVisibility(noParentVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, regionCode);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // The watcher is installed only on a full rebind, so the same listener stays on
            // searchInput across model swaps.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, inputChangedListener);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            codeLayout.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(codeView, code);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The rules list is rebuilt by ReferMainActivity2.showRules from the model's items,
            // and receives null when the model is null.
            ReferMainActivity2.showRules(itemsLayout, items);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            submitButton.setOnClickListener(referClickListener);
            TextViewBindingAdapter.setText(userNameView, userName);
            inviteCodeView.setOnClickListener(inviteListener);
            ShapeableImageView userIconView = userIcon;
            BindingAdapters.loadImageWithPlaceholders(userIconView, userAvatarUrl,
                    AppCompatResources.getDrawable(userIconView.getContext(), 2131231416), null, null, false, null);
            shareButton.setOnClickListener(referListener);
            copyButton.setOnClickListener(copyListener);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            TextViewBindingAdapter.setText(parentNameView, nickName);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(inviteCodeView, inviteCode);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            ShapeableImageView parentAvatarView = parentAvatar;
            BindingAdapters.loadImageWithPlaceholders(parentAvatarView, parentAvatarUrl,
                    AppCompatResources.getDrawable(parentAvatarView.getContext(), 2131231416), null, null, false, null);
        }
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading it under the same lock that
     * executeBindings uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces rather than ORs the flags with 0x100, which every mask in executeBindings includes,
     * so the next pass recomputes and writes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * The view model is the only observable, at local slot 0, so other slots are ignored; fieldId
     * 0 means all of its properties changed and sets the model bit 0x1. Returning true makes the
     * framework schedule a rebind, and unknown ids return false and cause no work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        // Each id sets the bit its value is read under: 349 invite code, 175 parent visibility,
        // 259 parent avatar, 258 parent name, 78 region code, 67 code, 338 rules list.
        if (fieldId == 349) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 175) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 259) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 258) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 78) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 338) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 0, and the cast means any non-ReferMainViewModel value throws
     * ClassCastException. updateRegistration moves the property listener from the old model to the
     * new one before the model bit forces a pass over every view that depends on it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ReferMainViewModel model = (ReferMainViewModel) variable;
            updateRegistration(0, model);
            viewModel = model;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
