package di

import app.di.component.AppComponent
import app.di.module.PresenterModule
import app.social.GroupPresenterImpl2

/** The group post screen's component: its use case over the app component. */
class GroupPostComponentImpl(private val module: PresenterModule, private val appComponent: AppComponent) {
    fun useCase(): GroupPresenterImpl2 = GroupPresenterImpl2(appComponent.accountStore(), appComponent.musicApi())
}
