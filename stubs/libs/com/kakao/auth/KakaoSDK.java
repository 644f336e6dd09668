// Stand-in for the Kakao SDK v1 (com.kakao.sdk, not served here): KakaoSDK.init keeps the app's
// adapter; with no Kakao service here nothing else starts.
package com.kakao.auth;

public final class KakaoSDK {
    private static volatile KakaoAdapter adapter;

    private KakaoSDK() {
    }

    public static void init(KakaoAdapter kakaoAdapter) {
        adapter = kakaoAdapter;
    }
}
