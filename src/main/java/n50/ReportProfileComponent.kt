package n50

/**
 * Component over the application graph (built by DaggerReportProfileComponent); its screens add their entry points
 * when their part joins.
 */
interface ReportProfileComponent
