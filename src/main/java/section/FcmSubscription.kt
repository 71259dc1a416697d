package section

/**
 * The answer to a push-token registration: the push id the server gave this device.
 */
class FcmSubscription {
    var pnId: String? = null
}
