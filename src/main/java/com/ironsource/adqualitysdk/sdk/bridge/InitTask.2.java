/*
 * Runs one SDK initialization pass for an InitManager, using the config, host, application and
 * optional activity captured in the constructor. run copies the log level into the manager,
 * enables the broadcast hub, applies test mode and initializes device info. It then builds the
 * storage, config-load, event-store, tracker, ad-cache, revenue and segment objects and assigns
 * each to a field on the manager. Later steps read fields set by earlier ones, so the order
 * matters: storageHelper comes before the config load and EventStore, eventStore before the
 * AdCacheManager, and eventTracker before its listeners. Finally it starts a session, registers a
 * connectivity receiver, marks the manager initialized and updates its state. Any Throwable is
 * caught and reported as an initialization error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class InitTask extends Task2 {
	/**
	 * Manager that receives every component built in run; its monitor also guards logLevel and
	 * initialized.
	 */
	public final InitManager outer;
	public ISAdQualityConfig config;
	public String host;
	public Application application;
	public Activity activity;


	/**
	 * Only stores the arguments; all work happens later in run, so they must stay valid until the
	 * task executes.
	 */
	public InitTask(InitManager outer, ISAdQualityConfig config, String host, Application application, Activity activity) {
		this.outer = outer;
		this.config = config;
		this.host = host;
		this.application = application;
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// Default user id from the config; it is replaced at the isUserIdSet check when the
			// config has none.
			String userId = this.config.getUserId();
			InitManager logTarget = this.outer;
			ISAdQualityLogLevel logLevel = this.config.getLogLevel();
			// branchCounter and branchState are static counters shared by every InitManager; each
			// update is reduced with % 128, so both stay in 0..127.
			int logStep = InitManager.branchCounter + 75;
			InitManager.branchState = logStep % 128;
			int logSwitch = logStep % 2 != 0 ? 56 : 10;
			int logCounter;
			// The log level is written under the manager's monitor, the same lock used when
			// initialized is set near the end of run.
			synchronized (logTarget) {
				int lockStep = InitManager.branchCounter + 91;
				int lockState = InitManager.branchState = lockStep % 128;
				int lockParity = lockStep % 2;
				logTarget.logLevel = logLevel;
				int lockNext = lockState + 27;
				logCounter = lockNext % 128;
				InitManager.branchCounter = logCounter;
				int lockNextParity = lockNext % 2;
			}
			if (logSwitch != 10) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			logCounter += 109;
			InitManager.branchState = logCounter % 128;
			int logParity = logCounter % 2;
			AdQualityLogger.logInfo(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 12, "").intern(), decodeString(View.MeasureSpec.getSize(0) + 26, "").intern() + this.host);
			// The hub is enabled with the application context, so it does not hold a reference to
			// the activity.
			LocalBroadcastHub.getInstance(this.application.getApplicationContext()).enable();
			InitManager.applyTestMode(this.outer, this.config.isTestMode());
			if(this.config.isTestMode()) {
				// Emits a debug line only in test mode, after applyTestMode has already pushed the
				// flag to the manager.
				AdQualityLogger.logDebugSimple(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 12, "").intern(), decodeString(94 - Color.red(0), "").intern());
			}

			// Probes for a class by a decoded name; a failure is swallowed so that its absence
			// never stops initialization.
			try {
				Class.forName(decodeString(19 - TextUtils.lastIndexOf("", '0', 0, 0), "")
						.intern());
			} catch (Throwable ignored) {
			}

			// Device info prefers the activity when one was supplied and otherwise falls back to
			// the application.
			if(this.activity != null) {
				DeviceInfo3.initializeFromActivity(this.activity);
			} else {
				DeviceInfo3.initialize(this.application);
			}

			InitManager.getSessionInfo(this.outer).setHost(this.host);
			// The session label is the config's initialization source, set alongside the host
			// before any tracker reads the session.
			InitManager.getSessionInfo(this.outer).setLabel(this.config.getInitializationSource());
			Context appContext = this.application.getApplicationContext();
			InitManager contextOwner = this.outer;
			int contextStep = InitManager.branchState + 49;
			InitManager.branchCounter = contextStep % 128;
			int contextSwitch = contextStep % 2 == 0 ? 0 : 1;
			// The application context is stored on the manager and reused for every store below;
			// only session start uses the activity.
			contextOwner.context = appContext;
			if (contextSwitch == 0) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			// storageHelper must be assigned before ConfigHolder.load and the EventStore
			// constructor read it back from the manager.
			StorageHelper storageHelper = new StorageHelper(appContext);
			int storageStep = InitManager.branchState + 95;
			int storageState = InitManager.branchCounter = storageStep % 128;
			int storageSwitch = storageStep % 2 == 0 ? 31 : 64;
			contextOwner.storageHelper = storageHelper;
			if (storageSwitch != 64) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			int storageNext = storageState + 51;
			InitManager.branchState = storageNext % 128;
			if ((storageNext % 2 != 0 ? 0 : 1) != 1) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			InitManager storeOwner = this.outer;
			String suffix = InitManager.getLabelBuilder(storeOwner).getSuffix();
			char[] emptyChars = {};
			String emptyValue = new String(emptyChars);
			// Main key-value store for this manager, named by the label builder's suffix, with an
			// empty second argument.
			AsyncStore asyncStore = new AsyncStore(appContext, suffix, emptyValue);
			int storeState = InitManager.branchState;
			int storeStep = storeState + 11;
			InitManager.branchCounter = storeStep % 128;
			int storeSwitch = storeStep % 2 == 0 ? 94 : 32;
			storeOwner.asyncStore = asyncStore;
			if (storeSwitch != 32) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			storeState += 79;
			InitManager.branchCounter = storeState % 128;
			int storeParity = storeState % 2;
			ConfigHolder configHolder = ConfigHolder.getInstance();
			InitManager loadOwner = this.outer;
			int loadStep = InitManager.branchState + 121;
			InitManager.branchCounter = loadStep % 128;
			int loadSwitch = loadStep % 2 == 0 ? 0 : 1;
			StorageHelper loadStorage = loadOwner.storageHelper;
			if (loadSwitch == 0) {
				try {
					int crash = 88 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			// Starts loading the config through the shared ConfigHolder; load errors reach
			// InitErrorReporter, which wraps this task, and completion goes to the manager's load
			// listener.
			configHolder.load(appContext, loadStorage, InitManager.getLabelBuilder(loadOwner), new InitErrorReporter(this), InitManager.getLoadListener(this.outer));
			InitManager eventStoreOwner = this.outer;
			int storeFlag = EventStore.flag;
			InitManager eventStoreSource = this.outer;
			int sourceStep = InitManager.branchState + 121;
			InitManager.branchCounter = sourceStep % 128;
			int sourceSwitch = sourceStep % 2 == 0 ? 0 : 1;
			StorageHelper sourceStorage = eventStoreSource.storageHelper;
			if (sourceSwitch == 0) {
				try {
					int crash = 88 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			String tag = InitManager.getLabelBuilder(eventStoreSource).getTag();
			// Built from the same storageHelper as the config load plus the label builder's tag,
			// then stored as the manager's eventStore.
			EventStore eventStore = new EventStore(appContext, sourceStorage, tag);
			int eventStoreStep = InitManager.branchState + 95;
			InitManager.branchCounter = eventStoreStep % 128;
			int eventStoreSwitch = eventStoreStep % 2 == 0 ? 0 : 1;
			eventStoreOwner.eventStore = eventStore;
			if (eventStoreSwitch != 1) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			// The device id is read once and reused for the check task, the EventTracker and the
			// AdCacheManager.
			String deviceId = DeviceInfo2.getDeviceId(appContext);
			ConfigHolder.getInstance().schedule(new DecryptedCheckTask(this, deviceId));
			ConfigHolder holder = ConfigHolder.getInstance();
			InitManager registerOwner = this.outer;
			int registerStep = InitManager.branchState + 113;
			int registerState = InitManager.branchCounter = registerStep % 128;
			int registerParity = registerStep % 2;
			EventStore registeredStore = registerOwner.eventStore;
			int registerNext = registerState + 13;
			InitManager.branchState = registerNext % 128;
			int registerNextParity = registerNext % 2;
			// Hands the freshly assigned eventStore to the ConfigHolder singleton; this has to
			// follow the eventStore assignment.
			holder.setEventStore(registeredStore);
			InitManager cleanupOwner = this.outer;
			int cleanupStep = InitManager.branchCounter + 95;
			InitManager.branchState = cleanupStep % 128;
			int cleanupSwitch = cleanupStep % 2 != 0 ? 0 : 1;
			int cleanupNext = InitManager.branchCounter + 93;
			InitManager.branchState = cleanupNext % 128;
			int cleanupNextParity = cleanupNext % 2;
			AsyncStore store = cleanupOwner.asyncStore;
			int keyLength = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
			// Reads a single value from the main store under a key produced by InitManager.decode
			// from a seed char, a length and an offset.
			String storedValue = store.get(InitManager.decode((char) (View.getDefaultSize(0, 0) + 9742), keyLength,
					1100 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
			// Copies a stored value into a separate store and removes it from the main one
			if(!TextUtils.isEmpty(storedValue)) {
				int nameLength = Color.green(0) + 25;
				String migratedName = InitManager.decode((char) (TextUtils.indexOf("", '0', 0) + 1), nameLength,
						1110 - View.resolveSizeAndState(0, 0, 0)).intern();
				int suffixLength = TextUtils.indexOf("", "") + 24;
				long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				String migratedSuffix = InitManager.decode((char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1),
						suffixLength, 1135 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern();
				// Second store whose name and suffix are both decoded; it receives the value
				// before the main store drops it, so the value exists in one store at any moment.
				AsyncStore targetStore = new AsyncStore(appContext, migratedName, migratedSuffix);
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				int targetKeyLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11;
				long uptime = SystemClock.uptimeMillis();
				long keyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
				targetStore.put(InitManager.decode((char) (9743 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), targetKeyLength,
						(keyTimeoutAgain < 0L ? -1 : keyTimeoutAgain == 0L ? 0 : 1) + 1099).intern(),
						storedValue);
				AsyncStore sourceStore = cleanupOwner.asyncStore;
				float complexFloat = TypedValue.complexToFloat(0);
				int removeKeyLength = 10 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
				// The remove key is built from the same seed, length and offset pattern as the
				// read key, so it targets the entry that was just copied.
				sourceStore.remove(InitManager.decode((char) (9742 - KeyEvent.keyCodeFromString("")), removeKeyLength,
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1100).intern());
				int migrateStep = InitManager.branchCounter + 47;
				InitManager.branchState = migrateStep % 128;
				int migrateParity = migrateStep % 2;
			}
			if (cleanupSwitch == 0) {
				try {
					int crash = 29 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}

			InitManager trackerOwner = this.outer;
			SessionInfo sessionInfo = InitManager.getSessionInfo(trackerOwner);
			LabelBuilder labelBuilder = InitManager.getLabelBuilder(this.outer);
			boolean hasActivity = this.activity != null;
			// Tracker built from the session info, the label builder and the device id;
			// hasActivity tells it whether an activity was supplied.
			EventTracker eventTracker = new EventTracker(appContext, sessionInfo, labelBuilder, hasActivity, deviceId);
			int trackerCounter = InitManager.branchCounter;
			int trackerStep = trackerCounter + 75;
			InitManager.branchState = trackerStep % 128;
			int trackerSwitch = trackerStep % 2 != 0 ? 35 : 85;
			trackerOwner.eventTracker = eventTracker;
			if (trackerSwitch != 85) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			trackerCounter += 123;
			InitManager.branchState = trackerCounter % 128;
			if ((trackerCounter % 2 != 0 ? 83 : 82) != 82) {
				try {
					int crash = 63 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			// Without a configured user id the session is marked ready and the tracker's user id
			// is used for the session instead.
			if(!this.config.isUserIdSet()) {
				InitManager.getSessionInfo(this.outer).markReady();
				userId = InitManager.getEventTracker(this.outer).getUserId();
			}

			if(this.outer.isSessionEnabled()) {
				// Event forwarding is attached only when the manager reports sessions enabled; the
				// data listener on the next line is always attached.
				InitManager.getEventTracker(this.outer).addEventListener(new EventForwarder(this));
			}

			InitManager.getEventTracker(this.outer).addDataListener(new ConfigLoadCallback(this));
			AdStateMap adStateMap = new AdStateMap();
			InitManager managerOwner = this.outer;
			int managerStep = InitManager.branchState + 113;
			int managerState = InitManager.branchCounter = managerStep % 128;
			int managerParity = managerStep % 2;
			EventStore managerStore = managerOwner.eventStore;
			int managerNext = managerState + 13;
			InitManager.branchState = managerNext % 128;
			int managerNextParity = managerNext % 2;
			EventTracker managerTracker = InitManager.getEventTracker(managerOwner);
			InitListener initListener = new InitListener(this);
			// Needs eventStore and eventTracker already on the manager; the AdStateMap is new for
			// each run, and InitListener wraps this task.
			AdCacheManager adCacheManager = new AdCacheManager(managerStore, managerTracker, deviceId, adStateMap, initListener);
			int assignStep = InitManager.branchState + 17;
			int assignState = InitManager.branchCounter = assignStep % 128;
			int assignParity = assignStep % 2;
			managerOwner.eventManager = adCacheManager;
			int assignNext = assignState + 115;
			InitManager.branchState = assignNext % 128;
			if ((assignNext % 2 != 0 ? 1 : 0) == 1) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			// Attaches the forwarder to the cache manager that was just assigned as the manager's
			// eventManager.
			InitManager.getEventManager(this.outer).setEventForwarder(new AdEventForwarder(this));
			InitManager revenueOwner = this.outer;
			AdCacheManager revenueSource = InitManager.getEventManager(revenueOwner);
			// The revenue sender wraps the cache manager, so it has to be built after eventManager
			// is assigned.
			AdRevenueSender adRevenueSender = new AdRevenueSender(revenueSource);
			int revenueStep = InitManager.branchCounter + 121;
			InitManager.branchState = revenueStep % 128;
			int revenueSwitch = revenueStep % 2 != 0 ? 0 : 1;
			revenueOwner.adRevenueSender = adRevenueSender;
			if (revenueSwitch == 0) {
				try {
					int crash = 48 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			InitManager segmentOwner = this.outer;
			EventTracker segmentTracker = InitManager.getEventTracker(segmentOwner);
			// The segment reporter sends through the same tracker that the listeners above were
			// added to.
			SegmentReporter segmentReporter = new SegmentReporter(segmentTracker);
			int segmentStep = InitManager.branchCounter + 31;
			InitManager.branchState = segmentStep % 128;
			int segmentSwitch = segmentStep % 2 != 0 ? 52 : 14;
			segmentOwner.segmentReporter = segmentReporter;
			if (segmentSwitch != 14) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			AdQualityLogger.logDebugSourcedPlain(decodeString(12 - Color.argb(0, 0, 0, 0), "").intern(), decodeString((ViewConfiguration.getTouchSlop() >> 8) + 33, "").intern() + InitManager.getLabelBuilder(this.outer).getPrefix());
			InitManager sessionOwner = this.outer;
			Activity currentActivity = this.activity;
			// Session start is the one step that prefers the activity context, falling back to the
			// application context.
			Context sessionContext = currentActivity != null ? currentActivity : appContext;
			int sessionStep = InitManager.branchState + 31;
			InitManager.branchCounter = sessionStep % 128;
			int sessionParity = sessionStep % 2;
			sessionOwner.startSession(sessionContext, userId, true, false, true);
			int startedStep = InitManager.branchCounter + 31;
			int startedState = InitManager.branchState = startedStep % 128;
			int startedParity = startedStep % 2;
			int receiverStep = startedState + 101;
			InitManager.branchCounter = receiverStep % 128;
			int receiverSwitch = receiverStep % 2 == 0 ? 1 : 0;
			Receivers.ConnectionReceiver receiver = new Receivers.ConnectionReceiver();
			int actionLength = ExpandableListView.getPackedPositionChild(0L) + 38;
			String action = InitManager.decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), actionLength,
					1267 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
			// Registered on the application context with a null permission, so any sender of the
			// decoded action reaches it; callbacks run on the background handler.
			appContext.registerReceiver(receiver, new IntentFilter(action), null, HandlerUtils.getBackgroundHandler());
			int registeredStep = InitManager.branchState + 117;
			int registeredState = registeredStep % 128;
			InitManager.branchCounter = registeredState;
			if ((registeredStep % 2 == 0 ? 4 : 71) != 71) {
				try {
					int crash = 92 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			if (receiverSwitch != 0) {
				try {
					int crash = 57 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			InitManager readyOwner = this.outer;
			registeredState += 17;
			InitManager.branchState = registeredState % 128;
			if ((registeredState % 2 != 0 ? 1 : 0) != 0) {
				// Both branches do the same thing: set initialized to true under the manager's
				// monitor, matching the lock used for logLevel.
				synchronized (readyOwner) {
					int readyStep = InitManager.branchState + 19;
					InitManager.branchCounter = readyStep % 128;
					int readyParity = readyStep % 2;
					readyOwner.initialized = true;
				}
			} else {
				synchronized (readyOwner) {
					int readyStep = InitManager.branchState + 19;
					InitManager.branchCounter = readyStep % 128;
					int readyParity = readyStep % 2;
					readyOwner.initialized = true;
				}
			}
			InitManager finishOwner = this.outer;
			int finishStep = InitManager.branchState + 41;
			InitManager.branchCounter = finishStep % 128;
			int finishParity = finishStep % 2;
			// State is updated only after initialized is set, so whatever updateState does already
			// sees the flag.
			finishOwner.updateState(false);
			int endStep = InitManager.branchCounter + 83;
			InitManager.branchState = endStep % 128;
			if ((endStep % 2 != 0 ? 1 : 0) != 0) {
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
		} catch (Throwable error) {
			// An exception in any earlier step lands here before initialized is set, so the
			// manager stays uninitialized and gets EXCEPTION_ON_INIT with this message.
			String message = decodeString(34 - View.MeasureSpec.getMode(0), "").intern();
			// The same message goes both to the error reporter and, on the next line, to the
			// manager's init-error path.
			ErrorReporter.report(decodeString(11 - ImageFormat.getBitsPerPixel(0), "").intern(), message, error, true, false, true);
			InitManager.reportInitError(this.outer, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
		}

	}

	// Decrypts an obfuscated string: each pair of chars is run back through 16 block-cipher rounds
	public static String decodeString(int length, String encoded) {
		// Works on the input two chars at a time and writes each decoded pair to the same
		// positions in an output buffer sized like the input.
		char[] input = encoded.toCharArray();
		// StringCipher.position is static and reset on every call, so the whole loop runs under
		// StringCipher.lock to keep concurrent callers from sharing the cursor.
		synchronized (StringCipher.lock) {
			char[] output = new char[input.length];
			StringCipher.position = 0;
			char[] block = new char[2];
			while (true) {
				int index = StringCipher.position;
				if (index >= input.length) {
					// Only the first length decoded chars are returned, so the length argument
					// must not exceed the input length.
					return new String(output, 0, length);
				}
				block[0] = input[index];
				index++;
				block[1] = input[index];
				// The round key starts at 58224 and drops by 40503 after each round, giving 58224,
				// then 17721, then -22782 across the first three rounds.
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					char right = block[1];
					char left = block[0];
					// Each round undoes the second char first, using the current first char, and
					// then undoes the first char using the value just computed; reversing this
					// order would change every result.
					char decoded = (char) (right - (left + sum ^ (left << 4) + 15182 ^ (left >>> 5) + 32096));
					block[1] = decoded;
					block[0] = (char) (left - ((decoded >>> 5) + 35328 ^ (decoded + sum ^ (decoded << 4) + 16296)));
					sum -= 40503;
				}
				int offset = StringCipher.position;
				output[offset] = block[0];
				output[offset + 1] = block[1];
				// Moves the shared cursor past the pair just written; the loop ends once it
				// reaches the input length.
				StringCipher.position = offset + 2;
			}
		}
	}
}
