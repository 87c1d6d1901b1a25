/*
 * Abstract binding for the achievement badges screen. It keeps the badge list and the
 * AchievementBadgesViewModel field mVm. The base class gets one observable slot, which the
 * subclass uses for that model when it sets the list's adapter.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.badges.AchievementBadgesViewModel;

public abstract class FragmentAchievementBadgesBinding extends ViewDataBinding {
  public final RecyclerView badgeList;

  public AchievementBadgesViewModel mVm;

  public FragmentAchievementBadgesBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView badgeList) {
    super((Object) bindingComponent, root, 1);
    this.badgeList = badgeList;
  }
}
