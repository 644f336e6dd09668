// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session never opens by itself (see Session).
package com.kakao.auth;

public abstract class KakaoAdapter {
    public abstract IApplicationConfig getApplicationConfig();

    public abstract ISessionConfig getSessionConfig();
}
