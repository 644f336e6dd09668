/*
 * Maps any Boolean to the grey_900 colour resource, ignoring the argument.
 */
package app.category.selector.ui

import com.peldenix.talvaren.R

object UncheckedGreyColorMapper : (Boolean) -> Int {

    override fun invoke(checked: Boolean): Int {
        return R.color.grey_900
    }
}
