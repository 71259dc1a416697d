/*
 * Writes phone and otp into the map under the keys "phone" and "otp", replacing earlier values.
 */
package app.remote

internal
class PhoneOtpExcludeParams(
    private val phone: String,
    private val otp: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["phone"] = phone
        it["otp"] = otp
    }
}
