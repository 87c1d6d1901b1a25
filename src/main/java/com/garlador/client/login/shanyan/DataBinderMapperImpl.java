/*
 * Resolves data-binding objects for five layouts of this module. getDataBinder maps a layout key
 * to an index through layoutIdMap, checks that the root view's tag names the expected layout, and
 * builds the matching binding. Unknown layouts give null, while a missing or wrong tag throws.
 * collectDependencies lists the other mappers for layouts outside this set, and getLayoutId and
 * convertBrIdToString answer reverse lookups from static tables.
 */
package com.garlador.client.login.shanyan;

import lookup.ComponentHost;
import androidx.databinding.MapperAccess;
import lookup.LogUtil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.concurrent.futures.StringAndMathUtils;

import com.garlador.client.login.shanyan.databinding.ActivityMobileLoginBindingImpl;
import com.garlador.client.login.shanyan.databinding.ActivityMobilePdLoginBindingImpl;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBindingImpl;
import com.garlador.client.login.shanyan.databinding.ActivityThirdLoginBindingImpl;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values 1 to 5 select the switch case in getDataBinder. A missing key reads as 0, which
     * getDataBinder treats as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        layoutIdMap = new SparseIntArray(5);
        layoutIdMap.put(2131558510, 1);
        layoutIdMap.put(2131558511, 2);
        layoutIdMap.put(2131558567, 3);
        layoutIdMap.put(2131558577, 4);
        layoutIdMap.put(2131558580, 5);
    }

    @Override
    public final List collectDependencies() {
        // Mappers from the base adapters library and from sibling modules, which the data binding
        // library consults for layouts this mapper does not know.
        ArrayList list = new ArrayList(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
        list.add(new com.garlador.client.core.DataBinderMapperImpl());
        list.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // Returns the entry that ComponentHost.keys holds for the id, cast to String.
        return (String) ComponentHost.keys.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an unknown layoutId gives 0 from SparseIntArray.get, so the tag check is
        // skipped and null is returned.
        int bindingIndex = DataBinderMapperImpl.layoutIdMap.get(layoutId);
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error; no binding is built for it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                String thirdLoginMessage = "The tag for activity_third_login is invalid. Received: ";
                String socialAccountsMessage = "The tag for activity_social_accounts is invalid. Received: ";
                String verifyCodeMessage = "The tag for activity_verify_code is invalid. Received: ";
                String mobilePdLoginMessage = "The tag for activity_mobile_pd_login is invalid. Received: ";
                String mobileLoginMessage = "The tag for activity_mobile_login is invalid. Received: ";
                // Each case accepts only the exact tag string for its layout, ending in _0. Any
                // other tag throws, with a message built from the tag and that layout's text.
                switch (bindingIndex) {
                    case 1: {
                        if("layout/activity_mobile_login_0".equals(tag)) {
                            return new ActivityMobileLoginBindingImpl(view, component);
                        }
                        else {
                            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, mobileLoginMessage));
                        }
                    }
                    case 2: {
                        if("layout/activity_mobile_pd_login_0".equals(tag)) {
                            return new ActivityMobilePdLoginBindingImpl(view, component);
                        }
                        else {
                            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, mobilePdLoginMessage));
                        }
                    }
                    case 3: {
                        if("layout/activity_social_accounts_0".equals(tag)) {
                            return new ActivitySocialAccountsBindingImpl(view, component);
                        }
                        else {
                            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, socialAccountsMessage));
                        }
                    }
                    case 4: {
                        if("layout/activity_third_login_0".equals(tag)) {
                            // This binding is built here and not through a View constructor: three
                            // views are mapped and the title view is passed in. Then come the
                            // steps the register binding's constructor also runs, in this order:
                            // mark all dirty, clear the root tag, set the root tag, invalidateAll.
                            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, ActivityThirdLoginBindingImpl.sViewsWithIds);
                            Toolbar toolbar = (Toolbar) bindings[1];
                            AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                            ActivityThirdLoginBindingImpl binding = new ActivityThirdLoginBindingImpl(component, view, titleView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            MapperAccess.setRootTag(binding, view);
                            binding.invalidateAll();
                            return binding;
                        }
                        else {
                            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, thirdLoginMessage));
                        }
                    }
                    case 5: {
                        if("layout/activity_verify_code_0".equals(tag)) {
                            return new ActivityVerifyCodeBindingImpl(view, component);
                        }
                        else {
                            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, verifyCodeMessage));
                        }
                    }
                }

                // Reached only for an index outside 1 to 5, and layoutIdMap never stores one.
                return null;
            }

        }

        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag, or a tag missing from LogUtil.keys, gives 0, which means no layout id.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer) LogUtil.keys.get(tag);
            if (layoutId == null) {
                return 0;
            } else {
                return layoutId.intValue();
            }
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null in every case; it only throws when the layout is known here and the first
        // view has no tag.
        if(views != null && views.length != 0 && DataBinderMapperImpl.layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }
}
