/*
 * Exposes the argument-free factory that builds a ReportProfileComponent.
 */
package app.reportprofile.di

interface ReportProfileComponentProvider {
    fun getReportProfileComponentFactory(): ReportProfileComponent.Factory
}
