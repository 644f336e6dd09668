/*
 * Function object that passes one tag string through toTag, for use with joinToString.
 */
package app.tutor.adapter

import com.peldenix.gdny.util.extensions.toTag

internal object StyleTagFormatter : Function1<String, String> {
    override fun invoke(styleStr: String) = styleStr.toTag()
}
