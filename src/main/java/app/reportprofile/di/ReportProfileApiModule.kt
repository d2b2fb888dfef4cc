/*
 * Creates both report-profile Retrofit service interfaces from a Retrofit instance supplied by the
 * caller. Each call to Retrofit.create returns a new service proxy.
 */
package app.reportprofile.di

import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.ReportProfileReasonsApi
import retrofit2.Retrofit

class ReportProfileApiModule {

    fun provideReportProfileApi(retrofit: Retrofit): ReportProfileApi =
        retrofit.create(ReportProfileApi::class.java)

    fun provideReportProfileReasonsApi(retrofit: Retrofit): ReportProfileReasonsApi =
        retrofit.create(ReportProfileReasonsApi::class.java)
}
