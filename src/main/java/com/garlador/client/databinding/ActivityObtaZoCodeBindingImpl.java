/*
 * Binds the code-entry screen to an ObtaZoCodeViewModel. Pending work lives in dirtyFlags as 0x1
 * for a new or wholly changed model, 0x2 for property 71 and 0x4 for invalidateAll. setVariable
 * and onChangeViewModel set these bits under the lock, and executeBindings consumes them. The
 * model's code is pushed into codeInput on any dirty bit, the editor-action handler is refreshed
 * on 0x1 or 0x4, and the text watcher is attached only on a full invalidation.
 */
package com.garlador.client.databinding;

import app.ui.listener.PasswordEditorActionHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.ui.obtaZo.ObtaZoCodeViewModel;

public class ActivityObtaZoCodeBindingImpl extends ActivityObtaZoCodeBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 2);
        sViewsWithIds.put(2131362350, 3);
        sViewsWithIds.put(2131363969, 4);
        sViewsWithIds.put(2131363750, 5);
        sViewsWithIds.put(2131363731, 6);
        sViewsWithIds.put(2131361988, 7);
    }
    // listeners
    public PasswordEditorActionHandler viewModelEditorActionAndroidWidgetTextViewEditorAction;
    /**
     * Passed as the attribute-change callback when executeBindings installs the text watcher.
     */
    public ListenerDispatcher codeInputEditarandroidTextAttrChanged;
    public long dirtyFlags;

    public ActivityObtaZoCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatButton submitButton, AppCompatEditText codeInput) {
        super(bindingComponent, root, submitButton, codeInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 on its own passes every mask in executeBindings (0x7, 0x5 and 0x4), so it
            // redoes the text, the handler and the watcher.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable 0 is the view model
        if (variableId == 0) {
            ObtaZoCodeViewModel model = (ObtaZoCodeViewModel) variable;
            // Registering at slot 0 routes property notifications from this model to
            // onFieldChange.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
                return onChangeViewModel((ObtaZoCodeViewModel) object, fieldId);
        }
        return false;
    }
    // field 0 stands for the whole view model, the other for a single bindable property
    private boolean onChangeViewModel(ObtaZoCodeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // Property 71 sets bit 0x2, which only mask 0x7 tests, so the input text is refreshed
            // without rewiring listeners.
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the view
            // updates below leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        PasswordEditorActionHandler viewModelEditorActionAndroidWidgetTextViewEditorAction = null;
        ObtaZoCodeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // Read for any dirty bit, so the value is null only when there is no model.
                    viewModelCode = viewModel.code;
                }


                // The handler is created once, cached in the field and repointed at the current
                // model; with no model it stays null.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    viewModelEditorActionAndroidWidgetTextViewEditorAction = this.viewModelEditorActionAndroidWidgetTextViewEditorAction;
                    if (viewModelEditorActionAndroidWidgetTextViewEditorAction == null) {
                        viewModelEditorActionAndroidWidgetTextViewEditorAction = new PasswordEditorActionHandler(3);
                        this.viewModelEditorActionAndroidWidgetTextViewEditorAction = viewModelEditorActionAndroidWidgetTextViewEditorAction;
                    }
                    viewModelEditorActionAndroidWidgetTextViewEditorAction.target = viewModel;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a property-71 change on its own gives 0x2 & 0x7 = 2, so this runs, while
            // 0x2 & 0x5 and 0x2 & 0x4 are both 0, so the handler and the watcher stay as they
            // were.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When there is no model, the handler is null here, which removes any earlier
            // editor-action listener from the input.
            this.codeInput.setOnEditorActionListener(viewModelEditorActionAndroidWidgetTextViewEditorAction);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the invalidateAll bit installs the watcher, so it is attached on a full rebind
            // and not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputEditarandroidTextAttrChanged);
        }
    }
}
