/*
 * Gives callers the factory that creates a ConsentsSubcomponent.
 */
package app.consents.injection

interface ConsentsSubcomponentFactoryProvider {
    fun getSubcomponentFactory(): ConsentsSubcomponent.Factory
}
