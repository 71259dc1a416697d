package app.tagged

/** The audio editor's module; it provides nothing beyond the app component. */
class AppModule
