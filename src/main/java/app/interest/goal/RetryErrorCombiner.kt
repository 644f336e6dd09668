package app.interest.goal

import io.reactivex.functions.BiFunction

/**
 * combine incoming error obs and emitted state obs.
 *
 */
class RetryErrorCombiner<T1, T2, R>() : BiFunction<T1, T2, Throwable> {
    /**
     * Passes the error through and drops the state value; a t1 that is not a Throwable throws
     * ClassCastException.
     */
    override fun apply(t1: T1, t2: T2): Throwable = t1 as Throwable
}
