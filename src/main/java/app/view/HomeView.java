package app.view;

import quest.Quest;

/**
 * loadQuests passes onSuccess before onError.
 */
public interface HomeView extends BaseView {
    void refreshHome();

    void loadQuests(qi.l_2<? super Quest, kotlin.Unit> onSuccess, qi.l_2<? super Throwable, kotlin.Unit> onError);
}
