package com.WelneRex.JLManager.ui.jlActivity

/**
 * The geocoder's reply, not the backend envelope: status is "OK" on success.
 */
data class AddressInfo(
    val result: Result,
    val status: String
) {
    data class Result(
        val addressComponent: AddressComponent
    ) {
        data class AddressComponent(
            val city: String
        )
    }
}
