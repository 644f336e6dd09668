/*
 * Click listener that passes the row position captured at bind time to the callback.
 */
package app.login.findid

import android.view.View
import com.peldenix.gdny.repository.login.model.IdResult

internal class IdClickListener(val item: IdResult, val listener: (Int) -> Unit, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener(position)

    }
}
