/*
 * Renders a mixed list of curation modules in a RecyclerView, using eight kinds of view holder.
 * getItemViewType maps each item's curateType string to a CURATE_ constant, and onCreateViewHolder
 * maps that constant to a holder class. onBindViewHolder then dispatches on the holder's runtime
 * class and calls its bind with the position, the item and the optional eventListener. setData
 * replaces the item list and clearData empties it, and each then refreshes every row.
 */
package app.curate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateViewModel
import app.curate.module.BannerViewHolder
import app.curate.module.CategoryDescriptionViewHolder
import app.curate.module.CurateActionListener
import app.curate.module.CurateItemViewHolder
import app.curate.module.CuratePickViewHolder
import app.curate.module.LiveViewHolder
import app.curate.module.ModuleTypeMenuHolder
import app.curate.module.PickModuleViewHolder
import app.curate.module.QnaPickViewHolder

class CurateAdapter(private val eventListener: CurateActionListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<CurateViewModel>()

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * View type codes; several curateType strings share one code, and so share one holder class.
     */
    companion object {
        const val CURATE_A = 1
        const val CURATE_B = 2
        const val CURATE_C = 3
        const val CURATE_QA = 4
        const val CURATE_MENU = 5
        const val CURATE_DESCRIPTION = 6
        const val CURATE_MEDIA = 7
        const val CURATE_BANNER = 8
    }

    /**
     * Any curateType not listed here falls back to CURATE_A. For example, "qna_board_top1" yields
     * CURATE_QA and so QnaPickViewHolder, while "vod_shortcut" and "live_shortcut" both yield
     * CURATE_MEDIA and so LiveViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].curateType) {
            "general_channel_top4" -> CURATE_C
            "class_lecture_top3" -> CURATE_B
            "class_lecture_top4" -> CURATE_C
            "class_lecture_new4" -> CURATE_C
            "class_lecture_best4" -> CURATE_C
            "material_board_top3" -> CURATE_B
            "quarovex_board_top4" -> CURATE_C
            "qna_board_top1" -> CURATE_QA
            "home_shortcut" -> CURATE_MENU
            "home_description" -> CURATE_DESCRIPTION
            "vod_shortcut" -> CURATE_MEDIA
            "live_shortcut" -> CURATE_MEDIA
            "popular_banner" -> CURATE_BANNER
            else -> CURATE_A
        }
    }


    /**
     * Every holder class that onCreateViewHolder can return has a branch here, and each branch
     * calls the same bind signature.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is CurateItemViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is CuratePickViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is PickModuleViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is QnaPickViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is ModuleTypeMenuHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is CategoryDescriptionViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is LiveViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is BannerViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
        }

    }

    /**
     * The else branch repeats the CURATE_A choice, so an unexpected view type still gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CURATE_A -> {
                CurateItemViewHolder(parent)
            }
            CURATE_B -> {
                CuratePickViewHolder(parent)
            }
            CURATE_C -> {
                PickModuleViewHolder(parent)
            }
            CURATE_QA -> {
                QnaPickViewHolder(parent)
            }
            CURATE_MENU -> {
                ModuleTypeMenuHolder(parent)
            }
            CURATE_DESCRIPTION -> {
                CategoryDescriptionViewHolder(parent)
            }
            CURATE_MEDIA -> {
                LiveViewHolder(parent)
            }
            CURATE_BANNER -> {
                BannerViewHolder(parent)
            }
            else -> {
                CurateItemViewHolder(parent)
            }
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen until setData is
     * called again; notifyDataSetChanged rebinds every row rather than computing a diff.
     */
    fun setData(data: List<CurateViewModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
