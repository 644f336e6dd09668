/*
 * Shows a row of interests and marks the selected one in bold with a visible border. setData
 * replaces the list and redraws everything. Each bound row gets a click listener carrying the
 * row's view, holder, interest, position and the board listener.
 */
package app.landemex.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.board.listener.BoardClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_home_interest.view.*

class InterestAdapter(val selectedInterestId:Long?,val listener: BoardClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data = arrayListOf<Interest>()

    override fun getItemCount(): Int = data.size

    // Each position gets its own view type, though onCreateViewHolder builds the same holder for
    // all.
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        (holder as InterestViewHolder).bind(index,listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InterestViewHolder(parent)
    }

    // A null list leaves the adapter empty.
    fun setData(interests: List<Interest>?) {
        data.clear()
        interests?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class InterestViewHolder(parent:ViewGroup)  : RecyclerView.ViewHolder(parent.inflate(R.layout.item_home_interest)) {
        fun bind(index: Int, listener: BoardClickListener?) {
            val interest = data[index]
            with(itemView) {
                tv_interest.text = interest.name
                // 선택된 id가 -1이면 첫 항목을 선택한다
                if(selectedInterestId == -1L && index == 0)
                {
                    tv_interest.isSelected = true
                }
                else
                    tv_interest.isSelected = interest.id == selectedInterestId
                tv_interest.typeface = if (tv_interest.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                v_border.visibility = if (tv_interest.isSelected) View.VISIBLE else View.GONE
                setOnClickListener(InterestClickListener(this,this@InterestViewHolder,interest,index,listener))
            }
        }
    }
}
