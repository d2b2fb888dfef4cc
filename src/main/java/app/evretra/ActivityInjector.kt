/*
 * Abstract hook that supplies dependencies to a SyvaLioEntryActivity instance.
 */
package app.evretra

import de.bravivan.syvalio.view.SyvaLioEntryActivity

abstract class ActivityInjector {
    abstract fun inject(activity: SyvaLioEntryActivity)
}
