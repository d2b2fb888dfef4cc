/*
 * Exposes a single accessor through which callers obtain a message handler.
 */
package app.messaging.base

interface MessageHandlerProvider {
    fun getMessageHandler(): MessageHandler
}
