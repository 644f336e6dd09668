/*
 * Handles a tap on a subject tab. It removes the previous tab's styling, gives the tapped tab bold
 * text, selection and its bottom bar, and stores that tab's views and position in the adapter for
 * the next switch.
 */
package app.alterio.category

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category

internal class SubjectClickListener(val textView: TextView, val itemView: View, val holder: SubjectAdapter.SubjectViewHolder, val selected: Boolean, val category: Category, val listener: (Int, Long, List<Category>) -> Unit, val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // 이전에 선택되었던 것들 정리
        holder.adapter.selectedTextView?.isSelected = false
        holder.adapter.selectedTextView?.typeface = Typeface.DEFAULT
        holder.adapter.selectedBottomView?.let { it.isVisible = false }

        // 현재 target 선택 및 설정
        textView.isSelected = true
        textView.typeface = Typeface.DEFAULT_BOLD

        var bottomSelection = itemView.findViewById<View?>(R.id.view_bottom_selection)
        bottomSelection?.let { it.isVisible = true }

        // 현재 target을 adapter에 저장
        holder.adapter.selectedTextView = textView
        holder
                .adapter
                .selectedBottomView = itemView.findViewById<View?>(R.id.view_bottom_selection)

        holder
                .adapter
                .selectedItemPosition = position


        // A subject with null courses still moves the highlight but sends no callback. When it has
        // courses, the !! requires a non-null id.
        category.courses?.let { listener.invoke(position,category.id!!,it) }


    }
}
