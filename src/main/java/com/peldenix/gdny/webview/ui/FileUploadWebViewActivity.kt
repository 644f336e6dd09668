/*
 * Hosts a web page from which the user picks an image that is compressed and uploaded through the
 * repository. onCreate needs a web_page_url extra, sets up the toolbar and WebView, then asks for
 * both storage permissions and finishes the screen if either is refused. A pick started by
 * openFilePicker returns to onActivityResult, which resolves a URI with getResultUri, turns it
 * into a file path, compresses the file and passes it to uploadFile. The companion field
 * mCameraPhotoPath is the fallback when a result carries no data string.
 */
package com.peldenix.gdny.webview.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.FileRealPathUtil
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.UserAgentInterceptor
import dagger.android.AndroidInjection
import id.zelory.compressor.Compressor
import kotlinx.android.synthetic.main.activity_web_view.*
import java.io.File
import javax.inject.Inject

class FileUploadWebViewActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance; getResultUri parses it only when the picker result has no data
         * string.
         */
        var mCameraPhotoPath: String? = null
        /**
         * Must match the check in onRequestPermissionsResult, just as INPUT_FILE_REQUEST_CODE must
         * match the one in onActivityResult.
         */
        const val PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 11
        const val INPUT_FILE_REQUEST_CODE = 1
    }

    @Inject
    lateinit var repository: Repository

    private lateinit var webPageUrl: String

    private fun setupToolbar() {
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        // The navigation icon closes the screen outright, unlike onBackPressed, which first steps
        // back through the page history.
        toolbar.setNavigationOnClickListener(FileUploadCloseListener(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        web_view.settings.javaScriptEnabled = true
        web_view.settings.builtInZoomControls = true
        web_view.settings.setSupportZoom(true)
        web_view.settings.loadWithOverviewMode = true
        web_view.settings.useWideViewPort = true
        web_view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        web_view.settings.domStorageEnabled = true
        // Appends to the WebView's default user agent rather than replacing it.
        web_view.settings.userAgentString += UserAgentInterceptor.getUserAgent();
        web_view.settings.allowFileAccess = true
        web_view.settings.javaScriptCanOpenWindowsAutomatically = true;
        web_view.settings.setAppCacheEnabled(true)

        // setWebContentsDebuggingEnabled exists only from API 19, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        web_view.webChromeClient = FileUploadChromeClient(this)
        web_view.webViewClient = FileUploadWebViewClient(this)
        // webPageUrl has to be set by onCreate before this runs; the first load carries the
        // repository's headers.
        web_view.loadUrl(webPageUrl, repository.makeHeaders())
    }

    fun openFilePicker() {
        val chooserIntent = Intent()
        chooserIntent.type = "vnd.android.cursor.dir/image"
        chooserIntent.action = Intent.ACTION_PICK
        // The chooser's result returns to onActivityResult under INPUT_FILE_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(chooserIntent, "파일 선택"), INPUT_FILE_REQUEST_CODE)
    }

    //파일 선택 결과를 받으면 이미지를 압축해서 업로드
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and null data are ignored.
        if (requestCode == INPUT_FILE_REQUEST_CODE && data != null && resultCode == RESULT_OK) {

            //여기서 리얼패스 가져와서 파일 압축하고 upload 로 연결시켜야 함
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The chain stops at the first null: with no URI, no real path, or a path that is
                // missing or a directory, nothing is uploaded.
                getResultUri(data)?.let { results ->

                    FileRealPathUtil.getRealPath(this@FileUploadWebViewActivity, results)?.let { filePath ->
                        val selectedPathFile = File(filePath);

                        if(selectedPathFile.exists() && selectedPathFile.isFile){
                            // The compressed copy, not the picked file, is what gets uploaded.
                            val newCompressedImage = Compressor(this).compressToFile(selectedPathFile)
                            uploadFile(newCompressedImage)
                        }
                    }
                }
                // Returning here keeps the branch below from running a second upload on API 21 and
                // above.
                return;
            }

            // Below API 21 the same steps run, but getResultUri has already built a file: URI from
            // the real path.
            getResultUri(data)?.let {
                FileRealPathUtil.getRealPath(this@FileUploadWebViewActivity, it)?.let { filePath ->
                    val selectedPathFile = File(filePath);

                    if(selectedPathFile.exists() && selectedPathFile.isFile){
                        val newCompressedImage = Compressor(this).compressToFile(selectedPathFile)
                        uploadFile(newCompressedImage)
                    }
                }
            }
            return;
        }
    }

    override fun onBackPressed() {
        if (web_view.canGoBack()) web_view.goBack()
        else closeView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger-android expects injection before super.onCreate, so repository is ready when
        // setupWebView uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        // A missing extra throws IllegalArgumentException before any view is set up.
        webPageUrl = intent.getStringExtra("web_page_url")
            ?: throw IllegalArgumentException("no web_page_url provided in Intent extras")

        setupToolbar()
        setupWebView()
        // If either permission is missing, both are requested and the answer arrives in
        // onRequestPermissionsResult.
        requestStoragePermissions(PERMISSIONS_REQUEST_EXTERNAL_STORAGE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults follows the request order, WRITE then READ; an empty or short array also
        // finishes the screen.
        if (requestCode == PERMISSIONS_REQUEST_EXTERNAL_STORAGE &&
            (grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)
        ) {
            finish()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Example: scheme gdny with host m gives true; gdny with any other host, or another scheme
     * with host m, gives false.
     */
    fun isCustomProtocol(scheme: String, host: String): Boolean {
        return "gdny" == scheme && "m" == host
    }

    fun closeView(result: Int = 0, failed: Boolean? = null) {
        // With failed null no Intent is set; any non-null failed attaches an Intent whose FAILED
        // extra is true.
        setResult(result, failed?.let { Intent().apply { putExtra("FAILED", true)  }} )
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    private fun uploadFile(image: File) {
        // Successful responses go to FileUploadResponseConsumer and errors to ErrorLogConsumer,
        // after applyUiDefault is composed in.
        repository.uploadFile(image).compose(Rx.applyUiDefault(this)).subscribe(FileUploadResponseConsumer(this),ErrorLogConsumer)
    }

    private fun getResultUri(data: Intent?): Uri? {
        var result: Uri? = null
        // With no data string the stored camera path is used, and the result stays null if that is
        // unset too.
        if(data == null || TextUtils.isEmpty(data!!.dataString)) {
            // If there is not data, then we may have taken a photo
            if(mCameraPhotoPath != null) {
                result = Uri.parse(mCameraPhotoPath)
            }
        } else {
            result =  if(Build.VERSION.SDK_INT >= 21){
                val jsvVersion = data!!.getDataString()
                Uri.parse(jsvVersion)
            }else{
                val getUri = data!!.getData()
                val jsvVersion = "file:" + FileRealPathUtil.getRealPath(this, getUri)
                Uri.parse(jsvVersion)
            }

        }

        return result;
    }

    private fun requestStoragePermissions(requestCode: Int): Boolean {
        return when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> true
            else -> {
                // Both permissions are requested together even if one is already granted, and
                // false is returned until the user answers.
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)

                false
            }
        }
    }
}
