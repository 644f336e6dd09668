/*
 * Redraws the comment list whenever the observed data changes, reading only the list half of the
 * pair.
 */
package app.chat.sheet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class CommentsObserver(private val editor: ChatBottomSheet) : Observer<Pair<List<Board>, Int>> {

    override fun onChanged(boards: Pair<List<Board>, Int>) {
        // The input and attachment are reset on every update, even when the list comes back empty.
        editor.clearInput()
        editor.clearAttachment()
        if (boards.first.isNotEmpty()) {
            // With no adapter the list is not refilled, but the visibility toggles below still
            // run.
            editor.commentAdapter?.let { adapter ->
                editor.commentAdapter?.setData(list = boards.first, commentId = editor.viewModel?.commentId)
                // Scrolls to the last row after the data is set, so the newest comment is in view.
                editor.requireView().findViewById<RecyclerView>(R.id.recycler_comments).scrollToPosition(adapter.itemCount - 1)
            }
            editor.requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            editor.requireView().findViewById<RecyclerView>(R.id.recycler_comments).visibility = View.VISIBLE
        } else {
            editor.requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            editor.requireView().findViewById<RecyclerView>(R.id.recycler_comments).visibility = View.GONE
        }
    }
}
