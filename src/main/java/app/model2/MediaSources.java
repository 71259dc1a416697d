/*
 * Maps format keys such as "m4a_128", "mp4_720", "hls_audio", "basic" and "file" to source strings
 * and picks sources by format. The list methods walk a fixed key sequence and collect only keys
 * that are present, so the result may be empty but is never null. A Parcel carries the entry count
 * followed by key and value pairs, and the Parcel constructor reads them back into a fresh map.
 * replaceAllByFileSource drops every other format, after which the format lookups return null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MediaSources implements Parcelable {
   /**
    * Built through the marker constructor because the no-arg constructor of the creator is
    * private.
    */
   public static final MediaSources.MediaSourcesCreator CREATOR = new MediaSources.MediaSourcesCreator((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Keys are format names and values are the sources; put replaces any earlier value for the same
    * key.
    */
   private final HashMap<String, String> srcMap = new HashMap<>();

   public MediaSources() {
   }

   public MediaSources(Parcel in) {
      this();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");

      // Reads the count first, then that many key/value pairs; a count of 0 or less leaves the map
      // empty.
      for(int n = in.readInt(); n > 0; --n) {
         String key = in.readString();
         String value = in.readString();
         // Both strings are read before this check, so a pair with a null part is dropped without
         // shifting the following pairs.
         if (key != null && value != null) {
            this.srcMap.put(key, value);
         }
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String get(String format) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
      // Returns null when the format is absent; the ternary passes the value through unchanged.
      String src = this.srcMap.get(format);
      return src != null ? src : null;
   }

   /**
    * Order runs from "m4a_320" down to "m4a_32", then "basic". Example: a map holding only
    * "m4a_128" and "basic" gives those two sources in that order.
    */
   public final ArrayList<String> getAudioSourcesByQualityOrder() {
      ArrayList<String> sources = new ArrayList<>();
      String src = this.get("m4a_320");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("m4a_128");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("m4a_96");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("m4a_64");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("m4a_32");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("basic");
      if (src != null) {
         sources.add(src);
      }

      return sources;
   }

   public final String getFileSource() {
      String src = this.srcMap.get("file");
      return src != null ? src : null;
   }

   public final String getHLSAudioSource() {
      String src = this.srcMap.get("hls_audio");
      return src != null ? src : null;
   }

   public final String getHLSVideoSource() {
      String src = this.srcMap.get("hls_video");
      return src != null ? src : null;
   }

   public final ArrayList<String> getRecordSourcesByPriorityOrder(int rewindDirection) {
      ArrayList<String> sources;
      // Any value other than 2 falls back to the audio ordering.
      if (rewindDirection != 2) {
         sources = this.getAudioSourcesByQualityOrder();
      } else {
         sources = new ArrayList<>();
         // For 2 the order is mp4_480, mp4_720, mp4_360, mp4_1080, mp4_240, then basic, not sorted
         // by resolution.
         String src = this.get("mp4_480");
         if (src != null) {
            sources.add(src);
         }

         src = this.get("mp4_720");
         if (src != null) {
            sources.add(src);
         }

         src = this.get("mp4_360");
         if (src != null) {
            sources.add(src);
         }

         src = this.get("mp4_1080");
         if (src != null) {
            sources.add(src);
         }

         src = this.get("mp4_240");
         if (src != null) {
            sources.add(src);
         }

         src = this.get("basic");
         if (src != null) {
            sources.add(src);
         }
      }

      return sources;
   }

   public final String getVideoSourceLowestQuality() {
      // Takes the first present key from mp4_240 upward through mp4_1080, then basic; returns null
      // if none exist.
      String src = this.get("mp4_240");
      if (src == null) {
         src = this.get("mp4_360");
         if (src == null) {
            src = this.get("mp4_480");
            if (src == null) {
               src = this.get("mp4_720");
               if (src == null) {
                  src = this.get("mp4_1080");
                  if (src == null) {
                     src = this.get("basic");
                  }
               }
            }
         }
      }

      return src;
   }

   /**
    * Same keys as the lowest-quality lookup but collected from mp4_1080 downward, with basic last.
    */
   public final ArrayList<String> getVideoSourcesByQualityOrder() {
      ArrayList<String> sources = new ArrayList<>();
      String src = this.get("mp4_1080");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("mp4_720");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("mp4_480");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("mp4_360");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("mp4_240");
      if (src != null) {
         sources.add(src);
      }

      src = this.get("basic");
      if (src != null) {
         sources.add(src);
      }

      return sources;
   }

   public final boolean hasSource() {
      boolean hasSource;
      // True for any entry, whatever its key, including only a "file" entry.
      if (!this.srcMap.isEmpty()) {
         hasSource = true;
      } else {
         hasSource = false;
      }

      return hasSource;
   }

   public final void put(String format, String src) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(src, "src");
      this.srcMap.put(format, src);
   }

   public final void putFileSource(String src) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(src, "src");
      this.srcMap.put("file", src);
   }

   public final void replaceAllByFileSource(String src) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(src, "src");
      // Clearing first leaves "file" as the only entry.
      this.srcMap.clear();
      this.srcMap.put("file", src);
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // A null Parcel writes nothing rather than throwing.
      if (out != null) {
         out.writeInt(this.srcMap.size());
         // HashMap order is unspecified, but the reader puts each pair by key, so order does not
         // matter.
         Iterator<Map.Entry<String, String>> iterator = this.srcMap.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
         }
      }

   }

   public static final class MediaSourcesCreator implements Creator<MediaSources> {
      private MediaSourcesCreator() {
      }

      public MediaSourcesCreator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public MediaSources createFromParcel(Parcel parcel) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Delegates to the Parcel constructor, which does the reading.
         return new MediaSources(parcel);
      }

      @Override
      public MediaSources[] newArray(int size) {
         return new MediaSources[size];
      }
   }
}
