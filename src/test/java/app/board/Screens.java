package app.board;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import okhttp3.Request;
import okhttp3.Response;

/** What the screen tests share: running the main thread while the calls answer, reading the backend back. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (Rx and OkHttp answer on other threads). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** GET on the backend as a signed-out reader: the stored state, or null on 404. */
    public static JsonObject get(SignedInApp app, String path) throws IOException {
        Request request = new Request.Builder().url(app.stub.baseUrl() + path).build();
        try (Response response = app.client.newCall(request).execute()) {
            if (response.code() == 404) return null;
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
