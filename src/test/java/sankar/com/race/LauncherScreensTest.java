/*
 * Each launcher activity is built with a copy of the launcher intent and taken through
 * Robolectric's lifecycle. Queued main-thread work then finishes, and the window is drawn into a
 * bitmap of its own size and saved as a PNG named after the class.
 */
package sankar.com.race;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The README's start: each launcher screen, resolved as a launcher does, shows; screenshots go to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreensTest {

    @Test
    public void eachLauncherScreenShows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> screens = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Adding or removing a launcher entry in the manifest makes this fail before any screen is
        // started.
        assertEquals(2, screens.size());
        for (ResolveInfo screen : screens) {
            Class<? extends Activity> type = Class.forName(screen.activityInfo.name).asSubclass(Activity.class);
            // The intent is copied so setClass does not alter the shared query intent; setup()
            // takes the activity through create, start, resume and visible.
            Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClass(app, type)).setup().get();
            shadowOf(getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            assertTrue(decor.isShown());
            // createBitmap throws if the decor view was never laid out and has zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if target
            // does not exist there.
            try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
