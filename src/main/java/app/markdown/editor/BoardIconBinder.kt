/*
 * Sets the file-icon image inside a given view to one fixed drawable when invoked as a no-argument
 * callback.
 */
package app.markdown.editor

import android.view.View
import android.widget.ImageView
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.talvaren.R

internal class BoardIconBinder(
    private val view: View,
    private val index: Int,
    private val activity: BasePostEditActivity,
    private val board: Board
) : () -> Unit {
    override fun invoke() {
        // The view's layout must contain image_file_icon, or this lookup yields null.
        val ivFileIcon = view.findViewById<ImageView>(R.id.image_file_icon)
        ivFileIcon.setImageResource(R.drawable.df_ic)
    }
}
