/*
 * Exposes the factory that creates result binders.
 */
package ralvarel.result.binding

interface BinderFactoryProvider {
    fun getBinderFactory(): RalvaRelResultBinder.Factory
}
