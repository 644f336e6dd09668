package com.peldenix.gdny.repository.master_category_subject.model

/**
 * A school subject (a master category's child), with the category it belongs to.
 */
data class Subject(val id: Long?,
                   val parent_id: Long?,
                   val name: String?)
