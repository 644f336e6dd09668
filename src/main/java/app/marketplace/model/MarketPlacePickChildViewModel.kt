/*
 * Turns several repository models into one flat, all-nullable StudyDetail row for marketplace pick
 * lists. The companion mapper checks the runtime type of its argument and fills the data class. It
 * sets pickType from the caller's string and sets part to a localized sub-menu label that names
 * the source kind. Most branches pass constructor arguments by position, so reordering the data
 * class parameters would silently shift values into the wrong fields.
 */
package app.marketplace.model

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * The Boolean flags default to false rather than null, so a branch that omits them still yields a
 * definite false. The other fields stay null when they are omitted.
 */
data class MarketPlacePickChildViewModel(
        override val id: Long? = null,
        override val pickType: String? = null,
        override val studyGroupType: String? = null,
        override val studyGroupAmt: Long? = null,
        override val title: String? = null,
        override val part: String? = null,
        override val coverImage: String? = null,
        override val coverColor: String? = null,
        override val name: String? = null,
        override val viewCount: Long? = null,
        override val startDay: Long? = null,
        override val finishDay: Long? = null,
        override val isBookMark: Boolean? = false,
        override val isMaster: Boolean? = false,
        override val isSecretVideo: Boolean? = false,
        override val userCount: Long? = null,
        override val subjectCode: String? = null,
        override val hashTag: List<String>? = null,
        override val concern_id: Long? = null,
        override val studies_id: Long? = null,
        override val userId: Long? = null

) : StudyDetail{

    companion object {
        /**
         * T has no bound, so the when block smart-casts t to Lecture, Board, Classe or Channel.
         * Any other type, including null, falls to an instance where every field has its default.
         * The value s becomes pickType in every branch.
         */
        fun <T> mapper(t: T, s: String? = null): MarketPlacePickChildViewModel =
                when (t) {
                    is Lecture -> {
                        // For a lecture with no cover images or no teachers, coverImage and name
                        // become empty strings rather than null. A missing bookmark flag maps to
                        // false.
                        MarketPlacePickChildViewModel(
                                t.id,
                                s,
                                null,
                                null,
                                 t.name,
                                R.string.market_place_sub_menu_lecture.toResIdString(),
                                 t.cover_images?.firstOrNull()?.url?:"",
                                null,
                                 t.teachers?.firstOrNull()?.nickname?:"",
                                 t.view_count,
                                null,
                                null,
                            t.current_user_actions?.bookmarked?:false
                        )
                    }
                    is Board -> {
                        // The label is the file label only when board_type equals
                        // "secret_archive". Any other board_type, including null, gets the
                        // know-how label. The named userId argument leaves all parameters between
                        // isBookMark and userId at their defaults.
                        MarketPlacePickChildViewModel(
                                t.id,
                                s,
                                null,
                                null,
                                t.title,
                                if (t.board_type == "secret_archive"){
                                    R.string.market_place_sub_menu_file.toResIdString()
                                }else{
                                    R.string.market_place_sub_menu_know_how.toResIdString()
                                },
                                t.board_cover?.firstOrNull()?.url?:"",
                                t.board_cover_color?:"",
                                t.nickname,
                                t.view_count,
                                null,
                                null,
                            t.current_user_actions?.bookmarked?:false,
                            userId = t.user_id
                        )
                    }
                    is Classe -> {
                        // This is the only branch that fills subjectCode, hashTag, concern_id and
                        // studies_id. isMaster is fixed to false. hash_tags is split on commas and
                        // cut to three entries without trimming, so "a, b,c,d" gives ["a", " b",
                        // "c"].
                        MarketPlacePickChildViewModel(
                            t.id,
                            s,
                            null,
                            null,
                            t.class_name,
                            R.string.market_place_sub_menu_learn.toResIdString(),
                            t.thumbnail,
                                null,
                            t.master_name,
                            t.view_cnt,
                            null,
                            null,
                            // only an explicit 0 means "not bookmarked"
                            if(t.is_bookmarked == null){
                                // A null flag counts as bookmarked, and any value other than 0,
                                // such as 2, also gives true.
                                true
                            }else{
                                if (t.is_bookmarked == 0){
                                    false
                                }else{
                                    true
                                }

                            },
                            false,
                            if(t.secret_video_count?:0 == 0){
                                // Elvis binds tighter than ==, so this reads as (count ?: 0) == 0.
                                // A null or 0 count gives false, and a count of 3 gives true.
                                false
                            }else{
                                true
                            },
                            null,
                            t.subject_code_name,
                            t.hash_tags?.split(",")?.take(3),
                            t.concern_id,
                            t.studies_id,
                            null
                        )
                    }
                    is Channel -> {
                        // Channel fills the study-group fields and the start and finish days,
                        // while name and viewCount stay null. Unlike the other branches, a missing
                        // cover image leaves coverImage null rather than an empty string.
                        MarketPlacePickChildViewModel(
                                t.id,
                                s,
                                t.group_type,
                                t.total_pay_amt?.toLong(),
                                 t.name,
                                R.string.market_place_sub_menu_study_group.toResIdString(),
                                 t.cover_images?.firstOrNull()?.url,
                                null,
                                null,
                                null,
                                t.started_at,
                                t.channelge_end_at,
                                t.current_user_actions?.bookmarked?:false,
                                userCount = t.user_count
                        )
                    }
                    else -> MarketPlacePickChildViewModel()
                }
    }
}
