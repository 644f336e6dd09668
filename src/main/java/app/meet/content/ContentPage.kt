/*
 * Holds one page of content for a list screen: a ContentType tag, a total count and the one list
 * that matches that tag, with the other lists left null. The companion mapper builds such a page
 * from a response object by testing its runtime class, so a caller can pass any response and read
 * type to learn which list is filled.
 */
package app.meet.content

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.profile.model.AlteRio
import com.peldenix.gdny.repository.profile.model.Tutorings
import com.peldenix.gdny.repository.profile.model.TutoringsResponse

class ContentPage(
        val type: ContentType,
        val totalCount: Long = 0,
        val board: Board? = null,
        val boards: List<Board>? = null,
        val media: List<Medium>? = null,
        val lectures: List<Lecture>? = null,
        val solvedQuestions: List<AlteRio>? = null,
        val tutoring: List<Tutorings>? = null
) {

    companion object {
        /**
         * Only MadeLiveListResponse reads flag: 0 gives Media2 and any other value gives
         * LiveMedia. Each other known response maps to one fixed type, and anything else gives
         * null.
         */
        fun <T> mapper(o:T, flag:Int, totalCount: Long = 0): ContentPage? {
            return when {
                o is MadeLiveListResponse -> if (flag == 0) ContentPage(ContentType.Media2, media = o.media) else ContentPage(ContentType.LiveMedia, media = o.media)
                o is BoardsResponse ->  ContentPage(ContentType.Boards, boards = o.boards)
                o is LectureListResponse -> ContentPage(ContentType.Lectures, lectures = o.lectures)
                o is TutoringsResponse -> ContentPage(ContentType.Tutorings2, tutoring = o.tutorings)
                else -> null
            }
        }
    }
}
