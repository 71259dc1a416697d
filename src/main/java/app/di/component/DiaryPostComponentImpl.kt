package app.di.component

import app.di.module.DiaryPostModule

/** The diary post screen's component: its module over the app component, whose stores the screen reads. */
class DiaryPostComponentImpl(val module: DiaryPostModule, val appComponent: AppComponent)
