// Stand-in for the Twilio Voice call service (Voice.connect, a Call's sid and disconnect). The SDK
// is on the class path, but its call engine is native code that does not load on the JVM, so a
// test registers these shadows in its @Config. A connect places a call with the access token and
// parameters the app sends; the other side rings and answers (reported on the main looper, as the
// SDK reports); disconnect ends the call and reports it ended. The calls placed are kept for tests.
package stubs.backend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.twilio.voice.Call;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.Voice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class VoiceCallService {
    private static final List<PlacedCall> CALLS = new CopyOnWriteArrayList<>();
    private static final AtomicLong NEXT_SID = new AtomicLong(1);

    private VoiceCallService() {
    }

    /** A call placed through the service: who placed it (their access token), to what, and whether it ended. */
    public static final class PlacedCall {
        public final String sid;
        public final String accessToken;
        public final Map<String, String> params;
        public volatile boolean ended;
        private final Call.Listener listener;

        PlacedCall(String sid, String accessToken, Map<String, String> params, Call.Listener listener) {
            this.sid = sid;
            this.accessToken = accessToken;
            this.params = params;
            this.listener = listener;
        }
    }

    /** The calls placed since the test started, oldest first. */
    public static List<PlacedCall> calls() {
        return new ArrayList<>(CALLS);
    }

    @Implements(Voice.class)
    public static class ShadowVoice {
        @Resetter
        public static void reset() {
            CALLS.clear();
        }

        @Implementation
        protected static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
            Call call = ReflectionHelpers.callConstructor(Call.class,
                    ClassParameter.from(Context.class, context.getApplicationContext()),
                    ClassParameter.from(String.class, options.getAccessToken()),
                    ClassParameter.from(Call.Listener.class, listener));
            PlacedCall placed = new PlacedCall("CA" + NEXT_SID.getAndIncrement(), options.getAccessToken(),
                    new HashMap<>(options.getParams()), listener);
            ((ShadowCall) Shadow.extract(call)).placed = placed;
            CALLS.add(placed);
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onRinging(call);
                if (!placed.ended) listener.onConnected(call);
            });
            return call;
        }
    }

    @Implements(Call.class)
    public static class ShadowCall {
        @RealObject
        private Call real;
        private PlacedCall placed;

        @Implementation
        protected String getSid() {
            return placed == null ? null : placed.sid;
        }

        @Implementation
        protected void disconnect() {
            if (placed == null || placed.ended) return;
            placed.ended = true;
            new Handler(Looper.getMainLooper()).post(() -> placed.listener.onDisconnected(real, null));
        }
    }
}
