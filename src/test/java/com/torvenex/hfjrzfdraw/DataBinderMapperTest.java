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

import java.lang.reflect.Field;

/** The rules of DataBinderMapperImpl, seen through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyMappedLayoutBindsToItsImpl() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
            StringBuilder impl = new StringBuilder();
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        assertEquals(80, mapped);

        AcAboutBinding about = DataBindingUtil.inflate(inflater, R.layout.ac_about, null, false);
        assertTrue(about instanceof AcAboutBindingImpl);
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
        root.setTag("layout/ac_add_cla_0");
        try {
            AcAboutBinding.bind(root);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for ac_about is invalid. Received: layout/ac_add_cla_0", e.getMessage());
        }
    }
}
