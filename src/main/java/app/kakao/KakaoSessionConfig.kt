/*
 * Fixed Kakao session settings: every Kakao login auth type, no webview timer, secure mode off,
 * individual approval, and saved form data. Each getter returns a constant.
 */
package app.kakao

import com.kakao.auth.ApprovalType
import com.kakao.auth.AuthType
import com.kakao.auth.ISessionConfig

class KakaoSessionConfig internal constructor() : ISessionConfig {
    override fun getAuthTypes(): Array<AuthType> {
        return arrayOf(AuthType.KAKAO_LOGIN_ALL)
    }

    override fun isUsingWebviewTimer(): Boolean {
        return false
    }

    override fun isSecureMode(): Boolean {
        return false
    }

    override fun getApprovalType(): ApprovalType {
        return ApprovalType.INDIVIDUAL
    }

    override fun isSaveFormData(): Boolean {
        return true
    }
}
