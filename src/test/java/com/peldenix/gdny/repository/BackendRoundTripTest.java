/*
 * Builds the login repository and the board repository from the app's own providing modules,
 * pointed at BackendStub's URL, and runs a round trip: sign in, save the account, read a board,
 * like it and read it again. The saved account goes into the same accounts store the board
 * repository reads through GetGdnyAccountInteractor, so saving must come before the board calls.
 * Each test gets its own BackendStub, started in build and stopped in stop. The second test checks
 * that a refused password ends in an exception from blockingFirst.
 */
package com.peldenix.gdny.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import app.config.LoginConfig;
import app.config.ServerConfig;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import com.peldenix.gdny.repository.common.model.Board;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.repository.login.model.LoginResponse;
import com.peldenix.gdny.repository.login.model.Token;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * The repositories, built by the app's own modules, against the backend stand-in: a signed-in like
 * changes what the next read of the board returns.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRoundTripTest {
    private BackendStub stub;
    private LoginRepository login;
    private Repository repository;
    private SaveGdnyAccountInteractor saveAccount;

    @Before
    public void build() {
        // Started before each test and stopped after it.
        stub = BackendStub.start();
        // The property is set before any module below is created.
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        // One Moshi instance serves the accounts store and both API services built below.
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        GdnyAccountsRepository accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        NetworkApiModule network = new NetworkApiModule();
        // One OkHttpClient, with its logging interceptor, is shared by the login and board API
        // services.
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        login = repositories.provideLoginRepository(network.provideLoginApiService(client, moshi));
        // The account interactor wraps the same accounts store that saveAccount writes to, so an
        // account saved in the test is what the repository sees.
        repository = repositories.provideRepository(network.provideApiService(client, moshi),
                network.provideAwsS3ApiService(), new GetGdnyAccountInteractor(accounts));
        saveAccount = new SaveGdnyAccountInteractor(accounts);
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void signedInLikeShowsInTheNextRead() {
        LoginResponse response = login.globalSignIn(LoginConfig.INSTANCE.getLOGIN_HEADERS(),
                "mina@example.com", "mina-pass-1", "android", null, "talvaren").blockingFirst();
        Token token = response.getResult().getToken();
        // Kept as the sign-in screen keeps it (SignupViewModel.chatLogin).
        saveAccount.save(new GdnyAccount(ServerConfig.INSTANCE.getCHAT_SERVER_HOST(), response.getResult().getId(),
                token.getUser_idx(), response.getResult().getName(), token.getApi_token(), token.getNickname(),
                token.getAvatar(), token.getUser_type(), token.getTalvaren().getMember_no(), token.getLocale(),
                "Asia/Seoul", "ko", token.getAuthorize().getAccessToken(), token.getAuthorize().getRefreshToken()));

        Board before = repository.getBoard(3L, null).blockingFirst().getBoard();
        // A board with no likes may report a null count, and null is read as 0: for example, null
        // before and 1 after still passes the plus-one check.
        long likes = before.getLikes_count() == null ? 0 : before.getLikes_count();

        // The like must come back with status "ok" before the re-read. The re-read then expects
        // exactly one more like and the liked flag set.
        assertEquals("ok", repository.saveBoardLike(3L).blockingFirst().getMeta().getStatus());

        Board after = repository.getBoard(3L, null).blockingFirst().getBoard();
        assertEquals(likes + 1, (long) after.getLikes_count());
        assertTrue(after.getCurrent_user_actions().getLiked());
    }

    /**
     * blockingFirst rethrows a failed sign-in as a RuntimeException, wrapping checked errors, and
     * the expected attribute catches it. A sign-in that succeeds fails this test.
     */
    @Test(expected = RuntimeException.class)
    public void aWrongPasswordIsRefused() {
        login.globalSignIn(LoginConfig.INSTANCE.getLOGIN_HEADERS(),
                "mina@example.com", "not-her-password", "android", null, "talvaren").blockingFirst();
    }
}
