/*
 * Routes user actions from the curated home lists to screens, to bookmark and like calls on the
 * home view model, or to toasts. onAction switches on an action name, using the item's curate type
 * to pick a bookmark kind and the first string parameter for profile ids, banner targets and
 * show-all sections. onItemClick switches on the tapped item's curate type to open a detail,
 * player or profile screen. Each screen launch goes through the fragment's activity and is skipped
 * when there is none.
 */
package com.peldenix.gdny.home.ui

import android.view.View
import android.widget.Toast
import app.curate.module.CurateActionListener
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.material.ui.newIntentForSubHomeMaterialActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.subhome.lecture.ui.newIntentForSubHomeLectureActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.util.extensions.bannerClick

class HomeCurateActionListener(private val fragment: HomeFragment): CurateActionListener {
    /**
     * Unknown action names match no branch and do nothing; the branches that read params[0] need
     * at least one parameter, or indexing throws.
     */
    override fun onAction(action: String, data: CurateItemViewModel?, vararg params: String) {

        when(action) {
            "ACTION_MOVE_PROFILE" -> {
                fragment.activity?.let{
                    // The first parameter must be a numeric string, because toLong throws on
                    // anything else.
                    it.startActivity(it.newIntentForProfileActivity(params[0]?.toLong()))
                }
            }
            "ACTION_SHOW_ALL" -> {
                // Nothing to do for this action
            }
            "ACTION_SAVE_BOOK_MARK" -> {
                // The bookmark target comes from the repository type the fragment derives from
                // curateType; any result other than the four named kinds saves a lecture bookmark,
                // and the id is null when data is null.
                when(fragment.getRepositoryType(data?.curateType)){
                    "user"    -> fragment.viewDataBinding.homeViewModel?.saveUserBookMark(data?.id)
                    "board"   -> fragment.viewDataBinding.homeViewModel?.saveBoardBookMark(data?.id)
                    "media"   -> fragment.viewDataBinding.homeViewModel?.saveMediaBookMark(data?.id)
                    "channel" -> fragment.viewDataBinding.homeViewModel?.saveChannelBookMark(data?.id)
                    else -> fragment.viewDataBinding.homeViewModel?.saveLectureBookMark(data?.id)
                }
            }
            "ACTION_DEL_BOOK_MARK" -> {
                // Mirrors the save branch above, so the two must stay in step when a repository
                // kind is added.
                when(fragment.getRepositoryType(data?.curateType)){
                    "user"    -> fragment.viewDataBinding.homeViewModel?.deleteUserBookMark(data?.id)
                    "board"   -> fragment.viewDataBinding.homeViewModel?.deleteBoardBookMark(data?.id)
                    "media"   -> fragment.viewDataBinding.homeViewModel?.deleteMediaBookMark(data?.id)
                    "channel" -> fragment.viewDataBinding.homeViewModel?.deleteChannelBookMark(data?.id)
                    else -> fragment.viewDataBinding.homeViewModel?.deleteLectureBookMark(data?.id)
                }
            }
            "ACTION_HASH_TAG" -> {
                // With no parameters the toast shows empty text.
                Toast.makeText(fragment.context, params.firstOrNull().orEmpty(), Toast.LENGTH_LONG).show();
            }
            "ACTION_BANNER" -> {
                fragment.activity?.let{
                    // The stored user index is read at tap time and passed as text, together with
                    // the first parameter, to bannerClick.
                    val idx = fragment.localRepository.getLong("lounge_user_idx_")
                    it.bannerClick(params[0]!!, idx.toString())
                }

            }
            "ACTION_SAVE_LIKE_BOARD" -> {
                // Likes skip the repository-type lookup and always go to the board calls.
                fragment.viewDataBinding.homeViewModel?.saveBoardLike(data?.id)
            }
            "ACTION_DEL_LIKE_BOARD" -> {
                fragment.viewDataBinding.homeViewModel?.deleteBoardLike(data?.id)
            }
            "ACTION_SHOW_ALL_SUB" -> {
                // The first parameter names the section whose show-all link was tapped; unlisted
                // names do nothing.
                when(params[0]){
                    "general_channel_top4" -> {
                        fragment.activity.run {
                            // Tabs can only be switched when the host is MainActivity, and under
                            // any other activity the tap is ignored; channel sections select tab 1
                            // and the question board selects tab 2.
                            if(this != null && this is MainActivity){
                                this.selectedNavItem(1)
                            }
                        }
                    }
                    "qna_board_top1" -> {
                        fragment.activity.run {
                            if(this != null && this is MainActivity){
                                this.selectedNavItem(2)
                            }
                        }
                    }
                    "class_lecture_best4","class_lecture_new4","class_lecture_top3","class_lecture_top4"
                    ->                 fragment.activity?.let{
                        it.startActivity(it.newIntentForSubHomeLectureActivity())
                    }
                    "material_board_top3", "quarovex_board_top4" -> {
                        fragment.activity?.let{
                            // Opens the material sub-home for the interest id that
                            // InterestObserver stores under the same key.
                            it.startActivity(it.newIntentForSubHomeMaterialActivity(fragment.localRepository.getLong("interest_id")))
                        }
                    }
                    else ->{

                    }
                }

            }
        }
    }

    /**
     * Curate types not listed below are ignored; the position i is only forwarded for home
     * shortcuts.
     */
    override fun onItemClick(view: View, i: Int, data: CurateItemViewModel) {
        when (data.curateType) {
            "class_lecture_best4","class_lecture_new4","class_lecture_top1","class_lecture_top3","class_lecture_top4" ->  {
                fragment.activity?.let {
                    it.startActivity(it.newIntentForLectureDetailActivity(SubHomeToDetailData( data.id)))
                    // Called right after startActivity so that the new screen slides in from the
                    // right while this one holds.
                    it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                }
            }
            "qna_board_top1"                                         ->  {
                fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentHomeFeedShowAllActivity(data.id))
                }
            }
            "home_shortcut" -> {
                fragment.onCurateItemClick(i, data)
            }
            "vod_shortcut" -> {
                // Player shortcuts pass mediumId rather than the item id used by the other
                // branches.
                fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentForVODPlayerActivity(data.mediumId))
                }
            }
            "live_shortcut" -> {
                fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentForStreamingPlayerActivity(mediaId = data.mediumId))
                }
            }
            "general_channel_top4","master_channel_top1"              ->  {
                fragment.activity?.let{
                    // Both channel types open the quest detail screen, keyed by the item id.
                    it.startActivity(it.newIntentForQuestDetailActivity(data.id))
                    it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                }
            }
            "master_user_top1"                                ->
                fragment.activity?.let {
                it.startActivity(it.newIntentForProfileActivity(data.id))
            }
            "material_board_top1","material_board_top3" -> {
                fragment.activity?.let{
                    // Material boards need the author's userId as well as the board id.
                    it.startActivity(it.newIntentForSecretFilesDetailActivity(boardId = data.id, userId = data.userId))
                    it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                }
            }
            "quarovex_board_top1","quarovex_board_top4"                       ->  {
                fragment.activity?.let { activity ->
                    activity.startActivity(activity.newIntentHomeFeedShowAllActivity(data.id))
                }
            }
        }
    }
}
