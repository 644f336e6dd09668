package app.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.config.LoginConfig;
import app.config.ServerConfig;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.peldenix.gdny.repository.login.model.LoginResponse;
import com.peldenix.gdny.repository.login.model.Token;
import com.squareup.moshi.Moshi;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's modules built as its component builds them, after a sign-in through the app's login
 * repository whose account is kept as the sign-in screen keeps it (the screens that do this are
 * not in the build yet). The backend stand-in must already be running: a test signs another user in
 * on it this way.
 */
public final class SignedInSession {
    public final Moshi moshi;
    public final OkHttpClient client;
    public final NetworkApiModule network = new NetworkApiModule();
    public final RepositoryModule repositories = new RepositoryModule();
    public final LocalRepository local;
    public final GetGdnyAccountInteractor account;

    public SignedInSession(String email, String password) {
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        GdnyAccountsRepository accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        local = repositories.provideLocalRepository(preferences);
        account = new GetGdnyAccountInteractor(accounts);

        LoginResponse response = repositories.provideLoginRepository(network.provideLoginApiService(client, moshi))
                .globalSignIn(LoginConfig.INSTANCE.getLOGIN_HEADERS(), email, password, "android", null, "talvaren")
                .blockingFirst();
        Token token = response.getResult().getToken();
        new SaveGdnyAccountInteractor(accounts).save(new GdnyAccount(ServerConfig.INSTANCE.getCHAT_SERVER_HOST(),
                response.getResult().getId(), token.getUser_idx(), response.getResult().getName(), token.getApi_token(),
                token.getNickname(), token.getAvatar(), token.getUser_type(), token.getTalvaren().getMember_no(),
                token.getLocale(), "Asia/Seoul", "ko", token.getAuthorize().getAccessToken(),
                token.getAuthorize().getRefreshToken()));
        // As the sign-in screen keeps it, for the screens that tell the user's own posts and messages apart.
        local.save("lounge_user_idx_", token.getUser_idx());
        local.save("username_", response.getResult().getId());
        local.save("lounge_nickname_", token.getNickname());
    }

    /** Runs the main looper until the condition holds (results arrive on the main thread), at most 10 s. */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
