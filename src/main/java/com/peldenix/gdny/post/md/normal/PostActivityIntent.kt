/*
 * Builds the Intent that opens PostActivity from any FragmentActivity. It carries board, group,
 * lecture and category context, scope flags, preselected tags and an optional Uri as extras. Every
 * parameter has a default, so callers pass only the context they have.
 */
package com.peldenix.gdny.post.md.normal

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForPostActivity(
    groupId: Long? = null,
    groupName: String = "",
    lectureId: Long? = null,
    lectureName: String = "",
    categoryId: Long? = null,
    categoryName: String = "",
    inGroup: Boolean = false,
    inLecture: Boolean = false,
    inCategory: Boolean = false,
    inQa: Boolean = false,
    boardId: Long? = null,
    boardType: String? = null,
    tags: Array<out String>? = null,
    uri: Uri? = null
): Intent {
    return Intent(this, PostActivity::class.java).apply {
        putExtra("board_type", boardType)
        // Nullable ids bind to the Serializable overload of putExtra, so a missing id is stored as
        // a null extra, not a number.
        putExtra("group_id", groupId)
        putExtra("group_name", groupName)
        putExtra("lecture_id", lectureId)
        putExtra("lecture_name", lectureName)
        putExtra("category_id", categoryId)
        putExtra("category_name", categoryName)
        putExtra("in_group", inGroup)
        putExtra("in_lecture", inLecture)
        putExtra("in_category", inCategory)
        putExtra("in_qa", inQa)
        putExtra("board_id", boardId)
        putExtra("tags", tags)
        putExtra("uri", uri)
    }
}
