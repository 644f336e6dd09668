package app.base

import com.peldenix.gdny.repository.common.model.AlertMessage

/**
 * 서버에서 전송된 AlertMessage 에서 value 를 꺼내는 함수객체
 */
internal object AlertMessageValueMapper : (AlertMessage) -> String {
    /**
     * Used as the joinToString transform, so each body sub-message contributes only its value
     * text.
     */
    override fun invoke(alertMessage: AlertMessage): String = alertMessage.value
}
