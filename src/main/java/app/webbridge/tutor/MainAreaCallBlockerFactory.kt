/*
 * Lazy initializer that returns a new string DuplicatedCallBlocker on every invocation.
 */
package app.webbridge.tutor

import com.peldenix.gdny.util.DuplicatedCallBlocker

internal object MainAreaCallBlockerFactory : () -> DuplicatedCallBlocker<String> {
    override fun invoke() = DuplicatedCallBlocker<String>()
}
