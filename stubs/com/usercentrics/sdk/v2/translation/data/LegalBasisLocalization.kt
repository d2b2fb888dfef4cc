// Stand-in for the Usercentrics SDK class (the SDK is not served here); only what the app uses.
package com.usercentrics.sdk.v2.translation.data

class LegalBasisLocalization(
    val data: Map<String, String>? = null
)
