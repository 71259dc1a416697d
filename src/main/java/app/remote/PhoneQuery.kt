/*
 * Puts the phone number into a request map under phone.
 */
package app.remote

class PhoneQuery(private val phone: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["phone"] = phone
    }
}
