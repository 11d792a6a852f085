/*
 * Drives the app from its launcher intent through the splash to whichever screen the splash starts
 * next. It runs under Robolectric in native graphics mode, so drawing the view tree yields real
 * pixels. AppHost delivers the intents, ends the splash video and hands over the next started
 * intent. The test then builds that activity itself from the class named in the intent's
 * component. Each screen is dumped as text by walking its visible views, and the last one is drawn
 * into a bitmap.
 */
package garvidor.company.lawyercard;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;

/**
 * The start example (mvn -q test -Dtest=AppStart): starts the server stand-in, launches the app's launcher activity
 * under Robolectric, plays the host's part, prints each screen it reaches and saves a screenshot of the last one as
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + AppHost.server().url());
        // The package manager resolves the manifest's launcher activity, the same intent the host
        // uses when the app icon is tapped.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cast requires the launcher activity to be the splash; any other launcher fails here
        // with ClassCastException.
        Act_Splash splash = (Act_Splash) AppHost.deliver(launch);
        show(splash);
        AppHost.endVideo(splash);
        Intent next = AppHost.nextIntent();
        // setup() drives the activity through create, start and resume, and the class comes from
        // the component name so whatever screen the splash chose is built.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppHost.waitFor("the screen", () -> true);
        show(screen);
        screenshot(screen, "target/start.png");
    }

    private static void show(Activity activity) {
        StringBuilder text = new StringBuilder();
        texts(activity.getWindow().getDecorView(), text);
        System.out.println("screen: " + activity.getClass().getName() + text);
    }

    /**
     * Walks the tree depth first in view order; a hidden view returns at once, which also drops
     * its whole subtree, and empty TextViews add nothing, while buttons and edit fields count
     * because they extend TextView.
     */
    private static void texts(View view, StringBuilder into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.append("\n    ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if that
        // width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
