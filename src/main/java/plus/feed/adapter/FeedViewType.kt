/*
 * Maps each feed row kind to a stable int view type and to the holder that draws it, and parses
 * that int back.
 */
package plus.feed.adapter

import android.view.View
import android.view.ViewGroup

/**
 * value is the view type RecyclerView sees, so each entry's value must stay unique for the
 * int-to-enum lookup.
 */
enum class FeedViewType(val value: Int) {
  P2PHeader(0) {
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder {
      return P2PHeaderViewHolder(parent, this)
    }
  },

  P2PItem(1){
    // Returning null tells FeedAdapter to build a QuestionViewHolder instead; SelfItem does the
    // same.
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder? {
      return null
    }
  },

  SelfHeader(2){
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder {
      return SelfHeaderViewHolder(parent, this)
    }
  },
  SelfItem(3){
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder? {
      return null
    }
  },

  MineHeader(4){
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder {
      return MineHeaderViewHolder(parent, this)
    }
  },
  MineItem(5){
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder? {
      return VodItemViewHolder(parent, this)
    }
  },

  Divider(9){
    override fun createViewHolder(parent: ViewGroup): FeedViewHolder {
      return DividerViewHolder(parent, this)
    }
  };
  abstract fun createViewHolder(parent: ViewGroup): FeedViewHolder?
  interface OnItemClickListener{
    fun onClick(view: View, type: FeedViewType)
  }
  companion object {
    /**
     * Lets FeedViewType(int) parse a view type; an int that matches no entry, such as 6, throws.
     */
    operator fun invoke(viewType: Int): FeedViewType {
      return FeedViewType.values().firstOrNull { it.value == viewType } ?: throw IllegalArgumentException("viewType is wrong")
    }
  }
}
