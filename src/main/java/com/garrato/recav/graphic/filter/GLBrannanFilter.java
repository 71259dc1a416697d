/*
 * Applies a multi-step color grade using five lookup images alongside the source texture. The
 * constructor decodes the five drawables, setup creates one texture per bitmap, and onInitialize
 * uploads each bitmap into the texture at the same position. onDraw binds the textures to units 1
 * to 5 and points sTexture1 to sTexture5 at them, onPostDraw unbinds those units, and release
 * deletes the textures. Because bitmaps and textures are matched by index, their order ties each
 * drawable to one sampler, and the bitmaps are kept after release so the textures can be built
 * again.
 */
package com.garrato.recav.graphic.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.garrato.karaoke.R;
import com.garrato.recav.utils.GLUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class GLBrannanFilter extends GLFilter {

    /**
     * Each lookup samples row y = 0.5 with a channel value as x. sTexture2 is blended in by
     * distance from the center: tc maps coordinates to -1..1, so d is 0 at the center, giving the
     * full sTexture2 result, and reaches 1 at each edge midpoint, keeping the earlier color. The
     * last line pulls every channel toward 0.5 by a factor of 0.7, so 1.0 becomes 0.85 and 0.0
     * becomes 0.15.
     */
    private static final String FRAGMENT_SHADER = "precision lowp float;\nvarying highp vec2 vTextureCoord;\nuniform sampler2D sTexture;\nuniform sampler2D sTexture1;\nuniform sampler2D sTexture2;\nuniform sampler2D sTexture3;\nuniform sampler2D sTexture4;\nuniform sampler2D sTexture5;\nmat3 saturateMatrix = mat3( 1.105150, -0.044850, -0.046000,\n                           -0.088050,  1.061950, -0.089200,\n                           -0.017100, -0.017100,  1.132900);\nvec3 luma = vec3(0.3, 0.59, 0.11);\nvoid main() {\n    vec3 texel = texture2D(sTexture, vTextureCoord).rgb;\n    vec2 lookup;\n    lookup.y = 0.5;\n    lookup.x = texel.r;\n    texel .r = texture2D(sTexture1, lookup).r;\n    lookup.x = texel.g;\n    texel .g = texture2D(sTexture1, lookup).g;\n    lookup.x = texel.b;\n    texel .b = texture2D(sTexture1, lookup).b;\n    texel    = saturateMatrix * texel;\n    vec2 tc = (2.0 * vTextureCoord) - 1.0;\n    float d = dot(tc, tc);\n    vec3 sampled;\n    lookup .y = 0.5;\n    lookup .x = texel.r;\n    sampled.r = texture2D(sTexture2, lookup).r;\n    lookup .x = texel.g;\n    sampled.g = texture2D(sTexture2, lookup).g;\n    lookup .x = texel.b;\n    sampled.b = texture2D(sTexture2, lookup).b;\n    float value = smoothstep(0.0, 1.0, d);\n    texel       = mix(sampled, texel, value);\n    lookup.x = texel.r;\n    texel .r = texture2D(sTexture3, lookup).r;\n    lookup.x = texel.g;\n    texel .g = texture2D(sTexture3, lookup).g;\n    lookup.x = texel.b;\n    texel .b = texture2D(sTexture3, lookup).b;\n    lookup.x = dot(texel, luma);\n    texel    = mix(texture2D(sTexture4, lookup).rgb, texel, .5);\n    lookup.x = texel.r;\n    texel .r = texture2D(sTexture5, lookup).r;\n    lookup.x = texel.g;\n    texel .g = texture2D(sTexture5, lookup).g;\n    lookup.x = texel.b;\n    texel .b = texture2D(sTexture5, lookup).b;\n    gl_FragColor = vec4(texel, 1.0);\n    gl_FragColor = vec4(((gl_FragColor.rgb - vec3(0.5)) * 0.7 + vec3(0.5)), gl_FragColor.w);\n}\n";

    public static final Companion Companion = new Companion();

    private ArrayList<Bitmap> bitmaps;

    private ArrayList<Integer> textures;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void onPostDraw() {
        int index = 0;
        for (Integer texture : this.textures) {
            // Binds texture name 0 on each unit that onDraw used (loop index plus one), detaching
            // the lookup textures after the draw.
            GLES20.glActiveTexture(33984 + index + 1);
            GLES20.glBindTexture(3553, 0);
            index++;
        }
    }

    @Override
    public void onDraw() {
        int index = 0;
        for (Integer texture : this.textures) {
            // Units start at 1 and each sampler uniform gets the same number, so the first lookup
            // texture feeds sTexture1 and unit 0 is left out of this loop.
            int unit = index + 1;
            GLES20.glActiveTexture(33984 + unit);
            GLES20.glBindTexture(3553, texture.intValue());
            GLES20.glUniform1i(getLocation("sTexture" + unit), unit);
            index++;
        }
    }

    @Override
    public void release() {
        super.release();
        Iterator<Integer> iterator = this.textures.iterator();
        while (iterator.hasNext()) {
            int textureId = iterator.next().intValue();
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        this.textures.clear();
    }

    @Override
    public void setup() {
        super.setup();
        int size = this.bitmaps.size();
        // Each call appends bitmaps.size() textures, so setup must run once per release for the
        // index match in onInitialize to hold.
        for (int i = 0; i < size; i++) {
            this.textures.add(Integer.valueOf(GLUtil.Companion.createTexture()));
        }
    }

    @Override
    public void onInitialize() {
        int index = 0;
        for (Integer texture : this.textures) {
            GLES20.glBindTexture(3553, texture.intValue());
            if (!this.bitmaps.get(index).isRecycled()) {
                // A recycled bitmap is skipped, leaving its texture bound but with no image
                // uploaded.
                GLUtils.texImage2D(3553, 0, 6408, this.bitmaps.get(index), 0);
            }
            index++;
        }
    }

    public GLBrannanFilter(Context context) {
        super(GLFilter.Companion.getDEFAULT_VERTEX_SHADER(), FRAGMENT_SHADER);
        Integer[] drawableIds = {Integer.valueOf(R.drawable.filter_brannan_process), Integer.valueOf(R.drawable.filter_brannan_blowout), Integer.valueOf(R.drawable.filter_brannan_contract), Integer.valueOf(R.drawable.filter_brannan_luma), Integer.valueOf(R.drawable.filter_brannan_screen)};
        Collection<Bitmap> decodedBitmaps = new ArrayList<>(5);
        for (Integer drawableId : drawableIds) {
            decodedBitmaps.add(BitmapFactory.decodeResource(context.getResources(), drawableId.intValue()));
        }
        this.bitmaps = new ArrayList<>(decodedBitmaps);
        this.textures = new ArrayList<>();
    }
}
