/*
 * Builder.build creates the component, whose inject fills a CallActivity's dependencies.
 */
package kc0

import de.bravivan.videocall.ui.CallActivity

/**
 * Subcomponent of the application graph: it injects the call screen.
 */
interface VideocallComponent {
    fun inject(activity: CallActivity)

    interface Builder {
        fun build(): VideocallComponent
    }
}
