/*
 * Resolves a layout id to a binding object for the one layout this mapper knows and returns null
 * for every other id. getDataBinder checks that the inflated root carries the expected tag string,
 * maps its five tagged views, builds the binding and forces a full first bind. collectDependencies
 * lists three further mappers, and the two lookup methods read shared tables in BindingKeys and
 * BindingLayouts.
 */
package com.garlador.client.screenwdget;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.BindingKeys;
import app.binding4.BindingLayouts;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.screenwdget.databinding.ActivityPetWidgetConfigureBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray returns 0 for an absent key, so code 0 means this mapper does not handle the
     * layout; the array is sized for its single entry.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(1);
    static {
        // activity_pet_widget_configure
        layoutIdToCode.put(2131558544, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
        result.add(new com.garlador.client.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns whatever BindingKeys.propertyNames stores at localId, cast to String.
        return (String) BindingKeys.propertyNames.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int i = layoutIdToCode.get(layoutId);
        // Only ids listed in layoutIdToCode go on; all others fall through to return null.
        if (i > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be matched to a variant, so it fails
                // at once.
                throw new RuntimeException("view must have a tag");
            }
            switch (i) {
                case  1: {
                    // The tag must equal this exact string; any other tag falls through to the
                    // IllegalArgumentException below.
                    if ("layout/activity_pet_widget_configure_0".equals(tag)) {
                        // Five slots: 0 is the root layout, 1 the list, 2 the toolbar, 3 the title
                        // text and 4 the button; ID_MAP supplies the views that are found by id.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
                                ActivityPetWidgetConfigureBindingImpl.ID_MAP);
                        MaterialButton button = (MaterialButton) bindings[4];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        RecyclerView petcardList = (RecyclerView) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
                        ActivityPetWidgetConfigureBindingImpl binding = new ActivityPetWidgetConfigureBindingImpl(component,
                                view, button, layout, petcardList);
                        // -1L marks every bit dirty before invalidateAll schedules the first bind.
                        binding.dirtyFlags = -1L;
                        // The views are found, so their tags are cleared; the root receives the
                        // binding through setRootTag.
                        binding.layout.setTag(null);
                        binding.recyclerView.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_pet_widget_configure is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to layout id 0, the same value returned for a tag missing from
            // BindingLayouts.layoutIds.
            return 0;
        }
        Integer tmpVal = (Integer) BindingLayouts.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays give null; for a known layout it only checks that the first view
        // has a tag and then returns null as well.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIdToCode.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
