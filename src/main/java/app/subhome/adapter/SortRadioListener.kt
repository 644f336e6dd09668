/*
 * Turns a radio button check in the paging header into a sort change, reported with the header's
 * position.
 */
package app.subhome.adapter

import android.widget.RadioGroup
import com.peldenix.talvaren.R

class SortRadioListener(private val holder: PagingHeaderViewHolder, private val listener: SubHomeListener?, private val position: Int):
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Ids other than the two sort buttons, such as -1 when the check is cleared, map to null
        // and report nothing.
        val sort: LectureFilter? = when (checkedId) {
            R.id.radio_button_recent -> LectureFilter.RECENT
            R.id.radio_button_popular -> LectureFilter.POPULAR
            else -> null
        }

        sort?.let {
            (listener as PagingHeaderViewHolder.OnSortChangeListener).onSortChanged(it, position)
        }
    }
}
