/*
 * Forwards a checkbox change to the callback with the new checked state and the class id. It does
 * nothing when the id is null.
 */
package app.tutor.adapter

import android.widget.CompoundButton
import com.peldenix.gdny.repository.tutor.domain.Classe

internal class ClassCheckedListener(val classe: Classe, val listener: (isChecked: Boolean, id: Long) -> Unit):CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        classe.id?.let { listener(checked, it) }
    }
}
