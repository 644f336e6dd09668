/*
 * Function object that turns each tag string into its toTag form, for use as a joinToString
 * transform.
 */
package app.tutor.classlist

import com.peldenix.gdny.util.extensions.toTag

object TagConverter : (String) -> String {
    override fun invoke(text: String): String = text.toTag()
}
