package com.peldenix.gdny.quest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;

/** The quest screens' tests: a user signed in as the sign-in screen leaves one, and the main thread run until a screen shows a call's answer. */
public final class QuestTesting {
    private QuestTesting() {
    }

    /** Signs in over the backend stand-in; keeps the login id under "username_" as the sign-in screen does. */
    public static SignedInApp signIn(String email, String password) throws IOException {
        SignedInApp session = new SignedInApp(email, password);
        session.local.save("username_", email);
        return session;
    }

    /** The screen that opens another one (the intents are built on a FragmentActivity). */
    public static FragmentActivity caller() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Runs the main looper while Rx / OkHttp answer, until done holds (or 10 s pass). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the calls in flight answer when nothing on screen changes. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the backend answers the signed-in user for path (to read back what a screen changed). */
    public static JsonObject get(SignedInApp session, String path) {
        Request request = new Request.Builder().url(session.stub.baseUrl() + path)
                .header("Authorization", session.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token()).build();
        try (Response response = session.client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
