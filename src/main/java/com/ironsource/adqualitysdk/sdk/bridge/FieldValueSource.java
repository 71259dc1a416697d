/*
 * Wraps one point of reflective access: a field on a target object, or a collection or map
 * together with the object that holds it. It exposes that point through the FieldValue interface
 * and through string-named commands. The constructor chosen decides the kind of source. getValue
 * reads the field by reflection, or hands back the target for collection and map sources.
 * invokeCommand turns a command name into a number by switching on its hash, confirms the match
 * against a name decoded from the shared character table, and then answers getters, presence
 * checks, a field write or the parent link.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldValueSource<T> extends ArgumentReader implements FieldValue<T>, CommandHandler {
    /**
     * Character table read by decode; each decoded name takes length consecutive entries starting
     * at its offset.
     */
    public static char[] encodedChars = {};
    public Map map;
    public Object target;
    /**
     * The enclosing value this source was reached through; it is stored as given and only handed
     * back by command 8.
     */
    public FieldValue parent;
    public Field field;
    public Collection collection;

    /**
     * Field-backed source: getValue reads the field from obj on every call, so later changes to
     * the field are seen.
     */
    public FieldValueSource(Field field, Object obj, FieldValue fieldValue) {
        this.field = field;
        this.target = obj;
        this.parent = fieldValue;
    }

    /**
     * Collection-backed source: getValue returns obj rather than the collection, which is exposed
     * only through command 5.
     */
    public FieldValueSource(Collection collection, Object obj, FieldValue fieldValue) {
        this.collection = collection;
        this.target = obj;
        this.parent = fieldValue;
    }

    /**
     * Map-backed source: as with collections, getValue returns obj, and the map itself is exposed
     * only through command 7.
     */
    public FieldValueSource(Map map, Object obj, FieldValue fieldValue) {
        this.map = map;
        this.target = obj;
        this.parent = fieldValue;
    }

    // Decodes a string from the encoded character table.
    public static String decode(char key, int offset, int length) {
        // The lock is required because the loop counter lives in the shared
        // StringDecodeState.position, which every call resets and advances; two unsynchronised
        // calls would skip or repeat indices of each other's output.
        synchronized (StringDecodeState.lock) {
            char[] chars = new char[length];
            StringDecodeState.position = 0;
            while (true) {
                int index = StringDecodeState.position;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output char is the table entry XORed with index times a fixed 64-bit
                // multiplier and with key; the product is computed in long and the casts keep only
                // the low 16 bits. At index 0 the product term is zero, so chars[0] is just
                // encodedChars[offset] ^ key. offset + length must not exceed the table length.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * 5566667717394003449L ^ key);
                index++;
                StringDecodeState.position = index;
            }
        }
    }

    public final boolean hasField() {
        return this.field != null;
    }

    public final boolean hasCollection() {
        return this.collection != null;
    }

    public final boolean hasMap() {
        return this.map != null;
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.FieldValue
    public final T getValue() {
        // The field is checked first; each constructor sets only one of field, collection and map,
        // so normally only one branch applies.
        if (hasField()) {
            try {
                return (T) this.field.get(this.target);
            } catch (Exception unused) {
                // Any reflective failure, such as an inaccessible field or a target of the wrong
                // type, comes back as null, which callers cannot tell apart from a field that
                // holds null.
                return null;
            }
        } else if (hasCollection() || hasMap()) {
            return (T) this.target;
        } else {
            return null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.CommandHandler
    public final Object invokeCommand(String str, List<Object> list, EventListener2 eventListener2) {
        // Resolve the command name to an index, then dispatch on it.
        int command;
        // The hash narrows str to at most one candidate; the equals check against the decoded name
        // then rejects other strings that happen to share the hash.
        switch (str.hashCode()) {
            case -2039060844: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The offset, key and length for each candidate are computed from platform calls;
                // together they select that name's slice of encodedChars.
                int offset = 43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                if (str.equals(decode((char) (53927 - ExpandableListView.getPackedPositionGroup(0L)), offset,
                        13 - View.MeasureSpec.getMode(0)).intern())) {
                    command = 5;
                    break;
                }
                command = -1;
                break;
            }
            case -1249356250: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = 60 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                if (str.equals(decode((char) (Process.getThreadPriority(0) + 20 >> 6), offset,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 6).intern())) {
                    command = 7;
                    break;
                }
                command = -1;
                break;
            }
            case 100472786: {
                int offset = 56 - (ViewConfiguration.getLongPressTimeout() >> 16);
                if (str.equals(decode((char) TextUtils.getCapsMode("", 0, 0), offset,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5).intern())) {
                    command = 6;
                    break;
                }
                command = -1;
                break;
            }
            case 429960040: {
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        offset, TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern())) {
                    command = 4;
                    break;
                }
                command = -1;
                break;
            }
            case 700591008: {
                int offset = TextUtils.indexOf("", "", 0, 0) + 67;
                if (str.equals(decode((char) (48791 - KeyEvent.keyCodeFromString("")), offset,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9).intern())) {
                    command = 8;
                    break;
                }
                command = -1;
                break;
            }
            case 1406685743: {
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8;
                if (str.equals(decode((char) KeyEvent.normalizeMetaState(0), offset, TextUtils.getTrimmedLength("") + 8)
                        .intern())) {
                    command = 1;
                    break;
                }
                command = -1;
                break;
            }
            case 1953253188: {
                int offset = TextUtils.indexOf("", "", 0) + 23;
                char key = (char) (52023 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decode(key, offset, 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    command = 3;
                    break;
                }
                command = -1;
                break;
            }
            case 1967798203: {
                int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                if (str.equals(decode((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59185), offset,
                        (ViewConfiguration.getTouchSlop() >> 8) + 8).intern())) {
                    command = 0;
                    break;
                }
                command = -1;
                break;
            }
            case 2058833392: {
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                char key = (char) ((Process.myTid() >> 22) + 52754);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decode(key, offset, 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))
                        .intern())) {
                    command = 2;
                    break;
                }
                command = -1;
                break;
            }
            // Unknown names end up as -1, so invokeCommand returns null instead of throwing.
            default:
                command = -1;
                break;
        }
        // The numbers map to: 0 the current value, 1 a field write, 2, 4 and 6 the presence
        // checks, 3, 5 and 7 the raw field, collection and map, and 8 the parent.
        switch (command) {
            case 0:
                return getValue();
            case 1: {
                // The first list element is the new value; it is read before the field check, so
                // the read happens even when the source has no field.
                Object argument = readArgument(list, 0, Object.class);
                if (hasField()) {
                    try {
                        this.field.set(this.target, argument);
                    } catch (Exception unused) {
                        // failures to set the field are ignored
                    }
                }
                // A write always returns null, whether or not the field changed.
                return null;
            }
            case 2:
                return Boolean.valueOf(hasField());
            case 3:
                return getField();
            case 4:
                return Boolean.valueOf(hasCollection());
            case 5:
                // Returns the held collection reference itself, the same object passed to the
                // constructor.
                return this.collection;
            case 6:
                return Boolean.valueOf(hasMap());
            case 7:
                return this.map;
            case 8:
                return this.parent;
            default:
                return null;
        }
    }
}
