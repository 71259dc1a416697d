/*
 * Receives the pending-event count from EventDispatcher.countEvents, which SessionSender.setActive
 * starts, and turns it into one StartTask posted on the session's handler thread. StartTask then
 * calls SessionSender.flushIfReady. Any work already posted on that handler is cleared first, so
 * each new count replaces the earlier schedule rather than adding a second flush. The threshold,
 * delay and blocked state are read from ConfigHolder at the moment the count arrives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public final class ScheduleCallback implements EventDispatcher.CountCallback {
    /**
     * The session whose handler, config and dispatcher this callback uses.
     */
    public final SessionSender sessionSender;
    /**
     * Carries the argument of setActive. It is true from the constructor, enable and shutdown, and
     * false from deactivate.
     */
    public boolean active;

    // Schedules the next send: at once when the threshold is reached or the schedule is forced, else after the configured delay.
    @Override
    public final void onCountReady(int count) {
        SessionSender owner = sessionSender;
        int entryStep = SessionSender.step + 121;
        SessionSender.sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        int blockedMarker = 53;
        int marker = entryParity != 0 ? 53 : 98;
        Handler handler = owner.handler;
        if (marker == 98) {
            // A null token removes every pending Runnable and message on this handler, including a
            // StartTask that has not yet run.
            handler.removeCallbacksAndMessages(null);
            SessionSender current = sessionSender;
            int postStep = SessionSender.step + 121;
            SessionSender.sequence = postStep % 128;
            int postMarker = postStep % 2 != 0 ? 53 : 98;
            Handler postHandler = current.handler;
            if (postMarker == 98) {
                StartTask startTask = new StartTask(this);
                SessionSender config = sessionSender;
                int configStep = SessionSender.step + 19;
                SessionSender.sequence = configStep % 128;
                int configParity = configStep % 2;
                int thresholdStep = SessionSender.step + 123;
                SessionSender.sequence = thresholdStep % 128;
                int thresholdParity = thresholdStep % 2;
                int zero = 0;
                int checkMarker = thresholdParity != 0 ? 0 : 1;
                // getProvider reads ConfigHolder on each call, so the threshold is the one in
                // force when the count arrives.
                int threshold = config.getProvider().getThreshold();
                int reached;
                check: {
                    if (checkMarker != 1) {
                        try {
                            int trap = 29 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (count < threshold) {
                            reached = 0;
                            break check;
                        }
                    } else if ((count >= threshold ? 0 : 1) == 1) {
                        reached = 0;
                        break check;
                    }
                    int reachedStep = SessionSender.step + 103;
                    SessionSender.sequence = reachedStep % 128;
                    if (reachedStep % 2 != 0) {
                        try {
                            int trap = 6 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    reached = 1;
                }
                int sequenceValue = SessionSender.sequence;
                int delayStep = sequenceValue + 19;
                SessionSender.step = delayStep % 128;
                int delayParity = delayStep % 2;
                long delay;
                // Worked example with threshold 10: a count of 3 and active false takes the delay
                // branch; a count of 10 sets reached to 1, giving a delay of 0; active true gives
                // 0 for any count, including 0.
                if (reached == 0 && !active) {
                    SessionSender target = sessionSender;
                    sequenceValue += 33;
                    SessionSender.step = sequenceValue % 128;
                    int targetParity = sequenceValue % 2;
                    int delayMillis;
                    // Without a config, or when ConfigHolder reports blocked, the configured delay
                    // is not read and a fixed 100 is used.
                    if ((target.getProvider() != null ? 71 : 51) == 71) {
                        int providerStep = SessionSender.step + 51;
                        SessionSender.sequence = providerStep % 128;
                        int providerParity = providerStep % 2;
                        if ((!ConfigHolder.getInstance().isBlocked() ? 24 : blockedMarker) == 24) {
                            int configDelayStep = SessionSender.sequence + 119;
                            SessionSender.step = configDelayStep % 128;
                            int configDelayParity = configDelayStep % 2;
                            SessionConfig sessionConfig = target.getProvider();
                            if (configDelayParity == 0) {
                                sessionConfig.getDelay();
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            delayMillis = sessionConfig.getDelay();
                        } else {
                            delayMillis = 100;
                        }
                    } else {
                        delayMillis = 100;
                    }
                    int afterStep = SessionSender.sequence + 83;
                    SessionSender.step = afterStep % 128;
                    if ((afterStep % 2 == 0 ? 1 : zero) == 1) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The int delay is widened to long because postDelayed takes milliseconds as a
                    // long.
                    delay = delayMillis;
                } else {
                    delay = 0L;
                }
                // The handler's looper belongs to the HandlerThread started in SessionSender's
                // constructor, so StartTask runs on that thread and not on the main thread.
                postHandler.postDelayed(startTask, delay);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ScheduleCallback(SessionSender sessionSender, boolean active) {
        this.sessionSender = sessionSender;
        this.active = active;
    }
}
