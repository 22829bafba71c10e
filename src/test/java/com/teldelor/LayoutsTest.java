/*
 * Checks under Robolectric that every generated view-binding class matches its layout. It lists
 * the compiled *Binding classes in the build output and loads each by reflection. It calls the
 * class's static inflate(LayoutInflater, ViewGroup, boolean), or, when that method is absent,
 * inflates the layout resource named after the class and passes the view to bind(View). A non-null
 * getRoot() counts as success, and every failure is collected so one run reports all mismatched
 * layouts together.
 */
package com.teldelor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.teldelor.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout with a Binding class must hold the views its Binding binds: the Binding throws
 * (naming the missing id) or fails its cast when one is absent or of the wrong type.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = AppRunner.host();
        LayoutInflater inflater = activity.getLayoutInflater();

        // The path is relative to the working directory, so the test sees only classes already
        // compiled into target/classes; when the directory is missing, list returns null and the
        // next assertion fails.
        File dir = new File("target/classes/com/teldelor/databinding");
        String[] files = dir.list((d, name) -> name.endsWith("Binding.class"));
        assertNotNull("no classes in " + dir, files);
        assertTrue("no Binding classes in " + dir, files.length > 0);

        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> binding = Class.forName("com.teldelor.databinding." + name);
            // A fresh parent per binding supplies layout params, and passing false keeps the
            // inflated view out of it.
            ViewGroup parent = new FrameLayout(activity);
            try {
                Object result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // inflate is static, so invoke gets null as its target.
                    result = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // A Binding with only bind(View) (ToolbarBinding): inflate its layout by name.
                    int layout = R.layout.class.getField(layoutName(name)).getInt(null);
                    View view = inflater.inflate(layout, parent, false);
                    result = binding.getMethod("bind", View.class).invoke(null, view);
                }
                Object root = binding.getMethod("getRoot").invoke(result);
                if (root == null) {
                    failures.add(name + ": getRoot() is null");
                }
            } catch (InvocationTargetException e) {
                // Unwrapping gives the binding's own exception, such as a missing-view error
                // naming the id, instead of the reflection wrapper.
                failures.add(name + ": " + e.getCause());
            } catch (Exception e) {
                failures.add(name + ": " + e);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " layout(s) do not match their Binding:\n" + String.join("\n", failures));
        }
    }

    // ActivityMainDrawerBinding -> activity_main_drawer
    private static String layoutName(String bindingName) {
        String base = bindingName.substring(0, bindingName.length() - "Binding".length());
        // Underscores go only between a lowercase letter or digit and a capital, so a run of
        // capitals is not split: AbcXYZBinding gives abc_xyz.
        return base.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
