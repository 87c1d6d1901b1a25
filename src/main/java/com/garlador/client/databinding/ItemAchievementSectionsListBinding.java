/*
 * Declares the views and the variable for an achievement section row: a RecyclerView, a title text
 * view, and the AchievementSectionModel that ItemAchievementSectionsListBindingImpl binds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.badges.AchievementSectionModel;

public abstract class ItemAchievementSectionsListBinding extends ViewDataBinding {
  public AchievementSectionModel mSectionModel;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  public ItemAchievementSectionsListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleView) {
    // One local observable slot, which holds the section model so its notifications can trigger a
    // rebind.
    super((Object) _bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
