package section

/**
 * A section of the duet home tab.
 */
class Duet : Section() {
    var numOfRow: Int = 0
}
