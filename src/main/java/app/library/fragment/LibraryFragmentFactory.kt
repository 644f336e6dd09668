/*
 * Creates a LibraryFragment whose arguments hold the user index, the member type (defaulting to
 * "user") and the authentication count (defaulting to 0).
 */
package app.library.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldenix.gdny.repository.common.model.User

fun newLibraryFragment(user_idx: Long, user: User?): Fragment {
    return LibraryFragment().apply {
        val bundle = Bundle(1)
        bundle.apply {
            putLong("user_idx", user_idx)
            putString("user_teacher", user?.member_type?: "user")
            putInt("user_master", user?.authentication?.size?: 0)
        }
        this.arguments = bundle

    }
}
