/*
 * Injects RemovePartnerDialogFragment's dependencies; get the component from the Builder's build()
 * before calling inject.
 */
package mm

import de.bravivan.removepartner.view.RemovePartnerDialogFragment

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ReportComponent {
    fun inject(fragment: RemovePartnerDialogFragment)

    interface Builder {
        fun build(): ReportComponent
    }
}
