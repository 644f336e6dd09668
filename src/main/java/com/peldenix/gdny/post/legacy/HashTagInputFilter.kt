/*
 * Input filter for the hashtag field that keeps each inserted chunk only if all of it matches the
 * allowed pattern. Otherwise it drops the chunk and shows a toast.
 */
package com.peldenix.gdny.post.legacy

import android.text.InputFilter
import android.text.Spanned
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import java.util.regex.Pattern

class HashTagInputFilter(private val dialog: HashTagDialog) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // Only letters, digits, underscore, Hangul and a few dot-like marks are allowed in a hashtag
        val r = Pattern.compile("(^[a-zA-Z0-9_\uac00-\ud7a3\u3131-\u314e\u314f-\u3163\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$)")
        // Only the inserted text is checked, not the whole field. An empty source, as in a
        // deletion, matches because of the star.
        val m = r.matcher(source)
        return when {
            m.find() -> source!!
            else -> {
                // The whole chunk is rejected, so pasting "ab c" inserts nothing.
                dialog.context.showToast(dialog.context.getString(R.string.unused_hashtag))
                ""
            }
        }
    }
}
