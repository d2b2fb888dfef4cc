/*
 * Single entry point that fills a deep link activity's dependencies; DeeplinkActivityComponentImpl
 * implements it without generated code.
 */
package zaldano

import de.bravivan.deeplinking.view.DeeplinkActivity

interface DeeplinkActivityComponent {
    fun inject(activity: DeeplinkActivity)
}
