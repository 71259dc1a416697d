package di

import app.di.component.AppComponent
import app.social.GroupPresenterImpl2
import module.GroupModule

/** The group screen's component: its module over the app component. */
class GroupComponent(private val module: GroupModule, private val appComponent: AppComponent) {
    fun groupUseCase(): GroupPresenterImpl2 =
        module.provideGroupUseCase(appComponent.accountStore(), appComponent.musicApi())
}
