/*
 * Keeps the posts report screen in step with its PostsReportViewModel. setVariable and
 * onFieldChange only record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose mask they
 * hit. Bit 0x1 marks a new or wholly changed model, and bits 0x2, 0x4 and 0x8 come from three
 * observed properties. Bit 0x10, set by invalidateAll, lies in every mask, so it refreshes all
 * views and is the only trigger for attaching the text watcher.
 */
package com.garlador.client.post.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback2.ViewBindingListener;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.ui.art.PostsReportViewModel;

import click2.ReportSubmitListener;

public class ActivityPostsReportBindingImpl extends ActivityPostsReportBinding  {

  // View ids mapped to their indexes in the bindings array.
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363636, 4);
    sViewsWithIds.put(2131363969, 5);
    sViewsWithIds.put(2131363750, 6);
  }
  /**
   * Created lazily in executeBindings and reused afterwards; each pass only swaps its model.
   */
  public ReportSubmitListener mClickHandlerOnClickAndViewModelSubmitReport;
  public ViewBindingListener mClickHandlerOnReasonEditTextTextWatcher;
  /**
   * Pending-change bits that executeBindings reads and clears; every read and write is inside
   * synchronized(this).
   */
  public long mDirtyFlags;

  public ActivityPostsReportBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills a 7-slot array; indexes 4 to 6 are found through the view ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityPostsReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: 3 is the submit button, 2 the reason field, 1 the info text and 4 the
    // toolbar; 0 is the root ConstraintLayout.
    this(bindingComponent, root
        , (AppCompatButton) bindings[3]
        , (AppCompatEditText) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (Toolbar) bindings[4]
        );
    // These views are type-checked but have no bindings.
    AppCompatTextView unboundTextView6 = (AppCompatTextView) bindings[6];
    AppCompatTextView unboundTextView5 = (AppCompatTextView) bindings[5];
    this.mClickHandlerOnReasonEditTextTextWatcher = new ViewBindingListener(this, 8);
    // invalidateAll at the end of this constructor overwrites this value.
    this.mDirtyFlags = -1L;
    this.submitButton.setTag(null);
    this.reasonEditText.setTag(null);
    this.infoTextView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view; invalidateAll then requests the first full binding
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  public ActivityPostsReportBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatButton submitButton, AppCompatEditText reasonEditText,
      AppCompatTextView infoTextView, Toolbar toolbar) {
    super(bindingComponent, root, submitButton, reasonEditText, infoTextView, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This replaces the bits instead of ORing them, but 0x10 lies in every mask
        // executeBindings tests, so all views refresh.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
      // Only variable id 0, the view model, is accepted; any other id returns false and changes
      // nothing.
      switch (variableId) {
        case 0 : {
          PostsReportViewModel viewModel = (PostsReportViewModel) variable;
          // Registers the new model for observation in slot 0, which onFieldChange handles as
          // localFieldId 0.
          updateRegistration(0, viewModel);
          this.viewModel = viewModel;
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(0);
          super.requestRebind();
          break;
        }
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        PostsReportViewModel viewModel = (PostsReportViewModel) object;
        // fieldId 0 means the whole model changed and reuses bit 0x1. The three property ids each
        // get their own bit, and an unknown id returns false, so no rebind follows.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        else if (fieldId == 321) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        else if (fieldId == 245) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        else if (fieldId == 427) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock lets changes that arrive during this pass set
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PostsReportViewModel viewModel = this.viewModel;
    boolean viewModelReported = false;
    String viewModelReasonText;
    ReportSubmitListener viewModelAndClickHandlerOnClickAndViewModelSubmitReport;
    String infoTextViewModelSelectedReasonGetLabelNull;

    // Example: a change to fieldId 245 leaves only 0x4. 0x4 & 0x15 is nonzero, but 0x4 & 0x19,
    // 0x11, 0x13 and 0x10 are all 0, so only the reason field's text is reset.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
            // With no view model, reported stays false, so the submit button is disabled.
            viewModelReported = viewModel.reported;
        }
        viewModelReasonText = (dirtyFlags & 0x15L) != 0 && viewModel != null ? viewModel.reasonText : null;
        if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
            viewModelAndClickHandlerOnClickAndViewModelSubmitReport = mClickHandlerOnClickAndViewModelSubmitReport;
            if (viewModelAndClickHandlerOnClickAndViewModelSubmitReport == null) {
                viewModelAndClickHandlerOnClickAndViewModelSubmitReport = new ReportSubmitListener();
                mClickHandlerOnClickAndViewModelSubmitReport = viewModelAndClickHandlerOnClickAndViewModelSubmitReport;
            }
            viewModelAndClickHandlerOnClickAndViewModelSubmitReport.model = viewModel;
        } else {
            viewModelAndClickHandlerOnClickAndViewModelSubmitReport = null;
        }
        if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
            FixedDictImp viewModelSelectedReason = viewModel.selectedReason;
            // A null selected reason shows an empty string, while a null view model passes null to
            // the text adapter.
            infoTextViewModelSelectedReasonGetLabelNull = viewModelSelectedReason == null ? "" : viewModelSelectedReason.getLabel();
        } else {
            infoTextViewModelSelectedReasonGetLabelNull = null;
        }
    } else {
        infoTextViewModelSelectedReasonGetLabelNull = null;
        viewModelAndClickHandlerOnClickAndViewModelSubmitReport = null;
        viewModelReasonText = null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.submitButton.setEnabled(viewModelReported);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.submitButton.setOnClickListener(viewModelAndClickHandlerOnClickAndViewModelSubmitReport);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.reasonEditText, viewModelReasonText);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The text watcher is attached only when bit 0x10 is set, that is, after invalidateAll,
        // and not on every model change.
        TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, mClickHandlerOnReasonEditTextTextWatcher);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        TextViewBindingAdapter.setText(this.infoTextView, infoTextViewModelSelectedReasonGetLabelNull);
    }
  }
}
