/*
 * Maps any Boolean to the accent colour resource, ignoring the argument.
 */
package app.category.selector.ui

import com.peldenix.talvaren.R

object CheckedAccentColorMapper : (Boolean) -> Int {

    override fun invoke(value: Boolean): Int {
        return R.color.colorAccent
    }
}
