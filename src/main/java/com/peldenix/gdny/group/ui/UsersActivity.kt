/*
 * Shows the members of one lounge in four lists (join requests, specialists, managers and
 * members), each with its own UsersAdapter. onCreate reads the lounge id and the user and group
 * types from the intent, sets up and shows or hides each list from those types, then loads page 1
 * of users. Kick, add-manager and remove-manager go through a confirmation dialog whose OK
 * listener calls the repository; the kick and add-manager success consumers set isSettingsChanged
 * and call loadUsers again. On back, isSettingsChanged decides whether the caller gets RESULT_OK.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.legacy.Repository
import app.base.BaseActivity
import app.user.adapter.UsersAdapter
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_users.*

class UsersActivity : BaseActivity() {
    @Inject
    lateinit var repository : Repository

    // Set by the kick and add-manager success consumers; onBackPressed then returns RESULT_OK
    // instead of result code 0.
    var isSettingsChanged = false

    internal lateinit var requestedGroupMembersAdapter : UsersAdapter
    internal lateinit var specialistsAdapter : UsersAdapter
    internal lateinit var managersAdapter : UsersAdapter
    internal lateinit var groupMembersAdapter : UsersAdapter

    // Stays -1 when the intent has no lounge_id extra, since it is the default passed to
    // getLongExtra.
    internal var loungeId: Long = -1
    internal var userType : String? = null
    internal var groupType : String? = null

    // loadUsers resets both to 1 whenever page 1 is requested; other pages leave them unchanged
    // here.
    internal var currentPage = 1L
    internal var nextPage = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so repository is set before anything can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users)

        setupToolbar()
        // Extras are read before the list setup because the adapters and visibility checks depend
        // on userType and groupType.
        readIntentExtras()
        setupRequestedUsersList()
        setupSpecialistsList()
        setupManagersList()
        setupGroupMembersList()

        // Runs last, once all four lateinit adapters are assigned.
        loadUsers()
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_member)
        with(toolbar) {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(UsersBackClickListener(this@UsersActivity))
        }
    }

    private fun readIntentExtras() {
        loungeId = intent.getLongExtra("lounge_id", loungeId)
        userType = intent.getStringExtra("user_type")
        groupType = intent.getStringExtra("group_type")
    }

    // The scroll listener is registered only when scroll_view and its view tree observer are
    // non-null.
    private fun setupRequestedUsersList() {
        requestedGroupMembersAdapter = UsersAdapter(0, userType, userItemClickHandler, ResumeLoungeAction(this))
        recycler_view_requested_users.adapter = requestedGroupMembersAdapter

        // In the else branch only the title and list are made visible; the empty text is left as
        // it is.
        if (groupType == "direct_chat") {
            layout_requested_users_title.visibility = View.GONE
            recycler_view_requested_users.visibility = View.GONE
            text_empty_requested_users.visibility = View.GONE
        }
        else if (userType == "user") {
            layout_requested_users_title.visibility = View.GONE
            recycler_view_requested_users.visibility = View.GONE
            text_empty_requested_users.visibility = View.GONE
        } else {
            layout_requested_users_title.visibility = View.VISIBLE
            recycler_view_requested_users.visibility = View.VISIBLE
        }

        // notified on every scroll change of the scroll view
        scroll_view?.viewTreeObserver?.addOnScrollChangedListener(onScrollChangedListener)
    }
    // Created on first access, when setupRequestedUsersList registers it, with
    // ScrollPositionCheckFactory(this) as the initializer.
    private val onScrollChangedListener : () -> Unit by lazy(ScrollPositionCheckFactory(this))


    private fun setupSpecialistsList() {
        specialistsAdapter = UsersAdapter(1, userType, userItemClickHandler)
        recycler_view_specialists.adapter = specialistsAdapter

        if (groupType == "direct_chat") {
            text_title_specialist.visibility = View.GONE
            recycler_view_specialists.visibility = View.GONE
        }
    }

    private fun setupManagersList() {
        managersAdapter = UsersAdapter(2, userType, userItemClickHandler, null, ManagerMenuShower(this))
        recycler_view_managers.adapter = managersAdapter

        if (groupType == "direct_chat") {
            text_title_managers.visibility = View.GONE
            recycler_view_managers.visibility = View.GONE
            text_empty_managers.visibility = View.GONE
        }
    }

    // In a direct chat this list is built with user type "user" whatever the intent carried, and
    // unlike the other lists it is never hidden.
    private fun setupGroupMembersList() {
        groupMembersAdapter = UsersAdapter(3,
                if (groupType == "direct_chat") {
                    "user"
                } else {
                    userType
                },
                userItemClickHandler, null, UserPopupMenuFunction(this))
        recycler_view_users.adapter = groupMembersAdapter
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onBackPressed() {
        if (isSettingsChanged) {
            closeView(Activity.RESULT_OK)
        }
        else {
            closeView()
        }
    }

    // resultCode defaults to 0, Activity.RESULT_CANCELED; the transition override follows finish
    // so the exit uses the hold and slide_down animations.
    private fun closeView(resultCode: Int = 0, resultIntent: Intent? = null) {
        setResult(resultCode, resultIntent)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // REQUEST_CODE_FOR_RESUME reloads the list from page 1 when that result comes back, whatever the
        // result code.
        if (requestCode == REQUEST_CODE_FOR_RESUME) {
            loadUsers()
        }
    }

    // A property initializer runs at construction, so this handler exists before onCreate's setup
    // methods hand it to the adapters, though it is declared below them.
    private val userItemClickHandler = UserItemClickFunction(this)

    internal fun kickFromChannel(userId: Long) {
        // Cancel has no listener and only dismisses; OK hands userId to KickUserDialogListener,
        // which sends the request.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_lounge_kick_message))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, KickUserDialogListener(this@UsersActivity, userId))
                .create()
                .show()
    }

    internal fun addManager(userId: Long) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_lounge_add_manager_message))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, AddManagerDialogListener(this@UsersActivity, userId))
                .create()
                .show()
    }

    internal fun removeManager(userId: Long) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_lounge_remove_manager_message))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, RemoveManagerClickListener(this@UsersActivity, userId))
                .create()
                .show()
    }

    internal fun openProfile(userId: Long) {
        val intent = newIntentForProfileActivity(userId)
        startActivity(intent)
    }

    internal fun loadUsers(page: Long = 1L) {
        if (page == 1L) {
            currentPage = 1L
            nextPage = 1L
        }
        // Asks for ten users per page; the consumer gets the page number requested.
        repository.getUsersByChannelId(loungeId, page, 10L)
            .compose(Rx.applyUiDefault(this))
            .subscribe(UsersResponseConsumer(this, page), UsersLoadErrorConsumer)
    }
}
