/*
 * Robolectric tests that check the generated R constants against the packaged resources: each id
 * resolves back to its own type and name, the manifest uses the expected label, icon and theme,
 * the progress dialog layout inflates around its message view, and the file paths XML holds one
 * entry.
 */
package com.drabenor.garbage.truck;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getResourceName gives "package:type/name", so splitting on ':' keeps
                // "type/name", and dots become underscores to match field names, turning
                // "style/A.B" into "style/A_B".
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void appStartsFromManifest() {
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
        assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);
    }

    @Test
    public void progressDialogShowsMessage() {
        TextView message = View.inflate(context, R.layout.progress_dialog, null).findViewById(R.id.message);
        message.setText(R.string.IDS_SAPPS_BODY_WAITING_ING);
        // Inflating with a null parent makes the layout's own root the root view, which must carry
        // the id body.
        assertEquals(R.id.body, message.getRootView().getId());
        assertEquals("Waiting...", message.getText().toString());
        assertEquals(res.getDimension(R.dimen.page_loading_textview_textsize), message.getTextSize(), 0);
    }

    @Test
    public void filePathsHoldOnePath() throws Exception {
        XmlResourceParser xml = res.getXml(R.xml.file_paths);
        String tags = "";
        // Each start tag's name is added with a trailing space, so one nested path gives "paths
        // files-path ".
        while (xml.next() != XmlResourceParser.END_DOCUMENT) {
            if (xml.getEventType() == XmlResourceParser.START_TAG) {
                tags += xml.getName() + " ";
            }
        }
        assertEquals("paths files-path ", tags);
    }
}
