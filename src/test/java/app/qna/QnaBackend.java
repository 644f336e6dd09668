package app.qna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.config.ServerConfig;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * The Q&A tests' setting: the backend stand-in, the app's own modules pointed at it, and a user
 * signed in over HTTP (the sign-in screens are not in the build yet) and kept as they keep him.
 */
public final class QnaBackend {
    public final BackendStub stub;
    public final Moshi moshi;
    public final OkHttpClient client;
    public final NetworkApiModule network = new NetworkApiModule();
    public final RepositoryModule repositories = new RepositoryModule();
    public final GdnyAccountsRepository accounts;
    public final LocalRepository local;

    public QnaBackend(String email, String password) throws IOException {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        local = repositories.provideLocalRepository(preferences);
        client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());

        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("pw", password);
        Request request = new Request.Builder().url(stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        JsonObject token;
        try (Response response = client.newCall(request).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").getAsJsonObject("token");
        }
        JsonObject authorize = token.getAsJsonObject("authorize");
        new SaveGdnyAccountInteractor(accounts).save(new GdnyAccount(ServerConfig.INSTANCE.getCHAT_SERVER_HOST(),
                email, token.get("user_idx").getAsLong(), token.get("nickname").getAsString(),
                token.get("api_token").getAsString(), token.get("nickname").getAsString(), null,
                token.get("user_type").getAsString(), null, "KR", "Asia/Seoul", "ko",
                authorize.get("access_token").getAsString(), authorize.get("refresh_token").getAsString()));
        // As the sign-up and auth screens keep the signed-in user's index.
        local.save("lounge_user_idx_", token.get("user_idx").getAsLong());
    }

    public GetGdnyAccountInteractor account() {
        return new GetGdnyAccountInteractor(accounts);
    }

    /** Runs the main looper until done holds (the view models deliver on the main thread), at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper with its clock moved on 100 ms a round until done holds, for up to 10 s. */
    public static void awaitOnClock(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public void stop() {
        stub.stop();
    }
}
