/*
 * Exposes the injector used to supply the search gender screen's dependencies.
 */
package searchgender.settings

interface SearchGenderComponent {
    val injector: SearchGenderInjector
}
