/*
 * Checks each emitted item and throws when its status reports failure; doOnNext turns that throw
 * into an onError. Response is checked by meta.status "ok", BillsResponse and MemberResponse by
 * status "200", and any other item passes. The thrown Throwable carries a JSON string from
 * BaseViewModel's Moshi adapter as its message.
 */
package app.base

import com.peldenix.gdny.repository.billing.model.BillsResponse
import com.peldenix.gdny.repository.common.model.ErrorResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.member.model.MemberResponse
import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * 서버 응답을 소비해서 상태가 정상이 아니면 에러를 던지는 함수 객체
 *
 */
internal object ResponseStatusChecker : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (t) {
            is Response ->
                if (t.meta.status != "ok") {
                    Timber.d("[API: C2C] Not ok response")
                    val moshi = BaseViewModel.createMoshiResponseAdapter()
                    // The whole response is serialized into the message.
                    throw Throwable(moshi.toJson(t))
                }
            is BillsResponse -> if (t.status != "200") {
                Timber.d("[API: 빌링] Not ok response")
                val moshi = BaseViewModel.createMoshiResponseAdapter()
                // Billing and member failures are wrapped in a new ErrorResponse with code 2000
                // and a prefixed copy of the server's message.
                throw Throwable(moshi.toJson(ErrorResponse(2000, "빌링오류: ${t.userMsg}")))
            }
            is MemberResponse -> if (t.status != "200") {
                Timber.d("[API: 플랫폼] Not ok response")
                val moshi = BaseViewModel.createMoshiResponseAdapter()
                throw Throwable(moshi.toJson(ErrorResponse(2000, "맴버오류: ${t.resultMsg}")))
            }
        }
    }
}
