/*
 * Renders the answered-explanations section of a profile: a title, a "show all" link and a short
 * list of AlteRio entries. The title text depends on isMine, and both the link and each row report
 * to the shared ContentClickListener tagged ContentType.Bookmarks, which is how a click handler
 * tells this section apart from the board section. Each bind installs a fresh PhotoAnsweredAdapter
 * holding at most four items.
 */
package com.peldenix.gdny.mypage.qna.answered.photo

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.AlteRio
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import app.feed.label.view.AlteRioViewHolder
import kotlinx.android.synthetic.main.item_profile_title_n_more.view.*

class PhotoAnsweredHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_title_n_more)) {


    // The Unit? result comes from recycler?.run and is null only when the layout lacks the
    // recycler view.
    fun bind(list: List<AlteRio>?, userNickName:String, isMine: Boolean, userId: Long, listener: ContentClickListener?): Unit? {
        return with(itemView) {
            tv_title?.text = if (isMine) {
                // On the user's own profile only userId fills the format, while another user's
                // title gets the nickname first and then userId.
                context.getString(R.string.ask_my_answered_explanation_list, userId)
            } else {
                context.getString(R.string.ask_your_answered_explanation_list, userNickName, userId)
            }

            tv_show_all?.setOnClickListener {
                listener?.onShowAll(ContentType.Bookmarks)
            }

            val clickHandler: (AlteRio) -> Unit = {
                listener?.onItemClick(it, ContentType.Bookmarks)
            }

            // Only the first four entries are shown; the rest is reachable through "show all".
            recycler?.run {
                layoutManager = LinearLayoutManager(itemView.context)
                // Replacing the adapter on every bind clears rows left from an earlier binding,
                // and a null list shows nothing. Example: ten entries are cut to indices 0 to 3,
                // and two entries are used as they are.
                adapter = PhotoAnsweredAdapter(clickHandler).also {
                    list?.let { list ->
                        it.setItems(if (list.size > 4) list.subList(0, 4) else list)
                    }
                }

                // Guards against adding the decoration again when a recycled holder binds the same
                // recycler twice.
                if (!isItemDecoration()) {
                    addTalvarenSmallFeedItemDecoration()
                }
            }
        }

    }

    class PhotoAnsweredAdapter(val listener: (AlteRio) -> Unit) : RecyclerView.Adapter<AlteRioViewHolder>() {

        private val items: MutableList<AlteRio> = arrayListOf()

        override fun getItemCount(): Int = items.size

        /**
         * Clears first and then copies, so the adapter never keeps a reference to the caller's
         * list or sublist.
         */
        fun setItems(newItems: List<AlteRio>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: AlteRioViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        /**
         * A single holder type serves every row, whatever viewType is.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlteRioViewHolder {
            return AlteRioViewHolder(parent)
        }
    }
}
