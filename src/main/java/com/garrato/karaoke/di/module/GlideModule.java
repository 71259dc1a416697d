package com.garrato.karaoke.di.module;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Subclass with no body, so all behaviour comes from AppGlideModule.
 */
public final class GlideModule extends AppGlideModule {}
