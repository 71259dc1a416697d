/*
 * Adapts one stored source object to several callback interfaces, so a single class can serve as a
 * job listener, HTTP callback, event sink, playback listener or Play services task listener. Each
 * method casts source to the type it needs, so an instance only works for the callbacks that match
 * the object passed to the constructor; any other call fails with ClassCastException.
 */
package app.tasks2;

import android.content.Context;

import com.garrato.recav.capture.AudioEngine;
import audio.AudioEvents;
import audio.PlaybackControl;
import events.DeferredSink;
import events.EventSink;
import events.PendingEvent;
import model.Item;
import tls.HttpClient;
import queue.EventQueue;
import app.callback2.ErrorCallback;
import work.Job;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.garrato.karaoke.ZkApp;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements HttpClient.Callback, PlaybackControl.Listener, Job.Listener, EventSink, OnCompleteListener, OnSuccessListener {
    /**
     * Expected type depends on the callback used: an Exception, TaskContext, EventQueue,
     * AudioRequest, Function1 or ScheduledFuture.
     */
    public final Object source;

    public CallbackAdapter(Object source) {
        this.source = source;
    }

    @Override // work.Job.Listener
    public final void onEvent(Object target) {
        Exception exc = (Exception) this.source;
        ((ErrorCallback) target).onError(exc);
    }

    @Override // net.HttpClient.Callback
    public final Object call() {
        TaskContext context = (TaskContext) this.source;
        // Replays every stored item to the listener with 1 as the second argument; an empty store
        // produces no calls.
        for (Item item : (List<Item>) context.dataStore.loadAll()) {
            context.listener.onRetry(item, 1);
        }
        return null;
    }

    @Override // events.EventSink
    public final void send(PendingEvent event) {
        EventQueue queue = (EventQueue) this.source;
        // Holding the queue's lock keeps the sink check, the pending add and the send together, so
        // other senders on the same queue cannot interleave.
        synchronized (queue) {
            Object obj = queue.sink;
            if (obj instanceof DeferredSink) {
                queue.pending.add(event);
            }
            queue.sink.send(event);
        }
    }

    @Override // audio.PlaybackControl.Listener
    public final void invoke(AudioEvents.Callback callback) {
        AudioEngine.AudioRequest request = (AudioEngine.AudioRequest) this.source;
        callback.onChanged(request.session.state, request.muted);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Function1 block = (Function1) this.source;
        Context context = ZkApp.appContext;
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ScheduledFuture future = (ScheduledFuture) this.source;
        // Passing false means a run already in progress is not interrupted; only a run that has
        // not started is prevented.
        future.cancel(false);
    }
}
