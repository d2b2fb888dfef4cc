package mm

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ReportComponent {
    interface Builder {
        fun build(): ReportComponent
    }
}
