/*
 * Click listener that reports its stored position to the callback, if one is set.
 */
package app.tutor.classlist

import android.view.View

class ItemClickListener(private val item: TutorSelectorItemModel,
                        private val listener: ((Int?) -> Unit)?,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.invoke(position)
    }
}
