/*
 * Callback contract that receives a loaded, non-null MyUser inside a suspending handler.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.MyUser

interface UserLoadedListener {
    suspend fun onUserLoaded(user: MyUser)
}
