package com.im.omyk.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.im.omyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    /** Tags laid out as TagsActivity adds them: a row fills up, the next tag starts a new row. */
    @Test
    public void wrapsTagsOntoANewRowWhenTheWidthRunsOut() {
        Application app = RuntimeEnvironment.getApplication();
        FlowLayout flow = new FlowLayout(app);
        for (int i = 0; i < 3; i++) {
            TextView tag = new TextView(app);
            tag.setText(R.string.app_name);
            tag.setLayoutParams(new android.view.ViewGroup.LayoutParams(80, 30));
            flow.addView(tag);
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(210, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());

        assertEquals("omyk", ((TextView) flow.getChildAt(0)).getText().toString());
        // two 80 px tags with 10 px on each side fill 200 of 210 px; the third wraps
        assertEquals(110, flow.getChildAt(1).getLeft());
        assertEquals(10, flow.getChildAt(2).getLeft());
        assertEquals(60, flow.getChildAt(2).getTop());
        assertEquals(210, flow.getMeasuredWidth());
        assertEquals(100, flow.getMeasuredHeight());
    }
}
