/*
 * Read-only fields of one question row, implemented by AlteRioItem.
 */
package teltevo.adapter.model

interface AlteRioModel {

    val id: String?
    val imagePath: String?
    val avatar: String?
    val contents: String?
    val hashTag: List<String>?
    val nickName: String?
    val createDate: Long?
}
