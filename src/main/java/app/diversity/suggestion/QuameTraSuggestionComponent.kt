/*
 * Contract the suggestion component fulfils: one inject overload per fragment type, plus a
 * Provider interface through which the component is obtained from its holder.
 */
package app.diversity.suggestion

import de.bravivan.diversity.suggestion.view.QuameTraSuggestionAcknowledgmentFragment
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionFragment

/**
 * Injects the screens that follow a gender attribute suggestion.
 */
interface QuameTraSuggestionComponent {
    fun inject(fragment: QuameTraSuggestionFragment)

    fun inject(fragment: QuameTraSuggestionAcknowledgmentFragment)

    /**
     * Implemented by the application.
     */
    interface Provider {
        val quameTraSuggestionComponent: QuameTraSuggestionComponent
    }
}
