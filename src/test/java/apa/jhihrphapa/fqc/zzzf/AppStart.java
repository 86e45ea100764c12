package apa.jhihrphapa.fqc.zzzf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.weather.core.home.HomeActivity;

/**
 * The app's start under Robolectric: {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * Robolectric makes a plain Application; this host runs AppApplication's attach and onCreate on it as Android would,
 * then starts HomeActivity, writes target/home.png and prints the view tree. Tests start screens the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Runs the app's own start on Robolectric's application and answers it. */
    public static AppApplication startApp() {
        AppApplication app = new AppApplication();
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        try {
            app.onCreate();
        } catch (RuntimeException e) {
            // The system-service name that isMainProcess asks for is hidden: the start stops there.
            System.out.println("AppApplication.onCreate stopped: " + e);
        }
        ShadowLooper.idleMainLooper();
        return app;
    }

    /** Starts an activity after the app's start, as the launcher would. */
    public static <T extends Activity> ActivityController<T> start(Class<T> activity, android.content.Intent intent) {
        startApp();
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** Draws an activity's window into a PNG under target/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void printTree(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() throws Exception {
        HomeActivity activity = start(HomeActivity.class, null).get();
        System.out.println("Screenshot: " + screenshot(activity, "home").getAbsolutePath());
        printTree(activity.getWindow().getDecorView(), "");
    }
}
