/*
 * Runs the app once under Robolectric against a BackendStub. The API URLs and upload host are
 * pointed at the server before MainActivity is created. It then follows MainActivity to the screen
 * it forwards to, if any, prints every visible text, and saves a PNG of that screen's decor view.
 * It is a JUnit method only so that the Robolectric runner can host it.
 */
package com.peldebex.fitnessmember.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.server.BackendStub;
import com.peldebex.fitnessmember.tool.qiniu.QiniuStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part and no more. Starts the backend stand-in on 127.0.0.1 (port: -Dbackend.port,
 * default 8765), points the app at it, creates the app in Robolectric with FitnessMemberApp, launches
 * MainActivity (and the screen it hands on to), prints the texts on screen and writes target/start.png.
 * Not a test: it asserts nothing. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uses a fixed port, read from the backend.port system property or defaulting to 8765.
        BackendStub server = BackendStub.start(Integer.getInteger("backend.port", 8765));
        // These static values are set before MainActivity is created, so its first requests go to
        // this server.
        API.URL_SERVER = server.url();
        API.URL_Version = server.url() + "/admin/sys_set/appUpdate/getAppInfo";
        QiniuStore.uploadHost = server.url();
        try {
            // As on a device, an activity that finishes in onCreate is not started or resumed.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
            Activity activity = main.get();
            // The intent that MainActivity started during onCreate, if any, shows which screen it
            // handed on to.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (activity.isFinishing() && next != null) {
                // The next activity is built with that same intent, and setup takes it through
                // create, start, resume and visible.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            } else {
                // MainActivity stayed open, so its remaining lifecycle steps run.
                main.start().postCreate(null).resume().visible();
            }
            // Runs work posted to the main thread during launch before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, so layout must already have
            // happened.
            Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bm));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            // The server stops even if launching or drawing throws.
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text prints as well; empty text is
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
