/*
 * Turns the current search results into parallel lists of view types and row data for a beat
 * search list. Type 0 is a state or placeholder row, 7 a header with the unavailable count, 2 a
 * song row and 3 a beat row under the selected song. loadData either installs fresh lists on the
 * adapter or, when given lists, only appends to them for ListUpdateTask to diff. State-row actions
 * call back into the adapter's listener with the current keyword.
 */
package app.ui.adapter;

import java.util.ArrayList;

import com.garrato.karaoke.R;

import app.callback3.StringEvent;
import app.callback3.TextAppender;
import app.media.RemoteConfigManager;
import app.model.list.FuzzyPagedList;
import app.model2.Beat;
import app.model2.SongDetail;
import app.util.Mp4BoxSniffer;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BeatListBuilder extends SearchAdapter {
    /**
     * Null means no results are loaded. loadData then shows the error and retry state rather than
     * an empty list.
     */
    public FuzzyPagedList<SongDetail> mediaList = null;

    @Override
    public final void loadData(ArrayList<Integer> viewTypes, ArrayList<Object> viewData) {
        ArrayList<Integer> types;
        // When both lists are null, loadData builds its own lists and installs them at the end.
        // When they are given, it only appends to them. If just one is null, a fresh list replaces
        // it but nothing is installed.
        if (viewTypes == null) {
            types = new ArrayList<>();
        } else {
            types = viewTypes;
        }

        ArrayList<Object> data;
        if (viewData == null) {
            data = new ArrayList<>();
        } else {
            data = viewData;
        }

        FuzzyPagedList<SongDetail> results = mediaList;
        if (results == null) {
            types.add(0);
            Integer iconRes = R.drawable.ic_error;
            Integer titleRes = R.string.load_data_error;
            Integer descriptionRes = R.string.load_data_error_hint;
            Integer actionRes = R.string.load_data_error_retry;

            // Retry re-sends the current keyword through the listener's onEvent. It does nothing
            // when no listener is set.
            final class RetryAction extends Lambda implements Function0 {
                public RetryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    SearchAdapter adapter = BeatListBuilder.this;
                    StringEvent listener = adapter.listener;
                    if (listener != null) {
                        listener.onEvent(adapter.keyword);
                    }
                    return Unit.INSTANCE;
                }
            }

            RetryAction retryAction = new RetryAction();
            StateData pholder = new StateData(
                    iconRes,
                    titleRes,
                    descriptionRes,
                    actionRes,
                    retryAction,
                    true
            );
            data.add(pholder);
            if (viewTypes == null && viewData == null) {
                setArrayType(types);
                itemData = data;
            }

            return;
        }

        if (results.isEmpty()) {
            types.add(0);
            StateData placeholder;
            // Results that are all filtered as unavailable get a remote-config message and no
            // action button. Other empty results offer a request-beat action.
            if (results.getNumOfUnavailable() > 0) {
                Integer iconRes = R.drawable.ic_no_music;
                Integer titleRes = R.string.beat_not_available;
                // lazily create the shared config instance
                if (RemoteConfigManager.instance == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating an instance.
                    synchronized (Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                        if (RemoteConfigManager.instance == null) {
                            RemoteConfigManager.instance = new RemoteConfigManager();
                        }
                    }
                }
                RemoteConfigManager config = RemoteConfigManager.instance;
                String description = config.getString("ip_restricted_all_media_alert");

                placeholder = new StateData(
                        iconRes,
                        titleRes,
                        description,
                        null,
                        null,
                        true
                );
            } else {
                Integer iconRes = R.drawable.ic_no_music;
                Integer titleRes = R.string.no_media_for_keyword;
                String description = Mp4BoxSniffer.getResourceString(R.string.request_beat_message);
                Integer actionRes = R.string.request_beat_message_button;

                // Passes the current keyword to the listener's appendText when the request button
                // is tapped.
                final class Action extends Lambda implements Function0 {
                    public Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        SearchAdapter adapter = BeatListBuilder.this;
                        TextAppender listener = adapter.listener;
                        if (listener != null) {
                            listener.appendText(adapter.keyword);
                        }

                        return Unit.INSTANCE;
                    }
                }

                Action action = new Action();
                placeholder = new StateData(
                        iconRes,
                        titleRes,
                        description,
                        actionRes,
                        action,
                        true
                );
            }

            data.add(placeholder);
            if (viewTypes == null && viewData == null) {
                setArrayType(types);
                itemData = data;
            }

            return;
        }

        // The header row carries the unavailable count as its data. For example, three results
        // with one unavailable and the second song selected having two beats give types 7, 2, 2,
        // 3, 3, 2.
        if (results.getNumOfUnavailable() > 0) {
            types.add(7);
            data.add(results.getNumOfUnavailable());
        }
        // Results are non-empty here, so size below 2 means exactly one. That single song is
        // auto-selected when nothing is playing yet, which expands its beats.
        if (getPlayingId() == null && results.size() < 2) {
            setPlayingId(results.get(0).getMediaId());
        }

        int size = results.size();
        for (int i = 0; i < size; i++) {
            SongDetail beat = results.get(i);
            // Same for every row. It tells each song row whether it is one of several results.
            boolean hasMultipleBeats = results.size() >= 2;
            boolean isSelected = Intrinsics.areEqual(beat.getMediaId(), getPlayingId());
            types.add(2);
            data.add(new Triple<>(beat, hasMultipleBeats, isSelected));
            if (isSelected) {
                for (Beat beatItem : beat.getBeatList()) {
                    types.add(3);
                    data.add(beatItem);
                }
            }
        }

        // A trailing request prompt is added only for fuzzy matches with nothing unavailable. It
        // has no icon or title, and its last flag is false, unlike the full-page placeholders.
        if (results.isFuzzy() && results.getNumOfUnavailable() <= 0) {
            types.add(0);
            String message = Mp4BoxSniffer.getResourceString(R.string.request_beat_message);
            Integer actionRes = R.string.request_beat_message_button;

            final class Action2 extends Lambda implements Function0 {
                public Action2() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    SearchAdapter adapter = BeatListBuilder.this;
                    TextAppender listener = adapter.listener;
                    if (listener != null) {
                        listener.appendText(adapter.keyword);
                    }

                    return Unit.INSTANCE;
                }
            }

            Action2 action = new Action2();
            StateData sholder = new StateData(
                    null,
                    null,
                    message,
                    actionRes,
                    action,
                    false
            );
            data.add(sholder);
        }

        // loadMoreInfo is only set here, never cleared, so without more pages it keeps its earlier
        // value.
        if (results.canLoadMore()) {
            loadMoreInfo = results.getLoadMoreInfo();
        }

        if (viewTypes == null && viewData == null) {
            setArrayType(types);
            itemData = data;
        }
    }

    /**
     * The argument is ignored.
     */
    public BeatListBuilder(Object unused) {
        super(0);
    }

    @Override
    public final void setKeyword(String keyword) {
        // Clearing the results before delegating means any loadData run before new results arrive
        // takes the null branch and shows the retry state.
        mediaList = null;
        super.setKeyword(keyword);
    }
}
