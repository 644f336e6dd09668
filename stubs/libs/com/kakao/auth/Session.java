// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session opens only for the account a test hands it (see Session).
package com.kakao.auth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.util.exception.KakaoException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Kakao session. Kakao's login page can't be reached here: a test answers as it would, handing
 * over the access token Kakao issued the account signed in there (signIn). An explicit open (the
 * LoginButton) opens the session with that token and tells the callbacks onSessionOpened; with none
 * handed it reports onSessionOpenFailed. An implicit open opens from the token the session holds, and
 * no activity result belongs to it (the SDK's own login screen would take it).
 */
public class Session {
    /** One a process (a test's fresh process makes a new one). */
    private static Session current = new Session();

    private final List<ISessionCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile AccessToken tokenInfo = new AccessToken("");
    /** The access token of the account signed in on Kakao's login page, or null. */
    private volatile String signedIn;

    private Session() {
    }

    public static Session getCurrentSession() {
        return current;
    }

    /** A test's own call, as Kakao's login page answers: the account signed in there, by its access token. */
    public static void signIn(String accessToken) {
        current.signedIn = accessToken;
    }

    public void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    /** The token of the open session; its text is empty while the session is closed. */
    public AccessToken getTokenInfo() {
        return tokenInfo;
    }

    /** Opens from the token the session holds (the callbacks hear onSessionOpened); without one answers false. */
    public boolean checkAndImplicitOpen() {
        if (tokenInfo.getAccessToken().isEmpty()) return false;
        handler.post(this::opened);
        return true;
    }

    /** No Kakao login activity is ever started, so no result is the session's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Asked by the LoginButton: opens with the account signed in on Kakao's login page; with none, the open fails. */
    public void open(AuthType authType) {
        handler.post(() -> {
            if (signedIn != null) {
                tokenInfo = new AccessToken(signedIn);
                opened();
                return;
            }
            KakaoException error = new KakaoException("Kakao login is not available");
            for (ISessionCallback callback : callbacks) callback.onSessionOpenFailed(error);
        });
    }

    private void opened() {
        for (ISessionCallback callback : callbacks) callback.onSessionOpened();
    }
}
