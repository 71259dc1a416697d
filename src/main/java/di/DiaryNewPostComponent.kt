package di

import app.di.component.AppComponent
import modules.DiaryNewPostModule

/** The new diary post screen's component: its module over the app component, whose stores the screen reads. */
class DiaryNewPostComponent(val module: DiaryNewPostModule, val appComponent: AppComponent)
