/*
 * Shows a paged list of lectures for one user, using the same setup as the file list screen but
 * with a LearnViewModel, a lecture adapter and its own listeners. onCreate injects, reads the user
 * id, builds the toolbar and the list, attaches an observer to curateData and requests page 1
 * through fetchLecture. It reuses the activity_learn_file_more layout, so the list view id here is
 * also recycler_more_file.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter4.ItemAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import dagger.android.AndroidInjection
import javax.inject.Inject

class LearnLectureMoreActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, after injection has set viewModelFactory.
     */
    internal val learnLectureMoreViewModel: LearnViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LearnViewModel::class.java)
    }
    internal lateinit var itemAdapter: ItemAdapter<Lecture>
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    internal var userId = -1L
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_file_more)

        // A missing extra gives -1, and that value is passed on unchanged to fetchLecture.
        userId = intent.getLongExtra("INTENT_USER_ID",-1)

        setupToolbar()
        setupRecyclerView()
        // Attached only after setupRecyclerView has assigned the lateinit itemAdapter.
        learnLectureMoreViewModel.curateData.observe(this, LectureListObserver(this))
        learnLectureMoreViewModel.fetchLecture(1, userId)

    }


    private fun setupRecyclerView() {
        itemAdapter = ItemAdapter(LectureItemClickListener(this))
        val recycler = findViewById<RecyclerView>(R.id.recycler_more_file)
        recycler.run {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }

        val recyclerViewDivider = androidx.recyclerview.widget.DividerItemDecoration(recycler.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(recycler.context, R.drawable.recycler_vertical_divider_eeeeee)
        // Without the drawable resource, the divider keeps its default look.
        divider?.let { recyclerViewDivider.setDrawable(it) }

        recycler.addItemDecoration(recyclerViewDivider)

        recycler.adapter = itemAdapter

        // The cast relies on the LinearLayoutManager set a few lines earlier; the listener gets
        // the activity so it can load more lectures.
        scrollListener = LearnLectureScrollListener(recycler.layoutManager as LinearLayoutManager, this)

        recycler.addOnScrollListener(scrollListener)

    }



    private fun setupToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.title_learn_lecture)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackButtonListener(this))
    }
}
