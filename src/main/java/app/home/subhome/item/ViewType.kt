/*
 * Lists the sub-home row types with numeric codes, creates the matching view holder for each, and
 * maps pick type strings to a type through those codes.
 */
package app.home.subhome.item

import android.view.ViewGroup
import app.subhome.adapter.BannerViewHolder
import app.subhome.adapter.LecturePick1ViewHolder
import app.subhome.adapter.SubHomePick3ViewHolder
import app.subhome.adapter.LecturePickViewHolder
import app.subhome.adapter.PagingHeaderViewHolder
import app.subhome.adapter.PagingItemViewHolder
import app.subhome.adapter.TypedViewHolder

enum class ViewType( val value: Int) {
    BANNER(0),
    PICK1(1),
    /**
     * The codes skip 2 and 5 to 9, so those numbers resolve to no view type.
     */
    PICK3(3),
    PICK4(4),
    PAGING_HEADER (10),
    PAGING_ITEM(11)
    ;

    fun createViewHolder(parent: ViewGroup): TypedViewHolder {
        return when (this) {
            BANNER -> BannerViewHolder(parent)
            PICK1 -> LecturePick1ViewHolder(parent)
            PICK3 -> SubHomePick3ViewHolder(parent)
            PICK4 -> LecturePickViewHolder(parent)
            PAGING_HEADER -> PagingHeaderViewHolder(parent)
            PAGING_ITEM -> PagingItemViewHolder(parent)
        }
    }

    companion object {
        // Maps a "class_lecture_N" pick type to a view type by its trailing digit
        fun viewTypeOf(pickType:String) : ViewType? {
            // Example: "class_lecture_3" ends in '3', which gives PICK3; "class_lecture_2" gives
            // 2, which matches no code, so the result is null, as it is for strings without the
            // marker or ending in a non-digit.
            return pickType.takeIf { it.contains("class_lecture_") }?.lastOrNull()?.toString()?.toIntOrNull()?.let {
                it.toViewType()
            }
        }
    }
}
