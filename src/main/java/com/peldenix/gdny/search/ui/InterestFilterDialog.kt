/*
 * Full-screen dialog that shows a grid of interests for filtering. It keeps the context, the
 * interest list, the current interest code and a callback taking a nullable code. onCreate sizes
 * the window, sets a translucent backdrop, inflates the layout and wires the done button to
 * BackClickListener. It then attaches the grid layout manager to the recycler and passes the
 * stored code and list to restoreSelection and showInterests.
 */
package com.peldenix.gdny.search.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest

class InterestFilterDialog : Dialog {

    /**
     * Built once, on first access, by GridLayoutManagerFactory given this dialog, so every read of
     * layoutManager returns the same instance.
     */
    private val gridLayout by lazy(GridLayoutManagerFactory(this))
    private val layoutManager: GridLayoutManager
        get() = gridLayout

    var mContext: Context?
    var dataInterestSet: ArrayList<Interest>
    val listener: (Int?) -> Unit
    var codeInterest: Int?

    constructor(context: Context, dataInterestSet: ArrayList<Interest>, code_interests: Int?, listener: (Int?) -> Unit)
            : super(context, android.R.style.Theme_Light) {
        this.mContext = context
        this.dataInterestSet = dataInterestSet
        this.codeInterest = code_interests
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window exists only once the dialog is being created, so sizing happens here rather
        // than in the constructor.
        val wlmp = window!!.attributes
        wlmp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlmp.height = ViewGroup.LayoutParams.MATCH_PARENT

        window!!.setBackgroundDrawableResource(R.color.color_000000_60)

        // Android requires window features to be requested before any content is set; calling this
        // after setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.g_dialog_filter_313)

        val button = findViewById<TextView>(R.id.button_filter_done)
        button.setOnClickListener(BackClickListener(this))

        setupRecyclerView()

        // The code is restored with both positions given as -1.
        restoreSelection(codeInterest, -1, -1)
        showInterests(dataInterestSet)
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView_filter).apply {
            // The qualified reference picks the dialog's property, because RecyclerView has its
            // own layoutManager inside this apply block.
            layoutManager = this@InterestFilterDialog.layoutManager
        }
    }

    private fun restoreSelection(code: Int?, firstPosition: Int?, secondPosition: Int?) {
    }

    private fun showInterests(interests: List<Interest>) {
    }
}
