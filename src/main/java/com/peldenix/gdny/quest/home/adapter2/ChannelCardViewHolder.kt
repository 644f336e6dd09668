/*
 * Renders a header row with two title texts, a link to the full list and one featured quest card
 * built from the first channel of the header model. Taps on the card, its bookmark checkbox and
 * the link are forwarded to QuestHomeListener. If the listener is any other HomeItem type, those
 * taps do nothing.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.item.QuestHomeHeaderItemModel
import com.peldenix.gdny.util.extensions.inflate
import timber.log.Timber

/**
 * 퀘스트 카드 형태 목록 1개를 그려주는 곳..
 * */
class ChannelCardViewHolder(container: ViewGroup) : BaseQuestViewHolder(container.inflate(R.layout.item_quest_header_channel_card, false)) {
    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        var clickListener = (listener as? QuestHomeListener)
        (item as? QuestHomeHeaderItemModel)?.let { itemModel ->
            if (itemModel.items?.isEmpty() == false) {
            }

        }

        with(itemView) {
            (item as? QuestHomeHeaderItemModel)?.let { headerItem ->
                findViewById<TextView>(R.id.text_header1)?.setText(headerItem.header1)
                findViewById<TextView>(R.id.text_header2)?.setText(headerItem.header2)
                // The link reports the model's viewType so the listener can pick which full list
                // to open.
                findViewById<TextView>(R.id.text_go_all_channel)?.apply {
                    setOnClickListener {
                        clickListener?.onGoAllChannelClick(headerItem.viewType)
                    }
                }

                // A null items list skips the card without throwing; only an empty list reaches
                // get(0) and throws.
                try {
                    findViewById<View>(R.id.layout_item_quest_home_channel_card)?.let {cardView ->
                        headerItem.items?.get(0)?.let { itemChannel ->
                            cardView.setOnClickListener {
                                clickListener?.onChannelClick(itemChannel)
                            }

                            cardView.findViewById<android.widget.ImageView>(R.id.image_cover).setImage(channel = itemChannel,
                                placeErrorHolder = R.drawable.ic_img_module_type_c_default)
                            cardView.findViewById<CheckBox>(R.id.button_bookmark)?.apply {
                                // Unchecked when the channel has no user actions or no bookmarked
                                // value.
                                isChecked = itemChannel.current_user_actions?.bookmarked ?: false
                                setOnClickListener {
                                    // The click listener sits on the CheckBox itself, so the cast
                                    // holds; flag is always 0 from this card, and position is the
                                    // row's adapter position passed to bind.
                                    clickListener?.onBookmarkClick(it as CheckBox, itemChannel, position, 0)
                                }
                            }

                            // This text field and the three below are filled by helpers that each
                            // take the whole channel.
                            cardView.findViewById<TextView>(R.id.text_title).setQuestTitle(// 퀘스트 제목
                                itemChannel)

                            cardView.findViewById<TextView>(R.id.text_hash_tag).setGroupAmtPay(itemChannel)

                            cardView.findViewById<TextView>(R.id.text_sub1).setJoinedAndAmtUserCount(// 참가자 수/ 총 수
                                itemChannel)

                            cardView.findViewById<TextView>(R.id.text_sub2).setStartDate(itemChannel)
                        }
                    }
                }
                catch(e: IndexOutOfBoundsException) {
                    // item 이 없는 경우에 생기는 size 에 관한 runtime error만 잡고 해당 카드는 그리지 않는다.
                    Timber.e(e)
                }
            }
        }
    }
}
