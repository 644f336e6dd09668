/*
 * Shows a RecyclerView list of user missions. Each row has a nickname, an avatar, state text, a
 * confirmation time, and optional edit and changed-by-leader controls. setData replaces the
 * backing list, addData appends to it, and updateItemStateChange patches one row in place. Each of
 * these notifies the adapter, so onBindViewHolder rebinds rows through
 * MissionRankUserViewHolder.bind. Clicking a row reports its board_id through itemClickListener.
 * The edit button passes the whole mission to missionEditListener.
 */
package com.peldenix.gdny.quest.missiondetail.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.textColor
import com.peldenix.gdny.util.glide.GlideApp
import timber.log.Timber
import unnamed.DateTimeFormatHelper

/**
 * Quest Rank 에서 사용하는 목록
 */
class MissionRankUserAdapter(
        private val userType: String?,
        private val itemClickListener : (Long?) -> Unit,
        private val missionEditListener: ((userMission: UserMissionViewModel)-> Unit)? = null
        ) : RecyclerView.Adapter<MissionRankUserAdapter.MissionRankUserViewHolder>() {

    /**
     * The adapter owns this list, and setData and addData add the caller's items into it. The item
     * objects are shared with the caller, and updateItemStateChange mutates them in place.
     */
    private val items: MutableList<UserMissionViewModel> = mutableListOf()

    class MissionRankUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
                userMission: UserMissionViewModel,
                userType: String?,
                itemClickListener : (Long?) -> Unit,
                missionEditListener: ((userMission: UserMissionViewModel)-> Unit)?
                ) = with(itemView) {
            bindNicknameAndAvatar(userMission.user_nickname, userMission.user_avatar)
            // A null userType is treated the same as "user". The edit button is set up only for
            // any other value.
            if (userType != null && userType != "user") {
                bindEditButton(userMission, missionEditListener)
            }
            bindState(userMission)
            setOnClickListener(BoardIdClickListener(itemClickListener, userMission))
        }

        private fun bindEditButton(userMission: UserMissionViewModel, missionEditListener: ((UserMissionViewModel) -> Unit)?) = with(itemView) {
            (findViewById<ImageView>(R.id.button_mission_state_edit)).apply {
                visibility = View.VISIBLE
                setOnClickListener(MissionEditClickListener(missionEditListener,userMission))
            }
        }

        /**
         * 인증 정보 - 상태 텍스트와 인증된 시간
         *
         * 아직 confirmed_at 값이 없는 경우에는 표시하지 않는다.
         */
        private fun bindState(userMission: UserMissionViewModel) = with(itemView) {
            (findViewById<TextView>(R.id.text_state)).apply {
                text = userMission.missionState.stateOtherName
                textColor = ContextCompat.getColor(context, userMission.missionState.textColorRes)
            }

            // Only results exactly equal to "success" get the tinted background; any other value
            // gets white.
            setBackgroundColor(ContextCompat.getColor(context, if(userMission.results == "success") R.color.color_eefaff else R.color.white))

            Timber.d("confirmed_at : ${userMission.confirmed_at}")
            // A confirmed_at of zero or less means the mission is not yet confirmed, so the
            // confirmation line is hidden. Otherwise the line shows the formatted time followed by
            // the 인증 label.
            if (userMission.confirmed_at <= 0) {
                (findViewById<TextView>(R.id.text_content)).visibility = View.GONE
            } else {
                (findViewById<TextView>(R.id.text_content)).apply {
                    visibility = View.VISIBLE
                    text = "${DateTimeFormatHelper.getLocalDateTimeShotYear(userMission.confirmed_at)} 인증"
                }
            }

            // A positive changed_at makes the label visible, and clicking it opens the result
            // dialog for this mission.
            if (userMission.changed_at > 0) {
                (findViewById<TextView>(R.id.text_is_change_by_leader)).visibility = View.VISIBLE
                (findViewById<TextView>(R.id.text_is_change_by_leader)).setOnClickListener(ShowResultDialogListener(this@with, this@MissionRankUserViewHolder, userMission))
            } else {
                (findViewById<TextView>(R.id.text_is_change_by_leader)).visibility = View.GONE
            }

        }

        private fun bindNicknameAndAvatar(userNickname: String, userAvatar: String) = with(itemView) {
            (findViewById<TextView>(R.id.text_user_name)).apply {
                text = userNickname
            }

            GlideApp.with(context).load(userAvatar)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_userprofile_default)
                    .into(findViewById<ImageView>(R.id.image_profile))
        }
    }

    /**
     * 데이터 추가하기
     */
    fun addData (items: MutableList<UserMissionViewModel>? ) {
        // Example: with 5 rows and 3 new items, lastIndex is 5 and positions 5 to 7 are announced
        // as inserted. A null list adds nothing and announces a range of 0.
        val lastIndex = this.items.size
        items?.let { this.items.addAll(items) }
        notifyItemRangeInserted(lastIndex,this.items.size - lastIndex)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    /**
     * 목록 갱신하기
     */
    fun setData(items: MutableList<UserMissionViewModel>?) {
        // The list is cleared even when items is null, so passing null empties the view.
        this.items.clear()
        items?.let {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * Patches only the first row whose id equals resultId, then rebinds just that row. Returns
     * false and changes nothing when no row matches.
     */
    fun updateItemStateChange(resultId: Long, confirmedAt : Long, results: String, changeReason: String?, boardId : Long?): Boolean {

        val index = items.indexOfFirst { it.id == resultId }
        if(index != -1) {
            Timber.d("${resultId}, ${confirmedAt}, ${results}, ${changeReason}, ${boardId}")
            items[index].confirmed_at = confirmedAt
            items[index].results = results
            // This runs after confirmed_at and results already hold their new values. That way the
            // mission state that bindState uses for text and colour is recomputed from the updated
            // item.
            items[index].updateMissionState()
            items[index].changed_reason = changeReason
            items[index].board_id = boardId
            notifyItemChanged(index)
            return true
        }

        return false;
    }

    override fun onBindViewHolder(holder: MissionRankUserViewHolder, position: Int) {
        holder.bind(items[position],userType,itemClickListener,missionEditListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionRankUserViewHolder {
        // viewType is ignored, so every row uses the g_item_mission_rank_user layout.
        return MissionRankUserViewHolder(parent.inflate(R.layout.g_item_mission_rank_user))
    }

}
