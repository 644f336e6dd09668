/*
 * Filters nickname input against a fixed character pattern. Accepted text is passed through
 * unchanged; rejected text is replaced by an empty string after a toast is shown.
 */
package com.peldenix.gdny.mypage.ui

import android.text.InputFilter
import android.text.Spanned
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import java.util.regex.Pattern

class NicknameInputFilter internal constructor(
    private val activity: ProfileEditActivity
) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // The pattern is anchored at both ends around a star, so all of source must consist of
        // allowed characters, and an empty source matches. It is compiled on every call, and the
        // matcher runs over the whole source rather than only start to end.
        val ps = Pattern.compile("(^[a-zA-Z0-9_\uac00-\ud7a3\u3131-\u314e\u314f-\u3163\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*\$)")
        val ms = ps.matcher(source)

        return if(ms.find()){
            source!!
        }else{
            activity.showToast(activity.getString(R.string.unused_nickname))
            ""
        }
    }
}
