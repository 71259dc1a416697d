package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.PagedList;
import app.model2.AppSettings;
import app.view.LikeView;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The explore-duet screen's sections. Like the explore sections, empty ones are filled from the
 * personalized duet sections.
 */
public final class ExploreDuetRepository extends BasePresenter implements LikeView {
    public final MusicApi api;

    public ExploreDuetRepository(SessionSettings sessionSettings, MusicApi api) {
        super(sessionSettings);
        this.api = api;
    }

    @Override
    public final AppSettings getSettings() {
        return this.sessionSettings.getAppSettings();
    }

    @Override
    public final void showLikes(Function1 onError, Function1 onSections) {
        subscribeSingle(this.api.getExploreDuet(), onError, new DuetSectionsCallback(this, onSections));
    }

    /**
     * Hands the sections on at once and, when one of them is empty, asks for the personalized ones
     * and hands the same list on again once they are merged in.
     */
    static final class DuetSectionsCallback extends Lambda implements Function1 {
        public final ExploreDuetRepository repository;
        public final Function1<ArrayList<PagedList<?>>, Unit> callback;

        DuetSectionsCallback(ExploreDuetRepository repository, Function1 callback) {
            super(1);
            this.repository = repository;
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object obj) {
            ArrayList<PagedList<?>> sections = (ArrayList<PagedList<?>>) obj;
            Intrinsics.checkNotNullParameter(sections, "initSections");
            boolean hasEmptySection = false;
            for (PagedList<?> section : sections) {
                if (section.isEmpty()) {
                    hasEmptySection = true;
                    break;
                }
            }
            if (hasEmptySection) {
                this.repository.subscribeSingle(this.repository.api.getExploreDuetPersonalize(), null, new SectionMergeCallback(sections, (Function1) this.callback));
            }
            this.callback.invoke(sections);
            return Unit.INSTANCE;
        }
    }
}
