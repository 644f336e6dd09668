/*
 * Function object that converts one text item with toTag, for use with joinToString.
 */
package app.tutor.adapter

import com.peldenix.gdny.util.extensions.toTag

internal object TagConverter : Function1<String, String> {
    override fun invoke(text: String): String = text.toTag()
}
