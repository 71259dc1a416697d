/*
 * Maps ad-unit event types to numeric event ids and sends the matching events for one ad unit. The
 * constructor picks an event manager by ad unit, fills two tables that pair each AdUnitEventType
 * with one id for mediation and one for provider events, and then builds six reporters that each
 * receive this object. sendEvent looks the type up in the table for the ad unit, picks the id for
 * the configured source, merges the provider's parameters with the caller's data and hands a c_2
 * to the manager. A type with no table entry, or whose chosen id is -1, sends nothing. clear drops
 * the parameter provider and the reporters.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.a.c_2;
import com.ironsource.mediationsdk.a.d_2;
import com.ironsource.mediationsdk.a.h_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdUnitEvents {
    /**
     * Decides which half of an EventIds pair is used: MEDIATION takes the first id, PROVIDER the
     * second.
     */
    public enum EventSource {MEDIATION, PROVIDER}
    public EventParamsProvider paramsProvider;
    /**
     * Keys are AdUnitEventType values and values are EventIds; -1 in either slot means that source
     * has no event for the type.
     */
    public HashMap interstitialEventIds;
    public HashMap rewardedEventIds;
    public IronSource.AD_UNIT adUnit;
    public EventSource source;
    /**
     * Receives every event built by sendEvent; it is set once in the constructor from the ad unit.
     */
    public com.ironsource.mediationsdk.a.b_2 eventManager;

    //Sub Modules
    public InitEventReporter initEvents;
    public LoadEventReporter loadEvents;
    public CappingEventReporter cappingEvents;
    public AuctionEventReporter auctionEvents;
    public ShowEventReporter showEvents;
    public TokenEventReporter tokenEvents;

    /**
     * adUnit must not be null, since the manager choice below calls equals on it.
     */
    public AdUnitEvents(IronSource.AD_UNIT adUnit, EventSource source, EventParamsProvider paramsProvider)  {
        this.adUnit = adUnit;
        this.source = source;
        this.paramsProvider = paramsProvider;

        // OFFERWALL shares the rewarded manager, but sendEvent only has tables for INTERSTITIAL
        // and REWARDED_VIDEO, so events for offerwall, banner or any other unit find no id and are
        // dropped.
        if (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) {
            eventManager = h_2.d();
        } else {
            eventManager = d_2.d();
        }

        // Each pair is (mediation id, provider id).
        interstitialEventIds = new HashMap();
        interstitialEventIds.put(AdUnitEventType.INIT_STARTED, new EventIds(82312, -1));
        interstitialEventIds.put(AdUnitEventType.INIT_ENDED, new EventIds(82313, -1));
        // SESSION_CAPPED has only a provider id, while PLACEMENT_CAPPED below has only a mediation
        // id, so each is sent from one source only.
        interstitialEventIds.put(AdUnitEventType.SESSION_CAPPED, new EventIds(-1, 2401));
        interstitialEventIds.put(AdUnitEventType.PLACEMENT_CAPPED, new EventIds(2400, -1));
        interstitialEventIds.put(AdUnitEventType.AUCTION_REQUEST, new EventIds(2000, -1));
        interstitialEventIds.put(AdUnitEventType.AUCTION_SUCCESS, new EventIds(2301, -1));
        interstitialEventIds.put(AdUnitEventType.AUCTION_FAILED, new EventIds(2300, -1));
        interstitialEventIds.put(AdUnitEventType.AUCTION_REQUEST_WATERFALL, new EventIds(2310, -1));
        interstitialEventIds.put(AdUnitEventType.AUCTION_RESULT_WATERFALL, new EventIds(2311, -1));
        // Both ids are -1, so init success and failure are never sent for interstitial even though
        // the key exists.
        interstitialEventIds.put(AdUnitEventType.INIT_SUCCESS, new EventIds(-1, -1));
        interstitialEventIds.put(AdUnitEventType.INIT_FAILED, new EventIds(-1, -1));
        interstitialEventIds.put(AdUnitEventType.SHOW_AD_SUCCESS, new EventIds(-1, 2202));
        interstitialEventIds.put(AdUnitEventType.AD_OPENED, new EventIds(-1, 2005));
        interstitialEventIds.put(AdUnitEventType.AD_CLOSED, new EventIds(-1, 2204));
        interstitialEventIds.put(AdUnitEventType.AD_CLICKED, new EventIds(-1, 2006));
        // For LOAD_AD a MEDIATION source yields 2001 and a PROVIDER source yields 2002.
        interstitialEventIds.put(AdUnitEventType.LOAD_AD, new EventIds(2001, 2002));
        interstitialEventIds.put(AdUnitEventType.LOAD_AD_SUCCESS, new EventIds(2004, 2003));
        interstitialEventIds.put(AdUnitEventType.LOAD_AD_FAILED_WITH_REASON, new EventIds(2110, 2200));
        interstitialEventIds.put(AdUnitEventType.LOAD_AD_NO_FILL, new EventIds(-1, 2213));
        interstitialEventIds.put(AdUnitEventType.SHOW_AD, new EventIds(2100, 2201));
        interstitialEventIds.put(AdUnitEventType.SHOW_AD_FAILED, new EventIds(2111, 2203));
        interstitialEventIds.put(AdUnitEventType.AD_UNIT_CAPPED, new EventIds(2303, -1));
        interstitialEventIds.put(AdUnitEventType.COLLECT_TOKEN, new EventIds(2320, 2020));
        interstitialEventIds.put(AdUnitEventType.COLLECT_TOKENS_COMPLETED, new EventIds(2321, -1));
        interstitialEventIds.put(AdUnitEventType.COLLECT_TOKENS_FAILED, new EventIds(2322, -1));
        interstitialEventIds.put(AdUnitEventType.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventIds(2021, 2021));
        interstitialEventIds.put(AdUnitEventType.INSTANCE_COLLECT_TOKEN_FAILED, new EventIds(2022, 2022));
        interstitialEventIds.put(AdUnitEventType.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventIds(2023, 2023));
        
        // troubleshooting 
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new EventIds(82010, 82010));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new EventIds(82011, 82011));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventIds(82040, 82040));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventIds(82041, 82041));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventIds(82050, 82050));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventIds(82051, 82051));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventIds(82060, 82060));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventIds(82061, 82061));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventIds(82070, 82070));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventIds(82071, 82071));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventIds(82074, 82074));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventIds(82075, 82075));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(82073,82073));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_INTERNAL_ERROR, new EventIds(82072, 82072));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,new EventIds(88000,88000));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,new EventIds(88001,88001));
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR,new EventIds(88002,88002));
        // Mediation only; provider-sourced notification errors are not sent.
        interstitialEventIds.put(AdUnitEventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventIds(82317, -1));

        // Kept in step with the interstitial table but not identical: types such as AD_REWARDED,
        // AD_STARTED and LOAD_AD_FAILED appear only here, so reporting them on an interstitial
        // unit sends nothing.
        rewardedEventIds = new HashMap();
        rewardedEventIds.put(AdUnitEventType.INIT_STARTED, new EventIds(81312, -1));
        rewardedEventIds.put(AdUnitEventType.INIT_ENDED, new EventIds(81313, -1));
        rewardedEventIds.put(AdUnitEventType.SESSION_CAPPED, new EventIds(-1, 1401));
        rewardedEventIds.put(AdUnitEventType.PLACEMENT_CAPPED, new EventIds(1400, -1));
        rewardedEventIds.put(AdUnitEventType.AUCTION_REQUEST, new EventIds(1300, -1));
        rewardedEventIds.put(AdUnitEventType.AUCTION_SUCCESS, new EventIds(1302, -1));
        rewardedEventIds.put(AdUnitEventType.AUCTION_FAILED, new EventIds(1301, -1));
        rewardedEventIds.put(AdUnitEventType.AUCTION_REQUEST_WATERFALL, new EventIds(1310, -1));
        rewardedEventIds.put(AdUnitEventType.AUCTION_RESULT_WATERFALL, new EventIds(1311, -1));
        rewardedEventIds.put(AdUnitEventType.INIT_SUCCESS, new EventIds(-1, -1));
        rewardedEventIds.put(AdUnitEventType.INIT_FAILED, new EventIds(-1, -1));
        rewardedEventIds.put(AdUnitEventType.AD_VISIBLE, new EventIds(-1, 1206));
        rewardedEventIds.put(AdUnitEventType.AD_OPENED, new EventIds(-1, 1005));
        rewardedEventIds.put(AdUnitEventType.AD_CLOSED, new EventIds(-1, 1203));
        rewardedEventIds.put(AdUnitEventType.AD_STARTED, new EventIds(-1, 1204));
        rewardedEventIds.put(AdUnitEventType.AD_ENDED, new EventIds(-1, 1205));
        rewardedEventIds.put(AdUnitEventType.AD_CLICKED, new EventIds(-1, 1006));
        rewardedEventIds.put(AdUnitEventType.AD_REWARDED, new EventIds(-1, 1010));
        rewardedEventIds.put(AdUnitEventType.AD_AVAILABILITY_CHANGED_TRUE, new EventIds(1111, 1207));
        rewardedEventIds.put(AdUnitEventType.AD_AVAILABILITY_CHANGED_FALSE, new EventIds(1112, 1208));
        rewardedEventIds.put(AdUnitEventType.LOAD_AD, new EventIds(1000, 1001));
        rewardedEventIds.put(AdUnitEventType.LOAD_AD_SUCCESS, new EventIds(1003, 1002));
        // Only a provider id, so a mediation-sourced LOAD_AD_FAILED is dropped.
        rewardedEventIds.put(AdUnitEventType.LOAD_AD_FAILED, new EventIds(-1, 1200));
        rewardedEventIds.put(AdUnitEventType.LOAD_AD_FAILED_WITH_REASON, new EventIds(1220, 1212));
        rewardedEventIds.put(AdUnitEventType.LOAD_AD_NO_FILL, new EventIds(-1, 1213));
        rewardedEventIds.put(AdUnitEventType.SHOW_AD, new EventIds(1100, 1201));
        rewardedEventIds.put(AdUnitEventType.SHOW_AD_CHANCE, new EventIds(-1, 1209));
        rewardedEventIds.put(AdUnitEventType.SHOW_AD_FAILED, new EventIds(1113, 1202));
        rewardedEventIds.put(AdUnitEventType.AD_UNIT_CAPPED, new EventIds(1303, -1));
        rewardedEventIds.put(AdUnitEventType.COLLECT_TOKEN, new EventIds(1320, 1020));
        rewardedEventIds.put(AdUnitEventType.COLLECT_TOKENS_COMPLETED, new EventIds(1321, -1));
        rewardedEventIds.put(AdUnitEventType.COLLECT_TOKENS_FAILED, new EventIds(1322, -1));
        rewardedEventIds.put(AdUnitEventType.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventIds(1021, 1021));
        rewardedEventIds.put(AdUnitEventType.INSTANCE_COLLECT_TOKEN_FAILED, new EventIds(1022, 1022));
        rewardedEventIds.put(AdUnitEventType.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventIds(1023, 1023));

        // troubleshooting
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new EventIds(81010, 81010));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new EventIds(81011, 81011));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventIds(81040, 81040));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventIds(81041, 81041));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventIds(81050, 81050));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventIds(81051, 81051));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventIds(81060, 81060));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventIds(81061, 81061));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventIds(81070, 81070));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventIds(81071, 81071));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventIds(81074, 81074));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(81073,81073));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventIds(81075, 81075));
        // Putting a key that is already present replaces its entry, so the last pair stored for a
        // type is the one looked up; here each put stores the same pair.
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(81073,81073));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(81073,81073));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_LOAD_FAILED, new EventIds(81001,81001));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_INTERNAL_ERROR,new EventIds(81072, 81072));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,new EventIds(88000,88000));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,new EventIds(88001,88001));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventIds(81318, 81318));
        rewardedEventIds.put(AdUnitEventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventIds(81317, -1));

        // create sub modules
        initEvents = new InitEventReporter(this);
        loadEvents = new LoadEventReporter(this);
        cappingEvents = new CappingEventReporter(this);
        auctionEvents = new AuctionEventReporter(this);
        showEvents = new ShowEventReporter(this);
        tokenEvents = new TokenEventReporter(this);
    }

    /**
     * Returns without sending when no id resolves; otherwise one event goes to eventManager with
     * the given timestamp.
     */
    public final void sendEvent(AdUnitEventType eventName, HashMap eventData, long timeStamp) {
        int eventId = -1;

        try {
            // containsKey guards the get, so a missing type leaves eventId at -1 instead of
            // dereferencing a null EventIds.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEventIds.containsKey(eventName)) {
                EventIds eventIds = (EventIds) interstitialEventIds.get(eventName);
                eventId = eventIds.getEventId(source);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedEventIds.containsKey(eventName)) {
                EventIds eventIds = (EventIds) rewardedEventIds.get(eventName);
                eventId = eventIds.getEventId(source);
            }
        } catch (Exception e) {
            e.printStackTrace();
            eventId = -1;
        }

        // eventId 0 is a valid value
        if (-1 == eventId) {
            return;
        }

        // A fresh map per call, so neither the provider's map nor the caller's eventData is
        // modified.
        HashMap allEventData = new HashMap();

        if (paramsProvider != null) {
            // Provider parameters go in first so that caller data added next can override them.
            allEventData.putAll(paramsProvider.getEventParams(eventName));
        }

        if (eventData != null && !eventData.isEmpty()) {
            // On a shared key the caller's value wins; for example, a provider "duration" of 5 and
            // a caller "duration" of 120 send 120.
            allEventData.putAll(eventData);
        }

        // The merged map becomes the JSON payload of the event, together with the resolved id and
        // the caller's timestamp.
        c_2 event = new c_2(eventId, timeStamp, new JSONObject(allEventData));
        eventManager.b(event);
    }

    /**
     * Holds the two ids for one event type; a value of -1 marks the source that has no event.
     */
    public final class EventIds {
        public int mediationId;
        public int providerId;

        public EventIds(int mediationId, int providerId) {
            this.mediationId = mediationId;
            this.providerId = providerId;
        }

        /**
         * Any source other than MEDIATION, including null, yields providerId.
         */
        public final int getEventId(EventSource source) {
            return EventSource.MEDIATION.equals(source)? mediationId : providerId;
        }
    }

    /**
     * After this call sendEvent still works through eventManager and the tables but adds no
     * provider parameters.
     */
    public final void clear() {
        paramsProvider = null;

        // The reporter fields become null, so callers must not reach the reporters through this
        // object afterwards.
        cappingEvents = null;
        auctionEvents = null;
        initEvents = null;
        loadEvents = null;
        showEvents = null;
        tokenEvents = null;
    }
}
