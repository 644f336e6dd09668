// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session never opens by itself (see Session).
package com.kakao.auth;

import android.os.Handler;
import android.os.Looper;

import com.kakao.auth.network.response.AccessTokenInfoResponse;
import com.kakao.network.ErrorResult;

public class AuthService {
    private static final AuthService INSTANCE = new AuthService();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AuthService() {
    }

    public static AuthService getInstance() {
        return INSTANCE;
    }

    /** The open session's token is valid (onSuccess); without an open session there is none to ask about (onSessionClosed). */
    public void requestAccessTokenInfo(ApiResponseCallback<AccessTokenInfoResponse> callback) {
        handler.post(() -> {
            if (Session.getCurrentSession().getTokenInfo().getAccessToken().isEmpty()) {
                callback.onSessionClosed(new ErrorResult(-401, "Session is closed"));
            } else {
                callback.onSuccess(new AccessTokenInfoResponse());
            }
        });
    }
}
