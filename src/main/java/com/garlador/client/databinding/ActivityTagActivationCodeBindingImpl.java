/*
 * Keeps the tag activation code screen in step with a TagActivationCodeViewModel: six text fields,
 * a confirm button, a progress bar, a title and a status icon. setVariable registers the view
 * model as local field 1, and executeBindings registers its loading LiveData as local field 0.
 * onFieldChange turns each reported property into one bit of mDirtyFlags. executeBindings reads
 * and clears those bits under the lock and then updates only the views whose masks overlap them.
 * Bit 0x200 is the full-refresh bit set by invalidateAll, and every mask includes it.
 */
package com.garlador.client.databinding;

import post.ui.DispatchingListener;

import app.ui.listener.PasswordEditorActionHandler;

import app.netstats.ActivityDialogClickListener;
import app.netstats.PetHealthDialogClickListener;
import app.netstats.EventDispatcher;
import app.netstats.DelegateHolder;

import app.ui.bridge.MultiTypeCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlador.client.R;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;

import app.config2.BindingAdapters;

import app.listeners.TagActivationCodeClickListener;

public class ActivityTagActivationCodeBindingImpl extends ActivityTagActivationCodeBinding  {

    /**
     * Two layout ids map to slots 11 and 12 of the 13-slot bindings array; slot 10 holds the
     * progress bar and slot 0 the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTitle, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    // views
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    public PasswordEditorActionHandler mGarladorClientDatabindingTextViewBindingAdaptersPasswordEditorActionHandler;
    /**
     * Created on the first bind with a non-null view model and reused after that; each rebind only
     * replaces its viewModel field.
     */
    public TagActivationCodeClickListener mAppListenersTagActivationCodeClickListener;
    /**
     * Each of these six final listeners is built once with this binding and a constant, then
     * handed to one field's text watcher in executeBindings; a repeated full refresh passes the
     * same instances again.
     */
    public final PetHealthDialogClickListener codeInputandroidTextAttrChanged = new PetHealthDialogClickListener(this, 13);
    public final ActivityDialogClickListener serialInputandroidTextAttrChanged = new ActivityDialogClickListener(this, 13);
    public final DispatchingListener nameInputandroidTextAttrChanged = new DispatchingListener(this, 8);
    public final EventDispatcher phoneInputandroidTextAttrChanged = new EventDispatcher(this, 13);
    public final DelegateHolder emailInputandroidTextAttrChanged = new DelegateHolder(this, 13);
    public final MultiTypeCallback noteInputandroidTextAttrChanged = new MultiTypeCallback(this, 13);

    public ActivityTagActivationCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 13 slots and the private constructor casts them by position; for
        // example, slot 9 becomes confirmButton and slot 1 becomes titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTagActivationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[9]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        // the digit fields after the first carry their position as tag
        this.serialInput.setTag("2");
        this.nameInput.setTag("3");
        this.phoneInput.setTag("4");
        this.emailInput.setTag("5");
        this.noteInput.setTag("6");
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 on its own runs every block in executeBindings, because each mask includes
                // it. It is also the only bit that reads the static prompt and icon and attaches
                // the text watchers.
                mDirtyFlags = 0x200L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (variableId == 0) {
            TagActivationCodeViewModel viewModel = (TagActivationCodeViewModel) variable;
            // With local field 1 registered, view-model changes reach onFieldChange; the 0x2 bit
            // set below is part of every per-field mask, so a new view model refreshes all views.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData and maps only to 0x1. For local field 1, the view
        // model, property ids 72 to 77 map in order to bits 0x4 to 0x80, and id 427 maps to 0x100.
        // For example, id 74 sets 0x10, which only the 0x212 mask tests, so the next pass rewrites
        // nameInput alone.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // fieldId 0 reports the whole view model as changed and sets the same 0x2 bit that
            // setVariable sets.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 72) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 73) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 74) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 75) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 76) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == 77) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 427) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        // For the LiveData, only a whole-value change with fieldId 0 counts; 0x1 makes the next
        // pass read loading again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set by a change that arrives
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TagActivationCodeViewModel viewModel = mViewModel;
        String viewModelCodePrompt;
        Object viewModelPlaceholderIcon;
        // codePrompt and placeholderIcon are static on TagActivationCodeViewModel, so they are
        // read without an instance and only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0L) {
            viewModelCodePrompt = TagActivationCodeViewModel.codePrompt;
            viewModelPlaceholderIcon = TagActivationCodeViewModel.placeholderIcon;
        }
        else {
            viewModelCodePrompt = null;
            viewModelPlaceholderIcon = null;
        }
        int loadingVisibility;
        String viewModelCodeDigit5;
        String viewModelCodeDigit6;
        String viewModelCodeDigit1;
        String viewModelCodeDigit3;
        String viewModelCodeDigit2;
        PasswordEditorActionHandler passwordEditorActionHandler;
        TagActivationCodeClickListener appListenersTagActivationCodeClickListener;
        String viewModelCodeDigit4;
        boolean viewModelCodeComplete;

        // 0x3ff covers every bit that onFieldChange, setVariable and invalidateAll can set. When
        // none is set, the else-branch defaults never reach a view, because each update below has
        // its own narrower test.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            long loadingDirtyFlags = dirtyFlags & 0x203L;
            if (loadingDirtyFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                else {
                    viewModelLoading = null;
                }
                // Called on every pass that touches loading, so local field 0 follows the current
                // view model's LiveData; a null value drops the registration.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null view model, a null LiveData or a null value all unbox to false, so the
                // progress bar is GONE unless loading holds true.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= loading ? 0x800L : 0x400L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                }
                else {
                    loadingVisibility = View.VISIBLE;
                }
            }
            else {
                // VISIBLE here is only a placeholder: this branch runs when no bit of 0x203 is
                // set, and in that case the progress bar update below is skipped.
                loadingVisibility = View.VISIBLE;
            }
            // Each digit is read only when its own bit, 0x2 or 0x200 is set. It is null when the
            // view model is null, which clears the matching field.
            viewModelCodeDigit5 = (dirtyFlags & 0x242L) != 0L && viewModel != null ? viewModel.codeDigit5 : null;
            if ((dirtyFlags & 0x222L) != 0L && viewModel != null) {
                viewModelCodeDigit4 = viewModel.codeDigit4;
            }
            else {
                viewModelCodeDigit4 = null;
            }
            if ((dirtyFlags & 0x302L) != 0L && viewModel != null) {
                viewModelCodeComplete = viewModel.codeComplete;
            }
            else {
                viewModelCodeComplete = false;
            }
            viewModelCodeDigit6 = (dirtyFlags & 0x282L) != 0L && viewModel != null ? viewModel.codeDigit6 : null;
            viewModelCodeDigit1 = (dirtyFlags & 0x206L) != 0L && viewModel != null ? viewModel.codeDigit1 : null;
            viewModelCodeDigit3 = (dirtyFlags & 0x212L) != 0L && viewModel != null ? viewModel.codeDigit3 : null;
            viewModelCodeDigit2 = (dirtyFlags & 0x20aL) != 0L && viewModel != null ? viewModel.codeDigit2 : null;
            // Both listeners are cached and only retargeted to the current view model; with a null
            // view model they stay null, and the calls below then remove the click and
            // editor-action listeners.
            if ((dirtyFlags & 0x202L) != 0L && viewModel != null) {
                passwordEditorActionHandler = mGarladorClientDatabindingTextViewBindingAdaptersPasswordEditorActionHandler;
                if (passwordEditorActionHandler == null) {
                    passwordEditorActionHandler = new PasswordEditorActionHandler(4);
                    mGarladorClientDatabindingTextViewBindingAdaptersPasswordEditorActionHandler = passwordEditorActionHandler;
                }
                passwordEditorActionHandler.target = viewModel;
                appListenersTagActivationCodeClickListener = mAppListenersTagActivationCodeClickListener;
                if (appListenersTagActivationCodeClickListener == null) {
                    appListenersTagActivationCodeClickListener = new TagActivationCodeClickListener();
                    mAppListenersTagActivationCodeClickListener = appListenersTagActivationCodeClickListener;
                }
                appListenersTagActivationCodeClickListener.viewModel = viewModel;
            }
            else {
                passwordEditorActionHandler = null;
                appListenersTagActivationCodeClickListener = null;
            }
        }
        else {
            viewModelCodeDigit4 = null;
            viewModelCodeComplete = false;
            loadingVisibility = View.VISIBLE;
            viewModelCodeDigit6 = null;
            viewModelCodeDigit1 = null;
            viewModelCodeDigit5 = null;
            viewModelCodeDigit3 = null;
            viewModelCodeDigit2 = null;
            passwordEditorActionHandler = null;
            appListenersTagActivationCodeClickListener = null;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.confirmButton.setEnabled(viewModelCodeComplete);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.confirmButton.setOnClickListener(appListenersTagActivationCodeClickListener);
            this.noteInput.setOnEditorActionListener(passwordEditorActionHandler);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeDigit1);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full refresh, because the listener objects are final and never
            // change between passes.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.serialInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, serialInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteInputandroidTextAttrChanged);
            BindingAdapters.loadImage(this.statusIcon, viewModelPlaceholderIcon);
            TextViewBindingAdapter.setText(this.titleView, viewModelCodePrompt);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TextViewBindingAdapter.setText(this.serialInput, viewModelCodeDigit2);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelCodeDigit3);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCodeDigit4);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelCodeDigit5);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelCodeDigit6);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
