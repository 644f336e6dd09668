// Stand-in for the Kakao SDK v1 sign-in (com.kakao.sdk:usermgmt, not served here): a plain sign-in
// service with no network; the session never opens by itself (see Session).
package com.kakao.auth;

public enum AuthType { KAKAO_TALK, KAKAO_STORY, KAKAO_ACCOUNT, KAKAO_LOGIN_ALL }
