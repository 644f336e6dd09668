/*
 * Second step of an authentication flow: it shows a guide for the required file types, lets the
 * user pick an image and submits it with the category id. Arguments from newInstance fill the
 * category fields in onCreate before onActivityCreated sets up the views. A picked image's Uri is
 * kept in selectedFileUri and shown in image_auth_file. The next button's state comes from both
 * checkboxes combined with whether that image view has a drawable. Clicking next sends the request
 * through repository, and an ok reply moves on to the completion screen.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.base.BaseFragment2
import androidx.core.view.isVisible
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserAuthenticationRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.checkSelfPermissions
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.getAttachment
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setupTalvarenAuthPersonalInfoCollectionItem
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_talvaren_auth_step_two.*
import timber.log.Timber
import javax.inject.Inject

class TalvarenAuthStepTwoFragment: BaseFragment2() {
    ///
    /// Injections
    ///

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    ///
    /// Callbacks
    ///

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requestStoragePermissions()

        // call some initializers
        showAuthGuide()
        setupImagePicker()
        addPersonalInfoItems()
        // checkedChanges emits each box's current state on subscription, so combineLatest produces
        // a value at once and the button state is set before any user input.
        observeCheckboxes()
        setupNextButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // skip actions because attached activity doesn't exist
        if (!isAttach) return

        // MAKE_PHOTO results come from the chooser started in pickFile; an OK REQUEST_AUTH result
        // triggers the submission.
        when (requestCode) {
            // A cancelled or empty pick leaves the previous Uri and image unchanged.
            MAKE_PHOTO -> if (resultCode == Activity.RESULT_OK && data != null) {
                selectedFileUri = data.data
                image_auth_file.background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_gray_10dp)
                GlideApp.with(this).load(data.data).disallowHardwareConfig().into(image_auth_file)
                // Only checkbox changes drive the combined stream, so picking an image does not
                // update the button by itself; this line sets it from the two checkboxes alone.
                button_next.isEnabled = check_file_ok.isChecked && check_personal_info_ok.isChecked
            }
            REQUEST_AUTH -> if (resultCode == Activity.RESULT_OK) {
                submitAuthentication()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both repositories are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, as from the no-argument newInstance, categoryId stays -1 and
        // authFileTypes stays empty.
        arguments?.let {
            categoryId = it.getLong(BK_CATEGORY_ID)
            categoryName = it.getString(BK_CATEGORY_NAME)
            authFileTypes = it.getStringArray(BK_AUTH_FILE_TYPES)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container there is nothing to inflate into, and null is returned.
        return container?.inflate(R.layout.fragment_talvaren_auth_step_two)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This re-checks storage only when every requested permission was granted.
        if (requestCode == MAKE_PHOTO && grantResults.indexOf(PackageManager.PERMISSION_DENIED) == -1 ) {
            requestStoragePermissions()
        }
    }

    ///
    /// Internal APIs
    ///

    internal fun pickFile(mimeTypes: Array<String>, chooserTitle: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        // A single MIME type is set directly; with several, the wildcard type is set and the full
        // list goes in EXTRA_MIME_TYPES.
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        // An empty array leaves only the wildcard type, so the picker is not narrowed.
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // The chooser is started from the fragment, so its result comes back to this fragment's
        // onActivityResult under requestCode.
        startActivityForResult(Intent.createChooser(intent, chooserTitle), requestCode)
    }

    private fun requestStoragePermissions() {
        // checkSelfPermissions yields one status per permission, and the request is made if either
        // storage permission is denied.
        val statuses = context.checkSelfPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        if (statuses.indexOf(PackageManager.PERMISSION_DENIED) != -1) {
            // MAKE_PHOTO is the code that onRequestPermissionsResult checks for.
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                MAKE_PHOTO)
        }
    }

    internal fun onNextClicked() {
        submitAuthentication()
    }

    private fun submitAuthentication() {
        // Nothing is sent until an image has been picked. The Uri becomes an attachment using the
        // fragment's context, is sent with categoryId as a one-item list, and the subscription
        // joins viewCompositeDisposable.
        selectedFileUri?.also { uri ->
            viewCompositeDisposable.add(repository.postTalvarenAuth(UserAuthenticationRequest(categoryId, listOf(uri.getAttachment(context)!!)))
                .compose(Rx.applyUiDefault(this))
                .subscribe(AuthSuccessHandler(this), ErrorLogger2))
        }
    }

    private fun showAuthGuide() {
        // Joins the types with ", ", for example A, B and C give "A, B, C"; an empty array gives
        // an empty string.
        var authFileTypeString = ""
        for (type in authFileTypes) {
            authFileTypeString += (if (authFileTypeString != "") ", " else "") + type
        }
        // The guide string takes categoryName and the joined types as format arguments and is
        // parsed as legacy-mode HTML.
        text_auth_guide.text = HtmlCompat.fromHtml(
            getString(R.string.talvaren_auth_step2_guide, categoryName, authFileTypeString),
            HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    }

    private fun setupImagePicker() {
        image_auth_file.setOnClickListener(PhotoPickClickListener(this))
    }

    private fun setupNextButton() {
        button_next.setOnClickListener(this, NextClickHandler(this))
    }

    private fun observeCheckboxes() {
        // combineLatest emits each time either box changes, once both have emitted; each value
        // goes through CheckedCombiner and then to NextButtonEnabledConsumer.
        viewCompositeDisposable.add(Observable.combineLatest(
            check_file_ok.checkedChanges(),
            check_personal_info_ok.checkedChanges().map {
                it
            },
            CheckedCombiner(this)
        ).subscribe(NextButtonEnabledConsumer(this)))
    }

    private fun addPersonalInfoItems() {
        // Each file type selects the first resource item that contains it as a substring, e.g.
        // type X matches the first item whose text includes X.
        val items = resources.getStringArray(R.array.talvaren_auth_personal_info_collection_item)
        for (type in authFileTypes) {
            // Empty types are skipped, since an empty string would match the first item.
            if (type.isEmpty()) continue
            var found:String? = null
            for (item in items) {
                Timber.d("find! ${item}")
                if (item.indexOf(type) > -1) {
                    found = item
                    break
                }
            }

            Timber.d("!!!! ${type}, ${found}")

            // A type with no matching item adds nothing; matches are appended in the order of
            // authFileTypes, so a repeated type adds its item again.
            if (found != null) {
                val textView = TextView(context)
                textView.setupTalvarenAuthPersonalInfoCollectionItem(found)
                // Each appended line gets 5 dp of top padding, converted to pixels.
                textView.setPadding(0, 5.dpToPx(), 0, 0)
                layout_auth_file_guide.addView(textView, layout_auth_file_guide.childCount)
            }
        }
        layout_auth_file_guide.invalidate()
    }

    override fun hideLoading() {
        // Nothing happens when view_loading is null, as when the view no longer exists.
        view_loading?.isVisible = false
    }

    override fun showLoading() {
        view_loading?.isVisible = true
    }

    ///
    /// Factory
    ///

    companion object {
        /**
         * The picker and the permission request share this code; they arrive in different
         * callbacks, onActivityResult and onRequestPermissionsResult.
         */
        const val MAKE_PHOTO = 1
        const val REQUEST_AUTH = 2
        private const val BK_CATEGORY_ID = "BK_CATEGORY_ID"
        private const val BK_CATEGORY_NAME = "BK_CATEGORY_NAME"
        private const val BK_AUTH_FILE_TYPES = "BK_AUTH_FILE_TYPES"

        /**
         * No arguments are set, so the category fields keep their defaults.
         */
        fun newInstance(): TalvarenAuthStepTwoFragment {
            return TalvarenAuthStepTwoFragment()
        }

        /**
         * onCreate reads this bundle back under the same keys.
         */
        fun newInstance(categoryId: Long, categoryName: String, authFileTypes: Array<String>): TalvarenAuthStepTwoFragment {
            return TalvarenAuthStepTwoFragment().apply {
                arguments = Bundle().apply {
                    putLong(BK_CATEGORY_ID, categoryId)
                    putString(BK_CATEGORY_NAME, categoryName)
                    putStringArray(BK_AUTH_FILE_TYPES, authFileTypes)
                }
            }
        }
    }

    ///
    /// Internal Data Store
    ///

    private var attached: Boolean = false
    /**
     * Stays -1 until onCreate reads it from the arguments.
     */
    private var categoryId: Long = -1
    private lateinit var categoryName: String
    private var authFileTypes: Array<String> = arrayOf()
    /**
     * Only a successful MAKE_PHOTO result sets this, and submitAuthentication sends nothing while
     * it is null.
     */
    private var selectedFileUri: Uri? = null
}
