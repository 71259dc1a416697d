package modules

/** The new diary post screen's module; it provides nothing beyond the app component. */
class DiaryNewPostModule
