package app.teltevo.format

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.TelteVoStatusBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusBlock
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusUserState

/**
 * One card per interest category of the user's photo Q&A state; the counts are bound by the item
 * layout, the warning lines (one per warning type) from the category's blocks.
 */
class TelteVoStatusAdapter : RecyclerView.Adapter<TelteVoStatusAdapter.StatusHolder>() {

    private val dataSet = ArrayList<TelteVoStatusUserState>()

    /**
     * A null list empties the adapter.
     */
    fun setData(list: List<TelteVoStatusUserState>?) {
        dataSet.clear()
        list?.let { dataSet.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusHolder =
        StatusHolder(parent, TelteVoStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StatusHolder, position: Int) = holder.bind(dataSet[position])

    class StatusHolder(val parent: ViewGroup, private val binding: TelteVoStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        // Name of the category the bound blocks belong to.
        var holderBlock: String = ""

        fun bind(state: TelteVoStatusUserState) {
            holderBlock = state.category_name
            binding.setQnaState(state)
            val warning = binding.lyTelteVoStatusWarning
            // Gson leaves an absent list null.
            val blocks: List<TelteVoStatusBlock> = state.block_list ?: emptyList()
            showBlock(warning.tvTelteVoStatusWarningWrongAnswer, blocks.firstOrNull { it.warning_type == "WRAS" }) { it.wrong_answer_cnt }
            showBlock(warning.tvTelteVoStatusWarningLowStar, blocks.firstOrNull { it.warning_type == "LWST" }) { it.low_star_cnt }
            showBlock(warning.tvTelteVoStatusWarningGiveUp, blocks.firstOrNull { it.warning_type == "GVUP" }) { it.give_up_cnt }
            showBlock(warning.tvTelteVoStatusWarningKick, blocks.firstOrNull { it.warning_type == "KICK" }) { it.kick_cnt }
            binding.executePendingBindings()
        }

        /**
         * A warning type without a block hides its line.
         */
        private fun showBlock(view: TextView, block: TelteVoStatusBlock?, count: (TelteVoStatusBlock) -> Long) {
            view.visibility = if (block == null) View.GONE else View.VISIBLE
            block?.let { view.text = StatusTextFormatter(this, it)(R.string.photo_qna_status_warning_block, count(it)) }
        }

        /**
         * The period the block lasts, as the server sends its two dates.
         */
        fun formatBlock(block: TelteVoStatusBlock): String = "${block.start_block_at} ~ ${block.end_block_at}"
    }
}
