/*
 * Turns post actions from the library list into fragment calls, and each call needs the fragment's
 * activity, so nothing happens once it is detached. Action types split into two groups. Four go to
 * the onAction overload that takes the library view model, the user id and a library source tag,
 * and the rest go to the overload that takes the timeline view model and the board item. Menu,
 * image and video requests are forwarded the same way.
 */
package app.library.fragment

import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import app.feed.model.FeedViewModel

class LibraryActionHandler internal constructor(private val fragment: LibraryFragment) : PostActionView {
    override fun onAction(types: String?, params: Array<String?>, feed: Board?) {

        //params settings
        val paramsList = ArrayList<String>()
        var requestKey = ""
        for (obj in params) {
            obj?.let {

                paramsList.add(it)
                requestKey += it
            }
        }
        //params settings

        when (types) {

            "ACTION_GO_VIEW_MORE",
            "ACTION_BOOKMARK",
            "ACTION_GO_DETAIL_VIEW",
            "ACTION_GO_ADD_KNOW"
            -> {
                fragment.activity?.let {

                    fragment.onAction(
                        it,
                        types,
                        *params,
                        localRepository = fragment.localRepository,
                        viewModel = fragment.viewModel,
                        userId = fragment.userId,
                        from = "library"
                    )
                }

                return
            }

        }

        // the second argument of the shared feed action keeps its default value
        fragment.activity?.let {
            fragment.onAction(
                it,
                types = types,
                params = *params,
                localRepository = fragment.localRepository,
                timeLineViewModel = fragment.timeLineViewModel,
                feed = feed
            )
        }
    }


    override fun showMoreMenuDialog(
        w: List<CharSequence>?,
        m: FeedViewModel?,
        isEditable: Boolean,
        isDeletable: Boolean
    ) {
        // w must not be null, and an empty list shows no dialog.
        if (w!!.isEmpty() == false) {
            fragment.activity?.let {
                fragment.showMenuDialog(
                    it,
                    w,
                    m,
                    isEditable,
                    isDeletable,
                    fragment.localRepository,
                    fragment.timeLineViewModel
                )

                return
            }


        }
    }

    /**
     * The zoom flag and both lists go to the photo viewer unchanged.
     */
    override fun showImageView(enableZoom: Boolean, arrayImages: List<String>?, pics: List<String>?) {
        fragment.activity?.let {
            fragment.goPhotoViewer(it, arrayImages, pics, enableZoom)

            return
        }


    }

    override fun showVideoView(downloadable: Boolean, title: String?, videoUrl: String?) {
        fragment.activity?.let { act ->
            if (title != null && videoUrl != null)
                PlayerActivity.play(act, videoUrl, title, false)

            return
        }
    }

}
