/*
 * Finds the activity that the manifest names as launcher, builds it with the launch intent, runs
 * the main looper's pending work, and then prints the activity's class, its title and every
 * visible text view and button of its window. It has no assertions, so it fails only when a step
 * throws.
 */
package app.newpipe2018.New.pipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host, Robolectric, as Android does: the activity that the manifest names
 * as launcher. Then prints the screen that it shows. Run by `mvn test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest names no launcher, the intent is null and the next line throws
        // NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Posted work, such as callbacks from background fetches, runs here before the screen is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning on INVISIBLE or GONE also skips the view's whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Button extends TextView, so this check tells the two apart; other TextView
            // subclasses, such as EditText, print as Text.
            String kind = view instanceof Button ? "Button" : "Text";
            System.out.println(kind + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
