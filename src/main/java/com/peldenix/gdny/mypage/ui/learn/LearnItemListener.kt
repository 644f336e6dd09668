/*
 * Routes taps from the profile learn screen's content lists to other screens and to bookmark
 * calls. It uses the owning ProfileLearnFragment for its activity, userId, view model and adapter.
 * Each handler branches on the item's runtime class and, where needed, on the ContentType, and
 * ignores combinations it does not list. Bookmark toggles go to profileLearnViewModel with a
 * handler or lambda that updates the item and refreshes an adapter range.
 */
package com.peldenix.gdny.mypage.ui.learn

import app.concern.setting.ConcernSettingManager
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import com.peldenix.gdny.mypage.cabinet.live.ui.newIntentForCabinetLiveActivity
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.profile.model.Tutorings
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

class LearnItemListener(internal val fragment: ProfileLearnFragment) : ContentClickListener {


    /**
     * Opens the show-all screen for a section, passing the profile's userId: Boards go to the
     * learn file list, Lectures to the learn lecture list, LiveMedia to the cabinet live screen
     * and Tutorings2 to the learn tutoring list; other types do nothing.
     */
    override fun onShowAll(type: ContentType) {

        if(type ==ContentType.Boards){

            // When the fragment is not attached to an activity, the outer let skips the start
            // entirely.
            fragment.activity?.let {
                it.startActivity(fragment.activity?.let {
                    newIntentForLearnFileMoreActivity(it, fragment.userId)
                })
            }

        } else if(type ==ContentType.Lectures){

            fragment.activity?.let {
                it.startActivity(fragment.activity?.let {
                    newIntentForLearnLectureMoreActivity(it, fragment.userId)
                })
            }

        } else if(type ==ContentType.LiveMedia){

            fragment.activity?.let {
                it.startActivity(fragment.activity?.let {
                    newIntentForCabinetLiveActivity(it, fragment.userId)
                })
            }

        }else if(type ==ContentType.Tutorings2){

            fragment.activity?.let {
                it.startActivity(fragment.activity?.let {
                    newIntentForLearnTutoringMoreActivity(it, fragment.userId)
                })
            }

        }


    }

    /**
     * T is erased, so the item's class is checked at runtime. A null id is sent as -1L.
     * positionStart and itemCount name the child adapter range that is refreshed once the view
     * model reports back.
     */
    override fun <T> onBookmarkClick(item: T, bookmarked: Boolean, positionStart: Int, itemCount: Int) {
        if(item is Board){
            fragment.profileLearnViewModel.onBoardBookmark(item.id ?: -1L, bookmarked,
                BoardBookmarkHandler(this@LearnItemListener, item, positionStart, itemCount))
        }else if(item is Lecture){
            fragment.profileLearnViewModel.onLectureBookMark(item.id ?: -1L, bookmarked, LectureBookmarkHandler(this@LearnItemListener, item, positionStart, itemCount))
        }else if(item is Tutorings) {

            // The lambda's bookmarked parameter shadows the method's, so the stored flag follows
            // the value the view model reports, written as 1L or 0L.
            fragment.profileLearnViewModel.onTutoringBookMark(item.id ?: -1L, bookmarked, { bookmarked ->

                item.is_bookmarked = if (bookmarked) 1L else 0L
                fragment.profileLearnAdapter?.childRecyclerAdapterNotifyDataSetChanged(positionStart, itemCount)
            })
        }
    }

    override fun <T> onItemClick(item: T, type: ContentType) {
        if(item is Board){
            // Questions open the secret file detail with category, id, author id (-1L when null)
            // and the current bookmark state. Boards open the feed show-all screen for the board
            // id. Any other type does nothing for a Board.
            if(type == ContentType.Questions){  //질문
                fragment.activity?.let {
                    it.startActivity(fragment.activity?.let {
                        it.newIntentForSecretFilesDetailActivity(
                            item.category_id, item.id?: -1L, item.user_id?: -1L, item.current_user_actions?.bookmarked )
                    })
                }

            } else if(type == ContentType.Boards){ //게시판
                fragment.activity?.let {
                    it.startActivity(fragment.activity?.let {
                        it.newIntentHomeFeedShowAllActivity(item.id)
                    })
                }
            }
        }else if(item is Lecture){
           val id = item.id
                // A lecture without an id opens nothing.
                id?.let{ it ->
                    fragment.activity?.let {
                        it.startActivity(fragment.activity?.let{
                            it.newIntentForLectureDetailActivity(SubHomeToDetailData(id, null))
                        })
                    }
                }
        }else if(item is Medium) {
            // LiveMedia items open the VOD player, and every other type opens the streaming player
            // with the medium.
            if(type == ContentType.LiveMedia){
                //vod
                fragment.activity?.let {
                    it.startActivity(fragment.activity?.let {
                        it.newIntentForVODPlayerActivity(item)
                    })
                }
            }else{
                //live or live vod
                fragment.activity?.let {
                    it.startActivity(fragment.activity?.let {
                        it.newIntentForStreamingPlayerActivity(media = item)
                    })
                }
            }


        }else if(item is Tutorings){

            // This starts through the fragment itself. The concern code is passed twice: once as
            // is, and once converted by ConcernSettingManager from its string form.
            fragment.startActivity(fragment.activity?.let {
                it.let {
                    it.newIntentForTutorDetailActivity(item.studies_id, item.id, item.concern_id, ConcernSettingManager.getCodeToString(item.concern_id.toString()))
                }
            })


        }
    }
}
