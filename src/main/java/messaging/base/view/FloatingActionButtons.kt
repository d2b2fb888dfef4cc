/*
 * Marker interfaces only; the nested Listener declares no methods.
 */
package messaging.base.view

/**
 * The conversation's host, told by the messaging view model about the conversation.
 */
interface FloatingActionButtons {
    interface Listener
}
