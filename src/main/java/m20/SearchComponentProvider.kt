/*
 * Gives out the search subcomponent to whoever holds this provider.
 */
package m20

/**
 * Implemented by the Application, which hands out the search subcomponent.
 */
interface SearchComponentProvider {
    fun searchComponent(): SearchComponent
}
