/*
 * Checks a custom mediation revenue report and, if it passes, schedules a task after the
 * configured delay that turns the report into JSON and gives it to the cache manager under an
 * event name, then sets shouldSend. The constructor registers an ActivityDestroyListener, whose
 * DelayedSendTask later reads shouldSend, flushes the same cache manager and clears the flag. The
 * static counters index and nextIndex are also advanced by the listener and task classes, and
 * their parity picks branches. Log tags, messages, event names and network names come from three
 * decoders, each serialized on its own shared state object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class AdRevenueSender {
    // Control-flow counters, also advanced by the listener classes
    public static int nextIndex;
    public static int index = 1;
    /**
     * Key schedule copied by every decryptBlocks call: entries 0 to 15 feed the rounds and 16 and
     * 17 the final XORs, so it must hold at least 18 ints.
     */
    public static int[] blockKeys = {};
    /**
     * Read by the pair substitution as a 4x4 grid, where cell row*4+col holds the output char.
     */
    public static char[] pairTable = {};
    /**
     * Set to true once the delayed task has queued an event, and set to false by DelayedSendTask
     * after it flushes, so a flush happens only when something new was queued.
     */
    public boolean shouldSend;
    /**
     * Receives each queued revenue event and, later, the flush call made from DelayedSendTask.
     */
    public final AdCacheManager uploader;

    public AdRevenueSender(AdCacheManager uploader) {
        this.uploader = uploader;
        // The listener keeps a reference back to this sender so its task can read shouldSend and
        // reach the uploader.
        ActivityDestroyListener listener = new ActivityDestroyListener(this);
        ActivityTracker.getInstance().register(listener);
    }

    /**
     * A null report only advances the counters. A negative revenue, an unnamed network or a
     * non-fullscreen ad type on some parities is logged and dropped. Only reports that set send
     * schedule the delayed upload.
     */
    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        int i = nextIndex + 109;
        index = i % 128;
        int i2 = index + 87;
        nextIndex = i2 % 128;
        boolean send = false;
        if (revenue != null) {
            String tag;
            String message;
            // The test is written as not-less-than, so NaN and -0.0 both count as valid revenue
            // and move on to the network check.
            if (!(revenue.getRevenue() < 0.0)) {
                ISAdQualityMediationNetwork network = revenue.getMediationNetwork();
                boolean knownNetwork = false;
                boolean named = false;
                if (network != null) {
                    int i3 = index + 31;
                    nextIndex = i3 % 128;
                    // networkName returns an empty string for a network that matches none of its
                    // constants, and a null network skips the check, so both leave named false.
                    if (!TextUtils.isEmpty(networkName(network))) {
                        named = true;
                        int i4 = nextIndex + 83;
                        index = i4 % 128;
                        // Even with a named network, knownNetwork depends on the parity of the
                        // counter sum: an odd i4 such as 101 sets it, an even one leaves it false.
                        knownNetwork = i4 % 2 != 0;
                    }
                }
                if (!named) {
                    int i3 = nextIndex + 71;
                    index = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                }
                if (knownNetwork) {
                    ISAdQualityAdType adType = revenue.getAdType();
                    boolean fullscreen;
                    // Interstitial, video, rewarded video and rewarded count as fullscreen and are
                    // always sent. Any other type, null included, passes every inequality and
                    // counts as not fullscreen.
                    if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                            && adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED) {
                        int i3 = index + 99;
                        nextIndex = i3 % 128;
                        fullscreen = false;
                    } else {
                        int i3 = index + 71;
                        nextIndex = i3 % 128;
                        fullscreen = true;
                    }
                    if (!fullscreen) {
                        int i3 = index + 59;
                        nextIndex = i3 % 128;
                        // Non-fullscreen reports branch on parity. With index 5 the sum is 64,
                        // even, so the report is only logged. With index 6 it is 65, odd, so it is
                        // logged and still sent.
                        if (i3 % 2 == 0) {
                            tag = decryptBlocks(new int[]{}, View.getDefaultSize(0, 0) + 32).intern();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // The three-way comparison of the fraction yields -1, 0 or 1, which
                            // offsets the key base. complexToFraction of 0 is 0, so the offset is
                            // 0.
                            message = decryptXor((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 23741, "");
                            EventLogger.logDebugSimple(tag, message.intern());
                        } else {
                            String otherTag = decryptBlocks(new int[]{}, View.getDefaultSize(1, 0) + 15).intern();
                            float fraction = TypedValue.complexToFraction(0, 1.0F, 0.0F);
                            EventLogger.logDebugSimple(otherTag,
                                    decryptXor(30730 >>> (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1), "")
                                            .intern());
                            send = true;
                        }
                    } else {
                        send = true;
                    }
                } else {
                    // A network that is not recognized is logged and never sent.
                    int i3 = index + 63;
                    nextIndex = i3 % 128;
                    float minVolume = AudioTrack.getMinVolume();
                    tag = decryptBlocks(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32).intern();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never below zero, so the comparison yields 1 and the key
                    // is the base plus one.
                    message = decryptXor((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46806, "");
                    EventLogger.logDebugSimple(tag, message.intern());
                }
            } else {
                int i3 = index + 15;
                nextIndex = i3 % 128;
                tag = decryptBlocks(new int[]{}, 32 - Gravity.getAbsoluteGravity(0, 0)).intern();
                // Thread priorities run from -20 to 19. Adding 20 gives 0 to 39, and shifting
                // right by 6 gives 0, so the length is 67.
                message = decryptBlocks(new int[]{}, 67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                EventLogger.logDebugSimple(tag, message.intern());
            }
        }
        if (send) {
            // The delay is read from ConfigHolder when the task is scheduled, not when it runs.
            MediaContent.postDelayedToBackground(new BaseTask() {
                @Override
                public final void runTask() {
                    AdRevenueSender sender = AdRevenueSender.this;
                    int i3 = AdRevenueSender.index + 97;
                    AdRevenueSender.nextIndex = i3 % 128;
                    boolean odd = i3 % 2 != 0;
                    AdCacheManager cacheManager = sender.uploader;
                    if (!odd) {
                        float value = TypedValue.complexToFloat(0);
                        int length = (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 21;
                        // Only the low byte of the modifier mask survives the cast. Adding 56
                        // gives the offset that is subtracted from unpaired and doubled chars.
                        byte offset = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 56);
                        char[] encoded = "".toCharArray();
                        String decoded;
                        // Pair substitution over a 4x4 table
                        synchronized (PairCipherState.lock) {
                            char[] table = AdRevenueSender.pairTable;
                            char[] out = new char[length];
                            // An odd length leaves the last char without a partner, so it is
                            // shifted by the offset alone and length drops by one. With 21 chars,
                            // out[20] is set here and the loop covers 0 to 19.
                            if (length % 2 != 0) {
                                length--;
                                out[length] = (char) (encoded[length] - offset);
                            }
                            if (length > 1) {
                                PairCipherState.index = 0;
                                while (true) {
                                    int pos = PairCipherState.index;
                                    if (pos >= length) {
                                        break;
                                    }
                                    PairCipherState.first = encoded[pos];
                                    PairCipherState.second = encoded[PairCipherState.index + 1];
                                    // A doubled char cannot be placed in two grid cells, so both
                                    // copies are only shifted by the offset.
                                    if (PairCipherState.first == PairCipherState.second) {
                                        out[PairCipherState.index] = (char) (PairCipherState.first - offset);
                                        out[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                                    } else {
                                        // Each char value is split into grid coordinates. For
                                        // example, 9 gives row 2, column 1.
                                        PairCipherState.firstRow = PairCipherState.first / 4;
                                        PairCipherState.firstCol = PairCipherState.first % 4;
                                        PairCipherState.secondRow = PairCipherState.second / 4;
                                        PairCipherState.secondCol = PairCipherState.second % 4;
                                        // When the two chars share a column, both rows go through
                                        // IndexMath.shift with the grid size before the table
                                        // lookup.
                                        if (PairCipherState.firstCol == PairCipherState.secondCol) {
                                            PairCipherState.firstRow = cipherutil.IndexMath.shift(PairCipherState.firstRow, 4, 1, 4);
                                            PairCipherState.secondRow = cipherutil.IndexMath.shift(PairCipherState.secondRow, 4, 1, 4);
                                            int firstCell = PairCipherState.firstRow * 4 + PairCipherState.firstCol;
                                            int secondCell = PairCipherState.secondRow * 4 + PairCipherState.secondCol;
                                            int at = PairCipherState.index;
                                            out[at] = table[firstCell];
                                            out[at + 1] = table[secondCell];
                                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                            PairCipherState.firstCol = cipherutil.IndexMath.shift(PairCipherState.firstCol, 4, 1, 4);
                                            PairCipherState.secondCol = cipherutil.IndexMath.shift(PairCipherState.secondCol, 4, 1, 4);
                                            int firstCell = PairCipherState.firstRow * 4 + PairCipherState.firstCol;
                                            int secondCell = PairCipherState.secondRow * 4 + PairCipherState.secondCol;
                                            int at = PairCipherState.index;
                                            out[at] = table[firstCell];
                                            out[at + 1] = table[secondCell];
                                        } else {
                                            // Otherwise each char keeps its own row and takes the
                                            // other char's column. For example, (0,1) and (2,3)
                                            // read cells 3 and 9.
                                            int firstCell = PairCipherState.firstRow * 4 + PairCipherState.secondCol;
                                            int secondCell = PairCipherState.secondRow * 4 + PairCipherState.firstCol;
                                            int at = PairCipherState.index;
                                            out[at] = table[firstCell];
                                            out[at + 1] = table[secondCell];
                                        }
                                    }
                                    PairCipherState.index += 2;
                                }
                            }
                            decoded = new String(out);
                        }
                        String eventName = decoded.intern();
                        int i4 = AdRevenueSender.nextIndex + 101;
                        AdRevenueSender.index = i4 % 128;
                        boolean even = i4 % 2 == 0;
                        // The JSON is built before the send, from the same report object that
                        // reportRevenue captured.
                        JSONObject object = AdRevenueSender.toJson(revenue);
                        if (even) {
                            int crash = 37 / 0;
                        }
                        cacheManager.sendEvent(eventName, Collections.singletonList(object));
                        // Marks this sender as having queued data, so the next destroyed activity
                        // triggers a flush.
                        AdRevenueSender.setShouldSend(sender, true);
                        return;
                    }
                    throw null;
                }
            }, ConfigHolder.getConfig().getDelay());
        }
        int i5 = nextIndex + 47;
        index = i5 % 128;
    }

    /**
     * Static, so the anonymous upload task and DelayedSendTask can both set the flag on a given
     * sender. nextIndex is recomputed from the value index had on entry.
     */
    public static void setShouldSend(AdRevenueSender adRevenueSender, boolean shouldSend) {
        int current = index;
        int i = current + 9;
        nextIndex = i % 128;
        boolean odd = i % 2 != 0;
        adRevenueSender.shouldSend = shouldSend;
        if (odd) {
            int crash = 60 / 0;
        }
        current += 59;
        nextIndex = current % 128;
        if (current % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Fills a ReportEntry that is marked active, with the revenue boxed as the value, the network
     * name as the title and the placement as the source, then returns its JSON form. A null
     * network reaches no constant and gives an empty title.
     */
    public static JSONObject toJson(ISAdQualityCustomMediationRevenue revenue) {
        ReportEntry reportEntry = new ReportEntry();
        reportEntry.setActive(true);
        reportEntry.setValue(Double.valueOf(revenue.getRevenue()));
        reportEntry.setTitle(networkName(revenue.getMediationNetwork()));
        reportEntry.setSource(revenue.getPlacement());
        JSONObject object = reportEntry.toJson();
        int i = nextIndex + 23;
        index = i % 128;
        if (i % 2 != 0) {
            return object;
        }
        throw null;
    }

    /**
     * Compares the constant against each known network in turn and produces its name with one of
     * the two decoders, interning the result. A value that matches nothing, null included, returns
     * an empty string.
     */
    public static String networkName(ISAdQualityMediationNetwork network) {
        String name;
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            // The double-tap timeout is far below 65536 ms, so shifting right by 16 gives 0 and
            // the length is 5.
            name = decryptBlocks(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5);
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            int i = index + 51;
            nextIndex = i % 128;
            // lastIndexOf finds no '0' in an empty string and returns -1, so the key is 43607.
            name = decryptXor(TextUtils.lastIndexOf("", '0') + 43608, "");
        } else {
            if (network == ISAdQualityMediationNetwork.HELIUM) {
                String helium = decryptXor((ViewConfiguration.getTapTimeout() >> 16) + 49957, "").intern();
                int i = index + 81;
                nextIndex = i % 128;
                return helium;
            }
            if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
                // Process ids are below 2 to the power 22, so shifting right by 22 gives 0 and the
                // key stays 16417.
                String levelPlay = decryptXor(16417 - (android.os.Process.myPid() >> 22), "").intern();
                int i = index + 97;
                nextIndex = i % 128;
                return levelPlay;
            }
            if (network == ISAdQualityMediationNetwork.MAX) {
                // The alpha channel of color 0 is 0, so the key is exactly 52267.
                name = decryptXor(52267 - Color.alpha(0), "");
            } else if (network != ISAdQualityMediationNetwork.UNITY) {
                if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
                    // The green channel of color 0 is 0, so the length is 12.
                    return decryptBlocks(new int[]{}, Color.green(0) + 12).intern();
                }
                if (network != ISAdQualityMediationNetwork.OTHER) {
                    return "";
                }
                long position = ExpandableListView.getPackedPositionForChild(0, 0);
                // A packed child position has its top bit set, so it is negative. The comparison
                // gives -1 and the length is 5.
                name = decryptBlocks(new int[]{}, 4 - (position < 0L ? -1 : position == 0L ? 0 : 1));
            } else {
                name = decryptXor(1049 - TextUtils.indexOf("", "", 0), "");
            }
        }
        return name.intern();
    }

    /**
     * Each output char is the input char XORed with key*pos and the 64-bit constant.
     * Multiplication binds tighter than XOR, and the char cast keeps only the low 16 bits. At
     * position 0 the key term is 0, so only the constant applies.
     */
    public static String decryptXor(int key, String encoded) {
        char[] chars = encoded.toCharArray();
        // The key and loop position live in XorCipherState's static fields, so every call holds
        // its lock.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] out = new char[chars.length];
            XorCipherState.index = 0;
            while (true) {
                int pos = XorCipherState.index;
                if (pos >= chars.length) {
                    return new String(out);
                }
                out[pos] = (char) (chars[pos] ^ XorCipherState.key * pos ^ 0x501bca8f193c4aa5L);
                XorCipherState.index++;
            }
        }
    }

    // Decodes pairs of ints as 64-bit blocks with a 16-round Feistel network
    public static String decryptBlocks(int[] data, int length) {
        // data must hold an even number of ints, read as pairs, and each int becomes two chars.
        // length must not exceed twice data.length, because the String constructor rejects a range
        // past the array.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Works on a copy, so the reverseKeys calls change only this call's array and never
            // blockKeys itself.
            int[] keys = blockKeys.clone();
            BlockCipherState.index = 0;
            while (true) {
                int pos = BlockCipherState.index;
                if (pos >= data.length) {
                    return new String(out, 0, length);
                }
                int high = data[pos];
                char c0 = block[0] = (char) (high >> 16);
                char c1 = block[1] = (char) high;
                pos++;
                int low = data[pos];
                char c2 = block[2] = (char) (low >> 16);
                char c3 = block[3] = (char) low;
                // A char is unsigned, so high*65536 plus low rebuilds the original int. For
                // example, 0x00010002 splits into 1 and 2 and becomes 65538.
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                BlockCipherState.reverseKeys(keys);
                // Each round XORs left with the round key, mixes it into right and swaps the
                // halves.
                for (int step = 0; step < 16; step++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= keys[step]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the swap from the last round, then XORs right with key 16 and left with
                // key 17.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int left = BlockCipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                // Called once before the rounds and once after them, for every block.
                BlockCipherState.reverseKeys(keys);
                int start = BlockCipherState.index;
                // The output offset is twice the data index, so the pair at index 2 fills chars 4
                // to 7.
                int at = start << 1;
                out[at] = block[0];
                out[at + 1] = block[1];
                out[at + 2] = block[2];
                out[at + 3] = block[3];
                BlockCipherState.index = start + 2;
            }
        }
    }
}
