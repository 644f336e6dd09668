/*
 * Lets the user pick interests and save them. onCreate fills the header with the stored nickname,
 * wires the close and complete buttons, sets up a three-column grid, and fetches the interest
 * list. The complete button leads to submitSelectedInterests, which sends the adapter's selected
 * ids to the repository.
 */
package com.peldenix.gdny.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.curate.adapter.InterestAdapter2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.boldSpannable
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import javax.inject.Inject

class HomeIntersetActvity : BaseActivity() {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Set in setupRecyclerView; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mHomeInterestAdapter: InterestAdapter2

    @SuppressLint("CheckResult")
    private fun loadInterests() {
        // The loaded interests are handed to InterestsLoadedConsumer along with this activity.
        repository.getInterests()
                .compose(Rx.applyUiDefault(this))
                .subscribe(InterestsLoadedConsumer(this), InterestsErrorConsumer)
    }

    @SuppressLint("CheckResult")
    private fun saveInterests(selectedIds: List<Long>) {
        repository.saveInterests(selectedIds)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ResponseOkConsumer(this), HomeErrorConsumer)
    }

    internal fun submitSelectedInterests() {
        // Sends whatever ids the adapter currently holds as selected; an empty selection is still
        // sent.
        saveInterests(mHomeInterestAdapter.selectDataIdSet)
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any use of repository or localRepository further down in
        // onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_home_interset_actvity)
        bindHeader()
        setupClickListeners()
        setupRecyclerView()
        // Loading comes last, because the consumer needs the adapter created in setupRecyclerView.
        loadInterests()
    }

    private fun bindHeader() {
        // The nickname may be null; String.format then writes the text "null" into the header.
        val userName: String? = localRepository.get("lounge_nickname_")

        val textUserName = findViewById<TextView>(R.id.text_user_name)
        textUserName.text = String.format("%s님의 관심사입니다", userName)

        val textInterest = findViewById<TextView>(R.id.text_interest)
        val strInterest = textInterest.text.toString()
        // The offset given is the text length minus 12; for a 20-character text it is 8. A text
        // shorter than 12 characters gives a negative offset.
        textInterest.text = strInterest.boldSpannable(textInterest.text.length - 12)
    }

    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.image_interest_close).setOnClickListener(HomeBackClickListener(this))
        findViewById<Button>(R.id.button_interest_complete).setOnClickListener(HomeActionClickListener(this))
    }

    private fun setupRecyclerView() {
        // The grid shows three interests per row.
        val manager = GridLayoutManager(this, 3)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView_interest)
        recyclerView.layoutManager = manager
        mHomeInterestAdapter = InterestAdapter2(SearchCategoryClickLogger)

        recyclerView.adapter = mHomeInterestAdapter
    }

    /**
     * Ends the activity; it is called from outside this class.
     */
    internal fun closeScreen() {
        finish()
    }
}
