/*
 * onCreate injects the activity, binds the layout and takes RankingViewModel from the factory. It
 * hands the view model and ProfileRankingClickListener to the binding, sets up the ranking list
 * with its lazily built adapter, observes the best and full ranking data and then requests the
 * ranking. supportFragmentInjector serves fragments through the injected dispatching injector.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.teltevo.ranking.RankingViewModel
import app.ui.databinding.TelteVoRankingBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.photo_qna.ranking.adapter.TelteVoRakingAdapter
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Monthly photo Q&A master ranking of the stored interest: the three best on top, then the user's
 * own row and the full list.
 */
class TelteVoRankingActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localRepository: LocalRepository

    lateinit var viewDataBinding: TelteVoRankingBinding

    /**
     * The adapter is built lazily, so RankingAdapterFactory runs only when onCreate first reads
     * it, after injection.
     */
    val adapter: TelteVoRakingAdapter by lazy(RankingAdapterFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fragments restored during super.onCreate can
        // already be injected through fragmentDispatchingAndroidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_qna_ranking)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(RankingViewModel::class.java)

        // Without a lifecycle owner, LiveData used in the binding's expressions would not update
        // the views.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.rankingViewModel = viewModel
        viewDataBinding.listener = ProfileRankingClickListener(this)
        viewDataBinding.toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        viewDataBinding.toolbar.setNavigationOnClickListener(BackClickListener(this))
        viewDataBinding.recyclerViewRanking.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerViewRanking.adapter = adapter
        // Registering the adapter as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(adapter)

        viewModel.bestRankingData.observe(this, RankingListObserver(this))
        viewModel.rankingData.observe(this, MergedRankingObserver(this))
        // The observers are attached before the request, and LiveData would still deliver a value
        // posted earlier.
        viewModel.fetchRankingData()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
