/*
 * Screen hosting the Q&A sub-home: a toolbar with back and search actions, a recent search list,
 * and SubHomeQnaFragment in fragment_container. onCreate builds the toolbar and its menu first,
 * then wires the search view and search history to an activity-scoped SearchViewModel, and only
 * then adds the fragment. Expanding the search view shows the recent search list. Submitting a
 * query opens the search screen for a result, and any OK result collapses the toolbar's action
 * view.
 */
package com.peldenix.gdny.subhome.qna.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import app.base.SearchViewContract
import com.peldenix.gdny.search.ui.newIntentForSearchActivity
import app.search.viewmodel.SearchViewModel
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_subhome_qna.*
import timber.log.Timber
import javax.inject.Inject

class SubHomeQnaActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector, SearchViewContract {

    companion object {
    }

    private var searchView: SearchView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access from this activity's own store, so it survives configuration
     * changes. The factory is read at that moment, so first access must wait until injection has
     * run in super.onCreate.
     */
    private val searchViewModel: SearchViewModel by ViewModelLazy(SearchViewModel::class,
            ViewModelStoreProvider(this),
            ViewModelFactoryProvider(this))

    private fun setupViews() {
        setupRecentSearchView(recyclerView_recent_search, searchViewModel)

        // Relies on setupToolbar having inflated sub_qna_menu first; otherwise findItem returns
        // null and reading actionView throws.
        val searchMenu = toolbar.menu.findItem(R.id.action_search)
        searchView = searchMenu.actionView as? SearchView
        searchView?.let { searchView ->
            val searchItem = toolbar.menu.findItem(R.id.action_search)
            setSearchView(this, searchItem, searchView, searchViewModel)
        }

        val searchButton:ImageView = searchView?.findViewById(R.id.search_button) as ImageView
        searchButton?.setImageResource(R.drawable.ic_nav_search_black)

        searchViewModel.getRoomSearchHistory()
        Timber.d("SEARCH HISTORY ${searchViewModel.searchHistoryList.value}")
        // Bound to this activity's lifecycle, so updates stop after destroy, and each delivered
        // list redraws the recent search view.
        searchViewModel.searchHistoryList.observe(this, RecentSearchObserver(this))
    }

    private fun setupToolbar() {
        toolbar?.let {
            it.setTitle(R.string.text_qna_title)
            it.setNavigationIcon(R.drawable.nav_ic_back)
            it.setNavigationOnClickListener(FinishClickListener(this))
            it.inflateMenu(R.menu.sub_qna_menu)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code isn't checked, so an OK result from any activity launched for a result
        // collapses the search view.
        if(resultCode == RESULT_OK) {
            toolbar?.collapseActionView()
        }
    }

    /**
     * LifeCycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_subhome_qna)

        setupToolbar()
        setupViews()

        // The fragment is added only on a fresh start; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, SubHomeQnaFragment.newInstance(), "SubHomeQnaFragment")
                    .commit()
        }

    }

    override fun searchViewExpand(expanded: Boolean) {
        Timber.d("HOME searchViewExpand $expanded")
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        recyclerView_recent_search.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    //검색바 시작
    override fun startSearch(query: String) {
        Timber.d("HOME startSearch $query")
        // Request code 101 routes the outcome back to onActivityResult.
        startActivityForResult(
                this.newIntentForSearchActivity(
                        0,
                        query),
                101)
        // Must follow the start call to apply to this transition: the new screen enters from the
        // right while this one holds.
        overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }

}
