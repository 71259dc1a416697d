package exception

/**
 * Raised when the media asked for may not be played in the user's country.
 */
class UnavailableCountryException : Exception()
