/*
 * Binds a CollarMainViewModel to the collar main screen: device name and icon, pet avatar and
 * nickname, battery text and icon, views that depend on the connection, and colours and tip text
 * that follow the light state. setVariable and onChangeViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock,
 * recomputes only the value groups whose bits are set and pushes them to the views. Every group
 * mask contains 0x1 (new view model) and 0x200 (invalidateAll), so either bit refreshes
 * everything.
 */
package com.garlador.client.collar.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.LightEntity;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.clicklisteners.CollarMainRequestClickListener;
import app.util3.AndroidUtils;

public class ActivityCollarMainBindingImpl extends ActivityCollarMainBinding {

  /**
   * Maps view ids that have no binding expression to slots 10 to 13 of the bindings array:
   * toolbar, layout, tab layout and pager.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363636, 10);
    viewIndexMap.put(2131362053, 11);
    viewIndexMap.put(2131363589, 12);
    viewIndexMap.put(2131364081, 13);
  }
  // views
  public final AppCompatTextView mboundView4;
  /**
   * Holds the battery text and its start icon, and is visible only while connected, the reverse of
   * mboundView4.
   */
  public final AppCompatTextView mboundView5;
  /**
   * Holds tip text whose wording follows the light state; it shares the menu button's click
   * listener.
   */
  public final AppCompatTextView mboundView8;
  // variables
  public CollarMainRequestClickListener mViewModelTapTipAndroidViewViewOnClickListener;

  /**
   * mapBindings collects the inflated views into a 14-slot array (indexes 0 to 13), which the
   * private constructor casts to typed views.
   */
  public ActivityCollarMainBindingImpl(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIndexMap));
  }
  private ActivityCollarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the layout's binding index, or a cast throws ClassCastException or
    // binds the wrong view.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[6]
        , (ShapeableImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (TabLayout) bindings[12]
        , (Toolbar) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (ViewPager2) bindings[13]
        );
    ConstraintLayout layout = (ConstraintLayout) bindings[11];
    this.backButton.setTag(null);
    this.avatarImage.setTag(null);
    this.menuButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    // invalidateAll replaces the all-ones initial flags with 0x200 and requests the first rebind,
    // so the views get default values even before a view model is set.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs the flags, which drops any finer bits already set; that loses
   * nothing because 0x200 alone selects every group.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

  /**
   * Only variable id 0 is accepted, and any other id returns false. updateRegistration moves the
   * property listener on slot 0 to the new model, so its later changes reach onFieldChange with
   * localFieldId 0.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (variableId == 0) {
      CollarMainViewModel model = (CollarMainViewModel) variable;
      updateRegistration(0, model);
      this.viewModel = model;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Slot 0 is the only registered observable. Returning true asks for a rebind, and false asks for
   * none.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CollarMainViewModel) object, fieldId);
    }
    return false;
  }
  // maps the view model's property ids to dirty flags
  private boolean onChangeViewModel(CollarMainViewModel ViewModel, int fieldId) {
    // Id 0 means all properties changed, so it sets the same bit as a new model. Each other
    // recognized id sets one bit. For example, 275 sets 0x8, which only the 0x209 group tests, so
    // only the subtitle text is rebound. Unknown ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 119) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 271) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 275) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 251) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 185) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 135) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copying and clearing under the lock means a change arriving mid-bind sets a fresh bit and
   * schedules another pass instead of being lost.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollarMainViewModel viewModel = this.viewModel;
    Integer batteryIcon = null;
    String tipText = null;
    String iconUrl;
    int titleTextColor;
    int batteryVisibility;
    int batteryIconRes;
    String avatarUrl;
    CollarMainRequestClickListener clickListener;
    int menuButtonBackgroundColor;
    String batteryText;
    String deviceName;
    int notConnectedVisibility;
    int menuButtonImageColor;
    String petName;

    // 0x3ff covers all ten bits. When none is set, the else branch only fills defaults for
    // definite assignment, because every apply block below tests a subset of these bits and none
    // runs.
    if ((dirtyFlags & 0x3ffL) != 0) {
      LightDetail lightDetail;
      LightEntity light;
      // Any missing link from the view model to the profile URL leaves avatarUrl null.
      if ((dirtyFlags & 0x205L) != 0 && viewModel != null && (lightDetail = viewModel.lightDetail) != null
          && (light = lightDetail.getDetail()) != null && light.getPet() != null
          && light.getPet().getProfileUrl() != null) {
        // read AppConfig.ossBaseUrl + pet avatar + "_150x150"
        avatarUrl = AppConfig.ossBaseUrl + light.getPet().getProfileUrl() + "_150x150";
      } else {
        avatarUrl = null;
      }
      DeviceEntity device;
      if ((dirtyFlags & 0x281L) != 0 && viewModel != null && (device = viewModel.lightDetail) != null
          && device.getDeviceIcon() != null) {
        // read AppConfig.ossBaseUrl + device icon + "_w150"
        iconUrl = AppConfig.ossBaseUrl + viewModel.lightDetail.getDeviceIcon() + "_w150";
      } else {
        iconUrl = null;
      }
      // Formats with the app locale, so a battery of 85 gives "85%". While charging, a space and a
      // string resource are appended.
      if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
        batteryText = String.format(AndroidUtils.getLocale(), "%d%%", Integer.valueOf(viewModel.battery));
        if (viewModel.charging) {
          batteryText = StringAndMathUtils.newBuilder(batteryText, " ").append(AndroidUtils.getString(2132017474)).toString();
        }
      } else {
        batteryText = null;
      }
      // The listener is created once and reused, with only its viewModel field refreshed on each
      // pass. With no view model it is null, which clears both click listeners.
      if ((dirtyFlags & 0x201L) != 0 && viewModel != null) {
        clickListener = mViewModelTapTipAndroidViewViewOnClickListener;
        if (clickListener == null) {
          clickListener = new CollarMainRequestClickListener();
          mViewModelTapTipAndroidViewViewOnClickListener = clickListener;
        }
        clickListener.viewModel = viewModel;
      } else {
        clickListener = null;
      }
      // A non-empty custom name wins over the device name. With no device the text becomes empty,
      // and with no view model it becomes null.
      if ((dirtyFlags & 0x203L) != 0 && viewModel != null) {
        DeviceEntity currentDevice = viewModel.lightDetail;
        if (currentDevice != null) {
          // the nickname wins over the device name when it is set
          if (TextUtils.isEmpty(currentDevice.getCustomName())) {
            deviceName = viewModel.lightDetail.getDeviceName();
          } else {
            deviceName = viewModel.lightDetail.getCustomName();
          }
        } else {
          deviceName = "";
        }
      } else {
        deviceName = null;
      }
      if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
        LightDetail detail = viewModel.lightDetail;
        if (detail != null) {
          LightEntity petLight = detail.getDetail();
          if (petLight != null && petLight.getPet() != null) {
            petName = petLight.getPet().getNickName();
          } else {
            petName = "";
          }
        } else {
          petName = "";
        }
      } else {
        petName = null;
      }
      // The light counts as on only when the model is connected and lightingOn is set, so a
      // disconnected or missing model always takes the off resources.
      long lightFlags = dirtyFlags & 0x301L;
      if (lightFlags != 0) {
        boolean lightOn;
        if (viewModel != null && viewModel.connected) {
          lightOn = viewModel.lightingOn;
        } else {
          lightOn = false;
        }
        if (lightFlags != 0) {
          // These bits widen only the local copy and lie outside every mask tested below, so they
          // do not change which views are updated.
          dirtyFlags |= lightOn ? 2656256L : 1328128L;
        }
        titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, lightOn ? 2131099742 : 2131099720);
        AppCompatImageView colorView;
        int colorRes;
        if (lightOn) {
          colorView = this.menuButton;
          colorRes = 2131099728;
        } else {
          colorView = this.menuButton;
          colorRes = 2131099711;
        }
        menuButtonBackgroundColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        menuButtonImageColor = ViewDataBinding.getColorFromResource(this.menuButton, lightOn ? 2131099727 : 2131099710);
        Resources resources;
        int tipRes;
        if (lightOn) {
          resources = this.mboundView8.getResources();
          tipRes = 2132018947;
        } else {
          resources = this.mboundView8.getResources();
          tipRes = 2132018949;
        }
        tipText = resources.getString(tipRes);
      } else {
        tipText = null;
        titleTextColor = 0;
        menuButtonBackgroundColor = 0;
        menuButtonImageColor = 0;
      }
      // When disconnected, mboundView4 is shown and mboundView5 is GONE; when connected, it is the
      // reverse. A missing model counts as disconnected.
      long connectedFlags = dirtyFlags & 0x211L;
      if (connectedFlags != 0) {
        boolean connected;
        if (viewModel != null) {
          connected = viewModel.connected;
        } else {
          connected = false;
        }
        if (connectedFlags != 0) {
          dirtyFlags |= connected ? 139264L : 69632L;
        }
        batteryVisibility = View.GONE;
        if (connected) {
          notConnectedVisibility = View.GONE;
        } else {
          notConnectedVisibility = View.VISIBLE;
        }
        if (connected) {
          batteryVisibility = View.VISIBLE;
        }
      } else {
        batteryVisibility = View.VISIBLE;
        notConnectedVisibility = View.VISIBLE;
      }
      // Both tests are strict: 71 picks the first icon, 70 and 31 the second, and 30 the last.
      // With no model, batteryIcon stays null, safeUnbox turns it into 0, and 0 clears the start
      // drawable.
      if ((dirtyFlags & 0x221L) != 0) {
        if (viewModel != null) {
          // battery icon: charging, above 70, above 30, else low
          if (viewModel.charging) {
            batteryIcon = 2131231438;
          } else {
            int battery = viewModel.battery;
            batteryIcon = battery > 70 ? Integer.valueOf(2131231435)
                : battery > 30 ? Integer.valueOf(2131231437) : Integer.valueOf(2131231436);
          }
        }
        batteryIconRes = ViewDataBinding.safeUnbox(batteryIcon);
      } else {
        batteryIconRes = 0;
      }
    } else {
      iconUrl = null;
      batteryText = null;
      deviceName = null;
      petName = null;
      clickListener = null;
      avatarUrl = null;
      batteryIconRes = 0;
      titleTextColor = 0;
      menuButtonBackgroundColor = 0;
      menuButtonImageColor = 0;
      batteryVisibility = View.VISIBLE;
      notConnectedVisibility = View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x281L) != 0) {
      // The device icon URL goes into backButton over a placeholder drawable. This mask equals the
      // one that computed iconUrl, so a default null is never applied by mistake.
      AppCompatImageView iconView = this.backButton;
      BindingAdapters.loadImageWithPlaceholders(iconView, iconUrl, AppCompatResources.getDrawable(iconView.getContext(), 2131231369), null, null, false, null);
    }
    if ((dirtyFlags & 0x205L) != 0) {
      ShapeableImageView avatarView = this.avatarImage;
      BindingAdapters.loadImageWithPlaceholders(avatarView, avatarUrl, AppCompatResources.getDrawable(avatarView.getContext(), 2131230911), null, null, false, null);
    }
    if ((dirtyFlags & 0x201L) != 0) {
      this.menuButton.setOnClickListener(clickListener);
      this.mboundView8.setOnClickListener(clickListener);
    }
    // The tint lists need API 21; older builds only get the tip text and title colour.
    if ((dirtyFlags & 0x301L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.menuButton.setBackgroundTintList(Converters.convertColorToColorStateList(menuButtonBackgroundColor));
        this.menuButton.setImageTintList(Converters.convertColorToColorStateList(menuButtonImageColor));
      }
      TextViewBindingAdapter.setText(this.mboundView8, tipText);
      this.titleText.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x211L) != 0) {
      this.mboundView4.setVisibility(notConnectedVisibility);
      this.mboundView5.setVisibility(batteryVisibility);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, batteryText);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      this.mboundView5.setCompoundDrawablesRelativeWithIntrinsicBounds(batteryIconRes, 0, 0, 0);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, petName);
    }
    if ((dirtyFlags & 0x203L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, deviceName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): device name
      flag 2 (0x4L): pet avatar
      flag 3 (0x8L): pet name
      flag 4 (0x10L): connection state
      flag 5 (0x20L): battery icon
      flag 6 (0x40L): battery text
      flag 7 (0x80L): device icon
      flag 8 (0x100L): light state
      flag 9 (0x200L): invalidate all
    flag mapping end*/
}
