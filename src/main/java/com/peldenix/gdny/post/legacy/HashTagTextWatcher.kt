/*
 * Keeps the hashtag dialog's add button and length counter in step with the input field. While the
 * field is empty the button is disabled and grey. Once it holds text, the button is enabled and
 * shown in the accent colour.
 */
package com.peldenix.gdny.post.legacy

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R

class HashTagTextWatcher(val dialog: HashTagDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        when {
            str.isEmpty() -> {
                dialog.findViewById<TextView>(R.id.button_hashtag_add).isEnabled = false
                dialog.findViewById<TextView>(R.id.button_hashtag_add).setTextColor(ContextCompat.getColor(dialog.context, R.color.text_999999))
            }
            else -> {
                dialog.findViewById<TextView>(R.id.button_hashtag_add).isEnabled = true
                dialog.findViewById<TextView>(R.id.button_hashtag_add).setTextColor(ContextCompat.getColor(dialog.context, R.color.colorAccent))

            }
        }
        // The counter shows the length over a fixed 8, so "abc" gives 3/8. The 8-character cap
        // itself is enforced by AddTagClickListener, not here.
        dialog.findViewById<TextView>(R.id.text_feed_hashtag_limit).text = String.format("%s/8", str.length)
    }

    /**
     * Only the text after each change matters, so the other two callbacks are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
