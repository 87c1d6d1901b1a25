/*
 * Keeps the forgot-password views in step with a ForgotPasswordViewModel through dirty bits. Bit 1
 * tracks loading, 2 errorMessage, 4 the view model, 8 the email property and 16 a full
 * invalidation. executeBindings reads only the values whose groups are dirty and writes only the
 * matching views. The email input is held in mboundView3 and gets emailWatcher as its text-changed
 * listener.
 */
package com.garlador.client.login.normal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.ui.login.ForgotPasswordViewModel;

import listeners.ForgotPasswordSubmitClickListener;

import app.login.callbacks.NullableIntegerHolder;

import app.config2.BindingAdapters;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
   /**
    * Places two views found by id into slots 6 and 7, which the constructor reads as the Toolbar
    * and a TextView.
    */
   public static final SparseIntArray viewIndexes;
   public ForgotPasswordSubmitClickListener clickHandler;
   public final ViewCallbackHandler emailWatcher;
   public long dirtyFlags;
   public final TextView mboundView1;
   public final TextInputEditText mboundView3;

   static {
      viewIndexes = new SparseIntArray();
      viewIndexes.put(2131363636, 6);
      viewIndexes.put(2131363632, 7);
   }

   public ActivityForgotPasswordBindingImpl(View view, DataBindingComponent component) {
      // An 8-slot array: tagged views fill slots 0 through 5, and the id-mapped views 6 and 7.
      this(view, component, mapBindings(component, view, 8, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private ActivityForgotPasswordBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ProgressBar)bindings[5], (MaterialButton)bindings[4], (Toolbar)bindings[6], (TextInputLayout)bindings[2]);
      MaterialButton button = (MaterialButton)bindings[4];
      ProgressBar bar = (ProgressBar)bindings[5];
      TextView labelView = (TextView)bindings[7];
      Toolbar toolbar = (Toolbar)bindings[6];
      this.emailWatcher = new ViewCallbackHandler(this, 3);
      // All bits stay set until invalidateAll narrows the flags to bit 16.
      this.dirtyFlags = -1L;
      this.progressBar.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      TextView messageView = (TextView)bindings[1];
      this.mboundView1 = messageView;
      messageView.setTag((Object)null);
      TextInputEditText emailInput = (TextInputEditText)bindings[3];
      this.mboundView3 = emailInput;
      emailInput.setTag((Object)null);
      this.emailLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ForgotPasswordViewModel viewModel = this.viewModel;
      int progressVisibility = 0;
      String email;
      Integer emailError;
      boolean submitEnabled;
      ForgotPasswordSubmitClickListener clickListener;
      Integer message;
      // 0x1f covers bits 1 through 16, and the email text group is 0x1c = 16 | 8 | 4.
      if ((0x1fL & flags) != 0L) {
         email = (flags & 0x1cL) != 0L && viewModel != null ? viewModel.email : null;
         // The loading group is 0x15 = 16 | 4 | 1. A null view model or a null value unboxes to
         // false and hides the progress bar.
         long loadingFlags = flags & 0x15L;
         if (loadingFlags != 0L) {
            LiveData loading;
            if (viewModel != null) {
               loading = viewModel.loading;
            } else {
               loading = null;
            }
            updateLiveDataRegistration(0, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
            if (loadingFlags != 0L) {
               flags |= isLoading ? 64L : 32L;
            }
            if (!isLoading) {
               progressVisibility = View.GONE;
            } else {
               progressVisibility = View.VISIBLE;
            }
         } else {
            progressVisibility = View.VISIBLE;
         }
         // The form group is 0x16 = 16 | 4 | 2. The email error is the holder's two field, the top
         // message is its firstNonNull result, and submit is enabled only when hasFireEvent is
         // true; a missing holder clears both texts and disables submit.
         if ((flags & 0x16L) != 0L) {
            LiveData formState;
            if (viewModel != null) {
               formState = viewModel.errorMessage;
            } else {
               formState = null;
            }
            updateLiveDataRegistration(1, formState);
            NullableIntegerHolder state;
            if (formState != null) {
               state = (NullableIntegerHolder)formState.getValue();
            } else {
               state = null;
            }
            if (state != null) {
               emailError = state.two;
               message = state.firstNonNull();
               submitEnabled = state.hasFireEvent;
            } else {
               emailError = null;
               submitEnabled = false;
               message = null;
            }
         } else {
            emailError = null;
            submitEnabled = false;
            message = null;
         }
         // The click listener is built once and repointed at the current view model. With no view
         // model, null is set on the button, removing any listener.
         if ((flags & 0x14L) != 0L && viewModel != null) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
               clickListener = new ForgotPasswordSubmitClickListener();
               this.clickHandler = clickListener;
            }
            clickListener.viewModel = viewModel;
         } else {
            clickListener = null;
         }
      } else {
         message = null;
         email = null;
         emailError = null;
         clickListener = null;
         submitEnabled = false;
      }
      if ((flags & 0x15L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
      if ((flags & 0x16L) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
         BindingAdapters.setTextRes(this.mboundView1, message);
         BindingAdapters.setErrorText(this.emailLayout, emailError);
      }
      if ((flags & 0x14L) != 0L) {
         this.submitButton.setOnClickListener(clickListener);
      }
      if ((flags & 0x1cL) != 0L) {
         // setText leaves the field alone when the text is unchanged, so a value echoed back from
         // the view model does not move the cursor.
         TextViewBindingAdapter.setText(this.mboundView3, email);
      }
      // The watcher is attached only for bit 16, so ordinary rebinds triggered by typing do not
      // reinstall it.
      if ((flags & 0x10L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.emailWatcher);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      // Bit 16 alone selects every group, including the watcher attachment.
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            ForgotPasswordViewModel model = (ForgotPasswordViewModel)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            if (fieldId == 425) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            return false;
         }
         LiveData data = (LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         return false;
      }
      LiveData data = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (variableId == 0) {
         ForgotPasswordViewModel model = (ForgotPasswordViewModel)value;
         this.updateRegistration(2, model);
         this.viewModel = model;
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         this.notifyPropertyChanged(0);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
