/*
 * Copies the launching intent's extras into the shared presenter each time it is invoked, so it
 * should run before anything reads those fields. Ids default to -1, names to empty strings and
 * flags to false.
 */
package com.peldenix.gdny.post.md.normal.editor

import com.peldenix.gdny.post.md.normal.PostActivity

class IntentExtrasLoader(private val activity: PostActivity, val settings: PostPresenter) : () -> Unit {
    override fun invoke() {
        // boardId keeps -1 when the extra is absent, and setupToolbar then treats the post as new.
        settings.boardId = activity.intent.getLongExtra("board_id", -1L)
        // -1 marks a missing id extra
        settings.groupId = activity.intent.getLongExtra("group_id", -1L)
        // A missing group id arrives as -1 and is stored as null, so absence is held as null
        // rather than the -1 sentinel.
        if (settings.groupId != null && settings.groupId == -1L) {
            settings.groupId = null
        }
        // A missing name becomes an empty string, never null.
        settings.groupName = activity.intent.getStringExtra("group_name") ?: ""

        settings.lectureId = activity.intent.getLongExtra("lecture_id", -1L)
        if (settings.lectureId != null && settings.lectureId == -1L) {
            settings.lectureId = null
        }
        settings.lectureName = activity.intent.getStringExtra("lecture_name") ?: ""

        settings.categoryId = activity.intent.getLongExtra("category_id", -1L)
        if (settings.categoryId != null && settings.categoryId == -1L) {
            settings.categoryId = null
        }
        settings.categoryName = activity.intent.getStringExtra("category_name") ?: ""

        settings.inGroup = activity.intent.getBooleanExtra("in_group", false)
        settings.inLecture = activity.intent.getBooleanExtra("in_lecture", false)
        // The "in_category" extra sets inCommunity.
        settings.inCommunity = activity.intent.getBooleanExtra("in_category", false)
        settings.inQa = activity.intent.getBooleanExtra("in_qa", false)
    }
}
