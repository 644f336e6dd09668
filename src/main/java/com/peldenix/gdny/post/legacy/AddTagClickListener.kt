/*
 * Adds the tag typed in the hashtag dialog to the dialog's own-tag list, saves the list under
 * MY_TAGS and shows the tag in the dialog.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull

internal class AddTagClickListener(val dialog: HashTagDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val tags = dialog.myTag
        // At most 12 own tags, each without spaces and 1 to 8 characters long
        if ((tags?.size ?: 0) < 12) {
            val text = dialog.findViewById<AppCompatEditText>(R.id.text_feed_hashtag)
            val tag = text.text.toString()
            if (tag.contains(" ").not() && tag.isEmpty().not() && tag.length <= 8) {
                // The let block yields Unit for a non-null list, so ifNull receives null, and
                // SaveTagsAction is used, only when the dialog has no list yet. A duplicate tag is
                // skipped silently.
                tags?.let {
                    if (it.contains(tag).not()) {
                        it.add(tag)
                        dialog.localRepository.save("MY_TAGS", it)
                        dialog.setAddMyTag(tag)
                    }
                } ifNull SaveTagsAction(this, tags, tag)
            }
        }
        // Runs even when the tag is rejected or 12 tags are already stored.
        dialog.hideHashTagKeyboard()
    }
}
