package app.interest.goal

import io.reactivex.functions.BiFunction

/**
 * combine incoming error obs and emitted state obs.
 *
 */
class RetryErrorCombiner<T1, T2, R>() : BiFunction<T1, T2, Throwable> {
    /**
     * Passes the error through and drops the state value; an error that is not a Throwable throws
     * ClassCastException.
     */
    override fun apply(error: T1, retryState: T2): Throwable = error as Throwable
}
