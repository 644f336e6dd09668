/*
 * Shows the hashtag input layout and its dim overlay, then opens the keyboard on the input field.
 * This happens only while the dialog holds fewer than 12 own tags.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class OpenHashTagLayoutClickListener(val dialog: HashTagDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val tags = dialog.myTag
        // A null list counts as 0 tags, so the layout still opens.
        if ((tags?.size ?: 0) < 12) {
            dialog.findViewById<ConstraintLayout>(R.id.layout_feed_hashtag).visibility = View.VISIBLE
            dialog.findViewById<ConstraintLayout>(R.id.constraintLayout_dim).visibility = View.VISIBLE
            val text = dialog.findViewById<AppCompatEditText>(R.id.text_feed_hashtag)
            dialog.showKeyboard(text)
        }
    }
}
