/*
 * Maps each start choice of the login host to a navigation destination id.
 */
package login

import resources.R

/**
 * Where the login host goes from its start screen; INVALID leaves the start screen in place.
 */
enum class LoginAction(val destination: Int) {
    LOGIN(R.id.login_fragment),
    SELRILIX(R.id.selrilix_fragment),
    INVALID(0)
}
