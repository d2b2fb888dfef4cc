/*
 * Outcome of a bootstrap run: either success, or an error that carries its own retry flag.
 */
package app.bootstrap2

sealed interface BootstrapState {
    fun shouldRetry(): Boolean

    /**
     * Retry comes only from the flag given at construction; the error is only stored here.
     */
    data class Error(private val retry: Boolean, private val error: Throwable?) :
        BootstrapState {
        override fun shouldRetry() = retry
    }

    data object Success : BootstrapState {
        override fun shouldRetry() = false
    }
}
