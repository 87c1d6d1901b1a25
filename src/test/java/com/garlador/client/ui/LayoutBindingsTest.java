package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every layout that the app's binding mappers map inflates through DataBindingUtil and gives its
 * binding: the root carries its layout tag, and each view that a binding casts is of that class.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest extends AppTestBase {

    @Test
    public void everyMappedLayoutGivesItsBinding() throws Exception {
        Set<Integer> layouts = new TreeSet<>();
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(new com.garlador.client.DataBinderMapperImpl());
        Set<Class<?>> seen = new HashSet<>();
        for (int i = 0; i < mappers.size(); i++) {
            DataBinderMapper mapper = mappers.get(i);
            if (!seen.add(mapper.getClass())) continue;
            // Each mapper's table of the layouts it binds: the static layout id to case arrays.
            for (Field field : mapper.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != SparseIntArray.class) continue;
                field.setAccessible(true);
                SparseIntArray table = (SparseIntArray) field.get(null);
                for (int k = 0; k < table.size(); k++) layouts.add(table.keyAt(k));
            }
            mappers.addAll(mapper.collectDependencies());
        }
        // A screen's inflater, as the app's own screens have: nav hosts and fragments in layouts
        // join its fragment manager.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        screen.get().setTheme(R.style.Theme_Garlador);
        screen.setup();
        LayoutInflater inflater = screen.get().getLayoutInflater();
        FrameLayout parent = new FrameLayout(screen.get());
        List<String> failures = new ArrayList<>();
        for (int layout : layouts) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
                if (binding == null) failures.add(name + ": no binding");
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(layouts.size() + " layouts; failing:\n" + String.join("\n", failures), 0, failures.size());
    }
}
