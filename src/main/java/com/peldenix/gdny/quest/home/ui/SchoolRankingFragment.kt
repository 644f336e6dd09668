/*
 * Shows the school rankings and the user's own school ranking. Once the view exists, it builds a
 * SchoolRankingViewModel from the injected factory, attaches SchoolRankingsObserver and
 * MySchoolRankingObserver, and then requests both rankings. The observers fill the rows with
 * bindCertiText and loadSchoolLogo from here. viewModel stays null until onViewCreated, so calls
 * made before then do nothing.
 */
package com.peldenix.gdny.quest.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.banner.SchoolRankingViewModel
import com.peldenix.gdny.repository.quest.domain.QuestSchoolRanking
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SchoolRankingFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: SchoolRankingViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit viewModelFactory is set before onViewCreated reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no layout id given to the Fragment constructor, the base call returns null, so the
        // school ranking layout is inflated unattached.
        return super.onCreateView(inflater, container, savedInstanceState) ?: inflater.inflate(R.layout.fragment_quest_home_school_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SchoolRankingViewModel::class.java)
        observeViewModels()
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }


    private fun observeViewModels() {
        viewModel?.schoolRankings?.observe(this, SchoolRankingsObserver(this))
        viewModel?.mySchoolRanking?.observe(this, MySchoolRankingObserver(this))
        // Both observers are attached before the two fetches start.
        viewModel?.fetchUserRanking()
        viewModel?.fetchMyRanking()
    }

    fun setSchoolType(schoolType: Int) {
        // Before onViewCreated, viewModel is null and the school type is dropped.
        viewModel?.setSchoolType(schoolType)
    }

    internal fun bindCertiText(view: TextView, ranking: QuestSchoolRanking) {

        // The same certi value fills both placeholders of the string; a null certi shows "0" in
        // each.
        view.text = view.context.getString(R.string.quest_user_ranking_cash_certi,
                                                                                                (ranking.certi?.toStringPrice() ?: "0"),
                                                                                               (ranking.certi?.toStringPrice() ?: "0"))
    }

    internal fun loadSchoolLogo(view: ImageView, ranking: QuestSchoolRanking, placeHolder: Int) {
        // Clipping to the outline crops the logo to the shape of the view's background.
        view.clipToOutline = true
        // With no logo nothing is loaded, so the view keeps the image it already had. The
        // placeholder covers both loading and a failed load.
        ranking.logo?.let {
            GlideApp.with(view.context).load(it).placeholder(placeHolder).error(placeHolder).into(view)
        }
    }


    companion object {

        fun newInstance(): SchoolRankingFragment {
            return SchoolRankingFragment()
        }

    }

}
