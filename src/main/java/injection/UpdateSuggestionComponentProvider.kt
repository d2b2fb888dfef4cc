/*
 * Exposes the factory; UpdateSuggestionComponent's companion factory is one ready implementation.
 */
package injection

/**
 * Implemented by the Application: gives the update suggestion dialog its component.
 */
interface UpdateSuggestionComponentProvider {
    val updateSuggestionComponentFactory: UpdateSuggestionComponent.Factory
}
