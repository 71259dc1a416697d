package app.di.component

import app.di.module.PresenterModule
import app.social.GiftInviteRepository

/** The gift envelope screen's component over the app component. */
class EnvelopeComponent(private val module: PresenterModule, private val appComponent: AppComponent) {
    fun notificationUseCase(): GiftInviteRepository =
        GiftInviteRepository(appComponent.accountStore(), appComponent.musicApi())
}
