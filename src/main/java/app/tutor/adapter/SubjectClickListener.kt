/*
 * Passes the clicked code's code_key to the callback, and ignores the click when code_key is null.
 */
package app.tutor.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.Code

internal class SubjectClickListener(private val code: Code, private val listener: (String) -> Unit): View.OnClickListener {
    override fun onClick(view: View?) {
        code.code_key?.let { listener(it) }
    }
}
