/*
 * Exposes the factory that creates SydeVelDialogBinder instances for dialog fragments.
 */
package sydevel.di

interface SydeVelBinderProvider {
    val binderFactory: SydeVelDialogBinder.Factory
}
