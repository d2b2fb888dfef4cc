/*
 * Two-step injection: a Factory binds a NavController, FragmentManager and host activity into an
 * injector, which then fills in a ConversationFragment's dependencies.
 */
package app.conversation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.messaging.screen.view.ConversationFragment

interface ConversationFragmentInjector {
    interface Factory {
        fun create(navController: NavController, fragmentManager: FragmentManager, fragmentHost: FragmentActivity): ConversationFragmentInjector
    }

    fun inject(conversationFragment: ConversationFragment)
}
