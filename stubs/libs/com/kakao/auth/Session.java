// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session never opens by itself (see Session).
package com.kakao.auth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.util.exception.KakaoException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Kakao session. With no Kakao service here it never gets a token, so it stays closed: an
 * explicit open (the LoginButton) reports onSessionOpenFailed to the callbacks, an implicit open
 * finds no stored token, and no activity result belongs to it.
 */
public class Session {
    private static final Session CURRENT = new Session();

    private final List<ISessionCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AccessToken tokenInfo = new AccessToken("");

    private Session() {
    }

    public static Session getCurrentSession() {
        return CURRENT;
    }

    public void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    /** The token of the open session; its text is empty while the session is closed. */
    public AccessToken getTokenInfo() {
        return tokenInfo;
    }

    /** Opens from a stored token only; none is ever stored, so this answers false. */
    public boolean checkAndImplicitOpen() {
        return false;
    }

    /** No Kakao login activity is ever started, so no result is the session's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Asked by the LoginButton: with no Kakao service to sign in with, the open fails. */
    public void open(AuthType authType) {
        handler.post(() -> {
            KakaoException error = new KakaoException("Kakao login is not available");
            for (ISessionCallback callback : callbacks) callback.onSessionOpenFailed(error);
        });
    }
}
