/*
 * Supplies the CallbackListener that a holder of this provider should use.
 */
package factory.handler

interface CallbackProvider {
    fun getCallback() : CallbackListener
}
