/*
 * Binds a PetDocQuestionViewModel onto a screen made of an image, a title text, a RecyclerView and
 * an included welcome header. State lives in mDirtyFlags: 0x1 marks the included binding as
 * changed, 0x2 marks the view model as changed, and 0x4 is set by invalidateAll. setVariable and
 * the change callbacks set bits under the lock and request a rebind. executeBindings then takes a
 * snapshot of the bits, reads values from the view model and writes them to the views, and
 * finishes by running the included binding's own pending work. The view model is observed through
 * local field slot 1, so its change notifications come back in through onFieldChange.
 */
package com.garlador.client.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.question.PetDocQuestionViewModel;
import com.garlador.client.ui.question.QuestionViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.pet.feed.FeedItem;
import app.util3.AndroidUtils;

public class ActivityPetDocQuestionBindingImpl extends ActivityPetDocQuestionBinding  {

    /**
     * Tells mapBindings that the root view (index 0) includes one layout, "view_q_welcome", whose
     * binding is stored at slot 4. The size of 5 covers slots 0 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * Starts with every bit set, until the constructor's call to invalidateAll replaces the value
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_q_welcome"},
                        new int[] {4},
                        new int[] {2131559204});
    }
    public ActivityPetDocQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns five entries by slot: 0 is the root, 1
        // the image, 2 the title, 3 the RecyclerView and 4 the included welcome binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityPetDocQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (ViewQWelcomeBinding) bindings[4]
            );
        ConstraintLayout _root = (ConstraintLayout) bindings[0];
        // The tags were needed only so mapBindings could find these views. They are cleared once
        // each view is held in a field.
        _root.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.welcomeBinding);
        setRootTag(root);
        // Forces the first full bind, so the views show view-model data as soon as a view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. 0x4 falls inside
                // the 0x6 mask in executeBindings, so the whole view-model branch runs on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        // The included header is invalidated too, so it also rebinds on the next pass.
        welcomeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the included header still counts as pending for this
        // binding.
        if (welcomeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 0 is the view model
            if (0 == variableId) {
                PetDocQuestionViewModel viewModel = (PetDocQuestionViewModel) variable;
                // Registers the view model as the observable at local slot 1, replacing any
                // earlier one. Its notifications then arrive at onFieldChange case 1.
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                // Property id 0 tells this binding's own observers that everything changed.
                notifyPropertyChanged(0);
                super.requestRebind();
            }
            else {
                // An unknown id returns false, so the caller knows this binding did not take the
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        welcomeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by the local slot they were registered under: 0 is the included
        // header and 1 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeBinding((ViewQWelcomeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((PetDocQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeBinding(ViewQWelcomeBinding WelcomeBinding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so the view-model reads are skipped. The
                    // header itself catches up through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PetDocQuestionViewModel ViewModel, int fieldId) {
        // As with the header, only field 0 counts. Single-property notifications from the view
        // model do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while holding the lock. A change that arrives during
            // the bind then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionViewModel viewModel = mViewModel;
        // Keeps the view-model bit 0x2 together with invalidateAll's 0x4. The header's 0x1 alone
        // leaves this at zero.
        long viewModelFlags = dirtyFlags & 0x6L;
        java.lang.String viewModelQuestionImageUrlAppend = null;
        java.lang.CharSequence viewModelQuestionTitleAppendViewModelQuestion = null;
        BindEnableAdapter viewModelAdapter = null;
        java.lang.String viewModelGreeting = null;
        java.lang.String viewModelRandomText = null;

        // With no view model, every local stays null. The image then gets a null URL, the title
        // null text, and the RecyclerView a null adapter.
        if (viewModelFlags != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
            // read viewModel.greeting
            viewModelGreeting = viewModel.getGreeting();
            // read viewModel.question
            FeedItem viewModelQuestion = viewModel.question;
            // With no image URL, the image is given null. Otherwise the base URL is prefixed: base
            // "B" and imageUrl "q/1.png" give "Bq/1.png". The title local briefly holds the same
            // string, but every branch below overwrites it.
            if (viewModelQuestion.imageUrl != null) {
                // read AppConfig.ossBaseUrl + viewModel.question.imageUrl
                viewModelQuestionImageUrlAppend = AppConfig.ossBaseUrl + viewModelQuestion.imageUrl;
                viewModelQuestionTitleAppendViewModelQuestion = viewModelQuestionImageUrlAppend;
            }
            FeedItem viewModelQuestion1 = viewModel.question;
            // read viewModel.question.subtitle
            java.lang.String viewModelQuestionSubtitle = viewModelQuestion1.subtitle;
            // A null or empty subtitle both leave the title unstyled.
            if (viewModelQuestionSubtitle != null && !viewModelQuestionSubtitle.isEmpty()) {
                // read viewModel.question.title.indexOf(viewModel.question.subtitle)
                int viewModelQuestionTitleIndexOfViewModelQuestionSubtitle = viewModelQuestion1.title.indexOf(viewModelQuestion1.subtitle);
                // Worked example: title "Is your cat eating well" and subtitle "cat" give index 8
                // and end 8+3=11. The span therefore colors characters 8 to 10, "cat". A subtitle
                // that is not found (-1) falls to the plain title.
                if (-1 != viewModelQuestionTitleIndexOfViewModelQuestionSubtitle) {
                    // highlight the subtitle inside the title
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(viewModelQuestion1.title);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AndroidUtils.getColor(2131099727));
                    // indexOf + viewModel.question.subtitle.length()
                    int int$andAdd = viewModelQuestion1.subtitle.length() + viewModelQuestionTitleIndexOfViewModelQuestionSubtitle;
                    // With EXCLUSIVE_EXCLUSIVE flags, text inserted exactly at either edge of the
                    // span does not take the color.
                    spannableStringBuilder.setSpan(foregroundColorSpan, viewModelQuestionTitleIndexOfViewModelQuestionSubtitle, int$andAdd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewModelQuestionTitleAppendViewModelQuestion = spannableStringBuilder;
                } else {
                    viewModelQuestionTitleAppendViewModelQuestion = viewModelQuestion1.title;
                }
            } else {
                viewModelQuestionTitleAppendViewModelQuestion = viewModelQuestion1.title;
            }
            // read QuestionViewModel.randomText()
            viewModelRandomText = QuestionViewModel.randomText();
        }
        // batch finished
        if (viewModelFlags != 0) {
            // No placeholder or error drawables are passed, only the URL built above.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView1, viewModelQuestionImageUrlAppend, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionTitleAppendViewModelQuestion);
            // A null adapter here detaches whatever adapter the list had before.
            this.recyclerView.setAdapter(viewModelAdapter);
            this.welcomeBinding.setSubtitle(viewModelGreeting);
            this.welcomeBinding.setTitle(viewModelRandomText);
        }
        // This runs on every pass, even one where only 0x1 was dirty. The subtitle and title just
        // set on the header are therefore applied in this same pass.
        executeBindingsOn(welcomeBinding);
    }
}
