/*
 * Abstract binder applied to the force-update activity, created through its nested factory.
 */
package app.appupdate

import de.bravivan.appupdate.forceupdate.view.UpdateActivity as ForceUpdateActivity

abstract class ForceUpdateActivityBinder {

    abstract fun bind(activity: ForceUpdateActivity)

    interface ForceUpdateActivityBinderFactory {
        fun create(): ForceUpdateActivityBinder
    }
}
