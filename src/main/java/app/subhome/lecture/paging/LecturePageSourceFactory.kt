/*
 * Creates LecturePageSource instances for the Paging library and publishes each new one through
 * LiveData, so observers can reach the current source.
 */
package app.subhome.lecture.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.home.subhome.item.SubHomeItem
import com.peldenix.gdny.subhome.lecture.ui.LectureViewModel

class LecturePageSourceFactory(val viewModel: LectureViewModel) : DataSource.Factory<Long, SubHomeItem>() {
    val dataSourceLiveData = MutableLiveData<LecturePageSource>()

    override fun create(): LecturePageSource {
        val dataSource = LecturePageSource(viewModel)

        // postValue is used because create may be called off the main thread; observers receive
        // the value later on the main thread.
        dataSourceLiveData.postValue(dataSource)

        return dataSource
    }
}
