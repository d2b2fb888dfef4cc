package app.conversation

import D2.o_2
import androidx.fragment.app.L_2
import androidx.fragment.app.v_2
import de.bravivan.messaging.screen.view.ConversationFragment

/**
 * Builds the conversation screen's dependencies from the navigation controller, fragment manager
 * and fragment host it is given.
 */
interface ConversationFragmentInjector {
    interface Factory {
        fun create(navController: o_2, fragmentManager: v_2, fragmentHost: L_2): ConversationFragmentInjector
    }

    fun inject(conversationFragment: ConversationFragment)
}
