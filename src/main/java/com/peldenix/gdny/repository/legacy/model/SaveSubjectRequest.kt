/*
 * Holds a list of Long ids under selected_ids; unlike its neighbours, it is not a Response
 * subclass.
 */
package com.peldenix.gdny.repository.legacy.model

data class SaveSubjectRequest(val selected_ids : List<Long>)
