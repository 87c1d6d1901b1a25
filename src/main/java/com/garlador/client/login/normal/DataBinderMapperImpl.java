/*
 * Routes data binding lookups for this module's layouts. getDataBinder turns a layout resource id
 * into a small code through layoutCodes, then picks the binding class from the root view's tag,
 * which names the resource folder variant that was inflated. Layouts it does not know return null,
 * and collectDependencies lists the mappers of other modules that the framework consults for those
 * layouts. getLayoutId and convertBrIdToString are plain table lookups in LayoutResources and
 * DataBindingKeys.
 */
package com.garlador.client.login.normal;

import databinding.DataBindingKeys;
import databinding.LayoutResources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.login.normal.databinding.ActivityChangePasswordBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityForgotPasswordBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRHKImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRTWImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingDeRDEImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingJaRJPImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingKoRKRImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRHKImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRTWImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are layout resource ids and values are the case codes used in getDataBinder.
    * SparseIntArray.get returns 0 for an absent key, which the lookup treats as not handled.
    */
   public static final SparseIntArray layoutCodes = new SparseIntArray(4);

   static {
      layoutCodes.put(2131558451, 1);
      layoutCodes.put(2131558485, 2);
      layoutCodes.put(2131558500, 3);
      layoutCodes.put(2131558555, 4);
   }

   @Override
   public final List collectDependencies() {
      // Layouts from the base adapters library and the two other modules are resolved by these
      // mappers rather than by this one.
      ArrayList list = new ArrayList(3);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
      list.add(new com.garlador.client.core.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final String convertBrIdToString(int id) {
      return (String)DataBindingKeys.KEYS.get(id);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The parameter is reused to hold the code. For example, an id absent from layoutCodes
      // becomes 0 and the method returns null.
      layoutId = layoutCodes.get(layoutId);
      if (layoutId > 0) {
         Object tag = view.getTag();
         // Binding layouts carry a tag on their root view. Without it the variant cannot be
         // chosen, so the method throws instead of guessing.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(layoutId) {
         case 1:
            // Each case accepts only the exact tag strings of the variants it knows. Any other tag
            // throws IllegalArgumentException with the received tag in the message.
            if ("layout/activity_change_password_0".equals(tag)) {
               return new ActivityChangePasswordBindingImpl(view, component);
            }

            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_change_password is invalid. Received: "));
         case 2:
            if ("layout/activity_forgot_password_0".equals(tag)) {
               return new ActivityForgotPasswordBindingImpl(view, component);
            }

            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_forgot_password is invalid. Received: "));
         case 3:
            // Tags are compared for exact equality, so each tag matches at most one branch and the
            // order of checks does not change the result. For example, a view tagged
            // "layout-zh-rTW/activity_login_0" gets ActivityLoginBindingZhRTWImpl.
            if ("layout-zh-rHK/activity_login_0".equals(tag)) {
               return new ActivityLoginBindingZhRHKImpl(view, component);
            }

            if ("layout-zh-rTW/activity_login_0".equals(tag)) {
               return new ActivityLoginBindingZhRTWImpl(view, component);
            }

            if ("layout/activity_login_0".equals(tag)) {
               return new ActivityLoginBindingImpl(view, component);
            }

            if ("layout-zh/activity_login_0".equals(tag)) {
               return new ActivityLoginBindingZhImpl(view, component);
            }

            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_login is invalid. Received: "));
         case 4:
            // Register has seven variants. A further folder variant needs a matching branch here,
            // otherwise its tag reaches the throw below.
            if ("layout-de-rDE/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingDeRDEImpl(view, component);
            }

            if ("layout-zh-rHK/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingZhRHKImpl(view, component);
            }

            if ("layout-zh-rTW/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingZhRTWImpl(view, component);
            }

            if ("layout/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingImpl(view, component);
            }

            if ("layout-ja-rJP/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingJaRJPImpl(view, component);
            }

            if ("layout-zh/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingZhImpl(view, component);
            }

            if ("layout-ko-rKR/activity_register_0".equals(tag)) {
               return new ActivityRegisterBindingKoRKRImpl(view, component);
            }

            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_register is invalid. Received: "));
         // layoutCodes stores only codes 1 to 4, so this default is reached only if the table
         // gains a code with no case.
         default:
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer layoutId = (Integer)LayoutResources.LAYOUTS.get(tag);
         return layoutId == null ? 0 : layoutId;
      }
   }
}
