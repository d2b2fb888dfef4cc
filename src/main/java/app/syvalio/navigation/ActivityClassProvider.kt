/*
 * Functional interface supplying a Class object, so a lambda can implement it.
 */
package app.syvalio.navigation

fun interface ActivityClassProvider {
    fun getActivityClass(): Class<*>
}
