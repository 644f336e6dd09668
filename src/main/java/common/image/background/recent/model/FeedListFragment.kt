package common.image.background.recent.model

/**
 * A background image the user picked recently, kept by its drawable resource id in the list that
 * LocalRepository stores as JSON under TACA_RECENT_BG; two entries with the same resourceId are
 * the same image.
 */
data class FeedListFragment(val resourceId: Int)
