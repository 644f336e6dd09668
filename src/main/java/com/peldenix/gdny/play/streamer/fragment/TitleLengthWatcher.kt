/*
 * Caps the streaming title at 60 UTF-8 bytes by trimming characters and showing a toast.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.text.Editable
import android.text.TextWatcher
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import java.io.UnsupportedEncodingException
import kotlin.text.Charsets

class TitleLengthWatcher(private val fragment: StreamCategoryFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        try {
            // A Korean syllable takes 3 bytes, so 20 fit, and a 21st makes 63 bytes and is
            // removed.
            if( s.toString().toByteArray(Charsets.UTF_8).size > 60){
                // Removes the last character; the edit re-enters this method, so a long paste is
                // trimmed one character at a time.
                s?.delete(s.length-1,s.length)
                fragment.showToast(fragment.getString(R.string.dialog_live_title_length))
            }
        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace();
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
