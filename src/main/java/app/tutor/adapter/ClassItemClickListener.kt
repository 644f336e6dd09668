/*
 * Click handler that calls the listener with the class's id and study_classes_id. It does nothing
 * if either one is null.
 */
package app.tutor.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.Classe

internal class ClassItemClickListener(private val classe: Classe, private val listener: (studyId: Long, classId: Long) -> Unit):View.OnClickListener {
    override fun onClick(view: View) {
        if(classe.study_classes_id != null && classe.id != null){ listener(classe.id, classe.study_classes_id)}
    }
}
