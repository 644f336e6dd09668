package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

/**
 * Flat list backing the tree view: expanded children sit directly after their subject, so
 * positions shift as subjects open and close.
 */
class SubjectAdapter(internal val items: MutableList<SubjectNode>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_SUBJECT = 0
        const val VIEW_CURRICULUM = 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * The node's own type chooses the holder; any value other than the two constants falls back to
     * a subject row.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * 선택된 항목과 그 부모의 idx list 반환 (중복 제거).
     * idx가 -1인 항목은 제외함.
     */
    fun getSelectedIds():List<Long?> {
        // Nullable element type matches parentIdx; in practice only non-null values are added.
        val ids = arrayListOf<Long?>()

        val selectedItems = (items + items.flatMap { it.children.orEmpty() }).filter { it.isSelected }

        for(item in selectedItems) {
            // Add item idx
            if(item.idx != -1L) {
                ids.add(item.idx)
            }

            // Add parent idx
            if(item.parentIdx != null && item.parentIdx != -1L) {
                ids.add(item.parentIdx)
            }
        }

        // A parent shared by several selected children appears once, e.g. children 5 and 6 under
        // parent 2 give [5, 2, 6].
        return ids.distinct()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when(holder) {
            is SubjectViewHolder -> holder.bind(item)
            is CurriculumViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            VIEW_SUBJECT -> {
                val subjectView = inflater.inflate(R.layout.item_subject, parent, false)
                SubjectViewHolder(subjectView)
            }

            VIEW_CURRICULUM -> {
                val curriculumView = inflater.inflate(R.layout.item_curriculum, parent, false)
                CurriculumViewHolder(curriculumView)
            }

            else -> SubjectViewHolder(parent.inflate(R.layout.item_subject))
        }
    }

    inner class SubjectViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(subject: SubjectNode) = with(subject) {
            // A recycled holder still has the previous listener; detach it so restoring the state does not fire it
            itemView.findViewById<ToggleButton>(R.id.toggle_subject).setOnCheckedChangeListener(null)

            // Expand 상태 반영 (default: false)
            itemView.findViewById<ToggleButton>(R.id.toggle_subject).isChecked = isExpand

            // Clicking anywhere on the row toggles the button, which in turn fires the check
            // listener set below.
            itemView.setOnClickListener(SubjectClickListener(this@SubjectViewHolder))
            itemView.findViewById<TextView>(R.id.text_subject).text = text
            // Attached after isChecked is restored so binding never inserts or removes children by
            // itself.
            itemView.findViewById<ToggleButton>(R.id.toggle_subject).setOnCheckedChangeListener(SubjectCheckListener(this@SubjectAdapter, this@SubjectViewHolder))
        }
    }

    inner class CurriculumViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(curriculum: SubjectNode) = with(curriculum) {
            itemView.findViewById<TextView>(R.id.text_curriculum).text = text

            // Selected 상태 반영
            itemView.findViewById<ToggleButton>(R.id.toggle_curriculum).isChecked = isSelected

            itemView.findViewById<ToggleButton>(R.id.toggle_curriculum).setOnCheckedChangeListener(CurriculumCheckListener(this@SubjectAdapter, this@CurriculumViewHolder))
            itemView.setOnClickListener(CurriculumClickListener(this@CurriculumViewHolder))
        }
    }

    /**
     * Subject node.
     * @property type 해당 subject의 type.
     * @property text subject name.
     * @property idx subject id.
     * @property children 하위 항목 리스트.
     * @property parentIdx 부모 항목이 있을 경우, 해당 부모의 id.
     * @property isSelected 선택 여부
     * @property isExpand 하위 항목이 펼쳐졌는지 여부
     */
    class SubjectNode(
            val type: Int,
            val text: String?,
            val idx: Long,
            val children: MutableList<SubjectNode>? = null,
            val parentIdx: Long? = null,
            var isSelected: Boolean = false,       /* 선택 여부 */
            var isExpand: Boolean = false          /* 하위 항목이 펼쳐졌는지 여부 */
    )

}
