/*
 * Routes a tapped list item to its detail screen. The list adapter calls this function with the
 * item's model, the model's holder type picks an intent builder, that builder is filled with the
 * model's ids, and the activity starts the resulting intent. Holder types without a branch fall
 * into the empty else, so tapping them does nothing.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import app.concern.setting.ConcernSettingManager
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

/**
 * 리스트 아이템 클릭시 이동.
 */
internal class ListItemRouter(private val activity: SytaVikMoreListActivity) : (MarketPlaceModel) -> Unit {
    override fun invoke(model: MarketPlaceModel) {

        when (model.type) {
            is HolderType.QnaHolder -> {
                // Q&A items open the feed show-all screen with screenType "qna"; the next branch
                // opens the same screen without a screenType.
                activity.startActivity(activity.newIntentHomeFeedShowAllActivity(
                    board_id = model.id,
                    screenType = "qna"
                ))
            }
            is HolderType.QuaroVexHolder -> {
                activity.startActivity(activity.newIntentHomeFeedShowAllActivity(
                    board_id = model.id
                ))
            }
            is HolderType.QuestionHolder -> {
                activity.startActivity(activity.newIntentForTelteVoChatActivity(
                    
                    qnaId = model.id
                ))
            }
            is HolderType.FileHolder -> {
                // The !! operators throw NullPointerException when id or userId is null, so file
                // items must carry both.
                activity.startActivity(activity.newIntentForSecretFilesDetailActivity(
                    boardId = model.id!!,
                    userId = model.userId!!
                ))
            }
            is HolderType.LectureHolder -> {
                // The lecture screen needs a non-null id; the second SubHomeToDetailData argument
                // is always null here.
                activity.startActivity(activity.newIntentForLectureDetailActivity(
                    
                    data = SubHomeToDetailData(model.id!!, null)
                ))
            }
            is HolderType.StudyClassHolder -> {
                // For study classes, studies_id is passed as the class id and id as the tutor id.
                // concern_id is passed both raw and, after toString, looked up by
                // ConcernSettingManager for the concern name.
                activity.startActivity(activity.newIntentForTutorDetailActivity(
                    classId = model.studies_id,
                    tutorId = model.id,
                    concernId = model.concern_id,
                    concernName = ConcernSettingManager.getCodeToString(model.concern_id.toString())
                ))
            }
            is HolderType.StudyGroupHolder -> {
                activity.startActivity(activity.newIntentForQuestDetailActivity(
                    
                    questId = model.id
                ))
            }
            is HolderType.VodHolder -> {
                activity.startActivity(activity.newIntentForVODPlayerActivity(
                    
                    medium = model.medium
                ))
            }
            is HolderType.LiveHolder -> {
                // Live items require a non-null medium, while the VOD branch above passes medium
                // through as it is.
                activity.startActivity(activity.newIntentForStreamingPlayerActivity(
                    media = model.medium!!
                ))
            }
            is HolderType.MeetLiveHolder -> {
                activity.startActivity(activity.newIntentForMeetDetailActivity(
                    
                    id = model.id,
                    userId = model.userId
                ))
            }
            else -> {}
        }// end when
    }
}
