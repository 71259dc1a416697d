/*
 * Reports that a record was listened to, as a three-argument function taking the play source, the
 * watch time and the caller's log source id. Only a non-empty record id with a positive watch time
 * is reported; otherwise nothing happens. It builds a tag map and hands it to
 * StatLogger.api.setTagCache. It then logs a record_listen event to AppsFlyer with no parameters
 * and shows a summary of the tags as a toast when listen tracking is enabled in StatLogger.config.
 */
package app.ui.snap;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerLib;
import com.garrato.karaoke.ZkApp;

import app.model2.KaraokeRecord;
import app.stats.StatLogger;
import app.util.ToastUtil;

public final class ListenEventLogger extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public ListenEventLogger(StatLogger statLogger) {
        super(3, statLogger, StatLogger.class, "listen", "listen(Lcom/garrato/karaoke/ui/adapter/snaper/PlaySource;JLjava/lang/Integer;)V", 0);
    }

    @Override
    public final Object invoke(Object source, Object watchTime, Object logSrcId) {
        PlaySource playSource = (PlaySource) source;
        // Throws ClassCastException unless watchTime is a Number; the other two casts accept null.
        long watchTimeValue = ((Number) watchTime).longValue();
        Integer rootLogSrcId = (Integer) logSrcId;
        String recordId = playSource != null ? playSource.recordId : null;
        int subLogSrcId = 0;
        if (recordId != null && recordId.length() != 0 && watchTimeValue > 0) {
            // A current id of 5 with caller id 7 reports root 5 and sub 7, while caller id 5 gives
            // sub 0. A null current id keeps the caller's id as root, which is written as the text
            // null when that is also null.
            Integer currentLogSrcId = StatLogger.logSourceId;
            int requestedLogSrcId = rootLogSrcId != null ? rootLogSrcId.intValue() : 0;
            // A caller id other than the current root id is reported as its sub source
            if (currentLogSrcId != null) {
                if (currentLogSrcId.intValue() != requestedLogSrcId) {
                    subLogSrcId = requestedLogSrcId;
                }
                rootLogSrcId = currentLogSrcId;
            }
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("action", "0");
            arrayMap.put("id", playSource != null ? playSource.recordId : null);
            arrayMap.put("watchTime", String.valueOf(watchTimeValue));
            arrayMap.put("logSrcId", String.valueOf(rootLogSrcId));
            arrayMap.put("subLogSrcId", String.valueOf(subLogSrcId));
            // Holds the same values as the map, one per line, for the toast.
            String message = "rootLogSrcId: " + rootLogSrcId + " \nsubLogSrcId: " + subLogSrcId;
            KaraokeRecord.ExtraInfo extraInfo;
            if (playSource != null && (extraInfo = playSource.extraInfo) != null) {
                String extraSource = extraInfo.getSource();
                if (extraSource != null) {
                    arrayMap.put("source", extraSource);
                    message = message + "\nextraSource: " + extraSource;
                }
                String campaign = extraInfo.getCampaign();
                if (campaign != null) {
                    arrayMap.put("campaign", campaign);
                    message = message + "\nextraCampaign: " + campaign;
                }
            }
            StatLogger.api.setTagCache(arrayMap);
            AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
            appsFlyerLib.logEvent(ZkApp.Companion.getAppContext(), "record_listen", kotlin.collections.MapsKt.emptyMap());
            if (StatLogger.config.getTrackingEvents().getListen()) {
                ToastUtil.showText(message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
