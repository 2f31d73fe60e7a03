/*
 * Inflates every layout file under the res folder through DataBindingUtil. Each layout that yields
 * a binding must get the BindingImpl class named after the layout, and must be found again from
 * its root view. Two further tests bind a plainly inflated ac_about root whose tag is either
 * missing or names another layout, and expect the matching exception.
 */
package com.torvenex.hfjrzfdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.databinding.AcAboutBinding;
import com.torvenex.hfjrzfdraw.databinding.AcAboutBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The rules of DataBinderMapperImpl, seen through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyMappedLayoutBindsToItsImplAndOthersToNothing() throws Exception {
        int mapped = 0;
        // The path is relative to the working directory, so the test must run from the module
        // folder; each file name is mapped by reflection to its R.layout field.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(name).getInt(null), null, false);
            if (binding == null) {
                continue;
            }
            mapped++;
            StringBuilder impl = new StringBuilder();
            // For example, ac_about splits into ac and about, which gives AcAbout, so the expected
            // class is AcAboutBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // Exactly 80 layouts bind, so adding or removing a data-binding layout changes this count.
        assertEquals(80, mapped);

        AcAboutBinding about = DataBindingUtil.inflate(inflater, R.layout.ac_about, null, false);
        assertTrue(about instanceof AcAboutBindingImpl);
        // myRoot is a field of the binding that refers to the root view itself.
        assertSame(about.getRoot(), about.myRoot);
        assertEquals(R.id.tv_version, about.tvVersion.getId());
        // the layout tag only finds the root: binding clears it
        assertNull(about.getRoot().getTag());
    }

    @Test
    public void aRootWithoutItsTagIsRefused() {
        View root = inflater.inflate(R.layout.ac_about, null, false);
        root.setTag(null);
        try {
            AcAboutBinding.bind(root);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRefused() {
        View root = inflater.inflate(R.layout.ac_about, null, false);
        // A well-formed tag of a different layout is refused with an IllegalArgumentException that
        // names both layouts.
        root.setTag("layout/ac_add_cla_0");
        try {
            AcAboutBinding.bind(root);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for ac_about is invalid. Received: layout/ac_add_cla_0", e.getMessage());
        }
    }
}
