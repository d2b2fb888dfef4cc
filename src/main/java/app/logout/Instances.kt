package app.logout

import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * A provider that hands back the one given instance on every get().
 */
object Instances {
    @JvmStatic
    fun <T : Any> of(instance: T): Provider<T> = InstanceFactory.create(instance)
}
