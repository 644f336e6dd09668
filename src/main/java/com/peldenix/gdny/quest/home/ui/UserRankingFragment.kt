/*
 * Hosts the quest home ranking panel. Dagger injects the ViewModel factory, and the
 * UserRankingViewModel is created once the view exists. Two LiveData observers are then attached,
 * for the ranking list and for the user's own entry, and both fetches are started. The observers
 * call back into loadAvatar and showCertiCash, so every row binds its avatar and cash text the
 * same way.
 */
package com.peldenix.gdny.quest.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.banner.UserRankingViewModel
import com.peldenix.gdny.repository.quest.domain.QuestUserRanking
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class UserRankingFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: UserRankingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any lifecycle
        // step that could need it, including onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-argument Fragment constructor gives the base no layout id, so the base returns
        // null and the ranking layout is inflated instead.
        return super.onCreateView(inflater, container, savedInstanceState)
                ?: inflater.inflate(R.layout.fragment_quest_home_user_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserRankingViewModel::class.java)
        observeRankings()
    }

    /**
     * Both observers are attached before the fetches start, so the values the fetches post reach
     * the views.
     */
    private fun observeRankings() {
        viewModel?.userRankings?.observe(this@UserRankingFragment, UserRankingsObserver(this))
        viewModel?.myRanking?.observe(this@UserRankingFragment, MyRankingObserver(this))

        viewModel?.fetchUserRanking()
        viewModel?.fetchMyRanking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): UserRankingFragment = UserRankingFragment()
    }

    @SuppressLint("CheckResult")
    internal fun loadAvatar(view: ImageView, ranking: QuestUserRanking, @DrawableRes placeholder: Int) {
        // clipToOutline makes the avatar follow the view's outline shape.
        view.clipToOutline = true
        // With no avatar URL no request is made and the view keeps whatever image it already had.
        // When a URL exists, the placeholder shows while loading and again if loading fails.
        ranking.avatar?.let {
            GlideApp.with(view.context)
                    .load(it)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view)
        }
    }

    /**
     * The format string receives the certi amount in both of its arguments, and a null amount
     * becomes "0" in each.
     */
    internal fun showCertiCash(view: TextView, ranking: QuestUserRanking) {
        view.text =
                view.context.getString(
                        R.string.quest_user_ranking_cash_certi,
                        ranking.certi?.toStringPrice() ?: "0",
                        ranking.certi?.toStringPrice() ?: "0"
                )
    }

}
