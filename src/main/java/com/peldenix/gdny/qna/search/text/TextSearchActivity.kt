/*
 * Text-query search screen built on the shared SearchActivity base: it inflates the text-search
 * layout, sets a toolbar with a close icon and gets a TextSearchViewModel from the injected
 * factory. Text changes, search-button taps and the view model's valid flag are each handed to a
 * small listener or observer object that receives this activity.
 */
package com.peldenix.gdny.qna.search.text

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.talnonex.sttrackmobile.setOnClickListenerWithLogWithoutSingular
import com.peldenix.talvaren.R
import com.peldenix.gdny.qna.search.SearchActivity
import com.peldenix.gdny.qna.search.SearchType
import kotlinx.android.synthetic.main.activity_search_text.*
import javax.inject.Inject

class TextSearchActivity : SearchActivity<TextSearchViewModel>() {

    override var searchType: SearchType = SearchType.TEXT

    /**
     * Looked up with findViewById on every access rather than cached, so it resolves only after
     * setContentView has run.
     */
    override val loadingView: LottieAnimationView
        get() = findViewById(R.id.pb_text_search_loading)

    override lateinit var searchViewModel: TextSearchViewModel

    @Inject
    lateinit var textSearchViewModelFactory: TextSearchViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_text)
        setSupportActionBar(tb_text_search)
        tb_text_search.setNavigationIcon(R.drawable.icon_x_g)
        tb_text_search.setNavigationOnClickListener(ToolbarNavigationListener(this))
        supportActionBar?.title = getString(R.string.title_text_search)

        // Assigned before fetchSubjects and observeSearchState are called, and the valid observer
        // is bound to this activity's lifecycle.
        searchViewModel = ViewModelProviders.of(this, textSearchViewModelFactory).get(TextSearchViewModel::class.java).apply {
            valid.observe(this@TextSearchActivity, TextValidObserver(this@TextSearchActivity))
        }

        fetchSubjects()
        observeSearchState()

        et_text_search_input.addTextChangedListener(SearchTextWatcher(this))
        tv_text_search_search.setOnClickListenerWithLogWithoutSingular(SearchClickListener(this))
    }
}
