/*
 * RxJava mapper that turns each emitted CharSequence into a plain String through toString.
 */
package app.chat.sheet

import io.reactivex.functions.Function

internal object CharSequenceToStringMapper : Function<CharSequence, String> {
    override fun apply(text: CharSequence): String {
        return text.toString()
    }
}
