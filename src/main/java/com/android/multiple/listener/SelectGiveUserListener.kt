/*
 * Receives the UserEntity the user selected.
 */
package com.android.multiple.listener

import com.android.multiple.views.pop.UserEntity

interface SelectGiveUserListener {
    fun onSelectedUser(user: UserEntity)
}
