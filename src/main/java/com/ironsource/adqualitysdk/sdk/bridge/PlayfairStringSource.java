/*
 * Supplies the strings, template and target class tied to InMobiSdk through the StringSource
 * interface. Every string comes from decodePlayfair and is interned. Each getter also derives
 * stateIndex or stateCounter from the other modulo 128, so the values they hold depend on the
 * order the getters run in. decodePlayfair uses CipherState fields as scratch and holds
 * CipherState.lock while it does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

public final class PlayfairStringSource implements StringSource {

    /**
     * Works as a mod-128 rotation together with stateCounter; each getter writes one of them from
     * the other, so once written both stay within 0..127.
     */
    public static int stateIndex;
    public static int stateCounter = 1;

    /**
     * Lookup grid for decodePlayfair, which reads cell row * 5 + col, so the array must cover
     * every index that the input's char codes can reach.
     */
    public static char[] alphabet = {};

    @Override
    public final String getName() {
        stateIndex = (stateCounter + 1) % 128;
        // The length and key arguments are each computed from a platform query combined with a
        // constant, and interning makes equal results share one String instance.
        String decoded = decodePlayfair((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6, (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26), "").intern();
        stateCounter = (stateIndex + 91) % 128;
        if (stateCounter % 2 == 0) {
            try {
                int ignored = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return decoded;
    }

    @Override
    public final String getLabel() {
        stateCounter = (stateIndex + 17) % 128;
        String decoded;
        // The parity of the freshly computed stateCounter picks one of two argument sets for the
        // decode.
        if (stateCounter % 2 != 0) {
            decoded = decodePlayfair(ExpandableListView.getPackedPositionType(0L) + 24, (byte) (100 - (byte) KeyEvent.getModifierMetaStateMask()), "").intern();
        } else {
            decoded = decodePlayfair(106 - ExpandableListView.getPackedPositionType(0L), (byte) (7 / (byte) KeyEvent.getModifierMetaStateMask()), "").intern();
        }
        stateIndex = (stateCounter + 51) % 128;
        if (stateIndex % 2 != 0) {
            try {
                int ignored = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return decoded;
    }

    @Override
    public final ResolverBase getTemplate() {
        // The decoded string is passed to a new InMobiAdapter, which is the returned template.
        ResolverBase template = new InMobiAdapter(decodePlayfair(6 - KeyEvent.keyCodeFromString(""), (byte) (26 - (android.os.Process.myTid() >> 22)), "").intern());
        stateIndex = (stateCounter + 13) % 128;
        if (stateIndex % 2 == 0) {
            return template;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getTargetClass() {
        // Only advances the counters, and the returned class never changes; for example,
        // stateIndex 0 gives stateCounter 87 and then stateIndex (87 + 117) % 128 = 76.
        stateCounter = (stateIndex + 87) % 128;
        stateIndex = (stateCounter + 117) % 128;
        return InMobiSdk.class;
    }

    @Override
    public final Pairs.StringPair getPair() {
        // Two separate decodes build the first and second strings of the pair, and stateCounter is
        // advanced only after both finish.
        Pairs.StringPair pair = new Pairs.StringPair(decodePlayfair(16 - TextUtils.indexOf("", '0', 0, 0), (byte) (31 + ExpandableListView.getPackedPositionType(0L)), "").intern(), decodePlayfair(3 + TextUtils.getOffsetAfter("", 0), (byte) (69 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern());
        stateCounter = (stateIndex + 93) % 128;
        return pair;
    }

    // Descifra pares de caracteres con una tabla de 5x5 (Playfair)
    public static String decodePlayfair(int slen, byte key, String encoded) {
        // Walks the input two characters at a time and writes each decoded pair to the same
        // positions of a new array of slen chars; slen must not exceed the input length, or
        // reading str throws ArrayIndexOutOfBoundsException, and a negative slen throws
        // NegativeArraySizeException.
        char[] str = encoded.toCharArray();

        // The CipherState fields serve as shared scratch for the loop, so the lock keeps
        // concurrent decodes from overwriting each other's position and halves.
        synchronized (CipherState.lock) {
            char[] toBeEncoded = alphabet;
            char[] newCipher = new char[slen];
            // An odd length leaves one unpaired last char, which is decoded by subtracting the
            // key; for example, slen 5 writes newCipher[4] = str[4] - key, and the pairs 0-1 and
            // 2-3 then cover the first four.
            if (slen % 2 != 0) {
                slen--;
                newCipher[slen] = (char) (str[slen] - key);
            }
            // With slen 0, or 1 (which the step above reduces to 0), no pair is processed, and the
            // result holds only what the odd step wrote.
            if (slen > 1) {
                CipherState.sequenceCounter = 0;
                while (CipherState.sequenceCounter < slen) {
                    // Rellena rightHalf y leftHalf a partir del par actual de str
                    CipherState.rightHalf = str[CipherState.sequenceCounter];
                    CipherState.leftHalf = str[CipherState.sequenceCounter + 1];
                    // Caso especial: los caracteres repetidos se descifran restando la clave
                    if (CipherState.rightHalf == CipherState.leftHalf) {
                        newCipher[CipherState.sequenceCounter] = (char) (CipherState.rightHalf - key);
                        newCipher[CipherState.sequenceCounter + 1] = (char) (CipherState.leftHalf - key);
                    } else {
                        CipherState.rightWord = CipherState.rightHalf / 5; // la fila de 'rightHalf' dentro de la tabla
                        CipherState.blockIndex = CipherState.rightHalf % 5; // la columna de 'rightHalf' dentro de la tabla
                        // The second char of the pair is split into row and column the same way,
                        // directly from its char code.
                        CipherState.roundCounter = CipherState.leftHalf / 5;
                        CipherState.blockOffset = CipherState.leftHalf % 5;
                        // When the two chars share a column, only the row indices change, each
                        // passed through MathHelper.ClampHelper.wrap with the grid bounds, while
                        // the columns stay as they are.
                        if (CipherState.blockIndex == CipherState.blockOffset) {
                            // 5 es el ancho y alto de la matriz de 5x5 a ser utilizada
                            CipherState.rightWord = MathHelper.ClampHelper.wrap(CipherState.rightWord, 5, 1, 5);
                            CipherState.roundCounter = MathHelper.ClampHelper.wrap(CipherState.roundCounter, 5, 1, 5);
                            int firstIndex = CipherState.rightWord * 5 + CipherState.blockIndex;
                            int secondIndex = CipherState.roundCounter * 5 + CipherState.blockOffset;
                            newCipher[CipherState.sequenceCounter] = toBeEncoded[firstIndex];
                            newCipher[CipherState.sequenceCounter + 1] = toBeEncoded[secondIndex];
                        } else if (CipherState.rightWord == CipherState.roundCounter) {
                            CipherState.blockIndex = MathHelper.ClampHelper.wrap(CipherState.blockIndex, 5, 1, 5);
                            CipherState.blockOffset = MathHelper.ClampHelper.wrap(CipherState.blockOffset, 5, 1, 5);
                            int firstIndex = CipherState.rightWord * 5 + CipherState.blockIndex;
                            int secondIndex = CipherState.roundCounter * 5 + CipherState.blockOffset;
                            newCipher[CipherState.sequenceCounter] = toBeEncoded[firstIndex];
                            newCipher[CipherState.sequenceCounter + 1] = toBeEncoded[secondIndex];
                        } else {
                            // Otherwise each char keeps its row and takes the other's column; for
                            // example, codes 7 (row 1, column 2) and 13 (row 2, column 3) read
                            // alphabet[8] and alphabet[12].
                            int firstIndex = CipherState.rightWord * 5 + CipherState.blockOffset;
                            int secondIndex = CipherState.roundCounter * 5 + CipherState.blockIndex;
                            newCipher[CipherState.sequenceCounter] = toBeEncoded[firstIndex];
                            newCipher[CipherState.sequenceCounter + 1] = toBeEncoded[secondIndex];
                        }
                    }
                    // Stepping by two keeps the loop on pair boundaries, and because slen is even
                    // here, sequenceCounter + 1 stays below slen.
                    CipherState.sequenceCounter += 2;
                }
            }
            return new String(newCipher);
        }
    }
}
