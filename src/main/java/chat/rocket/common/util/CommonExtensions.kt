/*
 * Extensions that run a block on null and stringify a lambda's result, turning any Exception into
 * a message.
 */
package chat.rocket.common.util

fun Any?.ifNull(block: () -> Unit) {
    if (this == null) block()
}

fun (() -> Any?).toStringSafe(): String = try {
    invoke().toString()
} catch (e: Exception) {
    "Log message invocation failed: $e"
}
