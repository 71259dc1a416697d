package com.garrato.karaoke.di.module;

import z3.a_2;

/**
 * Subclass with no body, so all behaviour comes from a_2.
 */
public final class GlideModule extends a_2 {}
