/*
 * HTTP logging sink that discards every message it is given.
 */
package app.di.provider

internal object NoopLogger : okhttp3.logging.HttpLoggingInterceptor.Logger {
    override fun log(s: String) {}
}
