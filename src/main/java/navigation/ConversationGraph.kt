/*
 * Holds a single id from the app module's R class, read when the object is first used.
 */
package navigation

import app.R

/**
 * The conversation screen's destination in the main navigation graph.
 */
object ConversationGraph {
    val destinationId: Int = R.id.conversationFragment
}
