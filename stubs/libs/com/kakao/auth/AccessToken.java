// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session never opens by itself (see Session).
package com.kakao.auth;

public class AccessToken {
    private final String accessToken;

    AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Empty while no session is open. */
    public String getAccessToken() {
        return accessToken;
    }
}
