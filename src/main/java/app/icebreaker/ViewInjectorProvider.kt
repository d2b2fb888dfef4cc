/*
 * Lets an implementer hand out the IcebreakerViewInjector used for injection.
 */
package app.icebreaker

interface ViewInjectorProvider {
    fun getViewInjector(): IcebreakerViewInjector
}
