// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session never opens by itself (see Session).
package com.kakao.auth.network.response;

/** The facts Kakao answers about a valid token; the app reads none of them. */
public class AccessTokenInfoResponse {
}
