package app.process;

import android.os.Handler;
import android.os.Looper;
import app.config.LoginConfig;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.firebase.FirebaseApp;
import com.peldenix.gdny.search.database.AppDatabase;
import feed.fifteen.cache.QnaMemoryCache;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;
import timber.log.Timber;

/**
 * Every test starts the app as a new process would: Robolectric runs all test classes in one JVM
 * and creates a new application for each test, but what lives in statics (the app's own singletons,
 * Timber's forest, system properties) stays from the tests before. Robolectric calls this before it
 * creates each test's application (registered in META-INF/services).
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // GdnyApplication.onCreate plants a tree once a process: once a test here, so without this
        // every log line is written (with a stack walk for its tag) once for each test that ran before.
        Timber.uprootAll();
        // Robolectric never destroys a test's activities, so their background timers (the live
        // streamer polls its live state every 5 s until its screen is paused) ran on in every later
        // test, calling that test's stand-in and posting to its main thread: a new process has none.
        Schedulers.shutdown();
        // Their threads stop once the task at hand is over (a call to the stopped stand-in fails), and
        // post its outcome to the main thread before they do, as Glide's threads post a loaded image (its
        // view's layout pass, run in the next test's start-up, measured text without an application) and
        // OkHttp's threads post a call's answer (through Retrofit):
        // waited for, it is reset below with the rest.
        awaitBackgroundThreads();
        // What those threads posted to the main thread after the last test was reset (a screen's
        // layout pass, an answer's observer) would run in this test's start-up, before its application.
        ShadowPausedLooper.resetLoopers();
        Schedulers.start();
        // Play services' API manager is one handler thread a process, holding the application of the
        // test that first used it, and Firebase's default app (an earlier test's FirebaseInitProvider
        // made it) keeps its dynamic-links client on that manager. A call that reached the thread after
        // its test was over read the services' meta-data through that old application, threw, and the
        // thread died: every later Google API call (the launcher's link lookup) waited for ever. A new
        // process has neither; the thread is stopped first, so nothing it runs reads the caches below.
        stopGoogleApiManager();
        FirebaseApp.clearInstancesForTest();
        // Play services keep the first application's package manager, and the meta-data they read
        // through it (the services' version), in statics: read through an earlier test's application,
        // it lacks the meta-data and every later Google sign-in says the manifest has none.
        setStatic("com.google.android.gms.common.wrappers.Wrappers", "zziq", new Wrappers());
        setStatic("com.google.android.gms.common.internal.zzp", "zzez", false);
        // Set at sign-in and from the stored account; a new process starts as a member.
        LoginConfig.INSTANCE.setIS_GUEST(false);
        // The Kakao SDK's session, one a process, holds the callbacks of earlier tests' screens and
        // the Kakao account an earlier test signed in: a new process has a closed one.
        setStatic("com.kakao.auth.Session", "current", newInstance("com.kakao.auth.Session"));
        // The app's process-wide singletons, built on an earlier test's application and data.
        AppDatabase.Companion.destroyInstance();
        QnaMemoryCache.Companion.getInstance().clear();
        // Set by a test for its own spinners (SignupActivityTest); the next test gets Robolectric's default.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Waits (5 s at most) until no RxJava, Glide or OkHttp thread is at work: each has ended or waits idle in its pool. */
    private static void awaitBackgroundThreads() {
        long until = System.nanoTime() + 5_000_000_000L;
        while (System.nanoTime() < until && Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> (thread.getName().startsWith("Rx") || thread.getName().startsWith("glide-") || thread.getName().startsWith("OkHttp"))
                && thread != Thread.currentThread() && (thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED))) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void stopGoogleApiManager() {
        try {
            Class<?> type = Class.forName("com.google.android.gms.common.api.internal.GoogleApiManager");
            Field instance = type.getDeclaredField("zaig");
            instance.setAccessible(true);
            Object manager = instance.get(null);
            if (manager == null) return;
            Field handler = type.getDeclaredField("handler");
            handler.setAccessible(true);
            Looper looper = ((Handler) handler.get(manager)).getLooper();
            looper.quit();
            looper.getThread().join();
            instance.set(null, null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(String className) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
