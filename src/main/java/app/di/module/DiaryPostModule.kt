package app.di.module

/** The diary post screen's module; it provides nothing beyond the app component. */
class DiaryPostModule
