package i60

import de.bravivan.chats.view.ChatListFragment

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ChatComponent {
    fun inject(fragment: ChatListFragment)

    interface Builder {
        fun build(): ChatComponent
    }
}
