package app.base

import io.reactivex.functions.BiFunction

/**
 * 재시도 신호와 묶인 값 중에서 원래의 오류를 그대로 돌려주는 zipper
 */
class ErrorZipper : BiFunction<Any, Any, Throwable> {
    /**
     * The cast throws ClassCastException if the error stream ever supplies a non-Throwable as the
     * first value.
     */
    override fun apply(error: Any, retryState: Any): Throwable = error as Throwable
}
