/*
 * Read-only contract for a pick's nullable id, title, type and child view models.
 */
package app.marketplace.model

interface PickContainer {
    val pickId: Long?
    val pickTitle: String?
    val pickType: String?
    val childPickItemList: List<MarketPlacePickChildViewModel>?
}
