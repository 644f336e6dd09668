/*
 * Runs a media picker built on the Matisse library's internal classes, configured by the shared
 * SelectionSpec instance. onCreate applies the spec's theme, restores the selection and the
 * original-image flag, wires the cancel and done buttons, then starts AlbumCollection loading.
 * Loaded albums arrive in onAlbumLoad, which fills the spinner's adapter and posts
 * AlbumLoadRunnable to the main thread. showAlbum puts a MediaSelectionFragment for an album into
 * the container, and that fragment gets the shared SelectedItemCollection through
 * provideSelectedItemCollection. Selection changes reported through onUpdate refresh the done
 * button and go on to the spec's onSelectedListener.
 */
package com.peldenix.gdny.taca

import android.app.Activity
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.internal.model.AlbumCollection
import com.zhihu.matisse.internal.model.SelectedItemCollection
import com.zhihu.matisse.internal.utils.MediaStoreCompat
import com.peldenix.talvaren.R
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter
import com.zhihu.matisse.internal.ui.adapter.AlbumsAdapter
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner

/**
 * Activity that displays albums and their media and supports media selection.
 */
class ImagePickerActivity : AppCompatActivity(), AlbumCollection.AlbumCallbacks, MediaSelectionFragment.SelectionProvider, AlbumMediaAdapter.CheckStateListener {

    /**
     * Keys for the result extras and the saved-state flag; anyone can read them, but they can be
     * assigned only within this class.
     */
    companion object {
        var EXTRA_RESULT_SELECTION = "extra_result_selection"
            private set
        var EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"
            private set
        var EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable"
            private set
        var CHECK_STATE = "checkState"
            private set
    }

    /**
     * Created only when the spec enables capture; otherwise it stays null.
     */
    private var captureManager: MediaStoreCompat? = null
    private var albumConfig: SelectionSpec? = null
    private var albumAdapter: AlbumsAdapter? = null
    private var albumPopup: AlbumsSpinner? = null
    /**
     * Saved under CHECK_STATE and read back in onCreate, so it survives recreation. It is
     * internal, so other classes in this package can read or set it.
     */
    internal var mOriginalEnable: Boolean = false
    val albumLoader: AlbumCollection = AlbumCollection()
    /**
     * Constructed with this activity at field initialisation, before onCreate; its saved state is
     * loaded later by its own onCreate call.
     */
    val selectedItems: SelectedItemCollection = SelectedItemCollection(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // programmatically set theme before super.onCreate()
        albumConfig = SelectionSpec.getInstance()
        setTheme(albumConfig!!.themeId)
        super.onCreate(savedInstanceState)
        // If the spec was never initialised, the picker closes at once as cancelled, before any
        // layout is set.
        if (!albumConfig!!.hasInited) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        setContentView(R.layout.activity_image_picker)

        if (albumConfig!!.needOrientationRestriction()) {
            requestedOrientation = albumConfig!!.orientation
        }

        if (albumConfig!!.capture) {
            captureManager = MediaStoreCompat(this)
            // Capture without a CaptureStrategy fails fast with a RuntimeException.
            val captureStrategy = albumConfig!!.captureStrategy ?: throw RuntimeException("Don't forget to set CaptureStrategy.")
            captureManager!!.setCaptureStrategy(captureStrategy)
        }

        // The selection restores from the bundle, which is null on first launch; the original flag
        // is read only when saved state exists, so a fresh start keeps it false.
        selectedItems.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mOriginalEnable = savedInstanceState.getBoolean(ImagePickerActivity.CHECK_STATE)
        }

        bindActions()

        // The adapter starts with no cursor; onAlbumLoad swaps one in.
        albumAdapter = AlbumsAdapter(this, null, false)
        albumPopup = AlbumsSpinner(this)
        albumPopup!!.setPopupAnchorView(findViewById<View>(R.id.toolbar))
        albumPopup!!.setAdapter(albumAdapter)
        // Order matters: callbacks are registered first, then saved album state is restored, then
        // loading starts, so restored state is in place before results come back.
        albumLoader.onCreate(this, this)
        albumLoader.onRestoreInstanceState(savedInstanceState)
        albumLoader.loadAlbums()
    }

    override fun onDestroy() {
        super.onDestroy()
        albumLoader.onDestroy()
        // The spec comes from getInstance and is shared, so its listeners are cleared here rather
        // than left set for a later picker.
        albumConfig!!.onCheckedListener = null
        albumConfig!!.onSelectedListener = null
    }

    /**
     * Saves the same three things onCreate restores: the selection, the album state and the
     * original flag under CHECK_STATE.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedItems.onSaveInstanceState(outState)
        albumLoader.onSaveInstanceState(outState)
        outState.putBoolean(ImagePickerActivity.CHECK_STATE, mOriginalEnable)
    }

    private fun bindActions() {
        findViewById<ImageView>(R.id.button_pick_cancel).setOnClickListener(PickerBackClickListener(this))
        findViewById<TextView>(R.id.text_pick_done).setOnClickListener(DoneClickListener(this))
    }

    /**
     * With 0 selected, the button is disabled and shows plain action_next. With 1 selected in
     * single-selection mode, it is enabled with plain action_next. With 3 selected, it is enabled
     * with action_next_count formatted with 3.
     */
    private fun updateDoneButton() {
        val count = selectedItems.count()
        if (count == 0) {
            findViewById<TextView>(R.id.text_pick_done).setEnabled(false)
            findViewById<TextView>(R.id.text_pick_done).text = getString(R.string.action_next)
        } else if (count == 1 && albumConfig!!.singleSelectionModeEnabled()) {
            findViewById<TextView>(R.id.text_pick_done).setText(R.string.action_next)
            findViewById<TextView>(R.id.text_pick_done).setEnabled(true)
        } else {
            findViewById<TextView>(R.id.text_pick_done).setEnabled(true)
            findViewById<TextView>(R.id.text_pick_done).text = getString(R.string.action_next_count, count)
        }
    }

    /**
     * Called on each check-state change; it hands the selection both as Uris and as strings to any
     * listener set on the spec.
     */
    override fun onUpdate() {
        updateDoneButton()

        albumConfig!!.let {
            if (it.onSelectedListener != null) {
                it.onSelectedListener.onSelected(selectedItems.asListOfUri(), selectedItems.asListOfString())
            }
        }
    }

    /**
     * The cursor goes to the spinner adapter now; AlbumLoadRunnable, given this activity and the
     * same cursor, runs on the main looper after this callback returns.
     */
    override fun onAlbumLoad(cursor: Cursor) {
        albumAdapter!!.swapCursor(cursor)
        Handler(Looper.getMainLooper()).post(AlbumLoadRunnable(this, cursor))

    }

    override fun onAlbumReset() {
    }

    /**
     * Only the all-media album with no items shows the empty view. Any other album, even an empty
     * one, gets a new fragment that replaces the container's contents, tagged with the fragment's
     * simple class name.
     */
    internal fun showAlbum(album: Album) {
        if (album.isAll() && album.isEmpty()) {

            findViewById<FrameLayout>(R.id.container).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.empty_view).setVisibility(View.VISIBLE)

        } else {
            findViewById<FrameLayout>(R.id.container).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.empty_view).setVisibility(View.GONE)

            val fragment = MediaSelectionFragment.newInstance(album)
            // commitAllowingStateLoss lets the swap go ahead even after state has been saved; such
            // a change can be lost if the activity is recreated.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, MediaSelectionFragment::class.java.getSimpleName())
                .commitAllowingStateLoss()
        }
    }


    override fun onBackPressed() {
        // The result is set before super, because super's back handling finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Fragments created in showAlbum read the selection from here, so they and this activity share
     * one SelectedItemCollection.
     */
    override fun provideSelectedItemCollection(): SelectedItemCollection {
        return selectedItems
    }
}
