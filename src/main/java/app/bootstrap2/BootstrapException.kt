/*
 * Exception type whose message text is supplied when it is constructed.
 */
package app.bootstrap2

data class BootstrapException(override val message: String) : Throwable()
