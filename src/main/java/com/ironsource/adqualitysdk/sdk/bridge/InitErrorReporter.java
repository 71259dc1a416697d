/*
 * Turns config-load failures into init errors on the owning task's manager, with one path for a
 * missing network and one for a config timeout. Each path builds its message by XOR-decoding a
 * slice of the static encodedChars table, with length, offset and key computed from platform
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitErrorReporter implements com.ironsource.adqualitysdk.sdk.bridge.ConfigLoader.LoadListener {
    public static int branchCounter;
    public static int branchSeed = 1;
    public static char[] encodedChars = {};
    public final InitTask owner;

    public InitErrorReporter(InitTask owner) {
        this.owner = owner;
    }

    // XORs a slice of encodedChars with a position-dependent key
    public static String decode(char key, int length, int offset) {
        // The loop index sits in the shared XorCipherState.index, so the lock keeps concurrent
        // decodes from disturbing each other's position.
        synchronized (XorCipherState.lock) {
            char[] result = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                int i = XorCipherState.index;
                // Only the low 16 bits of the long product survive the char cast, so the key
                // changes with position i, and offset plus length must stay within encodedChars.
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * -6312710075851616884L ^ key);
                XorCipherState.index = i + 1;
            }
            return new String(result);
        }
    }

    @Override
    public void reportNoNetwork() {
            int step = branchCounter + 19;
            branchSeed = step % 128;
            InitManager manager = this.owner.manager;
            ISAdQualityInitError error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            int length = android.os.Process.getGidForName("") + 22;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The offset is 36 minus the sign of the uptime, so it is 35 when uptime is positive
            // and 36 when it is zero.
            int offset = 36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            InitManager.notifyError(manager, error, decode((char) Color.green(0), length, offset).intern());
            int next = branchSeed + 67;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 59 / 0;
            }
    }

    @Override
    public void reportConfigTimeout() {
            int step = branchSeed + 77;
            branchCounter = step % 128;
            InitManager manager = this.owner.manager;
            ISAdQualityInitError error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 35;
            // The long-press timeout is shifted right by 16 bits, so the offset is zero whenever
            // that timeout is below 65536 milliseconds.
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            InitManager.notifyError(manager, error, decode((char) (55222 - MotionEvent.axisFromString("")), length, offset).intern());
            int next = branchCounter + 67;
            branchSeed = next % 128;
    }
}
