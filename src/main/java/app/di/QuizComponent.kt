package app.di

import app.di.component.AppComponent
import app.module.QuizModule

/** The quiz screens' component: their module over the app component, whose services they read. */
class QuizComponent(val module: QuizModule, val appComponent: AppComponent)
