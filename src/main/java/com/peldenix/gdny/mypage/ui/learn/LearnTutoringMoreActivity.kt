/*
 * Screen that lists one user's tutoring classes in a paged vertical list. onCreate injects
 * dependencies, reads the user id from the intent and sets up the toolbar and list. It then
 * observes the view model's curated data and requests page 1. Later pages come from the endless
 * scroll listener, which holds this activity. Item clicks and back navigation go through listener
 * classes that also receive the activity.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter4.ItemAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_learn_file_more.*
import javax.inject.Inject

/**
 * 튜터링하기 클래스 더 보기
 */
class LearnTutoringMoreActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection in onCreate, and must be in place before the view model is first
     * read.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is already injected when the view model is first created.
     */
    internal val learnTutoringMoreViewModel: LearnTutoringViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LearnTutoringViewModel::class.java) }

    internal lateinit var itemAdapter: ItemAdapter<Classe>
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Stays -1 when the intent carries no INTENT_USER_ID.
     */
    internal var userId: Long = -1

    private fun setupRecyclerView() {
        itemAdapter = ItemAdapter(LearnTutoringItemClickListener(this))
        recycler_more_file.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                // The custom divider is applied only if the drawable resolves, otherwise the
                // decoration keeps its default divider.
                ContextCompat.getDrawable(context, R.drawable.recycler_vertical_divider_eeeeee)?.let {
                    setDrawable(it)
                }
            })
            adapter = itemAdapter
            // The cast holds because layoutManager was set to a LinearLayoutManager a few lines
            // above.
            scrollListener = LearnTutoringEndlessScrollListener(layoutManager as LinearLayoutManager,this@LearnTutoringMoreActivity)
            addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        }
    }

    private fun setupToolbar() {
        toolbar.run {
            title = getString(R.string.title_learn_tutor)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(LearnTutoringBackClickListener(this@LearnTutoringMoreActivity))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields exist before anything later in
        // onCreate reads them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_file_more)

        userId=intent.getLongExtra("INTENT_USER_ID",-1)

        setupToolbar()
        setupRecyclerView()

        learnTutoringMoreViewModel.apply {
            curateData.observe(this@LearnTutoringMoreActivity, TutoringListObserver(this@LearnTutoringMoreActivity))
            // Starts at page 1, and results arrive through the curateData observer registered just
            // above.
            fetchTutoring(1,userId)

        }
    }
}
