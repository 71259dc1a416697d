/*
 * Matches two notification items by id alone, used when merging pages of invitations.
 */
package com.garrato.karaoke.ui.activity

import app.model2.NotificationItem3

object IdEqualityPredicate : Function2<NotificationItem3, NotificationItem3, Boolean> {
    override fun invoke(i1: NotificationItem3, i2: NotificationItem3): Boolean {
        return i1.id == i2.id
    }
}
