package app.view;

import quest.Quest;

/**
 * loadQuests passes onSuccess before onError.
 */
public interface HomeView extends BaseView {
    void refreshHome();

    void loadQuests(qi.l_2<? super Quest, fi.l_2> onSuccess, qi.l_2<? super Throwable, fi.l_2> onError);
}
