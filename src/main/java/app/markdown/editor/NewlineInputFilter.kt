/*
 * Filters one element's input: each edit updates the activity's modified state, and a typed
 * newline splits the element, passing the text before dstart and after dend.
 */
package app.markdown.editor

import android.text.InputFilter
import android.text.Spanned

internal class NewlineInputFilter(
    private val activity: BasePostEditActivity,
    private val position: Int
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 입력 시 수정 상태 갱신
        if (activity.elementViews.size() > 1) {
            activity.onUpdateContents(true)
        } else {
            // With one element, the post counts as modified only if input adds text or starts past
            // offset 0; clearing all text gives false.
            activity.onUpdateContents(source.isNotEmpty() || dstart != 0)
        }
        // 개행 문자가 입력되었을 때
        val newlineChar = System.lineSeparator()
        // Only input exactly equal to the line separator splits; returning "" drops it, while null
        // keeps other input unchanged.
        return if (newlineChar.contentEquals(source)) {
            activity.replaceElement(
                position,
                dest.subSequence(
                    startIndex = 0,
                    endIndex = dstart
                ).toString(),
                dest.subSequence(
                    startIndex = dend,
                    endIndex = dest.length
                ).toString(),
                dstart,
                dend
            )
            ""
        } else null
    }
}
