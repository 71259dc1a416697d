package app.util;

import android.content.Context;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.R;

import app.util2.mb_2;

import i6.d_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import n9.l1_2;
import n9.n1_2;

import kotlin.jvm.internal.Intrinsics;

import w7.o_2;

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
      Context appContext = ZkApp.AppComponentHolder.getAppContext();
      String string = appContext.getString(stringId, Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(string, "ZkApp.appContext.getString(resId, *args)");
      return string;
   }

   // Peeks the leading atoms and checks for a compatible ftyp brand and the expected fragmentation.
   public static boolean sniffMp4(d_2 input, boolean fragmentedMp4) throws IOException, InterruptedException {
      long inputLength = input.c;
      boolean canReadToEnd = inputLength != -1L && inputLength <= 4096L;
      int bytesToSearch = (int)(canReadToEnd ? inputLength : 4096L);
      boolean foundGoodFileType = false;
      o_2 ftypAtom = new o_2(64);
      int bytesSearched = 0;
      boolean isFragmented = false;

      while(bytesSearched < bytesToSearch) {
         int headerSize = 8;
         ftypAtom.u(8);
         input.d(ftypAtom.a, 0, 8, false);
         long atomSize = ftypAtom.n();
         int atomType = ftypAtom.b();
         if (atomSize == 1L) {
            input.d(ftypAtom.a, 8, 8, false);
            ftypAtom.w(16);
            atomSize = ftypAtom.h();
            headerSize = 16;
         } else {
            if (atomSize == 0L && inputLength != -1L) {
               atomSize = inputLength - input.c() + 8L;
            }
         }

         if (atomSize < (long)headerSize) {
            return false;
         }

         bytesSearched += headerSize;
         if (atomType != 1836019574) {
            if (atomType != 1836019558 && atomType != 1836475768) {
               if ((long)bytesSearched + atomSize - (long)headerSize >= bytesToSearch) {
                  break;
               }

               int atomDataSize = (int)(atomSize - (long)headerSize);
               bytesSearched += atomDataSize;
               if (atomType == 1718909296) {
                  if (atomDataSize < 8) {
                     return false;
                  }

                  ftypAtom.u(atomDataSize);
                  input.d(ftypAtom.a, 0, atomDataSize, false);
                  int brandsCount = atomDataSize / 4;

                  for(int i = 0; i < brandsCount; ++i) {
                     if (i == 1) {
                        ftypAtom.y(4);
                     } else {
                        int brand = ftypAtom.b();
                        boolean isCompatibleBrand = true;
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

                  if (!foundGoodFileType) {
                     return false;
                  }
               } else if (atomDataSize != 0) {
                  input.a(atomDataSize, false);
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

      return foundGoodFileType && fragmentedMp4 == isFragmented;
   }

   @Override
   public Object zza_6() {
      List list = n1_2.a;
      return mb_2.b.zza().zzc();
   }
}
