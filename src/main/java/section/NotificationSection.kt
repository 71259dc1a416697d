package section

/**
 * A section of the notifications page.
 */
class NotificationSection : Section()
