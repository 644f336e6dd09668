/*
 * Turns a Channel into a TypeCFirstViewModel item, with mapper filling the display fields and
 * keeping the channel alongside them.
 */
package app.home.item

import com.peldenix.gdny.repository.common.model.Channel

data class TypeCQuestItemViewModel constructor(
        override val imageUrl: String,
        override val title: String,
        override val sub1: String,
                                               override val sub2: String,
        override var isBookmarkSelected: Boolean,
    var channel: Channel
        ): TypeCFirstViewModel {
    companion object {
        /**
         * A null user_count becomes 0 in sub1, sub2 is left empty, and a missing cover image or
         * bookmark action gives an empty URL or false.
         */
        fun mapper(channel: Channel): TypeCQuestItemViewModel {
            return TypeCQuestItemViewModel(imageUrl = channel.cover_images?.firstOrNull()?.url ?: "",
                    title = channel.name,
                    sub1 = "누적 ${channel.user_count ?: 0}명",
                    sub2 = "",
                    isBookmarkSelected = channel.current_user_actions?.bookmarked ?: false,
                    channel = channel)
        }
    }
}
