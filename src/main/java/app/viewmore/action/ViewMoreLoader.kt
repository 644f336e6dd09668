/*
 * Chooses which FeedViewModel query fills a view-more list and how its header and title look, with
 * every choice keyed by the same sub-type strings. dataLoad dispatches on baseType to the library
 * or bookmark loader, and each loader maps subType to one fetch call that takes the given role.
 * setHeader and titleTypeMaker map the same subType to header visibility, button labels and a
 * screen title. A baseType other than "library" or "bookmark" loads nothing.
 */
package app.viewmore.action

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import app.feed.callbacks.FeedViewModel

interface ViewMoreLoader {

    ///baseType = "library" or "bookmark"
    fun dataLoad(role: Long = 1, ViewModel: FeedViewModel, baseType: String, subType: String) {
        // When the caller does not pass a role, it defaults to 1 and is handed unchanged to the
        // fetch call.
        when (baseType) {
            "library" -> {
                this.loadLibrary(role, ViewModel, subType)
            }
            "bookmark" -> {
                this.loadBookmarked(role, ViewModel, subType)
            }
        }
    }

    private fun loadLibrary(role: Long, viewModel: FeedViewModel, myapp_sub_type: String) {
        // A sub type not listed here falls back to the quarovex library query.
        when (myapp_sub_type) {
            "quarovex" -> viewModel.getQuaroVexData(role)
            "feed" -> viewModel.getTimeLineData(role)
            "class" -> viewModel.getClassList(role)
            "live" -> viewModel.getMyLive(role)
            "file" -> viewModel.getDocumentsData(role)
            "" -> viewModel.getQuestData(role)
            "qa" -> viewModel.getTimeLineQnaData(role)
            else -> viewModel.getQuaroVexData(role)
        }
    }

    private fun loadBookmarked(role: Long, viewModel: FeedViewModel, myapp_sub_type: String) {
        // Each listed sub type maps to its bookmarked-list fetch; the role is passed through as
        // given.
        when (myapp_sub_type) {
            "quarovex" -> viewModel.getBookMarkedQuaroVexList(role)
            "feed" -> viewModel.getBookMarkedTimeLineData(role)
            "class" -> viewModel.getBookMarkedClassList(role)
            "live" -> viewModel.getBookMarkedLive(role)
            "file" -> viewModel.getBookMarkedDocumentsList(role)
            "" -> viewModel.getBookMarkedQuestList(role)
            "qa" -> viewModel.getBookMarkedQnaList(role)
            else -> viewModel.getQuaroVexData(role)
        }
    }

    /**
     * The header is shown only for "class", "file" and the empty sub type; each of those gets its
     * own left label, and the right label is always the bookmark label. When shown, the header
     * view must contain btn_left and btn_right TextViews, since their text is set without a null
     * check.
     */
    fun setHeader(subType: String, viewmore_header: View) {
        when (subType) {
            "quarovex" -> {
                viewmore_header.visibility = View.GONE
            }
            "feed" -> {
                viewmore_header.visibility = View.GONE
            }
            "class" -> {
                viewmore_header.visibility = View.VISIBLE
                viewmore_header.findViewById<TextView>(R.id.btn_left).text = "수강"
                viewmore_header.findViewById<TextView>(R.id.btn_right).text = "북마크"
            }
            "live" -> {
                viewmore_header.visibility = View.GONE
            }
            "file" -> {
                viewmore_header.visibility = View.VISIBLE
                viewmore_header.findViewById<TextView>(R.id.btn_left).text = "열람"
                viewmore_header.findViewById<TextView>(R.id.btn_right).text = "북마크"
            }
            "" -> {
                viewmore_header.visibility = View.VISIBLE
                viewmore_header.findViewById<TextView>(R.id.btn_left).text = "참여"
                viewmore_header.findViewById<TextView>(R.id.btn_right).text = "북마크"
            }
            "qa" -> {
                viewmore_header.visibility = View.GONE
            }
            else -> {
                viewmore_header.visibility = View.GONE
            }
        }
    }

    /* 각 subType 별 제목 표시 */
    fun titleTypeMaker(subType: String): String {
        // Unknown sub types get the literal "TITLE". A new sub type needs matching entries here,
        // in setHeader and in both loaders.
        return when (subType) {
            "quarovex" -> "노하우"
            "feed" -> "포스트"
            "" -> "퀘스트"
            "class" -> "인강"
            "live" -> "라이브"
            "file" -> "자료"
            "qa" -> "Q&A"
            else -> "TITLE"
        }
    }
}
