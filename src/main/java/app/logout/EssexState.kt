package app.logout

import aldarex.di.AldaRexComponent

/**
 * Implemented by the application: hands out the component that injects the lists tab.
 */
interface EssexState {
    fun aldaRexComponent(): AldaRexComponent
}
