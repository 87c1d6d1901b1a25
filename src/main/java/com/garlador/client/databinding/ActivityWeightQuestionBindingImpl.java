/*
 * Binds a WeightQuestionViewModel to a question screen that includes a view_q_welcome header
 * layout. The public constructor maps the inflated root into a five-slot array using the include
 * table and the view id map, then passes the button and the nested binding to the superclass
 * before clearing tags and calling invalidateAll. Setting the view model, or a change notification
 * from it, sets bit 0x2; executeBindings then wires the click listener, the question title, and
 * the header's title and subtitle, and after that always runs the header binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the header binding, so
 * the two stay in step.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.question.QuestionViewModel;
import com.garlador.client.ui.question.WeightQuestionViewModel;

import app.listeners.QuestionAnswerClickListener;

public class ActivityWeightQuestionBindingImpl extends ActivityWeightQuestionBinding 
{
    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1;
    /**
     * Five slots: the root, the title text, the next button, the included header, and one more
     * view found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdToIndex;
    public QuestionAnswerClickListener mViewModelOnClickListener;
    public final AppCompatTextView titleText;
    static {
        // the welcome header is included at index 3
        includedLayouts.setIncludes(0, new String[]{"view_q_welcome"}, new int[]{3}, new int[]{2131559204});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131361998,4);
    }
    public ActivityWeightQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills the array by index, so the casts in the
        // private constructor depend on these slot positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    private ActivityWeightQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (ViewQWelcomeBinding) bindings[3]);
        // Tags are cleared once mapping has used them to locate the views.
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.welcomeBinding);
        setRootTag(root);
        // Requests the first full bind; bit 0x4 lies inside the 0x6 mask used by executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        QuestionAnswerClickListener viewModelOnClickAndroidViewViewOnClickListener;
        String viewModelQuestionTitle;
        String viewModelGreeting;
        String randomText;
        WeightQuestionViewModel viewModelVal;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModelVal = mViewModel;

        // Mask 0x6 covers view model changes (0x2) and full rebinds (0x4); bit 0x1 from the header
        // does not recompute these values. A null view model clears the listener and all three
        // texts.
        if (((dirtyFlags) & 0x6L) != 0 && viewModelVal != null) {
            viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickListener;
            if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnClickAndroidViewViewOnClickListener = new QuestionAnswerClickListener();
                this.mViewModelOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
            }
            // The cached listener object is reused and repointed at the current view model.
            viewModelOnClickAndroidViewViewOnClickListener.questionViewModel = viewModelVal;
            viewModelGreeting = viewModelVal.getGreeting();
            viewModelQuestionTitle = viewModelVal.question.title;
            // The header title comes from the static QuestionViewModel.randomText call, not from
            // the view model instance.
            randomText = QuestionViewModel.randomText();
        } else {
            viewModelOnClickAndroidViewViewOnClickListener = null;
            viewModelGreeting = null;
            viewModelQuestionTitle = null;
            randomText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nextButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelQuestionTitle);
            this.welcomeBinding.setSubtitle(viewModelGreeting);
            this.welcomeBinding.setTitle(randomText);
        }
        // Runs the header's own pending bindings after its title and subtitle were set, so the new
        // texts reach its views in the same pass.
        ViewDataBinding.executeBindingsOn(welcomeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for this screen.
        if (welcomeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidates the header too, so a full rebind also refreshes its views.
        welcomeBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 0 :
                WeightQuestionViewModel viewModel = (WeightQuestionViewModel) variable;
                // Slot 1 is the view model; slot 0 belongs to the included header binding.
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeBinding((ViewQWelcomeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((WeightQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeBinding(ViewQWelcomeBinding object, int fieldId) {
        // A header change sets 0x1, which marks this binding as pending but feeds none of its own
        // masks; the header's views update through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WeightQuestionViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so the header binding works under the same lifecycle.
        welcomeBinding.setLifecycleOwner(lifecycleOwner);
    }
}
