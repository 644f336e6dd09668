package app.di.provider

/**
 * Discards every log line, for places that require this logger type but should produce no output.
 */
internal object NoopLogger : i.b.a_2.b_2 {
    override fun log(s: String) {}
}
