/*
 * Mainly decides whether an ExtractorInput holds an MP4 stream of the wanted kind by peeking box
 * headers without consuming input; it also offers a resource-string helper and a shared INSTANCE
 * for l1_2. sniffMp4 walks boxes until it passes a search window, meets a box marking
 * fragmentation, or finds a malformed size. Brands in the brand box are matched against a fixed
 * prefix and MP4_BRANDS.
 */
package app.util;

import android.content.Context;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.R;

import app.util2.ia_2;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import n9.l1_2;
import n9.n1_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class Mp4BoxSniffer implements l1_2 {

   public static final int[] RECYCLER_ATTRS =
           new int[]{android.R.attr.orientation, android.R.attr.clipToPadding,
                   android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
                   R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
                   R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
                   R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
   public static final Mp4BoxSniffer INSTANCE = new Mp4BoxSniffer();
   public static final int[] MP4_BRANDS =
           new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1635148593,
                   1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
                   862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417,
                   1295275600, 1903435808, 1297305174, 1684175153};

   public static String getResourceString(int stringId) {
      Object[] args = new Object[0];
      Context context = ZkApp.appContext;
      // Needs the application context to be set before use; formats the string with an empty
      // argument array.
      Context appContext = ZkApp.AppComponentHolder.getAppContext();
      String string = appContext.getString(stringId, Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(string, "ZkApp.appContext.getString(resId, *args)");
      return string;
   }

   // Peeks the leading atoms and checks for a compatible ftyp brand and the expected fragmentation.
   public static boolean sniffMp4(ExtractorInput input, boolean fragmentedMp4) throws IOException, InterruptedException {
      long inputLength = input.getLength();
      // Searches the whole input when its length is known and at most 4096 bytes, otherwise the
      // first 4096 bytes; a 1000-byte input searches 1000.
      boolean canReadToEnd = inputLength != -1L && inputLength <= 4096L;
      int bytesToSearch = (int)(canReadToEnd ? inputLength : 4096L);
      boolean foundGoodFileType = false;
      ParsableByteArray ftypAtom = new ParsableByteArray(64);
      int bytesSearched = 0;
      boolean isFragmented = false;

      while(bytesSearched < bytesToSearch) {
         int headerSize = 8;
         ftypAtom.reset(8);
         input.peekFully(ftypAtom.getData(), 0, 8, false);
         long atomSize = ftypAtom.readUnsignedInt();
         int atomType = ftypAtom.readInt();
         // Size 1 means a 64-bit size follows the type, giving a 16-byte header; size 0 with a
         // known length runs to the end of input.
         if (atomSize == 1L) {
            input.peekFully(ftypAtom.getData(), 8, 8, false);
            ftypAtom.setLimit(16);
            atomSize = ftypAtom.readUnsignedLongToLong();
            headerSize = 16;
         } else {
            if (atomSize == 0L && inputLength != -1L) {
               atomSize = inputLength - input.getPosition() + 8L;
            }
         }

         // Also rejects size 0 when the input length is unknown.
         if (atomSize < (long)headerSize) {
            return false;
         }

         bytesSearched += headerSize;
         // Boxes of type 1836019574 are entered rather than skipped: their size widens the window,
         // capped at the input length.
         if (atomType != 1836019574) {
            // Either of these two types marks the input as fragmented and ends the scan.
            if (atomType != 1836019558 && atomType != 1836475768) {
               // Stops when this box's data would reach or pass the window end, leaving the result
               // to what was found so far.
               if ((long)bytesSearched + atomSize - (long)headerSize >= bytesToSearch) {
                  break;
               }

               int atomDataSize = (int)(atomSize - (long)headerSize);
               bytesSearched += atomDataSize;
               // The brand box's data is read as 4-byte words; word 1 is skipped and each other
               // word is tested until one matches.
               if (atomType == 1718909296) {
                  if (atomDataSize < 8) {
                     return false;
                  }

                  ftypAtom.reset(atomDataSize);
                  input.peekFully(ftypAtom.getData(), 0, atomDataSize, false);
                  // For 16 data bytes, brandsCount is 4: words 0, 2 and 3 are tested and word 1 is
                  // skipped; leftover bytes under 4 are ignored.
                  int brandsCount = atomDataSize / 4;

                  for(int i = 0; i < brandsCount; ++i) {
                     if (i == 1) {
                        ftypAtom.skipBytes(4);
                     } else {
                        int brand = ftypAtom.readInt();
                        boolean isCompatibleBrand = true;
                        // A brand whose upper three bytes equal 3368816 passes without consulting
                        // the list.
                        if (brand >>> 8 != 3368816) {
                           int[] brands = MP4_BRANDS;
                           isCompatibleBrand = false;

                           for (int j = 0; j < 26; ++j) {
                              if (brands[j] == brand) {
                                 isCompatibleBrand = true;
                                 break;
                              }
                           }
                        }

                        if (isCompatibleBrand) {
                           foundGoodFileType = true;
                           break;
                        }
                     }
                  }

                  // A brand box with no accepted brand rejects the input at once.
                  if (!foundGoodFileType) {
                     return false;
                  }
               } else if (atomDataSize != 0) {
                  input.advancePeekPosition(atomDataSize, false);
               }
            } else {
               isFragmented = true;
               break;
            }
         } else {
            bytesToSearch += (int)atomSize;
            if (inputLength != -1L && (long)bytesToSearch > inputLength) {
               bytesToSearch = (int)inputLength;
            }
         }
      }

      // Needs an accepted brand and a matching fragmentation state; fragmentedMp4 true with no
      // fragment marker seen gives false.
      return foundGoodFileType && fragmentedMp4 == isFragmented;
   }

   @Override
   public Object zza_6() {
      List list = n1_2.a;
      return ia_2.b.zza().zzc();
   }
}
