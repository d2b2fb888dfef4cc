/*
 * Creates the entry view model, typed as the concrete implementation rather than its abstract
 * base.
 */
package obnerel.actions

interface ViewModelFactory {
    fun create(): SyvaLioEntryViewModelImpl
}
