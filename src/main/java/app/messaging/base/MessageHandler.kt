/*
 * Abstract handler acting on a loading style, with a factory interface creating instances.
 */
package app.messaging.base

import messaging.base.view.LoadingStyle

abstract class MessageHandler {
    fun interface MessageHandlerFactory {
        fun create(): MessageHandler
    }

    abstract fun handle(loadingStyle: LoadingStyle)
}
