package com.peldenix.gdny.group.ui

import f.a.d.g_2
import com.peldenix.gdny.repository.common.model.Response
import m.a.b_2

/**
 * After a manager is removed, marks settings changed and reloads the list.
 */
internal class RemoveManagerSuccessConsumer(private val parent: RemoveManagerClickListener): g_2<Response> {
    override fun accept(it: Response) {
        // Set before the reload so the change is recorded even if the reload fails.
        parent.activity.settingsChanged = true
        b_2.d("${it.meta.alert_type}  ${it.meta.status}  removeManager = $it")

        parent.activity.loadUsers()
    }
}
