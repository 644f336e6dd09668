/*
 * No-argument callback that sets the image_file_icon view inside the given view to one fixed
 * drawable.
 */
package app.markdown.editor

import android.view.View
import android.widget.ImageView
import com.peldenix.talvaren.R

internal class FileIconBinder(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        val ivFileIcon = view.findViewById<ImageView>(R.id.image_file_icon)
        ivFileIcon.setImageResource(R.drawable.df_ic)
    }
}
