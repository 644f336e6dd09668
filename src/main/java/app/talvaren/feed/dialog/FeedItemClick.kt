/*
 * Routes a tap on a feed card to the detail screen for its kind. The card's HolderType subclass
 * picks an Intent factory, which is called on the dialog's host activity, and the dialog then
 * starts the resulting Intent. Types not listed fall into the empty else branch, so the tap does
 * nothing.
 */
package app.talvaren.feed.dialog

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

internal class FeedItemClick(private val fragment: SytaVikDialog) : Function1<MarketPlaceModel, Unit> {
    /**
     * Each branch builds its Intent inside activity?.let, so the Intent is only built while the
     * dialog is attached to an activity.
     */
    override fun invoke(data: MarketPlaceModel) {
        when(data.type) {
            is HolderType.MeetLiveHolder -> {
                //미트 라이브
                fragment.startActivity(fragment.activity?.let {
                    it.newIntentForMeetDetailActivity(data.id, data.userId)
                })
            }
            is HolderType.VodHolder ->{
                fragment.startActivity(fragment.activity?.let {
                    it.newIntentForVODPlayerActivity(data.medium)
                })
            }
            is HolderType.LiveHolder ->{
                fragment.startActivity(fragment.activity?.let {
                    // Live cards must carry a medium; a null one throws here.
                    it.newIntentForStreamingPlayerActivity(media = data.medium!!)
                })
            }
            is HolderType.StudyGroupHolder -> {
                fragment.startActivity(fragment.activity?.let {
                    it.newIntentForQuestDetailActivity(data.id)
                })
            }
            is HolderType.StudyClassHolder -> {
                fragment.startActivity(fragment.activity?.let {
                    // Passes the raw concern_id together with the code string
                    // ConcernSettingManager returns for its text form, e.g. an id of 3 is looked
                    // up as "3".
                    it.newIntentForTutorDetailActivity(data.studies_id, data.id, data.concern_id, ConcernSettingManager.getCodeToString(data.concern_id.toString()))
                })

            }
            is HolderType.LectureHolder ->{
                fragment.startActivity(fragment.activity?.let {
                    // Lecture cards need a non-null id; the second SubHomeToDetailData field is
                    // left null.
                    it.newIntentForLectureDetailActivity(SubHomeToDetailData(data.id!!, null))
                })
            }
            is HolderType.FileHolder ->{
                fragment.startActivity(fragment.activity?.let {
                    // File cards need both id and userId, otherwise this throws.
                    it.newIntentForSecretFilesDetailActivity(boardId = data.id!!, userId = data.userId!!)
                })
            }
            is HolderType.QuestionHolder -> {
                //telteVo
                fragment.startActivity(fragment.activity?.let {
                    it.newIntentForTelteVoChatActivity(data.id)
                })
            }
            is HolderType.QuaroVexHolder -> {
                //quarovex
                fragment.startActivity(fragment.activity?.let {
                    // QuaroVex and Qna cards open the same show-all screen; only the Qna branch
                    // adds the "qna" argument.
                    it.newIntentHomeFeedShowAllActivity(data.id)
                })
            }
            is HolderType.QnaHolder -> {
                fragment.startActivity(fragment.activity?.let {
                    it.newIntentHomeFeedShowAllActivity(data.id, "qna")
                })
            }
            else -> {}
        }
    }
}
