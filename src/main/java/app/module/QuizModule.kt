package app.module

/** The quiz screens' module; it provides nothing beyond the app component. */
class QuizModule
