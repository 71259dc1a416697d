package app.debug

/** Crashes the app on purpose, to check crash reporting from the debug dialog. */
object ForceCrashAction : () -> Unit {
    override fun invoke() {
        throw RuntimeException("Force crash")
    }
}
