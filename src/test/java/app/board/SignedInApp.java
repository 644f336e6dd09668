package app.board;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.lifecycle.LiveData;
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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * The app's modules against the backend stand-in, with a user signed in as the sign-in screen
 * leaves it (that screen is not in the build yet, so the sign-in goes over HTTP here).
 */
public final class SignedInApp {
    public final BackendStub stub;
    public final Application app;
    public final Moshi moshi;
    public final OkHttpClient client;
    public final NetworkApiModule network = new NetworkApiModule();
    public final RepositoryModule repositories = new RepositoryModule();
    public final LocalRepository local;
    public final GetGdnyAccountInteractor account;

    public SignedInApp(String email, String password) throws IOException {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        GdnyAccountsRepository accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        local = repositories.provideLocalRepository(preferences);
        account = new GetGdnyAccountInteractor(accounts);

        JsonObject result = signIn(client, stub, email, password);
        JsonObject token = result.getAsJsonObject("token");
        JsonObject authorize = token.getAsJsonObject("authorize");
        new SaveGdnyAccountInteractor(accounts).save(new GdnyAccount(ServerConfig.INSTANCE.getCHAT_SERVER_HOST(),
                result.get("id").getAsString(), token.get("user_idx").getAsLong(), result.get("name").getAsString(),
                token.get("api_token").getAsString(), token.get("nickname").getAsString(), null,
                token.get("user_type").getAsString(), null, "KR", "Asia/Seoul", "ko",
                authorize.get("access_token").getAsString(), authorize.get("refresh_token").getAsString()));
        // As the sign-in screen keeps it, for the screens that tell the viewer's own posts apart.
        local.save("lounge_user_idx_", token.get("user_idx").getAsLong());
        local.save("username_", result.get("id").getAsString());
        local.save("lounge_nickname_", token.get("nickname").getAsString());
    }

    /** The stand-in's sign-in answer (its result) for the account, asked over the client as the sign-in screen asks. */
    public static JsonObject signIn(OkHttpClient client, BackendStub stub, String email, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("pw", password);
        Request request = new Request.Builder().url(stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result");
        }
    }

    /** Another user's access token, signed in at the stand-in: for what that user does meanwhile, over HTTP. */
    public String accessTokenOf(String email, String password) throws IOException {
        return signIn(client, stub, email, password).getAsJsonObject("token").getAsJsonObject("authorize").get("access_token").getAsString();
    }

    /**
     * As the main screen finds a member on a phone the app has run on: the phone state granted (so it
     * asks for nothing), onboarding done and the interest its home shows kept, with its name.
     */
    public SignedInApp onboarded(long interest) {
        local.save("interest_id", interest);
        // and its name, as each interest picker keeps it beside the id (the stand-in's seed names it)
        String name = stub.interestName(interest);
        if (!name.isEmpty()) local.save("interest_name", name);
        return onboarded();
    }

    /** The same with no interest kept (the main screen then sends the member to pick one). */
    public SignedInApp onboarded() {
        local.save("home_on_boarding_open", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return this;
    }

    /** The view models deliver on the main thread: runs it until the value is there. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    public void stop() {
        stub.stop();
    }
}
