// Stand-in for the recording engine's stronger skin-smoothing camera filter, whose shader is not in the sources: draws the frame unchanged.
package com.garrato.recav.graphic.filter

class GLBeautyHardFilter : GLFilter()
