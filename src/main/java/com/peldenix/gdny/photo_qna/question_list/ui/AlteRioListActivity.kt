package com.peldenix.gdny.photo_qna.question_list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.teltevo.question.TelteVoViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Photo questions of one master category, as a subject strip, a curriculum strip and the list
 * below: the solve list for a solve filter, the completed list for any other.
 */
class AlteRioListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: TelteVoViewModel

    var filter: TelteVoQuestionFilter? = null
    // The master category the strips belong to; the stored interest when the filter names none.
    var categoryId: Long? = null
    // -1 means no preselection: the entries the server flags as selected are chosen.
    var selectedCategoryId: Long = -1L
    var subjectId: Long = -1L
    var selectedCurriculumId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_question_list)

        filter = readFilter()
        categoryId = filter?.categoryId ?: localRepository.getLong("interest_id")
        selectedCategoryId = filter?.categoryId ?: -1L
        subjectId = filter?.subjectId ?: -1L
        selectedCurriculumId = filter?.curriculumId ?: -1L

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@AlteRioListActivity))
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoViewModel::class.java)
        viewModel.masterCategory.observe(this, UserCategoriesObserver(this))
        viewModel.fetchCategory(categoryId)

        addFragment("AlteRioList", R.id.layout_fragment, ListFragmentProvider(this))
    }

    /**
     * Rebuilds the filter from the extras of newIntentForAlteRioListActivity; a missing screen
     * type means the solve list.
     */
    private fun readFilter(): TelteVoQuestionFilter {
        val category = intent.getSerializableExtra("CATEGORY_ID") as? Long
        val subject = intent.getSerializableExtra("SUBJECT_ID") as? Long
        val curriculum = intent.getSerializableExtra("CURRICULUM_ID") as? Long
        return when (intent.getStringExtra("SCREEN_TYPE")) {
            TelteVoQuestionFilter.CompleteQuestionFilter().type ->
                TelteVoQuestionFilter.CompleteQuestionFilter(category, subject, curriculum)
            else -> TelteVoQuestionFilter.SolveQuestionFilter(category, subject, curriculum)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    companion object {
        /**
         * A new question to solve in the given category, subject and curriculum.
         */
        fun newIntent(context: Context?, categoryId: Long?, subjectId: Long?, curriculumId: Long?): Intent =
            newIntentForAlteRioListActivity(context, TelteVoQuestionFilter.SolveQuestionFilter(categoryId, subjectId, curriculumId))
    }
}
