/*
 * ErrorClassification holds three maps from an error code to an optional set of subcodes, split
 * into general, retry and session groups. getInstance hands out one shared object, which it builds
 * lazily with createDefault. That default fills only the retry and session maps. parseCodes turns
 * a JSON object with an "items" array into the map shape the constructor takes.
 */
package app.graph

import org.json.JSONObject

class ErrorClassification(
    codeSubcodes: HashMap<Int, Set<Int>?>?,
    retryCodes: HashMap<Int, Set<Int>?>?,
    sessionCodes: HashMap<Int, Set<Int>?>?,
    // The text arguments are accepted but not kept
    otherCodes: String?,
    loginRecoverableCodes: String?,
    removedCodes: String?
) {
    @JvmField
    val codeSubcodes: Map<Int, Set<Int>?>? = codeSubcodes

    @JvmField
    val retryCodes: Map<Int, Set<Int>?>? = retryCodes

    @JvmField
    val sessionCodes: Map<Int, Set<Int>?>? = sessionCodes

    companion object {
        @JvmField
        var instance: ErrorClassification? = null

        /**
         * The companion-level lock makes the null check and the assignment one step, so concurrent
         * first calls build only one default.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (instance == null) {
                instance = createDefault()
            }

            return instance as ErrorClassification
        }

        fun createDefault(): ErrorClassification {
            // Each default code maps to null, meaning no subcodes are listed for it.
            val defaultRetryCodes = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val defaultSessionCodes = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )
            return ErrorClassification(
                null, defaultRetryCodes, defaultSessionCodes, null, null, null
            )
        }

        /**
         * Reads the "items" array into a map of code to its non-zero subcodes (null when none are given).
         * Items with a zero or missing code are skipped.
         */
        fun parseCodes(jsonObject: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = jsonObject.optJSONArray("items")
            // A missing or empty array gives null rather than an empty map.
            if (items == null || items.length() == 0) {
                return null
            }
            val codes = HashMap<Int, Set<Int>?>()

            val itemsLength = items.length()
            for (i in 0 until  itemsLength) {
                val item = items.optJSONObject(i) ?: continue
                // optInt yields 0 for an absent or non-numeric code, so this check drops both
                // cases.
                val code = item.optInt("code")
                if (code == 0) {
                    continue
                }
                val subcodesArray = item.optJSONArray("subcodes")
                var subCodes: HashSet<Int>?
                if (subcodesArray == null || subcodesArray.length() <= 0) {
                    subCodes = null
                } else {
                    subCodes = HashSet()
                    val subcodesArrayLen = subcodesArray.length()
                    for (j in 0 until subcodesArrayLen) {
                        val subCode = subcodesArray.optInt(j)
                        // Zero subcodes are dropped. So [0, 0] leaves an empty set, while [] or no
                        // array gives null.
                        if (subCode != 0) {
                            subCodes.add(subCode)
                        }
                    }
                }
                // If two items share a code, the later item's subcodes replace the earlier ones.
                codes[code] = subCodes
            }
            return codes
        }
    }
}
