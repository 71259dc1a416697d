/*
 * Reads a recording object into a SongRecord. read walks the top-level keys, consumes nulls and
 * hands each remaining key to parse. parse either sets a plain string field or descends into a
 * nested object: "vocalB" yields the media sources, "ext" a VoiceSettings, and "beat" the titles
 * and beat sources, while "wBanner" is delegated to BannerAdapter2. Every nested loop consumes
 * nulls and skips unknown keys, so the reader leaves each object it opened past its closing brace.
 */
package app.json;

import java.io.IOException;

import app.model2.MediaSources;
import app.model2.SongRecord;
import app.model2.VoiceSettings;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class RecordAdapter extends TypeAdapter<SongRecord> {
    /**
     * Precondition: the reader sits on the value of key name, and that value is not JSON null,
     * since read filters nulls before calling here. Each handled case consumes the value fully and
     * returns. Unmatched names fall through to the skipValue at the end.
     */
    public final void parse(JsonReader in, String name, SongRecord record) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(record, "record");
        switch (name) {
            case "beatId":
                record.setBeatId(in.nextString());
                return;
            // Inside "vocalB", "audioSource" and "videoSource" fill one shared MediaSources that is
            // passed to setMediaSrc. If both carry "basicSource", the one that appears later wins.
            case "vocalB":
                in.beginObject();
                // The MediaSources is created lazily on the first non-null audioSource or
                // videoSource. A vocalB with neither never calls setMediaSrc, and the record keeps
                // its constructor value.
                MediaSources mediaSource = null;
                while (in.hasNext()) {
                    String str2 = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(str2, "nextName()");
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        // A null sub-value is consumed before any source handling, so it neither
                        // creates mediaSource nor triggers setMediaSrc.
                        continue;
                    }
                    if (Intrinsics.areEqual(str2, "audioSource")) {
                        if (mediaSource == null) {
                            mediaSource = new MediaSources();
                        }
                        // The audio sources sit in their own nested object, which is closed by the
                        // shared endObject after the if/else chain.
                        in.beginObject();
                        while (in.hasNext()) {
                            String str3 = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str3, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str3) {
                                    // The five m4a keys are stored under their own names; for
                                    // example, "m4a_128" becomes put("m4a_128", url).
                                    case "m4a_32":
                                    case "m4a_64":
                                    case "m4a_96":
                                    case "m4a_128":
                                    case "m4a_320":
                                        String nextString3 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString3, "`in`.nextString()");
                                        mediaSource.put(str3, nextString3);
                                        break;
                                    // basicSource is stored under the key "basic", not its JSON
                                    // name.
                                    case "basicSource":
                                        String nextString = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString, "`in`.nextString()");
                                        mediaSource.put("basic", nextString);
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(str2, "videoSource")) {
                        if (mediaSource == null) {
                            mediaSource = new MediaSources();
                        }
                        in.beginObject();
                        while (in.hasNext()) {
                            String str4 = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str4, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str4) {
                                    case "mp4_240":
                                    case "mp4_360":
                                    case "mp4_480":
                                    case "mp4_720":
                                    case "mp4_1080":
                                        String nextString2 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString2, "`in`.nextString()");
                                        mediaSource.put(str4, nextString2);
                                        break;
                                    // "hls" is stored under "hls_video" rather than its own name,
                                    // so code reading the map must use that key.
                                    case "hls":
                                        String nextString4 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString4, "`in`.nextString()");
                                        mediaSource.put("hls_video", nextString4);
                                        break;
                                    case "basicSource":
                                        String nextString5 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString5, "`in`.nextString()");
                                        mediaSource.put("basic", nextString5);
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                    } else {
                        // Any other vocalB key is skipped, and the loop continues past the
                        // endObject and setMediaSrc below. Those two apply only to the source
                        // objects opened above.
                        in.skipValue();
                        continue;
                    }
                    // Closes whichever source object was opened. setMediaSrc then runs after each
                    // one, so with both present the same instance is set twice, the second time
                    // holding both sets of keys.
                    in.endObject();
                    record.setMediaSrc(mediaSource);
                }
                in.endObject();
                return;
            case "recordId":
                record.setRecordId(in.nextString());
                return;
            case "ext":
                // ext builds a fresh VoiceSettings and sets it on the record even when the object
                // is empty, so an "ext" of {} still replaces the record's extConfig with
                // constructor values.
                VoiceSettings voiceSettings = new VoiceSettings(null, false, 0, false, null, null, 0, null, 0, null, 0, 0, false, 0, 0.0f, 0.0f, 65535, null);
                in.beginObject();
                while (in.hasNext()) {
                    String str5 = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(str5, "nextName()");
                    // A null setting is consumed and leaves that VoiceSettings field at its
                    // constructor value.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (str5) {
                            case "appVer":
                                String nextString6 = in.nextString();
                                Intrinsics.checkNotNullExpressionValue(nextString6, "`in`.nextString()");
                                voiceSettings.setAppVer(nextString6);
                                break;
                            case "ffCam":
                                voiceSettings.setFfCam(in.nextBoolean());
                                break;
                            case "lipsync":
                                // lipsync, plDevice, rcDevice, reverb, rhythmAdjust and tone are
                                // read with nextInt, which throws NumberFormatException for a
                                // value such as 1.5 that is not an exact int.
                                voiceSettings.setLipsync(in.nextInt());
                                break;
                            case "noiseOff":
                                voiceSettings.setNoiseOff(in.nextBoolean());
                                break;
                            case "osVer":
                                String nextString7 = in.nextString();
                                Intrinsics.checkNotNullExpressionValue(nextString7, "`in`.nextString()");
                                voiceSettings.setOsVer(nextString7);
                                break;
                            case "phoneModel":
                                String nextString8 = in.nextString();
                                Intrinsics.checkNotNullExpressionValue(nextString8, "`in`.nextString()");
                                voiceSettings.setPhoneModel(nextString8);
                                break;
                            case "plDevice":
                                voiceSettings.setPlDevice(in.nextInt());
                                break;
                            case "plDeviceModel":
                                String nextString9 = in.nextString();
                                Intrinsics.checkNotNullExpressionValue(nextString9, "`in`.nextString()");
                                voiceSettings.setPlDeviceModel(nextString9);
                                break;
                            case "rcDevice":
                                voiceSettings.setRcDevice(in.nextInt());
                                break;
                            case "rcDeviceModel":
                                String nextString10 = in.nextString();
                                Intrinsics.checkNotNullExpressionValue(nextString10, "`in`.nextString()");
                                voiceSettings.setRcDeviceModel(nextString10);
                                break;
                            case "reverb":
                                voiceSettings.setReverb(in.nextInt());
                                break;
                            case "rhythmAdjust":
                                voiceSettings.setRhythmAdjust(in.nextInt());
                                break;
                            case "skipintro":
                                voiceSettings.setSkipintro(in.nextBoolean());
                                break;
                            case "tone":
                                voiceSettings.setTone(in.nextInt());
                                break;
                            case "volBeat":
                                // Volumes are read as double and narrowed to float; for example,
                                // 0.8 becomes the nearest float, about 0.800000011920929.
                                voiceSettings.setVolBeat((float) in.nextDouble());
                                break;
                            case "volVoice":
                                voiceSettings.setVolVoice((float) in.nextDouble());
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                }
                in.endObject();
                record.setExtConfig(voiceSettings);
                return;
            case "beat":
                // The beat object's fields are flattened onto the record itself: title and
                // shortTitle become record titles, and source becomes the beat sources, without
                // building a separate beat object.
                in.beginObject();
                while (in.hasNext()) {
                    String str6 = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(str6, "nextName()");
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        continue;
                    }
                    // The hash code only selects a candidate branch. Each branch also checks
                    // equals, and any name that fails falls through to the skipValue below.
                    int hashCode2 = str6.hashCode();
                    if (hashCode2 != -896505829) {
                        if (hashCode2 != 110371416) {
                            if (hashCode2 == 1555503932 && str6.equals("shortTitle")) {
                                record.setShortTitle(in.nextString());
                                continue;
                            }
                        } else if (str6.equals("title")) {
                            record.setTitle(in.nextString());
                            continue;
                        }
                    } else if (str6.equals("source")) {
                        // A new MediaSources is built for each beat source. It keeps only the five
                        // m4a keys and basicSource, stored as "basic", and setBeatSrc is called
                        // even when no key matched.
                        MediaSources songVideoSource = new MediaSources();
                        in.beginObject();
                        while (in.hasNext()) {
                            String str7 = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str7, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str7) {
                                    case "m4a_32":
                                    case "m4a_64":
                                    case "m4a_96":
                                    case "m4a_128":
                                    case "m4a_320":
                                        String nextString12 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString12, "`in`.nextString()");
                                        songVideoSource.put(str7, nextString12);
                                        break;
                                    case "basicSource":
                                        String nextString11 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString11, "`in`.nextString()");
                                        songVideoSource.put("basic", nextString11);
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                        // Closing the source object before continuing lets the outer beat loop
                        // read its next key.
                        in.endObject();
                        record.setBeatSrc(songVideoSource);
                        continue;
                    }
                    in.skipValue();
                }
                in.endObject();
                return;
            // A fresh BannerAdapter2 reads the nested banner object, including its closing brace.
            case "wBanner":
                record.setBanner(new BannerAdapter2().read(in));
                return;
            default:
                break;
        }
        // Reached only through the default case, so the value of an unknown key is skipped
        // whatever its type.
        in.skipValue();
    }

    @Override // gson.TypeAdapter
    public SongRecord read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        SongRecord record = new SongRecord(null, null, null, null, null, null, null, null, 255, null);
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
            // Nulls are consumed here so parse never sees a JSON null; absent or null keys keep
            // the SongRecord constructor values.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                parse(in, str, record);
            }
        }
        in.endObject();
        return record;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter out, SongRecord value) throws IOException {
    }
}
