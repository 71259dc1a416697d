package app.inject

/**
 * The check the component runs on each dependency it hands to a screen: a missing one fails at once.
 */
object ProvisionChecks {
    @JvmStatic
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
