/*
 * Maps every Unit emission to the same CheckBox given at construction, ignoring the input.
 */
package app.meet.fragment.di

import android.widget.CheckBox
import io.reactivex.functions.Function

class CheckBoxMapper(private val checkBox: CheckBox): Function<Unit, CheckBox> {
    override fun apply(unit: Unit): CheckBox {
        return checkBox
    }
}
