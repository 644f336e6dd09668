/*
 * Shows a paged list of secret files in a RecyclerView, backed by a SecretFilesViewModel that the
 * injected factory builds. onCreate must run its setup steps in order: the adapter is created
 * before it is attached to the list, and the ViewModel is created before the swipe listener or the
 * observers use it. LiveData observers for loading, errors, the paged list and bookmark updates
 * receive this activity. The list reloads through refreshSecretFiles from two places: a
 * pull-to-refresh gesture, and an OK result returned from the detail request.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.secretfile.list.adapter.BoardAdapter
import app.secretfile.list.viewmodel.SecretFilesViewModel
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.getDp
import dagger.android.AndroidInjection
import javax.inject.Inject

class NewSecretFilesActivity : AppCompatActivity(), ErrorStateHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SecretFilesViewModel
    internal var adapter: BoardAdapter? = null

    companion object {
        const val EXTRA_SECRET_FILES_ARGUMENTS = "extra_secret_files_arguments"
        const val REQUEST_CODE_SECRET_FILE_DETAIL_ACTIVITY = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_files_new)
        // The provider is scoped to this activity, so the same ViewModel instance is returned
        // after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SecretFilesViewModel::class.java)
        setupToolbar()
        // initAdapter must run before setupRecyclerView; otherwise the list would be given a null
        // adapter.
        initAdapter()
        setupRecyclerView()
        setupSwipeRefresh()
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when  {
            // Only an OK result for request code 1002 triggers a reload; cancelled results and
            // other request codes change nothing.
            requestCode == REQUEST_CODE_SECRET_FILE_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK -> viewModel.refreshSecretFiles()
        }
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The 10 and 20 are dp values, converted to pixels with getDp.
        return MarginItemDecoration(0, 10.getDp(), 0, 20.getDp(), 2, false, true)
    }

    private fun initAdapter() {
        val listener = SecretFileItemEventListener(this)
        adapter = BoardAdapter(listener)
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.errorState.observe(this, createErrorStateObserver(this))
        viewModel.secretFiles.observe(this, PagedListObserver(this))
        viewModel.updatedSecretFile.observe(this, BookmarkUpdateObserver(this))
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recycler_secret_files).adapter = adapter
        // Each call adds one more decoration, so this setup must run only once, as it does from
        // onCreate.
        findViewById<RecyclerView>(R.id.recycler_secret_files).addItemDecoration(createItemDecoration())
    }

    private fun setupSwipeRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener { viewModel.refreshSecretFiles() }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.secret_group_home_title)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        // The back arrow just finishes the activity and sets no result.
        toolbar.setNavigationOnClickListener { finish() }
    }
}
