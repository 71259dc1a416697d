/*
 * Collects unrelated helpers behind one class: OpenGL ES shader compile-and-link with logged
 * failures, native-order float buffers, big-endian fixed-point and unsigned readers for a
 * ByteBuffer, GF(2^128) block doubling, a three-packet list built from a header, and an
 * AnimatorSet padded to its longest child. Instances also serve as a Glide encoder for GifDrawable
 * bytes, and the static UNINITIALIZED instance is the sentinel Lazy compares against.
 */
package app.kotlin;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.Log;

import app.util2.ia_2;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import n9.l1_2;
import n9.n1_2;

public final class TransactionModule implements ResourceEncoder, l1_2 {
   public static final TransactionModule UNINITIALIZED = new TransactionModule();
   public static final TransactionModule PLACEHOLDER = new TransactionModule();

   public static final void attachShader(int type, String source, int program) {
      int shader = GLES20.glCreateShader(type);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] status = new int[]{0};
      // 35713 = GL_COMPILE_STATUS
      GLES20.glGetShaderiv(shader, 35713, status, 0);
      if (status[0] != 1) {
         Log.e("GlUtil", GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
      }

      GLES20.glAttachShader(program, shader);
      // Deleting right after attaching only flags the shader; GL frees it once the program no
      // longer uses it.
      GLES20.glDeleteShader(shader);
      checkGlError();
   }

   public static final void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * glGetError returns one flag per call, so this loops until 0 (no error), logging each; it
    * never throws.
    */
   public static final void checkGlError() {
      while(true) {
         int error = GLES20.glGetError();
         if (error == 0) {
            return;
         }

         Log.e("GlUtil", new StringBuilder("glError ").append(GLU.gluErrorString(error)).toString());
      }
   }

   /**
    * Returns the handle even when linking fails; the failure is only logged.
    */
   public static final int createProgram(String vertexSource, String fragmentSource) {
      int program = GLES20.glCreateProgram();
      checkGlError();
      // 35633 = GL_VERTEX_SHADER, 35632 = GL_FRAGMENT_SHADER
      attachShader(35633, vertexSource, program);
      attachShader(35632, fragmentSource, program);
      GLES20.glLinkProgram(program);
      int[] status = new int[]{0};
      // 35714 = GL_LINK_STATUS
      GLES20.glGetProgramiv(program, 35714, status, 0);
      if (status[0] != 1) {
         StringBuilder message = new StringBuilder("Unable to link shader program: \n");
         message.append(GLES20.glGetProgramInfoLog(program));
         Log.e("GlUtil", message.toString());
      }

      checkGlError();
      return program;
   }

   public static final FloatBuffer createFloatBuffer(float[] values) {
      // 4 bytes per float; the flip leaves position 0 and limit at the value count, so three
      // floats give a 12-byte direct buffer.
      return (FloatBuffer)((Buffer)ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)).flip();
   }

   // Reads a signed 2.30 fixed-point number
   public static final double readFixed2Dot30(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // Masks each byte to undo sign extension, joins them big-endian into a signed int and
      // divides by 2^30; bytes 40 00 00 00 give 1.0.
      return (double)(bytes[0] << 24 & -16_777_216 | bytes[1] << 16 & 16_711_680 | bytes[2] << 8 & '\uff00' | bytes[3] & 255) / (double)(1 << 30);
   }

   // Reads a signed 16.16 fixed-point number
   public static final double readFixed16Dot16(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // Same assembly divided by 65536; bytes 00 01 80 00 give 1.5.
      return (double)(bytes[0] << 24 & -16_777_216 | bytes[1] << 16 & 16_711_680 | bytes[2] << 8 & '\uff00' | bytes[3] & 255) / (double)65536L;
   }

   // Doubles a 16-byte block in GF(2^128): shift left by one bit, reducing with 0x87 on carry
   public static final byte[] gfDouble(byte[] value) {
      if (value.length != 16) {
         throw new IllegalArgumentException("value must be a block.");
      } else {
         byte[] result = new byte[16];

         for(int i = 0; i < 16; ++i) {
            // (v + v) & 254 shifts the byte left one bit; the next line carries in the following
            // byte's top bit.
            byte shifted = (byte)(value[i] + value[i] & 254);
            result[i] = shifted;
            if (i < 15) {
               result[i] = (byte)(shifted | value[i + 1] >> 7 & 1);
            }
         }

         byte last = result[15];
         // value[0] >> 7 is -1 or 0, so 0x87 is XORed in only when the top bit was shifted out.
         result[15] = (byte)(last ^ ((byte)(value[0] >> 7 & 135)));
         return result;
      }
   }

   public static final ArrayList buildPackets(byte[] header) {
      byte high = header[11];
      byte low = header[10];
      ArrayList packets = new ArrayList(3);
      packets.add(header);
      // Little-endian sample count at bytes 10-11, converted to nanoseconds at 48 kHz
      long delayNanos = (long)((high & 255) << 8 | low & 255) * 1000000000L / 48000L;
      // For example 312 samples give 312 * 1,000,000,000 / 48000 = 6,500,000 ns; the header must
      // hold at least 12 bytes.
      byte[] encoded = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(delayNanos).array();
      packets.add(encoded);
      encoded = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong((long)80 * 1000000L).array();
      packets.add(encoded);
      return packets;
   }

   public static final long readUInt32(ByteBuffer buffer) {
      long value = (long)buffer.getInt();
      long result = value;
      if (value < 0L) {
         // Adds 2^32 in two int-sized steps; -1 becomes 4,294,967,295.
         result = value + (long)Integer.MAX_VALUE + 1L + (long)Integer.MAX_VALUE + 1L;
      }

      return result;
   }

   public static final long readUInt64(ByteBuffer buffer) {
      // The high word is read first; one of 2^31 or more overflows into the sign bit and is
      // rejected.
      long high = readUInt32(buffer) << 32;
      if (high < 0L) {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      } else {
         return readUInt32(buffer) + high;
      }
   }

   @Override
   public boolean encode(Object resource, File file, Options options) {
      GifDrawable drawable = (GifDrawable)((Resource)resource).get();

      boolean encoded;
      try {
         // A read-only view leaves the drawable's own buffer position untouched.
         ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
         encoded = true;
      } catch (IOException e) {
         // 5 is Log.WARN; failures are logged only when that level is enabled and are reported by
         // returning false.
         if (Log.isLoggable("WebpEncoder", 5)) {
            Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
         }

         encoded = false;
      }

      return encoded;
   }

   @Override
   public EncodeStrategy getEncodeStrategy(Options options) {
      return EncodeStrategy.SOURCE;
   }

   @Override
   public Object zza_6() {
      List values = n1_2.a;
      return (int) ia_2.b.zza().zze();
   }

   public static void addPlaceholderAndPlay(AnimatorSet set, ArrayList animators) {
      // Max end time of all animations, used to have the placeholder end at the same time
      // as the total duration
      long maxEnd = 0L;
      int size = animators.size();
      for (int i = 0; i < size; ++i) {
         Animator animator = (Animator)animators.get(i);
         maxEnd = Math.max(maxEnd, animator.getStartDelay() + animator.getDuration());
      }

      // A 0-to-0 animator lasting maxEnd makes the set last as long as its latest-ending child;
      // children ending at 100 + 200 and 0 + 250 give 300 ms. It goes in at index 0, mutating the
      // caller's list.
      ValueAnimator placeholder = ValueAnimator.ofInt(0, 0);
      placeholder.setDuration(maxEnd);
      animators.add(0, placeholder);
      set.playTogether(animators);
   }
}
