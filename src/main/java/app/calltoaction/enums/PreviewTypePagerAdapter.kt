/*
 * Pages through PreviewType labels, one inflated text view per type, and tracks the live views by
 * position in views. A tap is forwarded by TypeClickListener to onItemClickListener. Highlighting
 * is separate and done by selected, which recolors only the views that exist at that moment.
 */
package app.calltoaction.enums

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setTextColor

class PreviewTypePagerAdapter(private var viewTypes: List<PreviewType>, internal val onItemClickListener: (Int) -> Unit): PagerAdapter() {

    companion object {
        const val TAG = "PreviewTypePagerAdapter"
    }

    private val views = SparseArray<View>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let { container.removeView(it) }
        // Keeps views limited to pages that are still attached, so selected never touches a
        // removed view.
        views.remove(position)
    }

    override fun getCount(): Int = viewTypes.size
    fun getItem(position: Int): PreviewType = viewTypes[position]
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_photo_type, container, false)
        val texture: TextView = view.findViewById(R.id.text_photo_type)
        texture.text = container.resources.getString(viewTypes[position].titleId) ?: ""

        view.tag = "${TAG}$position"
        view.setOnClickListener(TypeClickListener(this, container, position))
        container.addView(view)
        views.put(position, view)
        return view
    }

    /**
     * Pages created after this call keep the layout's own text color until selected runs again.
     * For example, with views at positions 0, 1 and 2 and selectedIndex 1, position 1 turns white
     * while 0 and 2 turn white_alpha_60.
     */
    fun selected(selectedIndex: Int) {
        (0 until views.size())
                .map { views.keyAt(it) to views.valueAt(it) }
                .map { (pos, view) -> view to ContextCompat.getColor(view.context, if (pos == selectedIndex) R.color.white else R.color.white_alpha_60)}
                .forEach { (view, color) -> view.findViewById<TextView>(R.id.text_photo_type)?.setTextColor(color) }
    }
}
