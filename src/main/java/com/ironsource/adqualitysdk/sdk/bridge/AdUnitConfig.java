package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ad unit configuration parsed from a JSON object.
 */
public final class AdUnitConfig {
    /** Substitution table used by {@link #decodeString(int, byte, String)}. */
    public static char[] keyChars = {};

    public String label;
    public String title;

    public List<String> tags;
    public Map<String, Invocable> unitsByKey;
    public Map<String, AdUnitSettings> settingsByKey;

    public boolean enabled;
    public List<AdQualityAdInfo> items;

    /**
     * Decodes an obfuscated string key.
     *
     * <p>For odd-length input, the final character is only shifted by {@code key}.
     * The remaining characters are decoded two at a time: equal pairs are shifted by
     * {@code key}, other pairs are substituted through the 4-column {@link #keyChars} table.</p>
     *
     * @param length character count of the decoded string
     * @param key    per-call shift byte
     * @param source encoded characters
     * @return decoded string
     */
    public static String decodeString(int length, byte key, String source) {
        char[] chars = source.toCharArray();
        synchronized (DecodeState.lock) {
            char[] keyChars = AdUnitConfig.keyChars;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char)((int)chars[length] - key);
            }
            if (length > 1) {
                DecodeState.sequenceCounter = 0;
                while (DecodeState.sequenceCounter < length) {
                    DecodeState.rightHalf = chars[DecodeState.sequenceCounter];
                    DecodeState.leftHalf = chars[DecodeState.sequenceCounter + 1];
                    if (DecodeState.rightHalf == DecodeState.leftHalf) {
                        result[DecodeState.sequenceCounter] = (char)((int)DecodeState.rightHalf - key);
                        result[DecodeState.sequenceCounter + 1] = (char)((int)DecodeState.leftHalf - key);
                    } else {
                        DecodeState.rightWord = DecodeState.rightHalf / 4;
                        DecodeState.blockIndex = DecodeState.rightHalf % 4;
                        DecodeState.roundCounter = DecodeState.leftHalf / 4;
                        DecodeState.blockOffset = DecodeState.leftHalf % 4;
                        if (DecodeState.blockIndex == DecodeState.blockOffset) {
                            DecodeState.rightWord = CipherMath.IndexWrap.wrap(DecodeState.rightWord, 4, 1, 4);
                            DecodeState.roundCounter = CipherMath.IndexWrap.wrap(DecodeState.roundCounter, 4, 1, 4);
                            int rightIdx = DecodeState.rightWord * 4 + DecodeState.blockIndex;
                            int leftIdx = DecodeState.roundCounter * 4 + DecodeState.blockOffset;
                            result[DecodeState.sequenceCounter] = keyChars[rightIdx];
                            result[DecodeState.sequenceCounter + 1] = keyChars[leftIdx];
                        } else if (DecodeState.rightWord == DecodeState.roundCounter) {
                            DecodeState.blockIndex = CipherMath.IndexWrap.wrap(DecodeState.blockIndex, 4, 1, 4);
                            DecodeState.blockOffset = CipherMath.IndexWrap.wrap(DecodeState.blockOffset, 4, 1, 4);
                            int rightIdx = DecodeState.rightWord * 4 + DecodeState.blockIndex;
                            int leftIdx = DecodeState.roundCounter * 4 + DecodeState.blockOffset;
                            result[DecodeState.sequenceCounter] = keyChars[rightIdx];
                            result[DecodeState.sequenceCounter + 1] = keyChars[leftIdx];
                        } else {
                            int rightIdx = DecodeState.rightWord * 4 + DecodeState.blockOffset;
                            int leftIdx = DecodeState.roundCounter * 4 + DecodeState.blockIndex;
                            result[DecodeState.sequenceCounter] = keyChars[rightIdx];
                            result[DecodeState.sequenceCounter + 1] = keyChars[leftIdx];
                        }
                    }
                    DecodeState.sequenceCounter += 2;
                }
            }
            return new String(result);
        }
    }

    /**
     * Constructs config from decoded top-level fields and parsed child blocks.
     *
     * @param proxyClassName owner name passed to each {@link Invocable}
     * @param moduleId       identifier stored as the title
     * @param config         JSON object for the unit
     */
    public AdUnitConfig(String proxyClassName, String moduleId, JSONObject config) {
        this.title = JsonValueDecoder.intern(moduleId);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte byteKey = (byte)(KeyEvent.keyCodeFromString("") + 59);
        String decodedLabel = decodeString(5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), byteKey, "").intern();
        this.label = JsonValueDecoder.intern(config.optString(decodedLabel));
        int enabledKey = View.MeasureSpec.getSize(0) + 8;
        String decodedField = decodeString(enabledKey, (byte)(97 - TextUtils.indexOf("", '0', 0, 0)), "").intern();
        this.enabled = config.optBoolean(decodedField);
        String decodedTag = decodeString(7 - Color.green(0), (byte)(97 - KeyEvent.normalizeMetaState(0)), "").intern();
        JSONArray jtags = config.optJSONArray(decodedTag);
        StringListParser parser = new StringListParser();
        this.tags = nonNullList(JsonUtils.mapArray(jtags, parser));
        int itemKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String decodedItems = decodeString(itemKey, (byte)(100 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "").intern();
        JSONArray jitems = config.optJSONArray(decodedItems);
        ItemListParser ilp = new ItemListParser();
        this.items = nonNullList(JsonUtils.mapArray(jitems, ilp));
        String decodedSettings = decodeString(6 - ExpandableListView.getPackedPositionType(0L), (byte)(97 - TextUtils.lastIndexOf("", '0')), "").intern();
        JSONObject settingsObj = config.optJSONObject(decodedSettings);
        SettingsMapParser smp = new SettingsMapParser();
        this.settingsByKey = nonNullMap(JsonUtils.mapObject(settingsObj, smp));
        String decodedUnits = decodeString(TextUtils.getTrimmedLength("") + 7, (byte)(103 - KeyEvent.getDeadChar(0, 0)), "").intern();
        JSONObject unitsObj = config.optJSONObject(decodedUnits);
        UnitMapParser ump = new UnitMapParser(proxyClassName);
        this.unitsByKey = nonNullMap(JsonUtils.mapObject(unitsObj, ump));
    }

    /**
     * @param list possibly {@code null} list
     * @param <T>  element type
     * @return {@code list}, or a new empty list if {@code list} is {@code null}
     */
    public static <T> List<T> nonNullList(List<T> list) {
        if (list != null) {
            return list;
        } else {
            return new ArrayList<T>();
        }
    }

    /**
     * @param map  possibly {@code null} map
     * @param <K>  key type
     * @param <V>  value type
     * @return {@code map}, or a new empty map if {@code map} is {@code null}
     */
    public static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        if (map != null) {
            return map;
        } else {
            return new HashMap<K, V>();
        }
    }

    /**
     * @return settings keyed by name
     */
    public final Map<String, AdUnitSettings> getSettingsByKey() {
        return this.settingsByKey;
    }

    /**
     * @return parsed item entries
     */
    public final List<AdQualityAdInfo> getItems() {
        return this.items;
    }

    /**
     * @return tag strings
     */
    public final List<String> getTags() {
        return this.tags;
    }

    /**
     * @return unit title
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * @return enabled flag of this unit
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * @return unit label
     */
    public final String getLabel() {
        return this.label;
    }

    /**
     * @return units keyed by name
     */
    public final Map<String, Invocable> getUnitsByKey() {
        return this.unitsByKey;
    }
}
