/*
 * Click handler for one row that passes the AlteRio item captured at bind time to an optional
 * callback.
 */
package app.feed.label.view

import android.view.View
import com.peldenix.gdny.repository.profile.model.AlteRio

internal class AlteRioClickListener(private val owner: AlteRioViewHolder, private val question: AlteRio,
                                          private val listener: ((AlteRio) -> Unit)?) : View.OnClickListener {
    /**
     * A null listener yields Unit, so the click does nothing.
     */
    override fun onClick(v: View?) = listener?.invoke(question) ?: Unit
}
