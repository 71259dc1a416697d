package app.di.component

import app.tagged.ChartModule

/** The duet editor's component: it only wires its module over the app component. */
class DuetEditorComponent(val module: ChartModule, val appComponent: AppComponent)
