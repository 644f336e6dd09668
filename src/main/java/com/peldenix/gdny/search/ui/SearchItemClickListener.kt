/*
 * Opens the detail or player screen that matches the tapped search result's holder type, passing
 * ids taken from that result. Each branch builds its intent through a null-safe let on the owner's
 * activity and hands it to the owner's startActivity. Holder types with no branch of their own do
 * nothing.
 */
package com.peldenix.gdny.search.ui

import app.marketplace.model.HolderType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import app.concern.setting.ConcernSettingManager

class SearchItemClickListener(private val owner: SearchTotalFragment) : (MarketPlaceModel) -> Unit {

    /**
     * Dispatches on data.type; any type not listed here falls to the empty else branch, so the tap
     * has no effect.
     */
    override fun invoke(data: MarketPlaceModel) {
        when (data.type) {
            is HolderType.QnaHolder -> {
                // Q&A results open the feed show-all screen with the "qna" marker; the
                // QuaroVexHolder branch below opens the same screen with only the id.
                owner.startActivity(
                        owner.activity?.let { activity ->
                            activity.newIntentHomeFeedShowAllActivity(
                                    data.id,
                                    "qna"
                            )
                        }
                )
            }
            is HolderType.QuaroVexHolder -> {
                owner.startActivity(
                        owner.activity?.let { activity ->
                            activity.newIntentHomeFeedShowAllActivity(
                                    data.id
                            )
                        }
                )
            }
            is HolderType.QuestionHolder -> {
                // Question results open the chat screen keyed by the result id.
                owner.startActivity(
                        owner.activity?.let {
                            it.newIntentForTelteVoChatActivity(data.id)
                        }
                )
            }
            is HolderType.FileHolder -> {
                // A file result must carry both id and userId, because a missing one throws at the
                // !! assertion when tapped.
                owner.startActivity(
                        owner.activity?.let { activity ->
                            activity.newIntentForSecretFilesDetailActivity(
                                    boardId = data.id!!,
                                    userId = data.userId!!
                            )
                        }
                )
            }
            is HolderType.LectureHolder -> {
                // With no id, the tap is ignored.
                val id = data.id ?: return
                // Only the id is supplied to the lecture detail screen; the second value of
                // SubHomeToDetailData is passed as null.
                owner.startActivity(
                        owner.activity?.let { activity ->
                            activity.newIntentForLectureDetailActivity(
                                    SubHomeToDetailData(
                                            id,
                                            null
                                    )
                            )
                        }
                )
            }
            is HolderType.StudyClassHolder -> {
                // Passes the study, result and concern ids, plus the string that
                // ConcernSettingManager gives for the concern id's text form.
                owner.startActivity(
                        owner.activity?.let { activity ->
                            activity.newIntentForTutorDetailActivity(
                                    data.studies_id,
                                    data.id,
                                    data.concern_id,
                                    ConcernSettingManager.getCodeToString(data.concern_id.toString())
                            )
                        }
                )
            }
            is HolderType.StudyGroupHolder -> {
                // Study group results open the quest detail screen by result id.
                owner.startActivity(
                        owner.activity?.let {
                            it.newIntentForQuestDetailActivity(data.id)
                        }
                )
            }
            is HolderType.VodHolder -> {
                // A VOD result opens the player only when it has a medium, and the player gets the
                // medium's id rather than the result id.
                data.medium?.let { medium ->
                    owner.startActivity(
                            owner.activity?.let { activity ->
                                activity.newIntentForVODPlayerActivity(
                                    medium.id
                                )
                            }
                    )
                }
            }
            is HolderType.LiveHolder -> {
                // A live result likewise needs a medium and opens the streaming player with the
                // medium's id; without a medium the tap is ignored.
                data.medium?.let { medium ->
                    owner.startActivity(
                            owner.activity?.let { activity ->
                                activity.newIntentForStreamingPlayerActivity(
                                    mediaId = medium.id
                                )
                            }
                    )
                }
            }
            is HolderType.MeetLiveHolder -> {
                // Meet live results pass both the result id and its user id to the meet detail
                // screen.
                owner.startActivity(
                        owner.activity?.let { activity ->
                            activity.newIntentForMeetDetailActivity(
                                    data.id,
                                    data.userId
                            )
                        }
                )
            }
            else -> {}
        }
    }
}
