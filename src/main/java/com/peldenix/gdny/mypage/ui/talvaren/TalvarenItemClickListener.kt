/*
 * Routes a click on a feed item to its detail screen by the item's runtime type. Boards, lectures,
 * media, classes, meets and channels each build a different intent from the host activity. Every
 * start goes through fragment.activity, so nothing starts when the fragment is detached, and items
 * of any other type are ignored.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import app.meet.content.ItemClickListener
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import app.concern.setting.ConcernSettingManager

class TalvarenItemClickListener(private val fragment: TalvarenFragment) : ItemClickListener {
    override fun <T> onItemClick(data: T) {
        val item = data
        when (item) {
            is Board -> {
                // Boards split on board_type. "secret_post" opens the home feed show-all screen
                // with the board id; every other type opens the secret files detail screen.
                when (item.board_type) {
                    "secret_post" -> {
                        fragment.activity?.startActivity(
                                fragment.activity?.run {
                                    newIntentHomeFeedShowAllActivity(item.id)
                                }
                        )
                    }
                    else -> {
                        fragment.activity?.startActivity(
                                fragment.activity?.run {
                                    // A missing id or user_id becomes -1. The bookmarked flag is
                                    // passed through as is and is null when current_user_actions
                                    // is absent.
                                    newIntentForSecretFilesDetailActivity(
                                            item.category_id,
                                            item.id ?: -1,
                                            item.user_id ?: -1,
                                            item.current_user_actions?.bookmarked)
                                }
                        )
                    }
                }
            }
            is Lecture -> {
                // A lecture with a null id is not opened. The second field of SubHomeToDetailData
                // is passed as null.
                item.id?.let { id ->
                    fragment.activity?.startActivity(
                            fragment.activity?.run {
                                newIntentForLectureDetailActivity(
                                        SubHomeToDetailData(id, null))
                            }
                    )
                }
            }
            is Medium -> {
                fragment.activity?.startActivity(
                        fragment.activity?.run {
                            // The whole Medium object is handed to the player intent.
                            newIntentForVODPlayerActivity(item)
                        })
            }
            is Classe -> {
                fragment.activity?.startActivity(
                        fragment.activity?.run {
                            // The concern id is passed twice: as the raw value, and as the string
                            // that ConcernSettingManager returns for its text form.
                            newIntentForTutorDetailActivity(
                                    item.studies_id,
                                    item.id,
                                    item.concern_id,
                                    ConcernSettingManager.getCodeToString(item.concern_id.toString())
                            )
                        }
                )
            }
            is Meet -> {
                // Same target as the consulting list's click handler: the meet id plus the owner's
                // user id.
                fragment.activity?.startActivity(
                        fragment.activity?.run {
                            newIntentForMeetDetailActivity(item.id, item.user.id)
                        }
                )
            }
            is Channel -> {
                // A channel opens the quest detail screen for its id.
                val id = item.id
                fragment.activity?.startActivity(fragment.activity?.run {
                    newIntentForQuestDetailActivity(id)
                })
            }
        }
    }
}
