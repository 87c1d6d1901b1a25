/*
 * Data binding mapper that turns one known layout into its generated binding class. getDataBinder
 * looks the layout id up in layoutIds, and only the id mapped to 1 is known here. Its root view
 * must carry the tag "layout/item_option_0" to yield an ItemOptionBindingImpl. Any other layout id
 * returns null, and collectDependencies passes the framework the base-adapters mapper as well.
 * Variable names and tag lookups come from the shared DataBindingVariables and LayoutIdMap tables.
 */
package com.garlador.client.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.databinding.ItemOptionBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.config2.DataBindingVariables;
import app.config2.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids to local case numbers; SparseIntArray.get returns 0 for an absent key, which
     * the lookups below read as unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(2131558822, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return (String) DataBindingVariables.variableNames.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A result of 0 means the layout is not one of this mapper's, so null is returned.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/item_option_0".equals(tag)) {
                        return new ItemOptionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 is the not-found result both for a null tag and for a tag missing from LayoutIdMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No binding is built here from several root views: a known layout whose first view has no
        // tag throws, and every other case returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
