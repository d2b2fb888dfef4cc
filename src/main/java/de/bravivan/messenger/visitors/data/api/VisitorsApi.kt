/*
 * Declares two Retrofit GET endpoints, both marked Secured and returning Observable streams. One
 * returns the full visitors list and the other returns one visitor selected by chiffre in the
 * path.
 */
package de.bravivan.messenger.visitors.data.api

import de.bravivan.messenger.visitors.data.api.model.VisitorResponseWrapper
import de.bravivan.messenger.visitors.data.api.model.VisitorsListResponseWrapper
import mh0.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import sz.Secured

interface VisitorsApi {
    @Secured
    @GET("/user/myvisitorslist")
    fun getVisitors(): Observable<VisitorsListResponseWrapper>

    @Secured
    @GET("/user/myvisitorslist/{chiffre}")
    fun getVisitor(@Path("chiffre") chiffre: String): Observable<VisitorResponseWrapper>
}
