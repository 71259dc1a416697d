/*
 * A VoidAction that, when run, removes itself from the queue held by its TaskQueue's
 * StorageHelper, then has that StorageHelper deliver the stored StorageEntry to the stored
 * ResultCallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListenerRemovalTask implements VoidAction {
	/**
	 * Its storage field supplies both the queue this task sits in and the StorageHelper that
	 * delivers the entry.
	 */
	public TaskQueue owner;
	public ResultCallback item;
	public StorageHelper.StorageEntry callback;

	public ListenerRemovalTask(TaskQueue taskQueue, ResultCallback resultCallback, StorageHelper.StorageEntry callback) {
		this.owner = taskQueue;
		this.item = resultCallback;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Takes itself off the queue before handing the entry to the callback.
		StorageHelper.getQueue(this.owner.storage).remove(this);
		StorageHelper storageHelper = this.owner.storage;
		ResultCallback resultCallback = this.item;
		StorageHelper.StorageEntry callback = this.callback;
		// Between removal and delivery, StorageHelper.counterB is set to counterA plus 71, modulo
		// 128.
		int i = StorageHelper.counterA + 71;
		StorageHelper.counterB = i % 128;
		boolean z = i % 2 == 0;
		storageHelper.deliver(resultCallback, callback);
		if (z) {
			int i2 = 64 / 0;
		}
	}
}
