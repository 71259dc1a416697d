package module

import app.api2.MusicApi
import app.social.GroupPresenterImpl2
import app.api2.SessionSettings

/** Provides the group screen's use case. */
class GroupModule {
    fun provideGroupUseCase(settings: SessionSettings, api: MusicApi): GroupPresenterImpl2 =
        GroupPresenterImpl2(settings, api)
}
