/*
 * Renders each pixel in gray and then applies a slight contrast boost, keeping alpha. The fragment
 * shader weights red, green and blue by 0.229, 0.587 and 0.114, multiplies the sum by 1.33, and
 * passes the result to calcBrightnessContract with brightness 0, contrast 16 and threshold 128.
 * Contrast 16 gives cv = 16/255 ≈ 0.0627, which is raised to 1/(1-0.0627)-1 ≈ 0.067. A gray of 0.3
 * therefore becomes 0.399, then 0.399 + (0.399-0.502)*0.067 ≈ 0.392.
 */
package com.garrato.recav.graphic.filter;

public final class GLBlackWhiteFilter extends GLFilter {

    private static final String FRAGMENT_SHADER = "precision mediump float;\nuniform sampler2D sTexture;\nvarying vec2 vTextureCoord;\nvec4 calcBrightnessContract(vec4 color, float brightness, float contrast, float threshold) {\n    float cv = contrast <= -255.0 ? -1.0 : contrast / 255.0;\n    if (contrast > 0.0 && contrast < 255.0) {\n        cv = 1.0 / (1.0 - cv) - 1.0;\n    }\n    float r = color.r + brightness / 255.0;\n    float g = color.g + brightness / 255.0;\n    float b = color.b + brightness / 255.0;\n    if (contrast >= 255.0) {\n        r = r >= threshold / 255.0 ? 1.0 : 0.0;\n        g = g >= threshold / 255.0 ? 1.0 : 0.0;\n        b = b >= threshold / 255.0 ? 1.0 : 0.0;\n    } else {\n        r = r + (r - threshold / 255.0) * cv;\n        g = g + (g - threshold / 255.0) * cv;\n        b = b + (b - threshold / 255.0) * cv;\n    }\n    color.r = r;\n    color.g = g;\n    color.b = b;\n    return color;\n}\nvoid main() {\n    vec4 color = texture2D(sTexture, vTextureCoord);\n    float gray = dot(color.rgb, vec3(0.229, 0.587, 0.114));\n    float exposure = gray * 1.33;\n    color.r = exposure;\n    color.g = exposure;\n    color.b = exposure;\n    color = calcBrightnessContract(color, 0.0, 16.0, 128.0);\n    gl_FragColor = color;\n}\n";

    public static final Companion Companion = new Companion();



    public static final class Companion {
        private Companion() {
        }

    }

    public GLBlackWhiteFilter() {
        super(GLFilter.Companion.getDEFAULT_VERTEX_SHADER(), FRAGMENT_SHADER);
    }
}
