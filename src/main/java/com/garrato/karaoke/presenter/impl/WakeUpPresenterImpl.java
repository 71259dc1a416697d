package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;

import kotlin.collections.CollectionsKt;

import com.garrato.karaoke.ZkApp;

import app.config.ConfigSyncHandler;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.presenter.IntentLifecycle;

import source.DelayedFallbackIntent;
import source.DelayedIntent;

import app.stats.StatLogger;

import kotlin.text.StringsKt;
import text.StringUtils2;
import text.StringUtils;

import app.util.AppUtils;
import app.util.Dimens;

import video.DelayedChainRunnable;

import app.callback2.IntentCallback;

public final class WakeUpPresenterImpl extends BasePresenterImpl<IntentCallback> implements IntentLifecycle {

    public final Handler handler = new Handler();

    @Override
    public final void handleIntent(Intent intent) {
        Context appContext = ZkApp.context;
        ZkApp.AppComponentHolder.prefs().saveLastWakeTime(System.currentTimeMillis());
        Uri data = intent.getData();
        String xData = intent.getStringExtra("xData");
        String forwardedExtra = intent.getStringExtra("");
        String caller = intent.getStringExtra("xCaller");
        boolean showLoading = intent.getBooleanExtra("", false);
        if (showLoading) {
            getView().showLoading();
        }
        if (caller == null) {
            caller = "";
        }
        if (data == null || xData == null || forwardedExtra == null) {
            StatLogger.sendChainShort(StatLogger.instance, null, forwardedExtra == null ? "" : forwardedExtra, caller, "", true);
            getView().onDone("", true);
            return;
        }
        String wuid = data.getQueryParameter("wuid");
        String uri = data.toString();
        boolean isEmpty = false;
        String decrypted = null;
        // Key and IV are both derived from the incoming URI string
        try {
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, new SecretKeySpec(AppUtils.padToKeyBytes(uri), "AES"), new IvParameterSpec(AppUtils.padToKeyBytes(uri)));
            byte[] decoded = cipher.doFinal(Base64.decode(xData, 0));
            Charset charset = StandardCharsets.UTF_8;
            decrypted = new String(decoded, charset);
        } catch (Exception ignored) {
        }
        if (decrypted == null || StringUtils.isBlank(decrypted)) {
            isEmpty = true;
        }
        if (!isEmpty) {
            try {
                WuChain chain = WuChain.WuChainParser.parse(decrypted);
                if (!Intrinsics.areEqual(CollectionsKt.first(chain.wuChain).pkgName, "")) {
                    WuChain.WuData nextWuData = chain.getNextWuData();
                    Intent wakeUpIntent = new Intent("android.intent.action.VIEW");
                    String scheme = nextWuData.wuScheme + "?wuid=" + wuid;
                    wakeUpIntent.setData(Uri.parse(scheme));
                    wakeUpIntent.putExtra("xData", AppUtils.encryptChain(chain.originalChain, scheme));
                    wakeUpIntent.putExtra("", forwardedExtra);
                    wakeUpIntent.putExtra("xCaller", chain.getCaller());
                    if (!Dimens.canHandle(getView().getContext(), wakeUpIntent)) {
                        Intent legacyIntent = new Intent("android.intent.action.VIEW");
                        legacyIntent.setData(Uri.parse(nextWuData.legacyWuScheme));
                        if (Dimens.canHandle(getView().getContext(), legacyIntent)) {
                            StatLogger.sendChainShort(StatLogger.instance, wuid, forwardedExtra, caller, nextWuData.codeName, true);
                            this.handler.postDelayed(new DelayedFallbackIntent(this, legacyIntent, chain, 1), chain.delayMillis);
                            return;
                        } else {
                            StatLogger.sendChainShort(StatLogger.instance, wuid, forwardedExtra, caller, nextWuData.codeName, true);
                            getView().onDone(chain.getCaller(), true);
                            return;
                        }
                    }
                    StatLogger.sendChainShort(StatLogger.instance, wuid, forwardedExtra, caller, nextWuData.codeName, false);
                    this.handler.postDelayed(new DelayedIntent(this, wakeUpIntent, chain, 1), chain.delayMillis);
                    return;
                }
                String chainString = chain.getChainString();
                StatLogger.sendChain(wuid, forwardedExtra, caller, "", true, chainString);
                this.handler.postDelayed(new DelayedChainRunnable(1, this, chain), chain.delayMillis);
                return;
            } catch (Exception ignored) {
            }
        }
        StatLogger.sendChainShort(StatLogger.instance, wuid, forwardedExtra, caller, "", true);
        getView().onDone("", true);
    }

    public static final class WuChain {

        public final String originalChain;

        public ArrayList<WuData> wuChain;

        public String defaultCaller;

        public long delayMillis;

        public static final class WuData {

            public String pkgName;

            public String wuScheme;

            public String codeName;

            public String legacyWuScheme;

            public int action;

            public WuData(int action, String pkgName, String wuScheme, String codeName, String legacyWuScheme) {
                this.pkgName = pkgName;
                this.wuScheme = wuScheme;
                this.codeName = codeName;
                this.legacyWuScheme = legacyWuScheme;
                this.action = action;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WuData)) {
                    return false;
                }
                WuData wuData = (WuData) obj;
                if (!Intrinsics.areEqual(this.pkgName, wuData.pkgName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.wuScheme, wuData.wuScheme)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.codeName, wuData.codeName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.legacyWuScheme, wuData.legacyWuScheme)) {
                    return false;
                }
                return this.action == wuData.action;
            }

            @Override
            public final int hashCode() {
                int pkgHash = this.pkgName.hashCode() * 31;
                int schemeHash = ConfigSyncHandler.combineHash(this.wuScheme, pkgHash, 31);
                int codeHash = ConfigSyncHandler.combineHash(this.codeName, schemeHash, 31);
                String legacyWuScheme = this.legacyWuScheme;
                return (codeHash + (legacyWuScheme == null ? 0 : legacyWuScheme.hashCode())) * 31 + this.action;
            }

            @Override
            public final String toString() {
                return new StringBuilder("WUData(pkgName=").append(this.pkgName).append(", wuScheme=").append(this.wuScheme)
                        .append(", codeName=").append(this.codeName).append(", legacyWuScheme=").append(this.legacyWuScheme).append(", action=")
                        .append(this.action).append(')').toString();
            }
        }

        public static final class WuChainParser {
            public static WuChain parse(String chain) {
                WuChain wuChain = new WuChain(chain);
                List parts = StringUtils2.split(chain, new String[]{"&"});
                for (String entry : StringUtils2.split(StringsKt.removePrefix((String) parts.get(0), "chain="), new String[]{";"})) {
                    List elements = StringUtils2.split(entry, new String[]{","});
                    ArrayList<WuData> list = wuChain.wuChain;
                    String pkgName = (String) elements.get(0);
                    String wuScheme = (String) elements.get(1);
                    String codeName = (String) elements.get(2);
                    String legacyWuScheme = (String) elements.get(3);
                    int action = Integer.parseInt((String) elements.get(4));
                    list.add(new WuData(action, pkgName, wuScheme, codeName, legacyWuScheme));
                }
                wuChain.delayMillis = Long.parseLong(StringsKt.removePrefix((String) parts.get(1), "stay="));
                wuChain.defaultCaller = StringsKt.removePrefix((String) parts.get(2), "");
                return wuChain;
            }
        }

        public WuChain(String originalChain) {
            this.originalChain = originalChain;
            this.wuChain = new ArrayList<>();
            this.defaultCaller = "";
        }

        public final String getCaller() {
            for (WuData wuData : this.wuChain) {
                if (Intrinsics.areEqual(wuData.pkgName, "")) {
                    return wuData.codeName;
                }
            }
            return this.defaultCaller;
        }

        // Returns the entry after the matching one, or the first entry when none matches
        public final WuData getNextWuData() {
            int size = this.wuChain.size();
            for (int index = 0; index < size; index++) {
                if (Intrinsics.areEqual(this.wuChain.get(index).pkgName, "")) {
                    return this.wuChain.get(index + 1);
                }
            }
            return this.wuChain.get(0);
        }

        public final String getChainString() {
            ArrayList list = new ArrayList<>();
            for (Iterator iterator = this.wuChain.iterator(); iterator.hasNext();) {
                WuData wuData = (WuData) iterator.next();
                list.add(wuData.codeName);
            }
            list.add(this.defaultCaller);
            return CollectionsKt.joinToString(list, ",", "[", "]", -1, "...", null);
        }
    }
}
