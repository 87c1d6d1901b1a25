/*
 * Abstract base for the referral screen binding: it holds the bound ReferMainViewModel and six
 * layout and text views that the generated subclass passes in from its mapped view array.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.activity.referrer.ReferMainViewModel;

public abstract class ActivityReferMainBinding extends ViewDataBinding {

  public ReferMainViewModel viewModel;
  public final LinearLayoutCompat referralLayout;
  public final LinearLayoutCompat referrerLayout;
  public final AppCompatTextView shareText;
  public final AppCompatTextView addressLabel;
  public final AppCompatTextView editButton;
  public final AppCompatTextView phoneButton;

  public ActivityReferMainBinding(DataBindingComponent component, View view,
      LinearLayoutCompat referralLayout, LinearLayoutCompat referrerLayout,
      AppCompatTextView shareText, AppCompatTextView addressLabel, AppCompatTextView editButton,
      AppCompatTextView phoneButton) {
    // The 1 reserves a single observable slot, the local field 0 under which the subclass
    // registers the view model.
    super((Object) component, view, 1);
    this.referralLayout = referralLayout;
    this.referrerLayout = referrerLayout;
    this.shareText = shareText;
    this.addressLabel = addressLabel;
    this.editButton = editButton;
    this.phoneButton = phoneButton;
  }
}
