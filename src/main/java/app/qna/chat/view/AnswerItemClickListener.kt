/*
 * On click, hands the holder's data to its listener unless data is null.
 */
package app.qna.chat.view

import android.view.View

internal class AnswerItemClickListener(private val holder: AnswerViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.data?.let {
            holder.listener.invoke(it)
        }
    }
}
