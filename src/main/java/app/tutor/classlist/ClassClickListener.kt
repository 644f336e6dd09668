/*
 * Click listener that hands the class it was created with to a callback, whichever view was
 * clicked.
 */
package app.tutor.classlist

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.Classe

class ClassClickListener(private val classItem: Classe, private val listener: (Classe) -> Unit):  View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke(classItem)
    }
}
