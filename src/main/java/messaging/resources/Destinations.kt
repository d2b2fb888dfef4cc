/*
 * Exposes the conversation fragment's destination id from the app's R class.
 */
package messaging.resources

import app.R

/**
 * The messaging destinations of the main graph that notifications open.
 */
object Destinations {
    val conversation: Int = R.id.conversationFragment
}
