package com.peldenix.gdny.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.config.ServerConfig;
import app.di.provider.AppModule;
import app.di.provider.RepositoryModule;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * The sign-in screens' tests: the backend stand-in the app's calls reach, the main thread run until
 * a screen's answer is in, and the account and settings as the app keeps them in its preferences.
 */
public final class SignInScreens {
    private SignInScreens() {
    }

    /**
     * The backend stand-in at talvaren.server, and the Facebook SDK started by its provider from the
     * manifest, as Android starts it before the app (Robolectric creates a provider only on use).
     */
    public static BackendStub backend() {
        if (!FacebookSdk.isInitialized()) Robolectric.setupContentProvider(FacebookInitProvider.class);
        BackendStub stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        return stub;
    }

    /** Runs the main looper until done holds (calls answer on OkHttp's threads), at most 30 s (loaded machines). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signed-in account the app keeps for its chat host, or null. */
    public static GdnyAccount account() {
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        return new GetGdnyAccountInteractor(repositories.provideGdnyAccountsRepository(preferences,
                appModule.provideMoshi(appModule.providePlatformLogger()))).get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST());
    }

    public static LocalRepository local() {
        Application app = RuntimeEnvironment.getApplication();
        RepositoryModule repositories = new RepositoryModule();
        return repositories.provideLocalRepository(repositories.provideSharedPreferences(app));
    }
}
