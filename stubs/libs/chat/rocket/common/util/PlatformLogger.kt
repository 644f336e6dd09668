// Stand-in for PlatformLogger of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here):
// the platform log sink that Logger writes to; the app binds its own (TimberLogger) in AppModule.
package chat.rocket.common.util

interface PlatformLogger {
    fun debug(s: String)
    fun info(s: String)
    fun warn(s: String)
}
