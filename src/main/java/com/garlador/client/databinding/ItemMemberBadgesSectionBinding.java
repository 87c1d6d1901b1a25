/*
 * Holds a badge section's RecyclerView and title view plus the AchievementSectionModel last bound;
 * the subclass fills both from the model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.badges.AchievementSectionModel;

public abstract class ItemMemberBadgesSectionBinding extends ViewDataBinding {

    public AchievementSectionModel mSection;
    public final RecyclerView recycler;
    public final AppCompatTextView titleText;

    public ItemMemberBadgesSectionBinding(DataBindingComponent component, View view
        , RecyclerView recycler
        , AppCompatTextView titleText
        ) {
        // One observed-field slot, used for the section model.
        super((Object) component, view, 1);
        this.recycler = recycler;
        this.titleText = titleText;
    }
}
