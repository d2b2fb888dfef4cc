package app.logout

import mm.ReportComponent

/**
 * Implemented by the Application: hands the remove-partner dialog the component that injects it.
 */
interface ComponentProvider {
    fun componentProvider(): ReportComponent
}
