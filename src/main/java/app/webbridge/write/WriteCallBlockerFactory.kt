/*
 * WriteJsBridge's lazy initializer, which returns a new blocker on every call.
 */
package app.webbridge.write

import com.peldenix.gdny.util.DuplicatedCallBlocker

internal object WriteCallBlockerFactory : () -> DuplicatedCallBlocker<String> {
    override fun invoke() = DuplicatedCallBlocker<String>()
}
