/*
 * Routes a feeds response into the view model's LiveData fields, one field per known feed type.
 * Each feed item is matched on its feed_type string and, when its list is non-empty, posted as an
 * ItemsInfo pairing the server's total_count with that list. Posting uses postValue, so this can
 * run off the main thread and observers get the value later on it. Unknown types, null or empty
 * lists and a null feeds list post nothing, leaving any earlier value in place.
 */
package app.qna.sytavik.viewmodel

import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import io.reactivex.functions.Consumer

class FeedsResponseConsumer(private val viewModel: TalvarenViewModel) : Consumer<TalvarenFeedsResponse>{

    override fun accept(t: TalvarenFeedsResponse) {
       // Items are handled in order, so if a feed type appears twice the later list wins, since
       // postValue keeps only the latest pending value.
       t.feeds?.forEach { feedItem ->

            when (feedItem.feed_type) {
                "lectures" -> {
                    if (!feedItem.lectures.isNullOrEmpty()) {
                        viewModel.lectures.postValue(
                            TalvarenViewModel.ItemsInfo(
                                feedItem.total_count,
                                feedItem.lectures
                            )
                        )
                    }
                }

                "mentioned_questions" -> {
                    // This branch and the next both read boards but post to different fields.
                    if (!feedItem.boards.isNullOrEmpty()) {
                        viewModel.questions.postValue(
                            TalvarenViewModel.ItemsInfo(
                                feedItem.total_count,
                                feedItem.boards
                            )
                        )
                    }
                }

                "quarovex_and_secret_posts" -> {
                    if (!feedItem.boards.isNullOrEmpty()) {
                        viewModel.secretFiles.postValue(
                            TalvarenViewModel.ItemsInfo(
                                feedItem.total_count,
                                feedItem.boards
                            )
                        )
                    }
                }

                "study_classes" -> {
                    if (!feedItem.study_classes.isNullOrEmpty()) {
                        viewModel.lesson.postValue(
                            TalvarenViewModel.ItemsInfo(
                                feedItem.total_count,
                                    feedItem.study_classes
                            )
                        )
                    }
                }

                "meets" -> {
                    // The empty check runs before filtering, so if every meet is unpublished an
                    // empty list is still posted.
                    if (!feedItem.meets.isNullOrEmpty()) {
                        viewModel.meets.postValue(
                            TalvarenViewModel.ItemsInfo(
                                feedItem.total_count,
                                feedItem.meets.
                                    filter {
                                            // Only published meets are kept while total_count is
                                            // passed unchanged, so the count can exceed the items:
                                            // a total of 5 with 3 meets, one unpublished, posts
                                            // (5, two meets).
                                            meet -> meet.publish
                                    }
                            )
                        )
                    }
                }

                else -> {}
            }
       }
    }
}
