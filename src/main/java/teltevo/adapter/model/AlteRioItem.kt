/*
 * Converts repository AlteRio records into AlteRioItem rows, either one at a time or as a list.
 * Both mappers copy the same fields. They join the non-empty category, subject and curriculum
 * names into tags and turn the creation time into a Long.
 */
package teltevo.adapter.model

import com.peldenix.gdny.repository.photo_qna.model.AlteRio

data class AlteRioItem(override var id: String? = null,
                             override val imagePath: String? = null,
                             override var avatar: String? = null,
                             override var contents: String? = null,
                             override var hashTag: List<String>? = null,
                             override var nickName: String? = null,
                             override var createDate: Long? = null) : AlteRioModel {
    companion object {
        /**
         * Keeps the order category, subject, curriculum and skips null or empty names, so the list
         * may be empty.
         */
        private fun collectTags(original: AlteRio): List<String> {
            val tags: MutableList<String> = mutableListOf()
            original.categoryName?.let { if (it.isNotEmpty()) tags.add(it) }
            original.subjectName?.let { if (it.isNotEmpty()) tags.add(it) }
            original.curriculumName?.let { if (it.isNotEmpty()) tags.add(it) }
            return tags
        }

        /**
         * A null record maps to null.
         */
        fun mapper(original: AlteRio?): AlteRioItem? {
            return original?.let {
                AlteRioItem(
                        id = it.id,
                        imagePath = it.questionImagePath,
                        avatar = it.userAvatar,
                        contents = it.contents,
                        hashTag = collectTags(original),
                        nickName = it.userNickName,
                        createDate = parseCreateDate(it.createdAt)
                )
            }
        }

        /**
         * A missing time becomes the current clock time, so the result is never null. A
         * non-numeric string throws NumberFormatException.
         */
        private fun parseCreateDate(createdAt: String?) : Long? =
                createdAt?.toLong() ?: System.currentTimeMillis()

        /**
         * A null list yields an empty list, not null.
         */
        fun mapper(original: List<AlteRio>?): List<AlteRioItem> {
            return original?.map {
                AlteRioItem(
                        id = it.id,
                        imagePath = it.questionImagePath,
                        avatar = it.userAvatar,
                        contents = it.contents,
                        hashTag = collectTags(it),
                        nickName = it.userNickName,
                        createDate = parseCreateDate(it.createdAt)
                )
            } ?: emptyList()
        }
    }

    /**
     * Replaces the generated data-class string and reports the fields under the
     * AlteRioViewHolderModel label.
     */
    override fun toString(): String {
        return "AlteRioViewHolderModel(id=$id, imagePath=$imagePath, avatar=$avatar, contents=$contents, hashTag=$hashTag, nickName=$nickName, createDate=$createDate)"
    }
}
