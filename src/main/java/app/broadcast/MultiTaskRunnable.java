/*
 * Runs one of three unrelated jobs chosen by kind, with first and second holding that job's two
 * objects, cast back to the types the job expects. SocialActionReceiver posts kind 0 with itself
 * and the intent; kind 1 needs a RecordViewBinding and its RecordLayout; the default kind needs a
 * Context and the SharedPreferences to write. A mismatch between kind and argument types fails
 * with ClassCastException when run.
 */
package app.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.binding.RecordCoachMarkBinding;
import app.binding.RecordViewBinding;
import app.device.BlockCipher;
import app.device.DeviceCapabilities;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.AVSwitchView;
import com.garrato.karaoke.ui.widget.layout.RecordLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as Object because each kind stores different objects; run casts them according to
     * kind.
     */
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind 0 reports a block change, kind 1 shows the record coach mark, any other kind stores device capabilities.
    @Override
    public final void run() {
        String str;
        switch (kind) {
            case 0: {
                SocialActionReceiver socialActionReceiver = (SocialActionReceiver) first;
                Intent intent = (Intent) second;
                Intrinsics.checkNotNullParameter(socialActionReceiver, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Function2<String, Boolean, Unit> function2 = socialActionReceiver.onBlockChanged;
                // A missing id becomes an empty string and a missing state defaults to false, so
                // the callback never gets null; for example an intent with only state true yields
                // an empty id and true.
                str = intent.getStringExtra("id");
                if (str == null) {
                    str = "";
                }
                function2.invoke(str, Boolean.valueOf(intent.getBooleanExtra("state", false)));
                return;
            }
            case 1: {
                RecordViewBinding recordViewBinding = (RecordViewBinding) first;
                RecordLayout recordLayout = (RecordLayout) second;
                Intrinsics.checkNotNullParameter(recordViewBinding, "$this_with");
                Intrinsics.checkNotNullParameter(recordLayout, "this$0");
                Context appContext = ZkApp.appContext;
                // The coach mark is added only when the settings ask for the guide, the mode
                // switch is visible on screen and no coach mark binding exists yet, so repeated
                // runs add it at most once.
                if (ZkApp.Companion.getSettings().isShowRecordGuide()) {
                    AVSwitchView aVSwitchView = recordViewBinding.avsMode;
                    Intrinsics.checkNotNullExpressionValue(aVSwitchView, "avsMode");
                    if (ViewUtils.isVisibleOnScreen(aVSwitchView) && recordLayout.coachMarkBinding == null) {
                        View inflate = ViewUtils.inflate(recordLayout, R.layout.layout_coach_mark_record);
                        // Storing the binding marks the coach mark as shown, which the null check
                        // above relies on.
                        recordLayout.coachMarkBinding = RecordCoachMarkBinding.bind(inflate);
                        recordLayout.addView(inflate);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Context context = (Context) first;
                SharedPreferences sharedPreferences = (SharedPreferences) second;
                // The three static fields are written and saved together while holding this one
                // lock.
                synchronized (DeviceCapabilities.lock) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
                    DeviceCapabilities.ramBytes = memoryInfo.totalMem;
                    // The frequency is multiplied by 1000 as a long, so for example 1800000 is
                    // stored as 1800000000.
                    DeviceCapabilities.cpuHz = BlockCipher.getCpuFrequency() * 1000L;
                    DeviceCapabilities.coreCount = BlockCipher.getCoreCount();
                    // The same three values are saved under ram, cpu and core with apply, which
                    // writes asynchronously without blocking this thread.
                    sharedPreferences.edit().putLong("ram", DeviceCapabilities.ramBytes).putLong("cpu", DeviceCapabilities.cpuHz).putInt("core", DeviceCapabilities.coreCount).apply();
                }
                return;
            }
        }
    }
}
