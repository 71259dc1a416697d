package section

/**
 * The extra information of a record: its rating.
 */
class RatingResponse {
    var rating: Double = 0.0
}
