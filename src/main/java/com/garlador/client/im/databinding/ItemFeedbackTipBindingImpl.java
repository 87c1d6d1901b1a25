/*
 * Binds a feedback tip text view to one color. On a full rebind it reads the int held in
 * AppConfig.launchCount and uses it as the text color and, from SDK 21, as the background tint.
 * invalidateAll sets the only dirty bit and requests a rebind, and executeBindings takes and
 * clears the flags under the instance lock.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.config2.AppConfig;

public class ItemFeedbackTipBindingImpl extends ItemFeedbackTipBinding {
   public long dirtyFlags;

   public ItemFeedbackTipBindingImpl(DataBindingComponent component, View view, AppCompatTextView textView) {
      super(component, view, textView);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int color = 0;
      if ((flags & 1L) != 0L) {
         color = AppConfig.launchCount;
      }

      if ((flags & 1L) != 0L) {
         // Background tint lists need API 21, so older builds get only the text color.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tipView.setBackgroundTintList(Converters.convertColorToColorStateList(color));
         }

         this.tipView.setTextColor(color);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and stores nothing, because no binding expression here reads a
      // variable.
      return true;
   }
}
