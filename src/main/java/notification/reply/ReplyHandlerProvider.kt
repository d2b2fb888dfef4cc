/*
 * Supplies the ReplyReceiverHandler that should process a reply broadcast.
 */
package notification.reply

interface ReplyHandlerProvider {
    fun getReplyHandler(): ReplyReceiverHandler
}
