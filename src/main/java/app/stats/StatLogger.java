/*
 * Builds analytics entries and hands them to the tags component held in api. Banner, screen,
 * notification, share and sing reports go to setTagCache as string maps. Chain records go to
 * loadTags as one JSON string. queueLog keeps a per-name batch file and uploads the batch only
 * after the configured interval. Its two callbacks either re-append the entry or delete the file
 * and stamp the time. Most reports also show a debug toast when the matching trackingEvents flag
 * in config is on. The static logSourceId overrides the source id in reportAction.
 */
package app.stats;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;

import app.api2.SessionSettings;
import app.attribution.AppConfigHolder;
import app.click.AudioEffectConfig;
import kotlin.io.CloseableKt;
import app.error.AppUtils;
import app.image.ExtInfoUtils;
import kotlin.collections.MapsKt;
import app.model2.UserBase;
import text.StringUtils;
import app.util.NetworkUtils;
import app.util.ToastUtil;
import app.view.SettingsView2;
import app.view.TagView;

import com.appsflyer.AppsFlyerLib;
import com.garrato.karaoke.ZkApp;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatLogger {

    /**
     * Shared instance, reached by the nested callbacks and required as a parameter by reportAction
     * and sendChainShort.
     */
    public static final StatLogger instance;

    /**
     * Destination of every report. setTagCache takes single key/value maps, and loadTags takes a
     * list of lines plus two callbacks.
     */
    public static final TagView api;
    /**
     * Read only for its trackingEvents flags, which decide whether a debug toast is shown.
     */
    public static final SettingsView2 config;

    /**
     * When non-null, reportAction sends this as logSrcId, and sends the caller's source id as
     * subLogSrcId if it differs.
     */
    public static Integer logSourceId;

    static {
        StatLogger logger = new StatLogger();
        instance = logger;

        api = ZkApp.Companion.component().tags();

        config = ZkApp.Companion.component().getFeedbackRepository();
    }

    /**
     * Either appends content to the batch file for fileName, or uploads the whole batch. It
     * uploads only when at least the configured log interval has passed since the time last
     * recorded for fileName. Any exception is rethrown unchanged through sneakyThrow.
     */
    public static void queueLog(String fileName, String content) {
        try {
            // Within the log interval the entry is only appended to the local file
            long currentTime = System.currentTimeMillis();
            SessionSettings component = ZkApp.Companion.sessionSettings();
            long lastLogTime = component.getLastLogStatTimestamp(fileName);
            long timeDiff = currentTime - lastLogTime;

            // The interval is compared with a millisecond difference. For example, last stamp
            // 1,000,000 and now 1,030,000 give a difference of 30,000, which is below an interval
            // of 60,000, so the entry is only appended.
            boolean shouldAppend = timeDiff < AppConfigHolder.appConfig.getCms().getMaster().getLogStatInterval();

            if (shouldAppend) {
                appendToFile(fileName, content);
                return;
            }

            // Read existing content
            File filesDir = ZkApp.Companion.appContext().getExternalFilesDir("");
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // files directory is used instead.
            if (filesDir == null) {
                filesDir = ZkApp.Companion.appContext().getFilesDir();
            }
            Intrinsics.checkNotNull(filesDir);
            File folder = filesDir;
            String absolutePath = folder.getAbsolutePath();
            // Resolves to dir/fileName.klg. appendToFile and ErrorCallback build the same path, so
            // all three must stay in sync.
            String filePath = absolutePath + "/" + fileName + ".klg";
            File file = new File(filePath);
            // Stays empty when the file does not exist. ErrorCallback then skips deleting the
            // file.
            final ArrayList existingLines = new ArrayList();
            if (file.exists()) {
                Charset charset = kotlin.text.Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(charset, "charset");
                ArrayList arrayList = new ArrayList();
                FileInputStream input = new FileInputStream(file);
                InputStreamReader unitReader = new InputStreamReader(input, charset);
                BufferedReader reader = new BufferedReader(unitReader);

                try {
                    // constrainOnce lets the line sequence be iterated a single time, and the loop
                    // copies every line into memory.
                    Sequence<String> sequence = SequencesKt.constrainOnce(TextStreamsKt.lineSequence(reader));
                    Iterator iterator = sequence.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        arrayList.add(obj);
                    }
                } catch (Throwable exception) {
                    // Closes the reader while keeping the original failure as the one rethrown.
                    CloseableKt.closeFinally(reader, exception);
                    throw exception;
                }

                CloseableKt.closeFinally(reader, null);

                Iterable lines2 = arrayList;
                Iterator iterator2 = lines2.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    String line = (String) element;
                    // Blank lines are dropped, so the trailing newline that appendToFile writes
                    // does not become an empty entry.
                    boolean isBlank = StringUtils.isBlank((CharSequence) line);
                    if (!isBlank) {
                        existingLines.add(element);
                    }
                }
            }
            // Continue with existing lines and append new content
            ArrayList arrayList = new ArrayList();
            ArrayList list = arrayList;
            ArrayList queue = existingLines;
            // The batch keeps file order with the new entry last. For example, a file holding "a",
            // a blank line and "b", plus content "c", gives [a, b, c].
            list.addAll(queue);
            String item = content;
            list.add(item);
            // This callback writes back only the new entry. The earlier lines are still in the
            // file.
            ListCallback items = new ListCallback(fileName, content);
            // Receives only the lines read from the file, not the full batch, so it knows whether
            // there is a file worth deleting.
            ErrorCallback error = new ErrorCallback(fileName, existingLines);
            api.loadTags(list, items, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs a sing, duet-sing or create-duet tap with its source ids, topic and effect settings. It
     * also logs a "sing_tap" event to AppsFlyer. from is a bit mask of arguments to reset to their
     * defaults.
     */
    public static void reportAction(StatLogger statLogger, String id, boolean isCreateDuet, boolean isSingDuet, Integer sourceId, String topicId, AudioEffectConfig effectConfig, int from) {
        // Bits of "from" mark the arguments left at their defaults
        boolean createDuetDefault = (from & 2) != 0;
        // Only bits 2, 4, 8 and 0x10 are checked. For example, from = 6 forces both duet flags to
        // false.
        if (createDuetDefault) {
            isCreateDuet = false;
        }
        boolean singDuetDefault = (from & 4) != 0;
        if (singDuetDefault) {
            isSingDuet = false;
        }
        boolean sourceIdDefault = (from & 8) != 0;
        if (sourceIdDefault) {
            sourceId = 0;
        }
        boolean topicIdDefault = (from & 0x10) != 0;
        if (topicIdDefault) {
            topicId = null;
        }

        // Dereferences statLogger, so a null instance throws NullPointerException here.
        statLogger.getClass();

        // A null or empty id stops the method before any map is cached or any AppsFlyer event is
        // sent.
        if (id == null || (true && id.length() == 0)) {
            return;
        }
        if (topicId == null || (true && topicId.length() == 0)) {
            String v = "0";
            topicId = v;
        }
        // Example: logSourceId 5 and sourceId 7 give logSrcId 5 and subLogSrcId 7. sourceId 5
        // gives logSrcId 5 and subLogSrcId 0. With logSourceId null, logSrcId is the caller's
        // sourceId and subLogSrcId is 0.
        Integer self = logSourceId;
        Integer otherfield = 0;
        if (self != null) {
            boolean b = Intrinsics.areEqual(self, sourceId);
            if (!b) {
                otherfield = sourceId;
            }
            sourceId = self;
        }
        ArrayMap data = new ArrayMap();

        // Create duet takes priority over sing duet: 11 if isCreateDuet, else 9 if isSingDuet,
        // else 2.
        String cont = String.valueOf(isCreateDuet ? 11 : (isSingDuet ? 9 : 2));
        data.put("action", cont);
        data.put("id", id);
        String id2 = String.valueOf(sourceId);
        data.put("logSrcId", id2);
        String id3 = String.valueOf(otherfield);
        data.put("subLogSrcId", id3);
        data.put("topicId", topicId);
        String extra = ExtInfoUtils.buildExtInfo(effectConfig, false);
        data.put("extInfo", extra);

        api.setTagCache(data);

        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        Context ctx = ZkApp.Companion.appContext();
        String event = "sing_tap";
        Map map = MapsKt.emptyMap();
        // Sent for every accepted call whatever the action code, with no event values.
        instance.logEvent(ctx, event, map);

        String data_action = (String) data.get("action");
        if (data_action != null) {
            // 50, 57 and 1568 are the String hash codes of "2", "9" and "11". The equals checks
            // guard against hash collisions, and each code has its own toast flag.
            switch (data_action.hashCode()) {
                case 50:
                    if (data_action.equals("2") && config.getTrackingEvents().getSing()) {
                        String val3 = (String) data.get("action");
                        String msg = "action: " + val3 + " \nrootLogSrcId: " + sourceId + " \nsubLogSrcId: " + otherfield;
                        ToastUtil.showText(msg);
                    }
                    break;

                case 57:
                    if (data_action.equals("9") && config.getTrackingEvents().getSingDuet()) {
                        String val3 = (String) data.get("action");
                        String msg = "action: " + val3 + " \nrootLogSrcId: " + sourceId + " \nsubLogSrcId: " + otherfield;
                        ToastUtil.showText(msg);
                    }
                    break;

                case 1568:
                    if (data_action.equals("11") && config.getTrackingEvents().getCreateDuet()) {
                        String val3 = (String) data.get("action");
                        String msg = "action: " + val3 + " \nrootLogSrcId: " + sourceId + " \nsubLogSrcId: " + otherfield;
                        ToastUtil.showText(msg);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Appends doc plus a newline, UTF-8 encoded, to dir/name.klg. The file is opened in append
     * mode and created if absent. Failures are rethrown unchanged.
     */
    public static void appendToFile(String name, String doc) {
        try {
            Intrinsics.checkNotNullParameter(name, "fileName");

            File filesDir = ZkApp.Companion.appContext().getExternalFilesDir("");
            if (filesDir == null) {
                filesDir = ZkApp.Companion.appContext().getFilesDir();
            }
            Intrinsics.checkNotNull(filesDir);
            File folder = filesDir;
            String absolutePath = folder.getAbsolutePath();
            String path = absolutePath ;
            String pathAppended = path + "/" + name;
            String fullPath = pathAppended + ".klg";
            File file = new File(fullPath);

            // One entry per line is what queueLog's line reader expects. A doc containing newlines
            // is read back as several entries.
            String text = doc + "\n";

            Charset charset1 = kotlin.text.Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(charset1, "charset");

            byte[] bytes = text.getBytes(charset1);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

            FileOutputStream stream = new FileOutputStream(file, true);
            try {
                stream.write(bytes);
            } catch (Throwable exception1) {
                // Closes the stream and rethrows the write failure, not any failure from closing.
                CloseableKt.closeFinally(stream, exception1);
                throw exception1;
            }

            CloseableKt.closeFinally(stream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a JSON record with the action id, the current time in milliseconds, and the
     * connection type and name. userId is added only when a logged-in user with a non-null id
     * exists.
     */
    public static JSONObject buildActionJson(int actionId) throws JSONException {
        JSONObject object = new JSONObject();
        String key2 = "actionId";
        object.put(key2, actionId);
        String key3 = "timestamp";
        long time = System.currentTimeMillis();
        object.put(key3, time);

        UserBase user = ZkApp.Companion.sessionSettings().getUserInfo();
        if (user != null) {
            String id = user.getUserId();
            if (id != null) {
                object.put("userId", id);
            }
        }

        String key4 = "conType";
        object.put(key4, NetworkUtils.getConnectionType(ZkApp.Companion.appContext()));

        String key5 = "conName";
        object.put(key5, NetworkUtils.getConnectionName(ZkApp.Companion.appContext()));

        return object;
    }

    /**
     * Builds a chain record with fixed actionId 80 and the operator name under "nw". The
     * parameters map to keys as chainId to "chainId", cid to "cid", parent to "prev" and prefix to
     * "next". other is written as "apps" only when finished is true.
     */
    public static JSONObject buildChainJson(String chainId, String cid, String parent, String prefix, boolean finished, String  other) throws JSONException {
        JSONObject object = new JSONObject();
        String key1 = "actionId";
        object.put(key1, 80);

        String cid2 = "cid";
        object.put(cid2,cid);

        String key_chainid = "chainId";
        object.put(key_chainid,chainId);

        String cid4 = "next";
        object.put(cid4, prefix);

        String key5 = "prev";
        object.put(key5, parent);

        Context ctx_actual = ZkApp.Companion.appContext();
        String service = "phone";
        // "phone" is the telephony service name. When no manager is returned, the operator name
        // falls back to "?".
        Object systemService = ctx_actual.getSystemService(service);
        TelephonyManager manager = (TelephonyManager) systemService;

        String default_val = "?";

        String name;
        if (manager != null) {
            name = manager.getNetworkOperatorName();
            Intrinsics.checkNotNullExpressionValue(name, "manager.networkOperatorName");
        } else {
            name = default_val;
        }
        object.put("nw", name);

        String key7 = "finish";
        object.put(key7, finished);

        if (finished) {
            String key8 = "apps";
            object.put(key8, other);
        }

        // Always false for records built here.
        object.put("isPreloaded", false);

        return object;
    }

    /**
     * True exactly when logSourceId is set, that is, when reportAction will override the caller's
     * source id.
     */
    public static boolean hasLogSource() {

        Integer obj = logSourceId;
        boolean a = obj != null ;
        return a;
    }

    /**
     * Sends one chain record as a single-element list, with the shared no-op callbacks for both
     * outcomes. A JSONException is printed and swallowed, so nothing is sent and no toast is
     * shown. next and reverseChain must be non-null.
     */
    public static void sendChain(String currentId, String prefix ,String suffix, String next, boolean recvreq, String reverseChain) {
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(reverseChain, "reverseChain");
        try {
            // Argument order maps currentId to chainId, prefix to cid, suffix to prev, next to
            // next, and recvreq to finished.
            JSONObject json = buildChainJson(currentId, prefix, suffix, next, recvreq, reverseChain);
            TagView tags = api;

            String val = json.toString();
            Intrinsics.checkNotNullExpressionValue(val, "jo.toString()");

            String[] tagsContent =   new String[1];
            tagsContent[0] = val;

            ArrayList v = AppUtils.arrayListOf(tagsContent);

            LogSuccessCallback successCallback = LogSuccessCallback.instance;
            LogFailureCallback failureCallback = LogFailureCallback.instance;

            tags.loadTags(v, successCallback, failureCallback);

            boolean showToast = config.getTrackingEvents().getAca();

            if (showToast) {
                String text = json.toString();
                Intrinsics.checkNotNullExpressionValue(text, "jo.toString()");

                ToastUtil.showText(text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls sendChain with an empty reverseChain. When finished is true, the record carries "apps"
     * as an empty string.
     */
    public static void sendChainShort(StatLogger statLogger, String begin, String cid, String prev, String next, boolean finished) {
        statLogger.getClass();
        String str = "";
        sendChain(begin, cid, prev, next, finished, str);
    }

    /**
     * Joins the entries as "key: value" lines, with a newline between entries but none after the
     * last. For example, action 225 and screenName Home give "action: 225\nscreenName: Home", in
     * the map's own iteration order. Keys and values are cast to String.
     */
    public static void showDebugToast(ArrayMap keyValuePairs) {
        StringBuilder sb = new StringBuilder();
        Set entries = keyValuePairs.entrySet();
        Iterator iter = entries.iterator();

        while (iter.hasNext()) {
            Map.Entry e = (Map.Entry) iter.next();
            String key = (String) e.getKey();
            String val = (String) e.getValue();
            String str_val = key + ": " + val;
            sb.append(str_val);

            // Uses the entry's index in the map, not a loop counter, to decide whether it is the
            // last entry.
            int index = keyValuePairs.indexOfKey(e.getKey());
            int lastindex = keyValuePairs.size() - 1;
            boolean flag = index < lastindex;
            if (flag) {
                String nextline = "\n";
                sb.append(nextline);
            }
        }

        String copy_str = sb.toString();
        Intrinsics.checkNotNullExpressionValue(copy_str, "toastSb.toString()");

        ToastUtil.showText(copy_str);
    }

    /**
     * Caches the banner action and id for every action value. Only 250 and 251 can show a toast,
     * and each has its own flag.
     */
    public static void reportBanner(int action, String bannerId) {
        Intrinsics.checkNotNullParameter(bannerId, "bannerId");

        int impression = 250;
        int click = 251;

        ArrayMap map = new ArrayMap();
        String actionValue = String.valueOf(action);
        map.put("action", actionValue);
        map.put("id", bannerId);

        TagView tags = api;
        tags.setTagCache(map);
        boolean flag2 = action == impression;

        if (flag2) {
            boolean flag_ok = config.getTrackingEvents().getPromoteImps();

            if (flag_ok) {
                showDebugToast(map);
            }
        } else {
            boolean flag3 = action == click;

            if (flag3) {
                boolean flag_ok = config.getTrackingEvents().getPromoteClick();

                if (flag_ok) {
                    showDebugToast(map);
                }
            }
        }
    }

    /**
     * Caches action 225 with the given screen name. The toast is gated by screenViewOpened.
     */
    public static void reportScreenView(String name) {
        int action = 225;
        ArrayMap map = new ArrayMap();

        String actionValue = String.valueOf(action);
        map.put("action", actionValue);
        map.put("screenName", name);

        TagView tags = api;
        tags.setTagCache(map);

        boolean flag_ok = config.getTrackingEvents().getScreenViewOpened();

        if (flag_ok) {
            showDebugToast(map);
        }
    }

    /**
     * Caches action 50. id and deeplink are added only when non-null, so with both null the map
     * holds just the action.
     */
    public static void reportNotification(String id_nullable, String name_nullable) {
        int action = 50;
        ArrayMap map = new ArrayMap();

        String actionValue = String.valueOf(action);
        map.put("action", actionValue);

        if (id_nullable != null ) {
            map.put("id", id_nullable);
        }

        if (name_nullable != null ) {
            map.put("deeplink", name_nullable);
        }

        TagView tags = api;
        tags.setTagCache(map);

        boolean flag_ok = config.getTrackingEvents().getNotificationReceived();

        if (flag_ok) {
            showDebugToast(map);
        }
    }

    /**
     * Caches action 3 with the shared item and its destination. A null or empty id is ignored.
     * target must be non-null.
     */
    public static void reportShare(String id, String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        if ((id == null || (true && id.length() == 0))) {
            return;
        }

        int action = 3;
        ArrayMap map = new ArrayMap();

        String actionValue = String.valueOf(action);
        map.put("action", actionValue);
        map.put("id", id);
        map.put("shareTo", target);

        TagView tags = api;
        tags.setTagCache(map);

        boolean flag_ok = config.getTrackingEvents().getShare();

        if (flag_ok) {
            showDebugToast(map);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the original throwable,
        // including checked IOException, propagates unwrapped. The return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Callback that queueLog passes first to loadTags. It keeps the file name and the single entry
     * to write back.
     */
    static class ListCallback extends Lambda implements kotlin.jvm.functions.Function0 {
        String fileName;
        String toappend;

        ListCallback(String fileName, String toappend) {
            super(0);
            this.fileName = fileName;
            this.toappend = toappend;
        }

        @Override
        public Object invoke() {
            StatLogger instance2 = StatLogger.instance;
            String name = fileName;
            String val = toappend;
            // Writes only the new entry. Lines from the batch are already in the file, so after
            // this the file holds the whole batch again.
            instance2.appendToFile(name,val);
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback that queueLog passes last to loadTags. It holds the file name and the lines read
     * from the file before the upload.
     */
    static class ErrorCallback extends Lambda implements kotlin.jvm.functions.Function0 {

        String fileName;
        ArrayList existingLines;

        ErrorCallback(String name, ArrayList currentLines) {
            super(0);

            fileName = name;
            existingLines = currentLines;
        }

        @Override
        public Object invoke() {
            // The file is deleted only when the batch had lines read from it. With an absent or
            // all-blank file, nothing is deleted.
            boolean flag = existingLines.isEmpty();
            if (!flag) {
                StatLogger instance2 = StatLogger.instance;
                String name =  fileName;
                instance2.getClass();
                Intrinsics.checkNotNullParameter(name, "fileName");

                File filesDir = ZkApp.Companion.appContext().getExternalFilesDir("");
                if (filesDir == null) {
                    filesDir = ZkApp.Companion.appContext().getFilesDir();
                }
                Intrinsics.checkNotNull(filesDir);

                File folder = filesDir;
                String absolutePath = folder.getAbsolutePath() ;
                String path = absolutePath;
                String pathAppended = path + "/" + name;
                String fullPath = pathAppended + ".klg" ;

                File file = new File(fullPath);
                if (file.exists()) {
                    file.delete();
                }
            }

            SessionSettings sessionSettings = ZkApp.Companion.sessionSettings();
            String name = fileName;
            long currentTime = System.currentTimeMillis() ;
            // Stamped on every call, so the next queueLog for this name only appends until the
            // interval passes again.
            sessionSettings.recordLogStat(currentTime, name );

            return Unit.INSTANCE;
        }
    }

}
