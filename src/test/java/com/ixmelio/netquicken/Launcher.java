/*
 * Runs as a command-line program that starts the app under Robolectric and saves its first screen
 * as a PNG. main runs the single test through JUnitCore, prints the outcome and exits with 0 or 1.
 * The test starts the manifest's launcher activity and idles the main looper. It then draws the
 * laid-out decor view into a bitmap with native graphics at the configured 360x640dp xhdpi screen
 * and compresses that bitmap to the output file.
 */
package com.ixmelio.netquicken;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the phone's launcher would and saves its screen as a PNG:
 * {@code mvn -q test-compile exec:exec@launch} writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    /**
     * The default path is relative to the working directory.
     */
    private static String output = "target/screen.png";

    public static void main(String[] args) {
        // An optional first argument replaces the output path before the test runs.
        if (args.length > 0) {
            output = args[0];
        }
        boolean ok = JUnitCore.runClasses(Launcher.class).wasSuccessful();
        System.out.println(ok ? "screen saved to " + output : "the app did not start");
        System.exit(ok ? 0 : 1);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size. A zero width or height makes createBitmap
        // throw, which fails the test and so the exit code.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(output)) {
            // PNG is lossless, so the quality argument 100 has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
