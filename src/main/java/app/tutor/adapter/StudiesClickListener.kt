package app.tutor.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.Classe

internal class StudiesClickListener(val classe: Classe, val listener: (Long, Long) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        // Falls back to the master user id when there is no studies id
        if ((classe.studies_id != null || classe.master_user_id != null) && classe.id != null) {
            // The throw is unreachable because the condition above guarantees one of the two ids
            // is non-null.
            listener(classe.studies_id ?: classe.master_user_id ?: throw NullPointerException(), classe.id)
        }
    }
}
