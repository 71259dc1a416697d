package app.di.module

/** The module a screen's component is built with; type tells the screen's variant apart. */
class PresenterModule(val type: Int = 0)
