package section

/**
 * One section of the user notifications answer, read by the notification section reader.
 */
class DonationNotification {
    var section: NotificationSection = NotificationSection()
}
