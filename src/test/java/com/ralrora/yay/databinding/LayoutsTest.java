/*
 * Walks every layout in R.layout and asks the data-binding mapper whether it is a binding layout.
 * Each binding layout is inflated through DataBindingUtil. Every public view or nested-binding
 * field must then be set, and every variable setter with a matching BR id must be accepted by
 * setVariable with a null value. Bindings are then executed with those nulls, and the count of
 * binding layouts must match.
 */
package com.ralrora.yay.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrora.yay.BR;
import com.ralrora.yay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Every data-binding layout inflates through DataBindingUtil and the first commit's
 * DataBinderMapper into its binding, with each view field present and each variable the binding
 * declares accepted by setVariable under its BR id.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsViewsAndVariables() throws Exception {
        // The app theme is applied so that theme attributes in the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // The mapper class and its constructor are reached by reflection, and getLayoutId below is
        // made accessible.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        java.lang.reflect.Constructor<?> create = mapperClass.getDeclaredConstructor();
        create.setAccessible(true);
        Object mapper = create.newInstance();
        Method layoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        layoutId.setAccessible(true);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper returns 0 for a tag it doesn't know, which marks a plain layout to skip.
            if ((int) layoutId.invoke(mapper, "layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding;
            try {
                // The exception is rewrapped with the layout's name, so a failure names the layout
                // that broke.
                binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
            } catch (RuntimeException e) {
                throw new AssertionError(layout.getName(), e);
            }
            assertNotNull(layout.getName(), binding);
            bound++;
            for (Field field : binding.getClass().getFields()) {
                // Only instance fields typed as View or ViewDataBinding are checked; included
                // layouts show up as the binding fields.
                if (!Modifier.isStatic(field.getModifiers())
                        && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            for (Method setter : binding.getClass().getDeclaredMethods()) {
                String name = setter.getName();
                // The length check keeps charAt(3) in range. For example, "setUserInfo" becomes
                // "userInfo" and is looked up in BR.
                if (name.startsWith("set") && setter.getParameterTypes().length == 1 && name.length() > 3) {
                    Field id = brField(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                    if (id != null) {
                        // setVariable returns true only when the binding accepts that BR id.
                        assertTrue(layout.getName() + " " + id.getName(), binding.setVariable(id.getInt(null), null));
                    }
                }
            }
            // Runs the bindings with every variable null, so any expression that fails on null
            // fails here.
            binding.executePendingBindings();
        }
        // The number of binding layouts found must be exactly 254.
        assertEquals(254, bound);
    }

    /**
     * Matches a BR field ignoring case and returns null when none matches, so setters without a BR
     * variable are skipped.
     */
    private static Field brField(String name) {
        for (Field field : BR.class.getFields()) {
            if (field.getName().equalsIgnoreCase(name)) {
                return field;
            }
        }
        return null;
    }
}
