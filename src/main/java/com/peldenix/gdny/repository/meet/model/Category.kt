/*
 * Immutable category with a required id and name; parent_id may be null.
 */
package com.peldenix.gdny.repository.meet.model

data class Category(val parent_id:Long?, val id: Long, val name: String)
