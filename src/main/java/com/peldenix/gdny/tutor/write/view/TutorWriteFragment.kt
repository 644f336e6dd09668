/*
 * Hosts a tutor class write page in a WebView and connects it to native image and video uploads.
 * onViewCreated builds the page URL from the fragment arguments, then sets up the toolbar,
 * attaches observers to the activity-scoped TutorWriteViewModel, and loads the page with
 * repository headers and a JavaScript bridge named "android". launchImagePicker starts a
 * gallery-or-camera chooser under request code 45. onActivityResult turns that result into a file,
 * compresses it when it was picked, and passes it to the view model. The photoFile field links
 * these two steps, because it is the fallback when the result has no Uri. Back presses open a
 * cancel dialog until willFinish becomes true.
 */
package com.peldenix.gdny.tutor.write.view

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.UserAgentInterceptor
import com.peldenix.gdny.util.extensions.createImageFile
import com.peldenix.gdny.util.extensions.encodeUrl
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.extensions.makeThumbnailUrl
import com.peldenix.gdny.webview.ui.FileUploadWebViewActivity
import app.activity.CallToActionLauncher
import app.activity.CallToActionLauncher.RequestCode
import app.config.TutorConfig
import app.webbridge.write.WriteJsBridge
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.DaggerFragment
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

class TutorWriteFragment : DaggerFragment(), CallToActionLauncher, OnBackPressListener {

    companion object {
        @JvmStatic
        fun newInstance(classId: Long, isDraft:Boolean) = TutorWriteFragment().apply {
            arguments = Bundle(2).apply {
                putLong("EXTRA_CLASS_ID", classId)
                putBoolean("EXTRA_IS_DRAFT", isDraft)
            }
        }
    }

    interface WebViewCallback {
        fun close()

        fun imageUpload(data: String?)

        fun onCreatedSuccess(first: String?, second: String?, third: String?)

        fun openTermsOfUse()

        fun selectArea(data: String?)

        fun videoPlay(data: String?)

        fun videoUpload(data: String?)
    }

    private var tutorWriteViewModel: TutorWriteViewModel? = null
    var imageTag: String? = null
    /**
     * FileProvider content Uri for photoFile, handed to the camera app as EXTRA_OUTPUT.
     */
    private var photoUri: Uri? = null
    /**
     * Target file for a camera capture. It is reset on each picker launch and is the upload
     * fallback when the result carries no usable Uri.
     */
    private var photoFile: File? = null
    var lastUrl:String? = null
    /**
     * Returned by onBackPressed: while false, back is consumed and the cancel dialog is shown
     * instead.
     */
    var willFinish:Boolean = false

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var tutorRepository: TutorRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    /**
     * Empty until onViewCreated builds it, so it must be set before setWebView calls loadUrl.
     */
    private var url: String = ""

    /**
     * Created with the fragment and wrapped in WriteJsBridge when the WebView is configured.
     */
    private var jsBridge = WriteCallbackImpl(this)

    /**
     * RxPermissions emits true only when every requested permission is granted, so a single denial
     * silently skips the callback; the subscription is cleared with the view.
     */
    fun checkPermissions(callback: () -> Unit) {
        disposables += rxPermissions
                .request(permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA)
                .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .subscribe { if (it) callback() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tutor_write, container, false)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable when the view is recreated, while
        // dropping pending permission callbacks.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoped to the activity, so the loading and upload state is shared with it and with
            // anything else using that activity's provider.
            tutorWriteViewModel = ViewModelProviders.of(it, viewModelFactory).get(TutorWriteViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Nullable: true selects simpleWrite, while false or missing arguments fall to the write
        // path.
        val isDraft = arguments?.getBoolean("EXTRA_IS_DRAFT", false)
        url = when(isDraft){
            true -> { TutorConfig.TUTOR_HOST + "m/tutor/main/simpleWrite" }
            else ->{ TutorConfig.TUTOR_HOST + "m/tutor/main/write" }
        }


        // The -1 default means an absent id adds nothing; an id of 12 gives
        // ".../m/tutor/main/write?classe_id=12".
        arguments?.getLong("EXTRA_CLASS_ID", -1L)?.let {
            if (it >= 0) this.url += "?classe_id=$it"
        }

        // view is non-null only from here on, which the view!! calls in these setup methods rely
        // on.
        setToolbar()
        setObserve()
        setWebView()
    }


    private fun setObserve(){
        //tutorWriteViewModel from activity
        tutorWriteViewModel?.loadingState?.observe(viewLifecycleOwner, ProgressObserver(this))

        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed even
        // though the view model outlives it.
        tutorWriteViewModel?.fileUploadResponse?.observe(viewLifecycleOwner, ImageUploadObserver(this))

        tutorWriteViewModel?.videoUploadResponse?.observe(viewLifecycleOwner, VideoUploadObserver(this))
    }

    private fun setToolbar(){
        view!!.findViewById<Toolbar>(R.id.toolbar).apply {
            title = resources.getString(R.string.tutor_write_app_bar_title)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@TutorWriteFragment))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(){
        WebView.setWebContentsDebuggingEnabled(false)

        view!!.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportZoom(false)
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true

            // Appends the app's own agent suffix to the WebView default instead of replacing it.
            settings.userAgentString = settings.userAgentString + UserAgentInterceptor.getUserAgent()

            //파일업로드
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setAppCacheEnabled(true)

            // Registered before loadUrl so the page's scripts can reach "android" on their first
            // load.
            addJavascriptInterface(WriteJsBridge(this@TutorWriteFragment, jsBridge),"android")

            webViewClient = PageLoadClient(this@TutorWriteFragment)
            // The repository headers go only with this initial request.
            loadUrl(this@TutorWriteFragment.url, tutorRepository.makeHeaders())

            setWebChromeClient(WriteChromeClient(this))

        }
    }

    /**
     * Handles three kinds of result: image picks (45), area selection, and the RequestCode flows
     * for 15s camera, 15s review and text review.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        // picked or captured image; falls back to the camera file when no picked file was resolved
        if (requestCode == 45 && resultCode == Activity.RESULT_OK) {
            // Picked images are resolved to a real path and compressed before upload; only an
            // existing regular file is sent.
            intent?.let { data ->
                context?.let { ctx ->
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        val results = parseResultUri(data)?.let { arrayOf<Uri?>(it) }
                        results?.let {
                            it[0]?.let { uri ->
                                FileRealPathUtil.getRealPath(ctx, uri)?.let { realPath ->
                                    val originalFile = File(realPath)
                                    if (originalFile.exists() && originalFile.isFile) {
                                        val compressedImageFile = Compressor(ctx).compressToFile(originalFile)
                                        tutorWriteViewModel?.uploadFile(compressedImageFile)
                                    }
                                }
                            }
                        }
                    }else {
                        val result = parseResultUri(data)
                        result?.let {
                            FileRealPathUtil.getRealPath(ctx, it)?.let { realPath ->
                                val originalFile = File(realPath)
                                if (originalFile.exists() && originalFile.isFile) {
                                    val compressedImageFile = Compressor(ctx).compressToFile(originalFile)
                                    tutorWriteViewModel?.uploadFile(compressedImageFile)
                                }
                            }
                        }
                    }
                }
            }.ifNull {
                // Runs when the chain above yields null, for example a null result intent from the
                // camera; the captured file is uploaded as is, without compression.
                photoFile?.apply {
                    tutorWriteViewModel?.uploadFile(this)
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_SELECT_AREA && resultCode == Activity.RESULT_OK) {
            // area chosen for the write page
            val selectedArea = intent?.getStringExtra(SELECTED_AREA)
            Timber.d("Selected Area : $selectedArea")
            // The area string is passed through encodeUrl before it goes inside the quoted
            // argument of the page's set_sidoGugundong call.
            view!!.findViewById<WebView>(R.id.web_view).loadUrl("javascript:set_sidoGugundong('" + selectedArea?.encodeUrl() + "')")
        } else {
            // Any other code is mapped through RequestCode; unmatched codes are ignored.
            when (RequestCode(requestCode)) {
                RequestCode.FOR_15S_CAMERA ->
                    if (resultCode.isOK())
                        activity?.let { activity -> activity.requestCodeFor15sCamera(this, intent, null, "") }
                RequestCode.FOR_15S_REVIEW ->
                    if (resultCode.isOK()) {
                        activity?.let { activity ->
                            activity.requestCodeFor15sReview(this, intent, "") { uri->
                                Timber.d("REQUEST_CODE_FOR_15S_REVIEW :: ${uri}")

                                context?.let { ctx ->
                                    uri.makeThumbnailUrl(ctx, true)?.let {
                                        // The reviewed video is uploaded only when
                                        // makeThumbnailUrl returns a thumbnail for it.
                                        tutorWriteViewModel?.uploadVideoFile(File(uri.toString()),it)
                                    }
                                }


                            }
                        }
                    }
                RequestCode.FOR_TEXT_REVIEW ->
                    activity?.let { it.requestCodeForTextReview(this, intent, "", resultCode) {  } }
                else -> {
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, intent)

    }


    fun showPopup(){
        CallToActionLauncher.popupDialog(this, null, "", false)
    }



    /**
     * Offers a gallery pick with the camera as an extra choice in one chooser under code 45, which
     * onActivityResult matches. If the image file cannot be created, a toast is shown and nothing
     * is started.
     */
    fun launchImagePicker() {
        activity?.let {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                photoFile = null
                try {
                    photoFile = "talvaren_image_".createImageFile(it)
                } catch (e: IOException) {
                    Toast.makeText(it, resources.getString(R.string.tutor_write_image_upload_error), Toast.LENGTH_SHORT).show()
                }
                if (photoFile != null) {
                    // The authority is the application package name followed by ".fileprovider".
                    photoUri = FileProvider.getUriForFile(it, "${it.applicationContext?.packageName}.fileprovider", photoFile!!)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    // On API 21 and below, the Uri is also attached as ClipData with read and
                    // write grant flags so the camera app can write to it.
                    if (Build.VERSION.SDK_INT <= 21) {
                        takePictureIntent.setClipData(ClipData.newRawUri("", photoUri))
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    val pickPhoto = Intent(Intent.ACTION_PICK)
                    pickPhoto.type = "vnd.android.cursor.dir/image"
                    startActivityForResult(Intent.createChooser(pickPhoto,resources.getString(R.string.photo_qna_chat_chooser_title))
                            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent)),
                            45)
                }

        }
    }

    /**
     * Returning false marks the back press as handled here; the dialog is shown only while the
     * fragment has a context, and ClosePageAction receives this fragment.
     */
    override fun onBackPressed(): Boolean {
        if(!willFinish){
            if (context != null) {
                val cDialog = TutorWriteCancelDialog.newInstance()
                cDialog.setCallBack(ClosePageAction(this))
                cDialog.show(childFragmentManager, TutorWriteCancelDialog::class.java.name)
            }
        }
        return willFinish
    }

    /**
     * Returns null when the fragment is detached.
     */
    private fun parseResultUri(intent: Intent): Uri? {


        var results:Uri? = null
        if (context == null) {
            return null
        }

        // An empty data string means the result came without a Uri, so the path falls back to
        // this fragment's photoFile; if that is also null, null is returned and
        // nothing is uploaded.
        if (TextUtils.isEmpty(intent.getDataString())) {
            if (photoFile != null) {
                results = Uri.fromFile(photoFile!!)
            }
        } else {
            var filePath = ""
            // From Lollipop on, the data string is parsed directly; older versions resolve a real
            // path and prefix it with "file:".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                filePath = intent.getDataString()
            } else {
                filePath = "file:" + FileRealPathUtil.getRealPath(context!!, intent.getData())
            }
            results = Uri.parse(filePath)
        }
        return results

    }
}
