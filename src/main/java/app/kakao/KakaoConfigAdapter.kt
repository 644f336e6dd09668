/*
 * Configuration source for the Kakao SDK: it shares the single context object and builds a new
 * session config on each request.
 */
package app.kakao

import com.kakao.auth.IApplicationConfig
import com.kakao.auth.ISessionConfig
import com.kakao.auth.KakaoAdapter

class KakaoConfigAdapter : KakaoAdapter() {
    override fun getApplicationConfig(): IApplicationConfig {
        return AppContextConfig
    }

    override fun getSessionConfig(): ISessionConfig {
        return KakaoSessionConfig()
    }
}
