// Stand-in for Logger of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here):
// tags each line with the server url and hands it to the PlatformLogger while enabled.
package chat.rocket.common.util

class Logger(private val platformLogger: PlatformLogger, private val url: String) {

    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun debug(message: () -> Any?) {
        if (enabled) platformLogger.debug(line(message))
    }

    fun info(message: () -> Any?) {
        if (enabled) platformLogger.info(line(message))
    }

    fun warn(message: () -> Any?) {
        if (enabled) platformLogger.warn(line(message))
    }

    private fun line(message: () -> Any?): String {
        val text = try {
            message().toString()
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
        return "[$url] $text"
    }
}
