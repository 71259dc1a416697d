/*
 * A Task2 whose run passes the stored ResponseData to the stored ResultCallback's onSuccess; both
 * are fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DisposeTask extends Task2 {
	public ResultCallback owner;
	public ResponseData item;

	public DisposeTask(ResponseData responseData, ResultCallback resultCallback) {
		this.owner = resultCallback;
		this.item = responseData;
	}

	@Override
	public final void run() {
		this.owner.onSuccess(this.item);
	}
}
