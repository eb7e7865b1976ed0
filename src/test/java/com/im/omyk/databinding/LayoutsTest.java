/*
 * Reflectively inflates every binding class found in three source packages, inside a themed
 * Robolectric context, and gathers each failure rather than stopping at the first one. Each .java
 * file in those directories is taken as a class with a static inflate(LayoutInflater, ViewGroup,
 * boolean) method. The test passes only if more than 300 classes inflate and none fail.
 */
package com.im.omyk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.im.omyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout the app binds inflates through its binding class, with every view the binding needs. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Directories are resolved against the test's working directory, so the test only finds
     * sources when it is run from the module root.
     */
    private static final String[] PACKAGES = {"com/im/omyk/databinding",
            "com/netease/yunxin/kit/chatkit/ui/databinding", "com/netease/yunxin/kit/conversationkit/ui/databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is wrapped around the application context so that layouts referring to
        // theme attributes resolve them as they would in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String pkg : PACKAGES) {
            // listFiles returns null for a missing directory, and the loop below then treats it as
            // empty.
            File[] files = new File("src/main/java/" + pkg).listFiles();
            for (File f : files == null ? new File[0] : files) {
                // For example, "com/im/omyk/databinding" and "FooBinding.java" give the class name
                // com.im.omyk.databinding.FooBinding.
                String cls = pkg.replace('/', '.') + "." + f.getName().replace(".java", "");
                try {
                    // Only InvocationTargetException is caught, so a failure inside inflate is
                    // recorded, while a missing class or method escapes and fails the test at
                    // once. The FrameLayout supplies layout params as a parent, and false leaves
                    // the view unattached.
                    Class.forName(cls).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(context), false);
                    bound++;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    failed.add(cls + ": " + e.getCause());
                }
            }
        }
        // The lower bound stops a scan that found few or no files from passing trivially.
        assertTrue(bound > 300);
        // Comparing with an empty list makes a failure print every failing class along with its
        // cause.
        assertEquals(new ArrayList<String>(), failed);
    }
}
