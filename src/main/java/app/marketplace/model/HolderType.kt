/*
 * Closed set of holder kinds, where each subclass passes one fixed integer from the companion
 * constants as its seqCode. Code can branch exhaustively over the subclasses with when, or match
 * seqCode against the constants.
 */
package app.marketplace.model

/**
 * The subclasses are plain classes, not objects, so two separate instances of one kind are not
 * equal; compare them with is-checks or by seqCode.
 */
sealed class HolderType(val seqCode: Int) {
    companion object {
        /**
         * Codes run from 1 through 16 without gaps or repeats, so a new holder kind needs an
         * unused value.
         */
        const val SEQ_QNA_HOLDER = 1
        const val SEQ_QUESTION_HOLDER = 2
        const val SEQ_FILE_HOLDER = 3
        const val SEQ_LECTURE_HOLDER = 4
        const val SEQ_STUDY_CLASS_HOLDER = 5
        const val SEQ_STUDY_GROUP_HOLDER = 6
        const val SEQ_VOD_HOLDER = 7
        const val SEQ_LIVE_HOLDER = 8
        const val SEQ_MEET_LIVE_HOLDER = 9
        const val SEQ_KNOW_HOW_HOLDER = 10
        const val SEQ_PICK_LECTURE_HOLDER = 11
        const val SEQ_PICK_STUDY_GROUP_HOLDER = 12
        const val SEQ_PICK_BOARD_HOLDER = 13
        const val SEQ_PICK_STUDY_CLASS_HOLDER = 14
        const val SEQ_NOTICE_HOLDER = 15
        const val SEQ_EPISODE_HOLDER = 16
    }

    class QnaHolder : HolderType(SEQ_QNA_HOLDER)
    class QuestionHolder : HolderType(SEQ_QUESTION_HOLDER)
    class FileHolder : HolderType(SEQ_FILE_HOLDER)
    class LectureHolder : HolderType(SEQ_LECTURE_HOLDER)
    class StudyClassHolder : HolderType(SEQ_STUDY_CLASS_HOLDER)
    class StudyGroupHolder : HolderType(SEQ_STUDY_GROUP_HOLDER)
    class VodHolder : HolderType(SEQ_VOD_HOLDER)
    class LiveHolder : HolderType(SEQ_LIVE_HOLDER)
    class MeetLiveHolder : HolderType(SEQ_MEET_LIVE_HOLDER)
    /**
     * QuaroVexHolder takes code 10 from SEQ_KNOW_HOW_HOLDER, so the two names do not match.
     */
    class QuaroVexHolder : HolderType(SEQ_KNOW_HOW_HOLDER)
    class PickLectureHolder : HolderType(SEQ_PICK_LECTURE_HOLDER)
    class PickStudyGroupHolder : HolderType(SEQ_PICK_STUDY_GROUP_HOLDER)
    class PickBoardHolder : HolderType(SEQ_PICK_BOARD_HOLDER)
    class PickStudyClassHolder : HolderType(SEQ_PICK_STUDY_CLASS_HOLDER)
    class NoticeHolder : HolderType(SEQ_NOTICE_HOLDER)
    class EpisodeHolder : HolderType(SEQ_EPISODE_HOLDER)
}
