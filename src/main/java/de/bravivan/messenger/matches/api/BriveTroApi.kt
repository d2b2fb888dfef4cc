package de.bravivan.messenger.matches.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.data.model.BriveTroResponse

import qh0.f_2
import qh0.t_2

import sz.g_2

import uz.a_2

interface BriveTroApi {
    @g_2
    @f_2("user/brivetro")
    suspend fun getBriveTro(
        @t_2(value = "partnerUserIds", encoded = true) chiffres: String,
    ): a_2<BriveTroResponse, ApiError>
}
