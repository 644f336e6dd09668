/*
 * Routes a tap on a main list row to a detail or player screen chosen by the row's HolderType. The
 * row's id, user, study or media fields go to the matching intent builder. ListObserver creates
 * one per list update, and the adapter passes it only non-null items. Every branch starts the
 * screen from the fragment's host activity and does nothing while the fragment is detached.
 */
package app.quarovex.fragment.injection

import androidx.paging.PagedList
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
import timber.log.Timber

internal class ItemClickAction(private val observer: ListObserver, private val pagedList: PagedList<MarketPlaceModel>?) : (MarketPlaceModel) -> Unit {
    override fun invoke(data: MarketPlaceModel) {
        Timber.d("Holder Type ${data.type}")
        // QnaHolder and QuaroVexHolder open the same feed detail screen. Holder types not listed
        // fall through to the empty else and do nothing.
        when(data.type) {
            is HolderType.QnaHolder -> {
                observer.fragment.activity?.let{
                    it.startActivity(it.newIntentHomeFeedShowAllActivity(data.id))
                }
            }
            is HolderType.QuaroVexHolder -> {
                observer.fragment.activity?.let{
                    it.startActivity(it.newIntentHomeFeedShowAllActivity(data.id))
                }
            }
            is HolderType.QuestionHolder -> {
                observer.fragment.activity?.let {
                    it.startActivity(
                        it.newIntentForTelteVoChatActivity(
                            data.id
                        )
                    )
                }
            }
            is HolderType.FileHolder -> {
                observer.fragment.activity?.let {
                    // A file row must carry both id and userId; both are asserted non-null here.
                    it.startActivity(it.newIntentForSecretFilesDetailActivity(boardId = data.id!!, userId = data.userId!!))
                }
            }
            is HolderType.LectureHolder -> {
                observer.fragment.activity?.let{
                    // The lecture screen receives the id wrapped in SubHomeToDetailData with a
                    // null second field; a non-null id is required.
                    it.startActivity(it.newIntentForLectureDetailActivity(SubHomeToDetailData(data.id!!,null)))
                }
            }
            is HolderType.StudyClassHolder -> {
                observer.fragment.activity?.let{
                    // The concern id is passed twice: raw, and as the string
                    // ConcernSettingManager.getCodeToString returns for its text form. If
                    // concern_id were null, the lookup key would be the text null.
                    it.startActivity(it.newIntentForTutorDetailActivity(data.studies_id,data.id,data.concern_id,
                        ConcernSettingManager.getCodeToString(data.concern_id.toString())))
                }
            }
            is HolderType.StudyGroupHolder -> {
                observer.fragment.activity?.let{
                    it.startActivity(it.newIntentForQuestDetailActivity(data.id))
                }
            }
            is HolderType.VodHolder -> {
                observer.fragment.activity?.let{
                    // The VOD player takes medium as is, while the live branch below requires a
                    // non-null medium.
                    it.startActivity(it.newIntentForVODPlayerActivity(data.medium))
                }

            }
            is HolderType.LiveHolder -> {
                observer.fragment.activity?.let{
                    it.startActivity(it.newIntentForStreamingPlayerActivity(media= data.medium!!))
                }
            }
            is HolderType.MeetLiveHolder -> {
                observer.fragment.activity?.let{
                    // The meet detail receives id and userId without any non-null assertion.
                    it.startActivity(it.newIntentForMeetDetailActivity(data.id,data.userId))
                }
            }
            else -> {}
        }
    }
}
