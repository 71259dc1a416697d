/*
 * Maps string keys to myTarget SDK classes, registers one handler for this SDK and reads the SDK's
 * version string. resolveClass works in two steps. A switch on the key's hash code checks the key
 * against a name built by decodeName or decrypt and picks an index, and a second switch turns that
 * index into a Class or null. getVersionString reads a static field of MyTargetVersion through
 * reflection and falls back to a FieldReader when that fails. The static counters nextSlot and
 * slotIndex are shared by several methods, each of which writes one from the other modulo 128, and
 * in some branches the counter's parity picks which result comes back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;

public final class MyTargetClassLookup extends ResolverBase {

    /**
     * Written only as (slotIndex + constant) % 128, so after any write it holds 0 to 127 while
     * slotIndex stays non-negative.
     */
    public static int nextSlot;
    /**
     * Written only as (nextSlot + constant) % 128. It starts at 1, so the first getRewardType call
     * sees 1 + 33 = 34, which is even.
     */
    public static int slotIndex = 1;
    /**
     * Lookup table for decrypt. Each output char is the entry at (input byte + keyOffset) minus
     * 102, so every index reached must lie inside this array.
     */
    public static char[] keyChars = {};

    /**
     * Passes the library package straight to ResolverBase.
     */
    public MyTargetClassLookup(String libPackage) {
        super(libPackage);
    }

    /**
     * Builds a new map on every call, holding a single MyTargetHandler under an interned decoded
     * name. Callers get their own map, not a shared one.
     */
    @Override
    public final HashMap buildRegistry() {
        HashMap classRegistry = new HashMap<>();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The offset depends only on the sign of the timeout: a positive timeout gives -1461518829
        // and a zero timeout gives -1461518828.
        int keyOffset = -1461518828 - Long.signum(actionKeyTimeout);
        classRegistry.put(decodeName((char) (TextUtils.indexOf("", "", 0) + 45821), keyOffset, "", "").intern(),
                new MyTargetHandler());
        // Advances the shared counter. For example, nextSlot 0 gives slotIndex 9.
        int counter = nextSlot + 9;
        slotIndex = counter % 128;
        return classRegistry;
    }

    /**
     * Returns null for any key that matches neither the hash nor the decoded name. The indexes it
     * picks are only meaningful to the second switch below.
     */
    @Override
    public final Class resolveClass(String lookupKey) {
        // The key is matched by its hash first, then against the decoded class name.
        int classIndex;
        // Matching the hash alone is not enough, because different strings can share a hash code.
        // Each case therefore confirms with equals before it assigns an index.
        switch (lookupKey.hashCode()) {
            case -2103294848: {
                // Color.alpha(0) is 0, so the offset here is exactly 1472203460.
                int keyOffset = Color.alpha(0) + 1472203460;
                classIndex = lookupKey.equals(decodeName((char) (android.os.Process.myPid() >> 22), keyOffset,
                        "", "").intern()) ? 9 : -1;
                break;
            }
            case -1850459313: {
                int keyOffset = TextUtils.indexOf("", "", 0, 0);
                // Thread CPU time is never negative, so Long.compare against -1 yields 1 and the
                // char passed is 19735.
                long threadTime = SystemClock.currentThreadTimeMillis();
                classIndex = lookupKey.equals(decodeName((char) (Long.compare(threadTime, -1L) + 19734), keyOffset,
                        "", "").intern()) ? 13 : -1;
                break;
            }
            case -1766129765: {
                int keyOffset = -520298301 - TextUtils.indexOf("", "", 0);
                classIndex = lookupKey.equals(decodeName(
                        (char) (47612 - (ViewConfiguration.getPressedStateDuration() >> 16)), keyOffset,
                        "", "").intern()) ? 2 : -1;
                break;
            }
            case -1282477456: {
                int keyOffset = (android.os.Process.myPid() >> 22) + 2029423469;
                classIndex = lookupKey.equals(decodeName((char) (TextUtils.getOffsetAfter("", 0) + 63308), keyOffset,
                        "", "").intern()) ? 1 : -1;
                break;
            }
            case -958537051: {
                int keyOffset = TextUtils.indexOf("", '0', 0) - 903187176;
                // Color.argb with all zero components is 0, so the first argument is char 0 here.
                if (lookupKey.equals(decodeName((char) Color.argb(0, 0, 0, 0), keyOffset, "", "").intern())) {
                    int counter = nextSlot + 123;
                    slotIndex = counter % 128;
                    // The counter's parity picks the index. For example, nextSlot 0 gives 123,
                    // which is odd, so the index is 7 (VideoData). An even counter gives 94, which
                    // the second switch has no case for, so null is returned.
                    classIndex = counter % 2 == 0 ? 94 : 7;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case -609786639: {
                if (lookupKey.equals(decrypt("", View.MeasureSpec.getMode(0) + 127).intern())) {
                    int counter = slotIndex + 7;
                    nextSlot = counter % 128;
                    classIndex = 14;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case -498709917: {
                if (lookupKey.equals(decrypt("",
                        127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    classIndex = 12;
                    int counter = slotIndex + 55;
                    nextSlot = counter % 128;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case -393802555: {
                // '0' has no mirrored form, so getMirror returns '0' and the offset is 48 - 48 =
                // 0.
                int keyOffset = 48 - AndroidCharacter.getMirror('0');
                classIndex = lookupKey.equals(decodeName(
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 35122), keyOffset,
                        "", "").intern()) ? 15 : -1;
                break;
            }
            case 65555862: {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int keyOffset = 1 - Long.signum(actionKeyTimeout);
                classIndex = lookupKey.equals(decodeName(
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), keyOffset,
                        "", "").intern()) ? 19 : -1;
                break;
            }
            case 320151695: {
                if (lookupKey.equals(decrypt("", 127 - Color.green(0)).intern())) {
                    int counter = nextSlot + 121;
                    slotIndex = counter % 128;
                    classIndex = 11;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 421929408: {
                // Unlike the other decrypt cases, this one advances slotIndex. Its parity then
                // picks index 10 or 83, and 83 falls to the default null.
                if (lookupKey.equals(decrypt("", 126 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    int counter = nextSlot + 105;
                    slotIndex = counter % 128;
                    classIndex = counter % 2 == 0 ? 83 : 10;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 448638071: {
                classIndex = lookupKey.equals(decrypt("",
                        126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 16 : -1;
                break;
            }
            case 487251537: {
                int keyOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                // The length of the zero vector is 0, so the sign expression gives 0 and the char
                // is 61403.
                float length = PointF.length(0.0F, 0.0F);
                classIndex = lookupKey.equals(decodeName(
                        (char) (61403 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), keyOffset,
                        "", "").intern()) ? 5 : -1;
                break;
            }
            case 544598087: {
                float complexValue = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the offset stays 75019608.
                int keyOffset = 75019608 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                if (lookupKey.equals(decodeName((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        keyOffset, "", "").intern())) {
                    int counter = slotIndex + 31;
                    nextSlot = counter % 128;
                    // An odd counter selects ActivityEngine (index 5) and an even one selects
                    // MyTargetActivity (index 4). For example, slotIndex 1 gives 32, which is
                    // even, so the index is 4.
                    classIndex = counter % 2 != 0 ? 5 : 4;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 1125320581: {
                if (lookupKey.equals(decrypt("", Drawable.resolveOpacity(0, 0) + 127).intern())) {
                    int counter = nextSlot + 47;
                    slotIndex = counter % 128;
                    classIndex = 8;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 1146816194: {
                if (lookupKey.equals(decrypt("", View.resolveSize(0, 0) + 127).intern())) {
                    int counter = nextSlot + 35;
                    slotIndex = counter % 128;
                    classIndex = 17;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 1413638316: {
                int keyOffset = TextUtils.indexOf("", "", 0, 0);
                classIndex = lookupKey.equals(decodeName((char) (15846 - KeyEvent.keyCodeFromString("")), keyOffset,
                        "", "").intern()) ? 3 : -1;
                break;
            }
            case 1955824356: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom-controls timeout makes the offset 127, the same offset most of
                // the other decrypt cases use.
                if (lookupKey.equals(decrypt("", Long.signum(zoomControlsTimeout) + 126).intern())) {
                    int counter = slotIndex + 95;
                    nextSlot = counter % 128;
                    classIndex = 18;
                } else {
                    classIndex = -1;
                }
                break;
            }
            case 1982630644: {
                int keyOffset = Drawable.resolveOpacity(0, 0);
                classIndex = lookupKey.equals(decodeName((char) (TextUtils.indexOf("", "", 0) + 59862), keyOffset,
                        "", "").intern()) ? 6 : -1;
                break;
            }
            case 2040577055: {
                classIndex = lookupKey.equals(decrypt("", Color.alpha(0) + 127).intern()) ? 0 : -1;
                break;
            }
            default:
                classIndex = -1;
                break;
        }
        // Indexes 3 and 4 both map to MyTargetActivity. Any index without a case, including -1 and
        // 94, returns null.
        switch (classIndex) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10: {
                // Index 10 needs a further parity check. It returns BaseInterstitialAd only when
                // slotIndex + 55 is even, otherwise `throw null` raises a NullPointerException.
                // This step also updates nextSlot.
                int counter = slotIndex + 55;
                nextSlot = counter % 128;
                if (counter % 2 == 0) {
                    return BaseInterstitialAd.class;
                }
                throw null;
            }
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersionString() {
        // Advances slotIndex, and the counter's parity picks which of the two branches builds the
        // field name.
        int counter = nextSlot + 65;
        slotIndex = counter % 128;
        try {
            String fieldName;
            if (counter % 2 != 0) {
                // View.resolveSize(0, 0) returns 0, so both branches end up with the offset
                // 1021076420: one adds 0 and the other shifts by 0.
                int keyOffset = View.resolveSize(0, 0) + 1021076420;
                fieldName = decodeName((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), keyOffset, "", "");
            } else {
                int keyOffset = 1021076420 >>> View.resolveSize(0, 0);
                fieldName = decodeName((char) (-1 % TextUtils.indexOf("", 'J', 0, 1)), keyOffset, "", "");
            }
            // get(null) works only because the field is read as static, and the cast assumes it
            // holds a String. Any reflective failure goes to the fallback below.
            return (String) MyTargetVersion.class.getDeclaredField(fieldName.intern()).get(null);
        } catch (Exception ex) {
            try {
                // Fallback path: the shared ReflectionSupport instance's FieldReader reads the
                // field by a second decoded name. Any exception here makes the method return null
                // rather than throw.
                FieldReader fieldReader = ReflectionSupport.getInstance().getFieldReader();
                int keyOffset = KeyEvent.normalizeMetaState(0);
                return fieldReader.readField(MyTargetVersion.class,
                        decodeName((char) (ViewConfiguration.getPressedStateDuration() >> 16), keyOffset,
                                "", "").intern());
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    /**
     * Builds a string of the same length as encodedText. A four-slot rolling state is seeded by
     * XORing encodedByte into the first key slot and adding byteOffset to the third seed slot.
     * Each output char depends on every earlier step, so chars must be produced strictly in order.
     */
    public static String decodeName(char encodedByte, int byteOffset, String keyText, String encodedText) {
        char[] asciiValues = encodedText.toCharArray();
        char[] seedValues = "".toCharArray();
        char[] keyValues = keyText.toCharArray();

        // currentIndex and currentChar are static fields shared by all callers, so concurrent
        // decodes must hold this lock or they would corrupt each other's position.
        synchronized (SharedDecoderState.lock) {
            // The key and seed are cloned so that the updates inside the loop never change the
            // source arrays between calls.
            char[] key = keyValues.clone();
            char[] dataBytes = seedValues.clone();
            key[0] = (char) (encodedByte ^ key[0]);
            dataBytes[2] += (char) byteOffset;
            int length = asciiValues.length;
            char[] decodedAscii = new char[length];
            SharedDecoderState.currentIndex = 0;
            while (SharedDecoderState.currentIndex < length) {
                int index0 = SharedDecoderState.currentIndex % 4;
                int index2 = (SharedDecoderState.currentIndex + 2) % 4;
                int index3 = (SharedDecoderState.currentIndex + 3) % 4;

                // The key slot is multiplied by 0x7FCE, the seed slot two positions ahead is
                // added, and the sum is reduced modulo 0xFFFF to give this step's stream value.
                int product = key[index0] * 0x7FCE;
                char value2 = dataBytes[index2];
                char modResult = (char) ((product + value2) % 0xFFFF);
                SharedDecoderState.currentChar = modResult;

                dataBytes[index3] = (char) androidx.appcompat.widget.a_2.e(key[index3], 0x7FCE, value2, 0xFFFF);
                // The stream value is written back into the slot three ahead, which feeds the next
                // iterations.
                key[index3] = modResult;

                int index = SharedDecoderState.currentIndex;
                // Each output char is the stream value XORed with the input char and the constant
                // 0x679C. The extra zero XORs leave the value unchanged.
                decodedAscii[index] = (char) (modResult ^ asciiValues[index] ^ 0L ^ 0 ^ 0x679C);
                SharedDecoderState.currentIndex = index + 1;
            }

            return new String(decodedAscii);
        }
    }

    /**
     * Reads the input bytes in reverse order. For a three-byte input, output[0] comes from the
     * last byte and output[2] from the first, each mapped through keyChars at byte + keyOffset and
     * then reduced by 102.
     */
    public static String decrypt(String encodedData, int keyOffset) {
        try {
            byte[] encodedAscii = encodedData.getBytes("");
            String decoded;
            // ByteDecodeState.length and currentIndex are static and shared, so the whole loop
            // runs under this lock.
            synchronized (ByteDecodeState.lock) {
                char[] key = keyChars;
                char[] decodedBytes = new char[ByteDecodeState.length = encodedAscii.length];
                ByteDecodeState.currentIndex = 0;
                while (ByteDecodeState.currentIndex < ByteDecodeState.length) {
                    int index = ByteDecodeState.currentIndex;
                    decodedBytes[index] = (char) (key[encodedAscii[(ByteDecodeState.length - 1) - index] + keyOffset] - 102);
                    ByteDecodeState.currentIndex = index + 1;
                }
                decoded = new String(decodedBytes);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, such as an encoding error or an index outside keyChars, is rethrown
            // as-is without wrapping, because rethrowUnchecked hides checked exceptions from the
            // compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A null reward fails with a NullPointerException when reward.type is read. The type is
     * returned only when slotIndex + 33 is even. For example, slotIndex 1 gives 34, so the type
     * comes back, nextSlot becomes 34 and slotIndex becomes 59. An odd counter throws a
     * NullPointerException.
     */
    public static String getRewardType(Reward reward) {
        int counter = slotIndex + 33;
        nextSlot = counter % 128;
        String type = reward.type;
        if (counter % 2 == 0) {
            int next = nextSlot + 25;
            slotIndex = next % 128;
            return type;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves the method unchanged. The
        // declared RuntimeException return type only lets callers write `throw` in front of the
        // call.
        throw (T) thrown;
    }
}
