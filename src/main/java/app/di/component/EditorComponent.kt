package app.di.component

import app.tagged.AppModule

/** The audio editor's component: it only wires its module over the app component. */
class EditorComponent(val module: AppModule, val appComponent: AppComponent)
