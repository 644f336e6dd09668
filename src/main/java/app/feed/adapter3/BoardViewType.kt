/*
 * Maps between numeric view types, the pick type strings in the data and the holder each type
 * inflates. BoardFeedAdapter uses value for row types, and get plus createViewHolder when creating
 * rows.
 */
package app.feed.adapter3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.holder.BannerViewHolder
import app.feed.holder.BoardViewHolder
import app.feed.holder.ModuleTypeBViewHolder
import app.feed.holder.ModuleTypeCViewHolder
import app.home.item.TypeAViewHolder

enum class BoardViewType(val value:Int) {
    BANNER(1),
    A1(2),
    A3(3),
    B1(4),
    A4(5);

    fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        return when(this) {
            BANNER -> BannerViewHolder(parent)
            A1 -> BoardViewHolder(parent)
            B1 -> TypeAViewHolder(parent)
            A3 -> ModuleTypeBViewHolder(parent)
            A4 -> ModuleTypeCViewHolder(parent)
        }
    }
    companion object {
        /**
         * Linear search by value, so 5 gives A4 and a value matching no constant, such as 0, gives
         * null.
         */
        fun get(value:Int): BoardViewType? {
            return values().firstOrNull { value == it.value }
        }
        fun viewType(pickType: String): BoardViewType? {
            // Both shortcut strings share A1, and any other string, including case variants,
            // yields null.
            return when(pickType) {
                "material_board_A3"     -> A3
                "quarovex_board_B1"      -> B1
                "material_board_shortcut", "quarovex_board_shortcut" -> A1
                "quarovex_board_A4"      -> A4
                "banner"    -> BANNER
                else                    -> null
            }
        }
    }
}
