/*
 * Converts the app's repository models into one flat MarketPlaceModel, so that many list holders
 * can share one data type. The companion mapper checks the runtime type of its argument and fills
 * only the fields that the matching source has. A HolderType chosen per branch tells the list
 * which layout to use. All other fields keep their defaults: null, or false for is15sAnswer. Pick
 * collections carry their children as MarketPlacePickChildViewModel lists, each built with the
 * parent's pick_type. Any input that matches no branch becomes an all-default model whose type is
 * null.
 */
package app.marketplace.model

import chat.rocket.common.model.CurrentUserActions
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Gradient
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.repository.legacy.model.PickChannelItems
import com.peldenix.gdny.repository.legacy.model.PickLearnItems
import com.peldenix.gdny.repository.legacy.model.PickLectureItems
import com.peldenix.gdny.repository.meet.model.Meet
import com.peldenix.gdny.repository.photo_qna.model.Question
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.sumTotalPayAmt
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * 각자가 가져야 할 데이터를 갖게 해주기 위한 컨테이너 데이터 클래스
 */
data class MarketPlaceModel(
    override val id: Long? = null,
    override val type: HolderType? = null,
    override val nickName: String? = null,
    override val title: String? = null,
    override val body: String? = null,
    override val hashTag: List<String>? = null,
    override val viewCount: Long? = null,
    override val likeCount: Long? = null,
    override val studyGroupType: String? = null,
    override val startDay: Long? = null,
    override val userCount: Long? = null,
    override val studyGroupAmt: Long? = null,
    override val pickId: Long? = null,
    override val pickType: String? = null,
    override val pickTitle: String? = null,
    override val childPickItemList: List<MarketPlacePickChildViewModel>? = null,
    override val is15sAnswer: Boolean? = false,
    override val coverImage15s: String? = null,
    override val coverImage: String? = null,
    override val coverColor: String? = null,
    override val medium: Medium? = null,
    override val concern_id: Long? = null,
    override val studies_id: Long? = null,
    override val userId: Long? = null,
    override val categoryId: Long? = null,
    override val currentUserActions: CurrentUserActions? = null,
    override val position: String? = null,
    override val updatedAt: Long? = null,
    override val avatarUrl: String? = null,
    override val gradient: Gradient? = null,
) : StudyItem, PickContainer {
    companion object {
        /**
         * T has no bound, so the compiler knows nothing about obj; each branch relies on an `is`
         * check and the smart cast that follows it. Callers get a model back for any input and
         * never an exception from an unknown type.
         */
        fun <T> mapper(obj: T): MarketPlaceModel {
            // The branches are tried top to bottom and the first `is` match wins. Input that
            // matches none reaches else and yields MarketPlaceModel() with every field at its
            // default.
            return when {
                // The layout follows board_type. "qna" gives the Q&A holder, "secret_post" gives
                // QuaroVexHolder, and "secret_archive" gives the file holder. coverImage15s looks
                // only at the first attachment of the last answer and uses it only if it is a
                // VideoAttachment. For example, if the last answer starts with an image followed
                // by a video, the result is null.
                obj is Board -> {
                    MarketPlaceModel(
                        id = obj.id,
                        type =
                            when (obj.board_type) {
                                "secret_archive" -> HolderType.FileHolder()
                                "qna" -> HolderType.QnaHolder()
                                "secret_post" -> HolderType.QuaroVexHolder()
                                else -> {
                                    // Any other board_type, including null, falls back to the file
                                    // layout.
                                    HolderType.FileHolder()
                                }
                            },
                        nickName = obj.nickname,
                        title = obj.title,
                        body = obj.body,
                        hashTag = obj.board_tags,
                        viewCount = obj.view_count,
                        likeCount = obj.likes_count,
                        coverImage15s = obj.answers?.lastOrNull()?.attachments?.firstOrNull()?.let { if (it is VideoAttachment) it.thumbUrl else null },
                        coverImage = obj.board_cover?.firstOrNull()?.url,
                        coverColor = obj.board_cover_color,
                        userId = obj.user_id,
                        categoryId = obj.category_id,
                        currentUserActions = obj.current_user_actions,
                        updatedAt = obj.updated_at,
                        avatarUrl = obj.avatar,
                        gradient = obj.gradient,
                    )
                }

                // 스탯디그룹
                obj is Channel -> {
                    // The channel name goes into body and title stays null. studyGroupAmt is built
                    // by sumTotalPayAmt from the cumulative pay amount, the total pay amount and
                    // the deposit. Only the first cover image is used.
                    MarketPlaceModel(
                        id = obj.id,
                        type = HolderType.StudyGroupHolder(),
                        nickName = obj.owner_nick_name,
                        body = obj.name,
                        studyGroupType = obj.group_type,
                        startDay = obj.started_at,
                        userCount = obj.user_count,
                        studyGroupAmt =
                            sumTotalPayAmt(
                                obj.cumulative_pay_amt,
                                obj.total_pay_amt,
                                obj.deposit,
                            ),
                        coverImage = obj.cover_images?.firstOrNull()?.url,
                        position = obj.position,
                    )
                }

                // 미디엄 (라이브 / VOD)
                obj is Medium -> {
                    // Only a media_type exactly equal to "live" gives LiveHolder; every other
                    // value, including null, renders as VOD. Tags come from the owner's position
                    // split on commas and cut to three, so "a,b,c,d" gives [a, b, c]. The split
                    // does not trim spaces. The whole Medium is also kept in medium.
                    MarketPlaceModel(
                        id = obj.id,
                        nickName = obj.owner?.nickname,
                        type = if (obj.media_type == "live") HolderType.LiveHolder() else HolderType.VodHolder(),
                        body = obj.subject,
                        hashTag = if (obj.owner?.position.isNullOrEmpty()) null else obj.owner?.position?.split(",")?.take(3),
                        viewCount = obj.view_count,
                        likeCount = obj.likes_count,
                        coverImage = obj.thumbnail_url,
                        medium = obj,
                    )
                }

                // 강좌
                obj is Lecture -> {
                    // Unlike the other branches, a missing teacher or cover gives an empty string
                    // rather than null, and hashTag is an empty list rather than null. Only the
                    // first teacher's nickname is shown.
                    MarketPlaceModel(
                        id = obj.id,
                        nickName = obj.teachers?.firstOrNull()?.nickname ?: "",
                        body = obj.name,
                        hashTag = arrayListOf(),
                        viewCount = obj.view_count,
                        coverImage = obj.cover_images?.firstOrNull()?.url ?: "",
                        currentUserActions = obj.current_user_actions,
                        type = HolderType.LectureHolder(),
                    )
                }

                obj is Classe -> {
                    // The empty check matters because "".split(",") returns a one-element list
                    // [""]. With the check, an empty or null hash_tags gives null instead of a
                    // single blank tag. Non-empty input keeps at most three tags.
                    val hashTags = if (obj.hash_tags.isNullOrEmpty()) null else obj.hash_tags?.split(",")?.take(3)
                    MarketPlaceModel(
                        id = obj.id,
                        type = HolderType.StudyClassHolder(),
                        nickName = obj.master_name,
                        body = obj.class_name,
                        hashTag = hashTags,
                        viewCount = obj.view_cnt,
                        coverImage = obj.thumbnail,
                        concern_id = obj.concern_id,
                        studies_id = obj.studies_id,
                    )
                }

                obj is Question -> {
                    // The id and view count are widened to Long to fit the shared fields. hashTag
                    // always has exactly three entries: interest, subject and course. A missing
                    // part stays as "" and is not dropped, so a holder can receive blank tags. The
                    // default body text is looked up from a string resource through toResIdString.
                    MarketPlaceModel(
                        id = obj.id?.toLong(),
                        type = HolderType.QuestionHolder(),
                        nickName = obj.user_nickname,
                        // 빈 본문만 기본 문구로 대체하고, null 은 그대로 둔다
                        body = if (obj.contents?.isEmpty() == true) R.string.photo_qna_default_body.toResIdString() else obj.contents,
                        hashTag = listOf(obj.interest_name ?: "", obj.subject_name ?: "", obj.course_name ?: ""),
                        viewCount = obj.view_cnt?.toLong(),
                        coverImage = obj.question_image_path,
                    )
                }

                // Pick branches leave id null and put the collection id in pickId instead. Each
                // child is mapped with the parent's pick_type. A null items list gives a null
                // childPickItemList, and an empty list gives an empty one.
                obj is PickBoardItems -> {
                    MarketPlaceModel(
                        type = HolderType.PickBoardHolder(),
                        pickId = obj.id,
                        pickType = obj.pick_type,
                        pickTitle = obj.title,
                        childPickItemList = obj.items?.map { MarketPlacePickChildViewModel.mapper(it, obj.pick_type) },
                    )
                }

                // Built the same way as the board pick, but with the study-group pick holder.
                obj is PickChannelItems -> {
                    MarketPlaceModel(
                        type = HolderType.PickStudyGroupHolder(),
                        pickId = obj.id,
                        pickType = obj.pick_type,
                        pickTitle = obj.title,
                        childPickItemList = obj.items?.map { MarketPlacePickChildViewModel.mapper(it, obj.pick_type) },
                    )
                }

                // Built the same way as the board pick, but with the study-class pick holder.
                obj is PickLearnItems -> {
                    MarketPlaceModel(
                        type = HolderType.PickStudyClassHolder(),
                        pickId = obj.id,
                        pickType = obj.pick_type,
                        pickTitle = obj.title,
                        childPickItemList = obj.items?.map { MarketPlacePickChildViewModel.mapper(it, obj.pick_type) },
                    )
                }

                // Built the same way as the board pick, but with the lecture pick holder.
                obj is PickLectureItems -> {
                    MarketPlaceModel(
                        type = HolderType.PickLectureHolder(),
                        pickId = obj.id,
                        pickType = obj.pick_type,
                        pickTitle = obj.title,
                        childPickItemList = obj.items?.map { MarketPlacePickChildViewModel.mapper(it, obj.pick_type) },
                    )
                }

                obj is Meet -> {
                    // user is read without a safe call, so this branch expects every Meet to have
                    // a user. The cover is the user's avatar, not a thumbnail. Tags use the same
                    // comma split capped at three as the Medium branch.
                    MarketPlaceModel(
                        id = obj.id,
                        type = HolderType.MeetLiveHolder(),
                        nickName = obj.user.nickname,
                        body = obj.title,
                        hashTag = if (obj.user.position.isNullOrEmpty()) null else obj.user.position?.split(",")?.take(3),
                        viewCount = obj.view_count,
                        coverImage = obj.user.avatar,
                        userId = obj.user.id,
                    )
                }

                else -> MarketPlaceModel()
            }
        }
    }
}
