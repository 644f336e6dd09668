/*
 * Builds CurateViewModel home sections from several response types. mapper picks a branch by the
 * runtime class of its argument and fills the header fields. It then passes the raw items, with
 * the section's type string, to CurateItemViewModel.mapper. The same type string selects the
 * header name through titleFor, so one value drives both the heading and the item mapping.
 * copyCategoryHeader re-labels a section that is already built, and unsupported inputs produce
 * null instead of a section.
 */
package app.curate.model

import com.peldenix.gdny.main.ui.hasLectureMenu
import com.peldenix.gdny.repository.legacy.model.CategoryCountResponse
import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.repository.legacy.model.PickChannelItems
import com.peldenix.gdny.repository.legacy.model.PickLectureItems
import com.peldenix.gdny.repository.legacy.model.PickMediumItems
import com.peldenix.gdny.repository.legacy.model.PickUserItems

/**
 * Every field has a default, so a no-argument instance is a blank section with zero ids and null
 * items. Null items is distinct from the empty list the category-count branch sets.
 */
data class CurateViewModel(
    override val curateType: String = "",
    override val pickName: String = "",
    override val pickTitle: String = "",
    override val pickDescription: String = "",
    override val categoryId: Long = 0,
    override val categoryCount: Long = 0,
    override val items: List<CurateItemViewModel>? = null
) : CurateView {

    companion object {
        /**
         * Keeps the type, category id, count and items of data, blanks pickName and
         * pickDescription, and puts categoryName in pickTitle. The result equals data.copy with
         * those three fields changed.
         */
        fun copyCategoryHeader(data: CurateViewModel, categoryName: String): CurateViewModel =
            CurateViewModel(
                curateType = data.curateType,
                pickName = "",
                pickTitle = categoryName,
                pickDescription = "",
                categoryId = data.categoryId,
                categoryCount = data.categoryCount,
                items = data.items
            )

        /**
         * T is erased, so the is checks test the runtime class of t. categoryId is only forwarded
         * to the item mapper, and serverId is read only in the String branch.
         */
        fun <T> mapper(t: T, categoryId: Long? = null, serverId: Long? = null): CurateViewModel? {
            var viewModel: CurateViewModel? = null
            // Branches are tried in order and the first match wins. A null t matches none of them
            // and falls to else.
            when (t) {
                is String -> {
                    // 인강 메뉴가 없는 서버에서는 "인강" 항목을 뺀다
                    val items = if (serverId == null || hasLectureMenu(serverId))
                        // Any String argument lands here, whatever its text. A null serverId keeps
                        // the five-entry list with 인강; a non-null serverId keeps it only when
                        // hasLectureMenu returns true, otherwise the list has four entries.
                        listOf("선배/마스터", "노하우/자료", "인강", "퀘스트", "Q&A").toList()
                    else
                        listOf("선배/마스터", "노하우/자료", "퀘스트", "Q&A").toList()
                    // titleFor has no case for home_shortcut, so pickName comes out empty here.
                    viewModel = CurateViewModel(
                        curateType = "home_shortcut",
                        pickName = CurateViewModel.titleFor("home_shortcut"),
                        pickTitle = "",
                        pickDescription = "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel.mapper("home_shortcut", items, categoryId)
                    )
                }
                is CategoryCountResponse -> {
                    // A null category_id or category_count becomes 0. Items is an empty list, not
                    // null, because this section carries no entries.
                    viewModel = CurateViewModel(
                        curateType = "home_description",
                        pickName = CurateViewModel.titleFor("home_description"),
                        pickTitle = "",
                        pickDescription = "",
                        categoryId = t.category_id ?: 0,
                        categoryCount = t.category_count ?: 0,
                        items = mutableListOf()
                    )
                }

                is PickBoardItems -> {
                    // The five Pick branches differ only in the class of t. The section's own
                    // categoryId stays 0 even when a categoryId argument is passed. For example,
                    // pick_type master_user_top1 gives pickName 오늘의 성공선배. A null pick_type gives
                    // an empty curateType and pickName, and the item mapper receives an empty
                    // type.
                    viewModel = CurateViewModel(
                        curateType = t.pick_type ?: "",
                        pickName = CurateViewModel.titleFor(t.pick_type ?: ""),
                        pickTitle = t.title ?: "",
                        pickDescription = t.description ?: "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel
                            .mapper(t.pick_type ?: "", t.items?.toList(), categoryId)
                    )
                }
                is PickChannelItems -> {
                    // Same mapping as the board branch; a null t.items is passed on as null.
                    viewModel = CurateViewModel(
                        curateType = t.pick_type ?: "",
                        pickName = CurateViewModel.titleFor(t.pick_type ?: ""),
                        pickTitle = t.title ?: "",
                        pickDescription = t.description ?: "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel
                            .mapper(t.pick_type ?: "", t.items?.toList(), categoryId)
                    )
                }

                is PickLectureItems -> {
                    viewModel = CurateViewModel(
                        curateType = t.pick_type ?: "",
                        pickName = CurateViewModel.titleFor(t.pick_type ?: ""),
                        pickTitle = t.title ?: "",
                        pickDescription = t.description ?: "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel
                            .mapper(t.pick_type ?: "", t.items?.toList(), categoryId)
                    )
                }

                is PickMediumItems -> {
                    viewModel = CurateViewModel(
                        curateType = t.pick_type ?: "",
                        pickName = CurateViewModel.titleFor(t.pick_type ?: ""),
                        pickTitle = t.title ?: "",
                        pickDescription = t.description ?: "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel
                            .mapper(t.pick_type ?: "", t.items?.toList(), categoryId)
                    )
                }

                is PickUserItems -> {
                    viewModel = CurateViewModel(
                        curateType = t.pick_type ?: "",
                        pickName = CurateViewModel.titleFor(t.pick_type ?: ""),
                        pickTitle = t.title ?: "",
                        pickDescription = t.description ?: "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel
                            .mapper(t.pick_type ?: "", t.items?.toList(), categoryId)
                    )
                }

                is HomeBannerListResponse -> {
                    // Uses the fixed type popular_banner and never calls titleFor, so pickName
                    // stays empty. t.banners goes to the item mapper unchanged.
                    viewModel = CurateViewModel(
                        curateType = "popular_banner",
                        pickName = "",
                        pickTitle = "",
                        pickDescription = "",
                        categoryId = 0,
                        categoryCount = 0,
                        items = CurateItemViewModel.mapper("popular_banner", t.banners, categoryId)
                    )
                }
                else -> {
                    // Callers must handle null for any input class not listed above.
                    viewModel = null
                }
            }
            return viewModel
        }

        /**
         * 정렬의 타이틀
         */
        private fun titleFor(curateType: String): String {
            // Exact, case-sensitive match on the type. Any other string, including home_shortcut
            // and home_description, yields an empty title.
            return when (curateType) {
                "quarovex_board_top1"        -> "노하우"
                "material_board_top1"       -> "자료"
                "class_lecture_top1"        -> "인강"
                "master_channel_top1"       -> "퀘스트 "
                "master_user_top1"          -> "오늘의 성공선배"
                else                        -> ""
            }
        }
    }
}
