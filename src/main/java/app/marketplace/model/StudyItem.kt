/*
 * Read-only contract that merges six smaller interfaces with its own item fields, all of them
 * nullable.
 */
package app.marketplace.model

import chat.rocket.common.model.CurrentUserActions

interface StudyItem :
        Identifiable,
        StudyGroupInfo,
        CoverInfo,
        MediumProvider,
        StudyIdentifiers,
        GradientProvider {
    /**
     * Implementers supply these plus every inherited member; type ties an item to a HolderType.
     */
    val position: String?
    val title: String?
    val body: String?
    val avatarUrl: String?
    val nickName: String?
    val type: HolderType?
    val hashTag: List<String>?
    val likeCount: Long?
    val viewCount: Long?
    val updatedAt: Long?
    val currentUserActions: CurrentUserActions?
    val userId: Long?
    val categoryId: Long?
}
