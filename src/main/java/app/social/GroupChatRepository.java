package app.social;

import java.util.concurrent.TimeUnit;
import android.os.Parcelable;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.ChatMessage;
import app.view.GroupChatView;
import com.garrato.karaoke.presenter.impl.ChatToMessageMapper2;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The group chat's requests: the group, its message pages and search results (each message mapped
 * for the screen), sending, liking and deleting messages. It also keeps the screen's count and the
 * time the first page or the latest messages last arrived.
 */
public final class GroupChatRepository extends BasePresenter implements GroupChatView {
    public final MusicApi api;
    public int count;
    public long backoffUntil;
    /** Least time in ms between two loads of the latest messages, from the remote config. */
    public long refreshDelay;

    public GroupChatRepository(SessionSettings sessionSettings, MusicApi api) {
        super(sessionSettings);
        this.api = api;
    }

    /** The page with each message mapped, its paging state kept. */
    public static PagedList mapPageItems(GroupChatRepository repository, PagedList<?> page, Function1 mapper) {
        ArrayList<Object> items = new ArrayList<>();
        for (Object item : page.getItems()) {
            items.add(mapper.invoke(item));
        }
        PagedList copy = page.copy();
        copy.setItems(items);
        return copy;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public final void setRefreshDelay(long refreshDelay) {
        this.refreshDelay = refreshDelay;
    }

    @Override
    public final void clearCachedData() {
        this.backoffUntil = 0L;
    }

    @Override
    public final void loadGroupDetail(String groupId, Function1 onError, Function1 onGroup) {
        subscribeSingle(this.api.getGroupDetail(groupId, null), onError, onGroup);
    }

    @Override
    public final void loadChats(String groupId, String chatId, LoadMoreInfo loadMoreInfo, ChatToMessageMapper2 mapper, Function1 onError, Function1 onPage) {
        subscribeSingle(this.api.getChats(groupId, chatId, loadMoreInfo).map(page -> (PagedList) new GroupResultMapper(this, mapper).invoke(page)),
                onError, (Function1) new TimestampedListHandler(loadMoreInfo, this, onPage));
    }

    @Override
    public final <T extends Parcelable> void searchChats(String groupId, String chatId, String cursor, Function1<? super ChatMessage, ? extends T> mapper, LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onPage) {
        // The latest messages are asked for again refreshDelay after the last page came, not at once.
        long wait = Math.max(0L, this.backoffUntil + this.refreshDelay - System.currentTimeMillis());
        subscribeSingle(this.api.getLatestChats(groupId, chatId, cursor, loadMoreInfo).delaySubscription(wait, TimeUnit.MILLISECONDS)
                .map(page -> (PagedList) new SectionsMapper(this, (Function1) mapper).invoke(page)).doOnSuccess(page -> this.backoffUntil = System.currentTimeMillis()),
                onError, onPage);
    }

    @Override
    public final void sendChat(String groupId, String chatId, String content, String tags, Function1 onError, Function1 onSent) {
        subscribeSingle(this.api.postChat(groupId, content, chatId, tags), onError, onSent);
    }

    @Override
    public final void likeChat(String chatId, Function0 onDone, Function1 onError) {
        runCompletable(this.api.likeChat(chatId), onError, onDone);
    }

    @Override
    public final void unlikeChat(String chatId, Function0 onDone, Function1 onError) {
        runCompletable(this.api.unlikeChat(chatId), onError, onDone);
    }

    @Override
    public final void deleteChat(String chatId, Function1 onError, Function1 onDeleted) {
        subscribeSingle(this.api.removeChat(chatId), onError, onDeleted);
    }
}
