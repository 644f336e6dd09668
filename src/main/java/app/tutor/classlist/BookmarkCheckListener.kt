/*
 * Passes a checkbox's new checked state, with the bound class id, to the bookmark callback.
 */
package app.tutor.classlist

import android.widget.CompoundButton
import com.peldenix.gdny.repository.tutor.domain.Classe

class BookmarkCheckListener(private val classItem: Classe, private val bookmarkEvent: (Boolean, Long) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, setChecked: Boolean) {
        // A class with a null id reports nothing, so the box toggles visually without any event.
        classItem.id?.let {
            bookmarkEvent.invoke(setChecked, it)
        }
    }
}
