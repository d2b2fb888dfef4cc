package i60

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ChatComponent {
    interface Builder {
        fun build(): ChatComponent
    }
}
