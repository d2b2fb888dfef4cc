/*
 * A single-method callback for LoginNavEvents; because it is a fun interface, a lambda can
 * implement it.
 */
package login.navigation2

internal fun interface LoginNavEventHandler {
    fun handle(navEvent: LoginNavEvent)
}
