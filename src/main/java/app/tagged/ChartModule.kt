package app.tagged

/** The duet editor's module; it provides nothing beyond the app component. */
class ChartModule
