/*
 * Groups static helpers: mapping numeric error codes to error classes, decoding three- and
 * four-byte UTF-8 sequences into chars, making and deleting directories and writing files, looking
 * up a frame size from sample-rate and bitrate tables, picking an ad handler by format and feature
 * flag, and wrapping sockets and streams as timed sinks and sources. It also implements several
 * interfaces with short methods that delegate or return fixed results. configureRequest builds on
 * createRequestHandler, buildFilePath on ensureSubdirectory and ensureDirectory, and the UTF-8
 * decoders on isNotTrailingByte.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.regex.Pattern;

import app.tagged.AdHandler;
import app.tagged.BufferPool;
import app.tagged.CodecHelper;
import app.tagged.DecodeException;
import app.tagged.DeviceCheck;
import app.tagged.FeatureCheck;
import app.tagged.FeatureFlags;
import app.tagged.HeaderInterceptor;
import app.tagged.InneractiveHelper;
import app.tagged.Injectable;
import app.tagged.Interceptor;
import app.tagged.Lifecycle;
import app.tagged.LoggingInterceptor;
import app.tagged.MarkerProvider;
import app.tagged.NativeAdHandler;
import app.tagged.NoOpAdHandler;
import app.tagged.RetryInterceptor;
import app.tagged.StateHolder;
import app.tagged.VersionInfo;

public final class MiscUtil implements app.util.provider.ValueProvider, components.ComponentRegistrar, sources.ValueSource, MarkerProvider, Injectable, Lifecycle {
   public static final int[] CHANNEL_COUNTS;
   public static final int[] VERSIONS = new int[]{1, 2, 3, 6};
   public static final int[] SAMPLE_RATES = new int[]{48000, 44100, 32000};
   public static final int[] LOW_SAMPLE_RATES;
   public static final int[] BITRATES = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
   public static final int[] FRAME_SIZES;
   public static final MiscUtil EMPTY_INSTANCE = new MiscUtil();
   public static final MiscUtil HELPER_INSTANCE = new MiscUtil();
   public static final MiscUtil PLACEHOLDER_INSTANCE = new MiscUtil();
   public static final CodecHelper CODEC_HELPER = new CodecHelper();
   public static final BufferPool BUFFER_POOL = new BufferPool(0);
   public static final MiscUtil LOCK_INSTANCE = new MiscUtil();
   public static final MiscUtil MARKER_INSTANCE = new MiscUtil();
   public static final StateHolder STATE_HOLDER;

   // Maps an error code to the matching error type.
   public static errors.AppError parse(Context context, String msg, int code) {
      // Ten codes are tested one by one in the nested ifs, then three switches cover -2118 to
      // -2115, -2113 to -2111 and -110 to -108; every other code, including -107 and -106, gets a
      // plain AppError built with the code and a 0. For example -2114 misses all cases and yields
      // that plain AppError.
      errors.AppError error;
      // Each branch assigns error and then leaves the labeled block, by break resolved or by
      // reaching its end, so error is definitely assigned at the return.
      resolved: {
         if(code != -2104) {
            if(code != -2100) {
               if(code != -803) {
                  if(code != -801) {
                     if(code != -613) {
                        if(code != -105) {
                           if(code != -1405) {
                              if(code != -1404) {
                                 if(code != -103) {
                                    if(code != -102) {
                                       switch(code) {
                                       case -2118:
                                          error = new errors.Error2118(context, msg, code);
                                          break resolved;
                                       case -2117:
                                          error = new errors.Error2117(context, msg, code);
                                          break resolved;
                                       case -2116:
                                          error = new errors.Error2116(context, msg, code);
                                          break resolved;
                                       case -2115:
                                          error = new errors.Error2115(context, msg, code);
                                          break resolved;
                                       default:
                                          switch(code) {
                                          case -2113:
                                             error = new errors.Error2113(context, msg, code);
                                             break resolved;
                                          case -2112:
                                             error = new errors.Error2112(context, msg, code);
                                             break resolved;
                                          case -2111:
                                             error = new errors.Error2111(context, msg, code);
                                             break resolved;
                                          default:
                                             switch(code) {
                                                case -110:
                                                   error = new errors.Error110(context, msg, code);
                                                   break resolved;
                                                case -109:
                                                   error = new errors.Error109(context, msg, code);
                                                   break resolved;
                                                case -108:
                                                   error = new errors.Error108(context, msg, code);
                                                   break resolved;
                                                case -107:
                                                case -106:
                                                default:
                                                   error = new errors.AppError(code, 0, context, msg);
                                             }
                                          }
                                       }
                                    } else {
                                       error = new errors.Error102(context, msg, code);
                                    }
                                 } else {
                                    error = new errors.Error103(context, msg, code);
                                 }
                              } else {
                                 error = new errors.Error1404(context, msg, code);
                              }
                           } else {
                              error = new errors.Error1405(context, msg, code);
                           }
                        } else {
                           error = new errors.Error105(context, msg, code);
                        }
                     } else {
                        error = new errors.Error613(context, msg, code);
                     }
                  } else {
                     error = new errors.Error801(context, msg, code);
                  }
               } else {
                  error = new errors.Error803(context, msg, code);
               }
            } else {
               error = new errors.Error2100(context, msg, code);
            }
         } else {
            error = new errors.Error2104(context, msg, code);
         }
      }

      return error;
   }

   public static void checkNotNull(Object value) {
      if(value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   /**
    * Only a NativeAdHandler is started, given the timeout and possibly a pattern; a NoOpAdHandler
    * or any other handler comes back untouched.
    */
   public static AdHandler configureRequest(Context context, int type, int timeout, zzl adRequest) {
      AdHandler handler = createRequestHandler(context, type);
      if(!(handler instanceof NativeAdHandler)) {
         return handler;
      } else {
         handler.start();
         handler.setTimeout(timeout);
         String pattern = adRequest.zzp;
         boolean matches;
         // The request's zzp string is applied only if it is non-empty and fully matches the regex
         // stored under InneractiveHelper.PATTERN_KEY in zzba.zzc(); Pattern.matches needs the
         // whole string to match, not just a part.
         if(!TextUtils.isEmpty(pattern) && Pattern.matches((String)zzba.zzc().get(InneractiveHelper.PATTERN_KEY), pattern)) {
            matches = true;
         } else {
            matches = false;
         }

         if(matches) {
            handler.setPattern(adRequest.zzp);
         }

         return handler;
      }
   }

   public static final boolean isGetsocknameFailure(AssertionError error) {
      boolean result;
      check: {
         if(error.getCause() != null) {
            String message = error.getMessage();
            if(message != null) {
               result = strings.StringUtils.contains(message, "getsockname failed", false);
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   // Decodes a four-byte UTF-8 sequence into a surrogate pair.
   public static void decode4ByteUtf8(byte first, byte second, byte third, byte fourth, char[] chars, int offset) throws DecodeException {
      // Beyond the three continuation checks, the shift test adds second + 112 to the lead byte's
      // low four bits placed at bit 28 and needs the top two bits of the sum to be zero: F0 90
      // gives 0 and passes, F0 8F gives -1 (an overlong form) and F4 90 gives 1 (above U+10FFFF),
      // both rejected.
      if(isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
         throw DecodeException.malformed();
      }

      int highBits = first & 7;
      int secondBits = second & 63;
      int codePoint = highBits << 18 | secondBits << 12;
      int thirdBits = third & 63;
      codePoint = codePoint | thirdBits << 6 | fourth & 63;
      // The surrogate offsets fold in the usual subtraction of 0x10000: 55232 is 0xD800 - 64 and
      // 56320 is 0xDC00. Example: U+1F600 gives 125 + 55232 = 0xD83D and 512 + 56320 = 0xDE00.
      chars[offset] = (char)((codePoint >>> 10) + 55232);
      chars[offset + 1] = (char)((codePoint & 1023) + 56320);
   }

   public static void decode3ByteUtf8(byte first, byte second, byte third, char[] chars, int offset) throws DecodeException {
      // Rejects a non-continuation second or third byte, an E0 lead (-32) with a second byte below
      // A0 (-96), which would be overlong, and an ED lead (-19) with a second byte of A0 or more,
      // which would encode a surrogate.
      if(!isNotTrailingByte(second) && (first != -32 || second >= -96) && (first != -19 || second < -96) && !isNotTrailingByte(third)) {
         // Four bits come from the lead and six from each continuation byte: E2 82 AC gives 0x2000
         // | 0x80 | 0x2C = U+20AC.
         chars[offset] = (char)((first & 15) << 12 | (second & 63) << 6 | third & 63);
      } else {
         throw DecodeException.malformed();
      }
   }

   public static void ensureDirectory(File file, boolean replaceFile) {
      // With replaceFile, a plain file in the way is deleted so the directory can be made; without
      // it the file stays and mkdirs is skipped since exists() is true. A failed delete or mkdirs
      // is not reported.
      if(replaceFile && file.exists() && !file.isDirectory()) {
         file.delete();
      }

      if(!file.exists()) {
         file.mkdirs();
      }

   }

   public static File buildFilePath(String directoryName, String fileName, File parent) {
      File result;
      // Either name empty gives null; otherwise the subdirectory is created on disk before the
      // File is built, though the file itself is not created.
      if(!TextUtils.isEmpty(directoryName) && !TextUtils.isEmpty(fileName)) {
         result = new File(ensureSubdirectory(parent, directoryName), fileName);
      } else {
         result = null;
      }

      return result;
   }

   public static File ensureSubdirectory(File parent, String name) {
      // An empty or null name returns null without touching the disk; an existing plain file at
      // the path is left in place because replaceFile is false.
      if(TextUtils.isEmpty(name)) {
         return null;
      }

      File directory = new File(parent, name);
      ensureDirectory(directory, false);
      return directory;
   }

   /**
    * Clamps into [min, max]: (15, 0, 10) gives 10 and (-3, 0, 10) gives 0; if min exceeds max,
    * values below min get min and the rest get max.
    */
   public static int constrainValue(int value, int min, int max) {
      if(value < min) {
         value = min;
      } else if(value > max) {
         value = max;
      }

      return value;
   }

   // Returns -1 when either index is out of range.
   public static int computeFrameSize(int sampleRateIndex, int frameSizeCode) {
      int bitrateIndex = frameSizeCode / 2;
      // frameSizeCode >= 0 is tested separately because integer division rounds toward zero, so -1
      // / 2 gives bitrateIndex 0; the upper bound allows codes 0 to 37.
      if(sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && bitrateIndex < 19) {
         int sampleRate = SAMPLE_RATES[sampleRateIndex];
         if(sampleRate == 44100) {
            // At 44100 an odd code adds one to the table value before doubling: index 1 with code
            // 5 gives (1 + 104) * 2 = 210; at 48000 code 5 gives 48 * 4 = 192 and at 32000 it
            // gives 48 * 6 = 288.
            return (frameSizeCode % 2 + FRAME_SIZES[bitrateIndex]) * 2;
         }

         int bitrate = BITRATES[bitrateIndex];
         if(sampleRate == 32000) {
            return bitrate * 6;
         }

         return bitrate * 4;
      } else {
         return -1;
      }
   }

   /**
    * Maps 0 through 6 to the next integer and every other value, including 7 and negatives, to 0,
    * so 0 to 7 cycle.
    */
   public static int shiftByOne(int value) {
      switch(value) {
      case 0:
         return 1;
      case 1:
         return 2;
      case 2:
         return 3;
      case 3:
         return 4;
      case 4:
         return 5;
      case 5:
         return 6;
      case 6:
         return 7;
      default:
         return 0;
      }
   }

   // True when the byte is not a UTF-8 continuation byte.
   public static boolean isNotTrailingByte(byte value) {
      boolean result;
      // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so 0xBF (-65) gives false
      // while 0xC0 (-64) and ASCII 'A' (65) give true.
      if(value > -65) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static void requireSet(Class type, Object value) {
      if(value == null) {
         // getCanonicalName returns null for anonymous and local classes; String.valueOf turns
         // that into "null" so concat still builds the message.
         String name = String.valueOf(type.getCanonicalName());
         throw new IllegalStateException(name.concat(" must be set"));
      }
   }

   public static boolean deleteRecursively(File file) {
      boolean result = true;
      boolean deleted;
      if(!file.exists()) {
         deleted = result;
      } else {
         // Children are removed first because File.delete fails on a non-empty directory;
         // listFiles returns null for a plain file, which skips the loop.
         File[] children = file.listFiles();
         if(children != null) {
            int count = children.length;
            int index = 0;

            boolean allDeleted;
            for(allDeleted = true; index < count; ++index) {
               File child = children[index];
               // deleteRecursively runs before allDeleted is read, so every child is still
               // attempted after a failure; a null child makes the whole result false.
               if(child != null && deleteRecursively(child) && allDeleted) {
                  allDeleted = true;
               } else {
                  allDeleted = false;
               }
            }

            result = allDeleted;
         }

         // The path itself is deleted even when a child failed, and its own failure also makes the
         // result false.
         if(!file.delete()) {
            result = false;
         }

         deleted = result;
      }

      return deleted;
   }

   public static boolean writeBytes(File file, byte[] bytes) {
      FileOutputStream stream = null;

      try {
         // Opening the stream truncates an existing file; an IOException from opening or writing
         // returns false, and the finally block closes the stream on both paths, where it is still
         // null if the constructor threw.
         stream = new FileOutputStream(file);
         stream.write(bytes);
         stream.flush();
      } catch (IOException e) {
         return false;
      } finally {
         ioutils.IoUtils.closeQuietly(stream);
      }

      return true;
   }

   @Override
   public Object getComponents(components.ComponentContainer container) {
      // Hands the container to AnalyticsConnectorRegistrar's static lambda helper and returns its
      // result.
      return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
   }

   @Override
   public zzdq getAdError() {
      return null;
   }

   /**
    * The argument must be a VideoLifecycleCallbacks or the cast throws ClassCastException; the
    * pause is forwarded to it.
    */
   @Override
   public void pauseVideo(Object callbacks) {
      ((VideoController.VideoLifecycleCallbacks)callbacks).onVideoPause();
   }

   @Override
   public Object provide() {
      List values = sources.SourceDefaults.VALUES;
      // The result is whatever the ValueFactory returned by SupplierHolder.INSTANCE's supplier
      // creates; a supplier value of another type fails the cast.
      return ((ValueFactory)SupplierHolder.INSTANCE.supplier.getValue()).create();
   }

   @Override
   public Interceptor[] createInterceptors() {
      int version = VersionInfo.VERSION;
      return new Interceptor[]{new HeaderInterceptor(), new LoggingInterceptor(), new RetryInterceptor()};
   }

   public static AdHandler createRequestHandler(Context context, int type) {
      // The labeled block lets an unknown format skip straight to the NoOpAdHandler at the end; an
      // unsupported device and a false feature flag end there too.
      lookup: {
         if(DeviceCheck.isSupported()) {
            // Formats are type minus 2: type 7 gives format 5 and the single-format flag, types 22
            // and 23 give 20 and 21 and the extended flag, and type 3 gives format 1, which no
            // case lists.
            int format = type - 2;
            FeatureCheck check;
            if(format != 20 && format != 21) {
               switch(format) {
               case 2:
               case 3:
               case 6:
               case 7:
               case 8:
                  check = FeatureFlags.PRIMARY_FORMATS_CHECK;
                  break;
               case 4:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
                  check = FeatureFlags.SECONDARY_FORMATS_CHECK;
                  break;
               case 5:
                  check = FeatureFlags.SINGLE_FORMAT_CHECK;
                  break;
               default:
                  break lookup;
               }
            } else {
               check = FeatureFlags.EXTENDED_FORMATS_CHECK;
            }

            // The flag value is cast to Boolean and unboxed, so a null value would throw
            // NullPointerException.
            if((Boolean)check.getValue()) {
               return new NativeAdHandler(context, type);
            }
         }
      }

      return new NoOpAdHandler();
   }

   public static final streams.TimeoutSink socketSink(Socket socket) throws IOException {
      // Sink and source each build their own SocketAsyncTimeout, and the same timeout object goes
      // to both the outer TimeoutSink and the inner OutputStreamSink.
      app.io.SocketAsyncTimeout timeout = new app.io.SocketAsyncTimeout(socket);
      OutputStream outputStream = socket.getOutputStream();
      return new streams.TimeoutSink(timeout, new streams.OutputStreamSink(outputStream, timeout));
   }

   public static final streams.TimeoutSource socketSource(Socket socket) throws IOException {
      app.io.SocketAsyncTimeout timeout = new app.io.SocketAsyncTimeout(socket);
      InputStream inputStream = socket.getInputStream();
      return new streams.TimeoutSource(timeout, new streams.InputStreamSource(inputStream, timeout));
   }

   public static final streams.InputStreamSource inputStreamSource(InputStream inputStream) {
      return new streams.InputStreamSource(inputStream, new app.io.Timeout());
   }

   static {
      // Static initializers run in source order, so these tables stay null until this block runs
      // after the fields declared above.
      LOW_SAMPLE_RATES = new int[]{24000, 22050, 16000};
      CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
      FRAME_SIZES = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
      STATE_HOLDER = new StateHolder();
   }
}
