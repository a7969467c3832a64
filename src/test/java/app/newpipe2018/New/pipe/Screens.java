package app.newpipe2018.New.pipe;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Drives the screens as a user would: the app's start, waits, clicks and the screens they open. */
final class Screens {
    private Screens() {
    }

    /** A file: URL of a remote-config file holding these key=value lines. */
    static String remoteFile(String... lines) throws Exception {
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        return file.toURI().toString();
    }

    /** Starts StartActivity with remoteconfig.url at url (none when null) and waits out its fetch. */
    static StartActivity startApp(String url) {
        if (url != null) {
            System.setProperty("remoteconfig.url", url);
        }
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            waitFor(() -> pool.getCompletedTaskCount() == pool.getTaskCount());
            return start;
        } finally {
            System.clearProperty("remoteconfig.url");
        }
    }

    /** Runs the main looper, while the screens' background threads work, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Presses this button of the consent form that shows, and runs what it sets off. */
    static void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /** Waits for the page's bar to fill, then presses the reveal button. */
    static void reveal(Activity page) {
        View show = page.findViewById(R.id.btnvisibility);
        waitFor(() -> show.getVisibility() == View.VISIBLE);
        show.performClick();
    }

    /** The activity that the screen asked to start last, or null. */
    static Class<?> started(Activity screen) throws ClassNotFoundException {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Clicks the view and starts the screen that it asks for, as Android would. */
    static Activity click(Activity screen, int id) throws ClassNotFoundException {
        screen.findViewById(id).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
