/*
 * Requests the next page of the class list when the grid is scrolled to its bottom and pages
 * remain.
 */
package app.library.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class LoadMoreScrollListener internal constructor(private val fragment: LibraryFragment): RecyclerView.OnScrollListener()
{
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        //bottom scroll - loading - scroll listener
        if (!recyclerView.canScrollVertically(1)) {


            fragment.apply {

                //스크롤 최하단이면서 로딩 전

                if(libraryViewModel.currentPage < libraryViewModel.totalPage) {

                    val layout : SwipeRefreshLayout = requireView().findViewById(R.id.swipeLayout)

                    // A refresh in progress, set by RefreshingObserver, blocks a second request;
                    // for example, at page 2 of 3, page 3 is asked for, and then loading stops.
                    if(!layout.isRefreshing()) {
                        libraryViewModel.currentPage = libraryViewModel.currentPage + 1
                        libraryViewModel.getClassList(libraryViewModel.currentPage)

                    }

                }

            }


        }


    }

}
