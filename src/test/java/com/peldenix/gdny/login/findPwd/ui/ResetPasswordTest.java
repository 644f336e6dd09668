package com.peldenix.gdny.login.findPwd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import app.config.LoginConfig;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.squareup.moshi.Moshi;
import java.util.Map;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import stubs.backend.BackendStub;

/**
 * Resetting a password, with the calls the two find-password steps make: the account is checked,
 * an auth number goes to its e-mail address, the confirmed number unlocks the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private BackendStub stub;
    private LoginRepository login;
    private final Map<String, String> headers = LoginConfig.INSTANCE.getLOGIN_HEADERS();

    @Before
    public void build() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        NetworkApiModule network = new NetworkApiModule();
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        login = new RepositoryModule().provideLoginRepository(network.provideLoginApiService(client, moshi));
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void theNumberSentToTheAccountUnlocksANewPassword() {
        String email = "mina@example.com";
        // Step one: resend checks the account, then asks for a number by e-mail.
        login.findPwd_sendNum(headers, email).blockingFirst();
        String validKey = login.sendAuthNum(headers, "email", email, "www_talvaren", "").blockingFirst().getResult().getValid_key();
        String encryptData = login.findPwd_confirmNum(headers, email, validKey, stub.sentCode(email))
                .blockingFirst().getResult().getEncrypt_data();
        assertNotNull(encryptData);
        // Step two: the new password, with what step one handed over.
        login.resetPwd(headers, encryptData, "mina-new-pass9").blockingFirst();

        assertEquals("mina@example.com", login.globalSignIn(headers, email, "mina-new-pass9", "MOBILE", "www_talvaren", "C2C")
                .blockingFirst().getResult().getId());
        try {
            login.globalSignIn(headers, email, "mina-pass-1", "MOBILE", "www_talvaren", "C2C").blockingFirst();
            fail("the old password still signs in");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
    }

    @Test
    public void aWrongNumberUnlocksNothing() {
        String email = "han@example.com";
        String validKey = login.sendAuthNum(headers, "email", email, "www_talvaren", "").blockingFirst().getResult().getValid_key();
        String wrong = "000000".equals(stub.sentCode(email)) ? "111111" : "000000";
        try {
            login.findPwd_confirmNum(headers, email, validKey, wrong).blockingFirst();
            fail("a wrong number was accepted");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
    }
}
