package com.garrato.karaoke.domain.model

/** A photo shown in the explore list; tapping it opens its link. */
class GroupPhoto(val link: String?)
