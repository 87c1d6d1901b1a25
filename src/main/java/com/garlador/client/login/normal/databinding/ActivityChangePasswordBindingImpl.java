/*
 * Keeps the change-password views in step with a ChangePasswordViewModel. Observers and
 * setVariable set bits in dirtyFlags, and executeBindings takes and clears those bits under the
 * lock. It then reads only the view-model values whose bits are set and writes only the matching
 * views. Bit 1 tracks loading, 2 the view model itself, 4 validationResult, 8, 16 and 32 the old,
 * new and confirm password properties, and 64 a full invalidation that covers every group. The
 * three watcher objects are attached as the inputs' text-changed listeners on each full
 * invalidation.
 */
package com.garlador.client.login.normal.databinding;

import app.ui.listener.PasswordEditorActionHandler;

import listeners.ChangePasswordClickListener;

import app.listeners2.ListenerHub;

import app.activity.CallbackHub;

import app.feedback2.ViewBindingListener;

import app.analytics.ColorUtils2;

import app.config2.AppConfig;

import app.config2.BindingAdapters;

import app.login.callbacks.NullableIntegerHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.ChangePasswordViewModel;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {
   /**
    * Puts two views found by id into slots 10 and 11 of the mapped array, where the constructor
    * reads them as the Toolbar and AppCompatTextView.
    */
   public static final SparseIntArray viewIndexes;
   public ChangePasswordClickListener clickHandler;
   public PasswordEditorActionHandler editorActionHandler;
   public final ViewBindingListener confirmPasswordWatcher;
   public final ListenerHub currentPasswordWatcher;
   public long dirtyFlags;
   public final TextView mboundView1;
   public final CallbackHub newPasswordWatcher;

   static {
      viewIndexes = new SparseIntArray();
      viewIndexes.put(2131363636, 10);
      viewIndexes.put(2131363969, 11);
   }

   public ActivityChangePasswordBindingImpl(View view, DataBindingComponent component) {
      // mapBindings fills a 12-slot array: tagged views go to slots 0 through 9 and the id-mapped
      // views to 10 and 11.
      this(view, component, mapBindings(component, view, 12, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private ActivityChangePasswordBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ProgressBar)bindings[9], (MaterialButton)bindings[8], (TextInputLayout)bindings[2], (TextInputEditText)bindings[3], (TextInputLayout)bindings[4], (TextInputEditText)bindings[5], (TextInputLayout)bindings[6], (TextInputEditText)bindings[7]);
      MaterialButton button = (MaterialButton)bindings[8];
      ProgressBar bar = (ProgressBar)bindings[9];
      AppCompatTextView titleView = (AppCompatTextView)bindings[11];
      Toolbar toolbar = (Toolbar)bindings[10];
      // Each is handed to TextViewBindingAdapter.setTextWatcher as the text-attribute-changed
      // listener of one password input.
      this.currentPasswordWatcher = new ListenerHub(this, 3);
      this.newPasswordWatcher = new CallbackHub(this, 3);
      this.confirmPasswordWatcher = new ViewBindingListener(this, 2);
      // All bits set keeps hasPendingBindings true until invalidateAll below narrows the flags to
      // bit 64.
      this.dirtyFlags = -1L;
      // The binding tags that mapBindings used to find these views are cleared once each view is
      // captured.
      this.progressBar.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      TextView messageView = (TextView)bindings[1];
      this.mboundView1 = messageView;
      messageView.setTag((Object)null);
      this.currentPasswordLayout.setTag((Object)null);
      this.currentPasswordInput.setTag((Object)null);
      this.newPasswordLayout.setTag((Object)null);
      this.newPasswordInput.setTag((Object)null);
      this.confirmPasswordLayout.setTag((Object)null);
      this.confirmPasswordInput.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are snapshotted and cleared under the lock, so a change that arrives during this
      // rebind sets fresh bits for another pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ChangePasswordViewModel viewModel = this.viewModel;
      int progressVisibility;
      String currentPassword;
      String confirmPassword;
      PasswordEditorActionHandler editorHandler;
      ChangePasswordClickListener clickListener;
      Integer message;
      Integer currentPasswordError;
      boolean submitEnabled;
      Integer confirmPasswordError;
      Integer newPasswordError;
      String newPassword;
      // 0x7f covers bits 1 through 64. When none is set, every value keeps its default and no view
      // write below runs.
      if ((0x7fL & flags) != 0L) {
         // The loading group is 0x43 = 64 | 2 | 1: a full invalidation, a new view model or a
         // loading change.
         long loadingFlags = flags & 0x43L;
         if (loadingFlags != 0L) {
            LiveData loading;
            if (viewModel != null) {
               loading = viewModel.loading;
            } else {
               loading = null;
            }
            // Registers slot 0 on the current LiveData, or drops the old registration when it is
            // null, so later values reach onFieldChange as local field 0.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null value into false, so with no view model the progress bar is
            // hidden.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
            if (loadingFlags != 0L) {
               flags |= isLoading ? 256L : 128L;
            }
            if (!isLoading) {
               progressVisibility = View.GONE;
            } else {
               progressVisibility = View.VISIBLE;
            }
         } else {
            // This default is never applied, because setVisibility below is guarded by the same
            // 0x43 mask.
            progressVisibility = View.VISIBLE;
         }
         // Each text is read only when its own property bit, the view-model bit or bit 64 is set:
         // 0x4a for the old password, 0x62 for confirm and 0x52 for new.
         currentPassword = (flags & 0x4aL) != 0L && viewModel != null ? viewModel.oldPassword : null;
         confirmPassword = (flags & 0x62L) != 0L && viewModel != null ? viewModel.confirmPassword : null;
         // Listeners are reused across rebinds and only retargeted. With no view model both are
         // null and are set as null, which clears them from the button and inputs.
         if ((flags & 0x42L) != 0L && viewModel != null) {
            editorHandler = this.editorActionHandler;
            if (editorHandler == null) {
               editorHandler = new PasswordEditorActionHandler(1);
               this.editorActionHandler = editorHandler;
            }
            editorHandler.target = viewModel;
            clickListener = this.clickHandler;
            if (clickListener == null) {
               clickListener = new ChangePasswordClickListener();
               this.clickHandler = clickListener;
            }
            clickListener.viewModel = viewModel;
         } else {
            editorHandler = null;
            clickListener = null;
         }
         // The labeled block lets a present form state skip the null defaults below. A null
         // LiveData, a null value or an unset 0x46 mask all fall through to no errors, no message
         // and a disabled submit button.
         readFormState: {
            if ((flags & 0x46L) != 0L) {
               LiveData formState;
               if (viewModel != null) {
                  formState = viewModel.validationResult;
               } else {
                  formState = null;
               }
               updateLiveDataRegistration(2, formState);
               NullableIntegerHolder state;
               if (formState != null) {
                  state = (NullableIntegerHolder)formState.getValue();
               } else {
                  state = null;
               }
               if (state != null) {
                  // The message is whatever firstNonNull returns, while each password layout takes
                  // its own field of the holder.
                  message = state.firstNonNull();
                  currentPasswordError = state.three;
                  submitEnabled = state.hasFireEvent;
                  confirmPasswordError = state.five;
                  newPasswordError = state.four;
                  break readFormState;
               }
            }
            newPasswordError = null;
            message = null;
            currentPasswordError = null;
            submitEnabled = false;
            confirmPasswordError = null;
         }
         newPassword = (flags & 0x52L) != 0L && viewModel != null ? viewModel.newPassword : null;
      } else {
         newPassword = null;
         editorHandler = null;
         progressVisibility = View.VISIBLE;
         currentPassword = null;
         confirmPassword = null;
         clickListener = null;
         newPasswordError = null;
         message = null;
         currentPasswordError = null;
         submitEnabled = false;
         confirmPasswordError = null;
      }
      long initFlags = flags & 0x40L;
      int color;
      if (initFlags != 0L) {
         // The color is read only on a full invalidation, so a later change to
         // AppConfig.launchCount shows up only after invalidateAll.
         color = AppConfig.launchCount;
      } else {
         color = 0;
      }
      if ((flags & 0x43L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
      if ((flags & 0x46L) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
         BindingAdapters.setTextRes(this.mboundView1, message);
         BindingAdapters.setErrorText(this.currentPasswordLayout, currentPasswordError);
         BindingAdapters.setErrorText(this.newPasswordLayout, newPasswordError);
         BindingAdapters.setErrorText(this.confirmPasswordLayout, confirmPasswordError);
      }
      if ((flags & 0x42L) != 0L) {
         this.submitButton.setOnClickListener(clickListener);
         this.newPasswordInput.setOnEditorActionListener(editorHandler);
         this.confirmPasswordInput.setOnEditorActionListener(editorHandler);
      }
      // Tinting and watcher attachment run only for bit 64, so they are not repeated on the
      // rebinds that typing triggers.
      if (initFlags != 0L) {
         ColorUtils2.tintButton(color, this.submitButton);
         this.currentPasswordLayout.setBoxStrokeColor(color);
         TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, this.currentPasswordWatcher);
         this.newPasswordLayout.setBoxStrokeColor(color);
         TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordWatcher);
         this.confirmPasswordLayout.setBoxStrokeColor(color);
         TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
      }
      if ((flags & 0x4aL) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the text is unchanged, so typed
         // text returning through the view model does not reset the cursor.
         TextViewBindingAdapter.setText(this.currentPasswordInput, currentPassword);
      }
      if ((flags & 0x52L) != 0L) {
         TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
      }
      if ((flags & 0x62L) != 0L) {
         TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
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
      synchronized (this) {
         // Replaces rather than ORs the flags, because bit 64 alone selects every group in
         // executeBindings.
         this.dirtyFlags = 64L;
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
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         }
         ChangePasswordViewModel model = (ChangePasswordViewModel)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         if (fieldId == 250) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }
         if (fieldId == 242) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
               return true;
            }
         }
         if (fieldId == 90) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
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
         ChangePasswordViewModel model = (ChangePasswordViewModel)value;
         this.updateRegistration(1, model);
         this.viewModel = model;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(0);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
