/*
 * Result record whose kind defaults to RESULT_IMAGE; every other field is optional and null by
 * default.
 */
package app.board.viewmodel

data class ResultData(
        val resultType : ResultType = ResultType.RESULT_IMAGE,
        val id : Long? = null,
        val imagePath:String? = null,
        val imageFileName:String? = null,
        val userId:Long? = null
)
