/*
 * Lambda-friendly factory that builds the default view model for a given message.
 */
package sydevel.viewmodel

fun interface SydeVelViewModelFactory {
    fun create(message: String): DefaultSydeVelViewModel
}
