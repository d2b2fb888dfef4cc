/*
 * Exposes the binder that attaches logic to a CompletenessFragment.
 */
package app.dorsano.completeness

interface CompletenessComponent {
    fun provideBinder(): CompletenessFragmentBinder
}
