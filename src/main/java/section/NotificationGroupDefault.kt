package section

/**
 * A section of the group notifications page.
 */
class NotificationGroupDefault : Section()
