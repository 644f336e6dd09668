/*
 * Builds the know-how list screen of one category. After injection, the view model comes from the
 * injected factory. The toolbar's back icon, the list adapter, swipe-to-refresh and four LiveData
 * observers are each wired to small listener classes that hold this activity. The list only
 * reloads on its own when the detail screen returns RESULT_OK.
 */
package com.peldenix.gdny.quarovex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.quarovex.viewmodel.QuarovexListViewModel
import board.adapter.BoardListAdapter
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The know-how archive of one category (QuarovexArguments.categoryId): a paged list of boards
 * that can be bookmarked and opened.
 */
class NewQuarovexActivity : AppCompatActivity(), ErrorStateHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: QuarovexListViewModel
    /**
     * Set in onCreate and null before then.
     */
    var adapter: BoardListAdapter? = null

    companion object {
        /**
         * The detail screen must be started with this request code for its OK result to reload the
         * list.
         */
        const val REQUEST_CODE_QUAROVEX_DETAIL_ACTIVITY = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so viewModelFactory is set before it is read below; reading an unset lateinit
        // field throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quarovex_new)
        // ViewModelProviders ties the view model to this activity, so it and its loaded list
        // outlive configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuarovexListViewModel::class.java)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.quarovex)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(FinishClickListener(this))

        adapter = BoardListAdapter(QuarovexAdapterListener(this))
        findViewById<RecyclerView>(R.id.recycler_quarovex).adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(QuarovexRefreshListener(this))

        // Each observer is bound to this activity's lifecycle, so it only gets values while the
        // activity is started and is dropped on destroy.
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.errorState.observe(this, createErrorStateObserver(this))
        viewModel.knowhows.observe(this, QuarovexListObserver(this))
        viewModel.updatedQuarovex.observe(this, BookmarkUpdateObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the detail screen reloads the list.
        if (requestCode == REQUEST_CODE_QUAROVEX_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK) viewModel.refreshKnowhows()
    }
}
