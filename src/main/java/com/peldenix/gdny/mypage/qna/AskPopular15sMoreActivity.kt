/*
 * Lists popular 15s questions for one user. After injection and layout, onCreate sets up the
 * toolbar and a linear RecyclerView with a BoardFeedAdapter. The view model then fetches by the
 * INTENT_USER_ID extra, and curateData is observed through a ListObserver that receives this
 * activity. The adapter field is internal, so other classes in the module can reach it.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.feed.adapter.BoardFeedAdapter
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.getDp
import dagger.android.AndroidInjection
import javax.inject.Inject

class AskPopular15sMoreActivity : AppCompatActivity() {

    /**
     * lateinit: it is assigned in setupRecyclerView, which onCreate calls before observing
     * curateData, and any read before that throws.
     */
    internal lateinit var adapter: BoardFeedAdapter
    /**
     * Created on first access in onCreate, after AndroidInjection.inject has run.
     */
    private val askPopular15sMoreViewModel: PopularQuestionViewModel by lazy(ViewModelInitializer(this))

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun setupRecyclerView() {
        adapter = BoardFeedAdapter()

        with(findViewById<RecyclerView>(R.id.recycler_ask)) {
            layoutManager = LinearLayoutManager(this@AskPopular15sMoreActivity)
            // The decoration gets a bottomOffset of 10dp.
            addItemDecoration(LastItemDecoration(bottomOffset = 10.getDp()))

            // The qualifier is needed because inside with(RecyclerView) a bare adapter names the
            // RecyclerView's own property.
            adapter = this@AskPopular15sMoreActivity.adapter
        }
    }

    private fun setupToolbar() {
        with(findViewById<Toolbar>(R.id.toolbar)) {
            title = getString(R.string.title_ask_popular_all)

            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@AskPopular15sMoreActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before anything can
        // read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_popular15s_more)

        setupToolbar()
        setupRecyclerView()
        // A missing extra gives -1, which goes to fetchPopularQuestion unchanged.
        val userId = intent.getLongExtra("INTENT_USER_ID", -1)
        askPopular15sMoreViewModel.fetchPopularQuestion(userId)
        askPopular15sMoreViewModel.curateData.observe(this, ListObserver(this))
    }
}
