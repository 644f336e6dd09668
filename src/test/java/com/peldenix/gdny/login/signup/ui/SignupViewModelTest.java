package com.peldenix.gdny.login.signup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.repository.login.model.LoginResult;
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
 * Signing in with ID and password, as the sign-in screens finish it: the sign-in answer's token is
 * handed to SignupViewModel.chatLogin, which keeps the account and reports the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupViewModelTest {
    private BackendStub stub;
    private LoginRepository login;
    private LocalRepository local;
    private GetGdnyAccountInteractor getAccount;
    private SignupViewModel viewModel;

    @Before
    public void build() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        GdnyAccountsRepository accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        NetworkApiModule network = new NetworkApiModule();
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        login = repositories.provideLoginRepository(network.provideLoginApiService(client, moshi));
        local = repositories.provideLocalRepository(preferences);
        getAccount = new GetGdnyAccountInteractor(accounts);
        viewModel = new SignupViewModelFactory(local, login, getAccount, new SaveGdnyAccountInteractor(accounts))
                .create(SignupViewModel.class);
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void signInKeepsTheAccountAndReportsTheLogin() {
        LoginConfig.INSTANCE.setIS_GUEST(true);
        LoginResult result = login.globalSignIn(LoginConfig.INSTANCE.getLOGIN_HEADERS(),
                "joon@example.com", "joon-pass-2", "MOBILE", "www_talvaren", "C2C").blockingFirst().getResult();
        Token token = result.getToken();

        viewModel.chatLogin(token.getUser_idx(), result.getId(), result.getName(), token.getApi_token(),
                token.getNickname(), token.getAvatar(), token.getUser_type(), token.getTalvaren().getMember_no(),
                token.getLocale(), token.getAuthorize().getAccessToken(), token.getAuthorize().getRefreshToken());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, viewModel.getLoginState().getValue());
        assertEquals(Boolean.FALSE, viewModel.getLoginLoadingState().getValue());
        assertFalse(LoginConfig.INSTANCE.getIS_GUEST());
        GdnyAccount account = getAccount.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST());
        assertNotNull(account);
        assertEquals("joon@example.com", account.getId());
        assertEquals(token.getApi_token(), account.getApi_token());
        assertEquals(token.getAuthorize().getRefreshToken(), account.getRefresh_token());
        // Joon's locale is US: the sign-in moved the app from the Korean to the global service.
        assertEquals("US", local.get("lounge_user_locale_"));
        assertTrue(viewModel.isGlobalChange().getValue());
    }
}
