package app.process;

import app.config.LoginConfig;
import com.peldenix.gdny.search.database.AppDatabase;
import feed.fifteen.cache.QnaMemoryCache;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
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
        Schedulers.start();
        // Set at sign-in and from the stored account; a new process starts as a member.
        LoginConfig.INSTANCE.setIS_GUEST(false);
        // The app's process-wide singletons, built on an earlier test's application and data.
        AppDatabase.Companion.destroyInstance();
        QnaMemoryCache.Companion.getInstance().clear();
        // Set by a test for its own spinners (SignupActivityTest); the next test gets Robolectric's default.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }
}
