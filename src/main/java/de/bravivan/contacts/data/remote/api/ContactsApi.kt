/*
 * Declares Retrofit suspend calls on the /user/mycontacts endpoints. Two are paged list reads that
 * take offset and amount queries; the other two read or delete one contact, keyed by a chiffre
 * path segment. Each call returns a_2 typed with the decoded body and ApiError, and each carries
 * g_2.
 */
package de.bravivan.contacts.data.remote.api

import de.bravivan.contacts.data.remote.model.ContactListResponse
import de.bravivan.contacts.data.remote.model.ContactWrapperResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as g_2
import network.result.ApiResult as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

interface ContactsApi {

    /**
     * Uses the same path and queries as getContacts; only the API-Endpoint-Version header differs.
     */
    @f_2("/user/mycontacts")
    @k_2("API-Endpoint-Version: 1")
    @g_2
    suspend fun getBiDirectionalContacts(
        @t_2("offset") offset: Int,
        @t_2("amount") amount: Int
    ): a_2<ContactListResponse, ApiError>

    @f_2("/user/mycontacts/{chiffre}")
    @g_2
    suspend fun getContact(@s_2("chiffre") chiffre: String): a_2<ContactWrapperResponse, ApiError>

    @b_2("/user/mycontacts/{chiffre}")
    @g_2
    suspend fun deleteContact(
        @s_2("chiffre") chiffre: String,
        @t_2("deleteMessages") deleteMessages: Boolean,
    ): a_2<Unit, ApiError>

    @f_2("/user/mycontacts")
    @g_2
    suspend fun getContacts(
        @t_2("offset") offset: Int,
        @t_2("amount") amount: Int
    ): a_2<ContactListResponse, ApiError>
}
