// Stand-in for the recording engine's fresh colour filter, whose lookup images are not in the sources: draws the frame unchanged.
package com.garrato.recav.graphic.filter

import android.content.Context

class GLFreshFilter(context: Context) : GLFilter()
