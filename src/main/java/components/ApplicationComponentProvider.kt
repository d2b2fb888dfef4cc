/*
 * The interface holds no state; keeping the component and what provide returns after release are
 * left to the implementation.
 */
package components

import core.ActivityComponent

/**
 * Implemented by the application: it keeps one login host component across configuration changes
 * and drops it when the host finishes.
 */
interface ApplicationComponentProvider {
    fun provideActivityComponent(): ActivityComponent

    fun releaseActivityComponent()
}
