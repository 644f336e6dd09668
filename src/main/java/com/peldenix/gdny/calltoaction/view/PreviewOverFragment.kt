/*
 * The NORMAL preview fragment keeps a horizontal filter list that the selector button toggles, and
 * isSelectorOn reports whether that list is visible. pageSelected rebuilds the list hidden, with a
 * new FilterAdapter, and passes the tapped filter's name to the caller's updateBlock. The loading
 * hooks do nothing.
 */
package com.peldenix.gdny.calltoaction.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toggleVisible
import app.calltoaction.enums.FilterAdapter
import cta.preview.PreviewType
import kotlinx.android.synthetic.main.fragment_preview_over_normal.*

class PreviewOverFragment : CallToActionBaseFragment() {
    init {
        type = PreviewType.NORMAL
    }
    companion object {
        fun newInstance() = PreviewOverFragment()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun isSelectorOn(): Boolean {
        val grouImages: RecyclerView? = cta_recyclerView_filter
        return grouImages?.visibility == View.VISIBLE
    }

    override fun onClickSelector(view: View): Boolean {
        val grouImages: RecyclerView? = cta_recyclerView_filter
        grouImages?.toggleVisible()

        // The list is toggled before the base class handles the click, and the base result is
        // returned unchanged.
        return super.onClickSelector(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container.
        return container?.inflate(R.layout.fragment_preview_over_normal)
    }

    // Set only in pageSelected; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var recyclerAdapter: FilterAdapter

    override fun pageSelected(updateBlock: (Any?) -> Unit) {
        val grouImages: RecyclerView? = cta_recyclerView_filter
        grouImages?.run {
            // Each page selection starts with the filter list hidden.
            visibility = View.GONE
            // 선택된 위치의 필터 이름을 전달.
            val filterAdapter = FilterAdapter(context) { position ->
                updateBlock(recyclerAdapter.filterNameList.getOrNull(position))
            }
            filterAdapter.setNativeFilter()
            adapter = filterAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
            filterAdapter.notifyDataSetChanged()
            // The click lambda reads this field rather than its local adapter, and getOrNull gives
            // null for a position outside filterNameList.
            recyclerAdapter = filterAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
