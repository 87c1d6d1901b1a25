/*
 * Answers data binding's lookups for this package. Layout names map to ids through
 * LayoutIdMap.layoutIds, binding ids map to names through BrIdNames.names, and the base adapters
 * mapper is reported as its single dependency. Neither getDataBinder overload builds a binding:
 * each only checks that a view whose layout has a positive layoutIdLookup entry carries a tag, and
 * returns null whenever it does not throw.
 */
package com.alrilin.ruleview;

import S7.BrIdNames;
import S7.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // A positive entry for the layout id is the only case that needs the view's tag; if the
        // tag is missing, the call throws.
        if (layoutIdLookup.get(i) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name absent from the map both give 0.
        if (str == null || (num = (Integer) LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // A null or empty array, or a layout id without a positive entry, returns before the first
        // view's tag is read.
        if (viewArr == null || viewArr.length == 0 || layoutIdLookup.get(i) <= 0) {
            return null;
        }
        Object tag = viewArr[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return (String) BrIdNames.names.get(i);
    }
}
