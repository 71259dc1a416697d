/*
 * Inflates the home-for-you fragment layout and wraps it in its generated binding, so the
 * fragment's base class can take it as a plain three-argument function.
 */
package com.garrato.karaoke.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrato.karaoke.R
import com.garrato.karaoke.databinding.FragmentHomeForUBinding

object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeForUBinding {
    override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
    ): FragmentHomeForUBinding = inflater.inflate(R.layout.fragment_home_for_u, container, false).apply {
        // When attachToParent is true the container must be non-null, or the non-null assertion
        // throws.
        if (attachToParent) {
            container!!.addView(this)
        }
    }.let { FragmentHomeForUBinding.bind(it) }
}
