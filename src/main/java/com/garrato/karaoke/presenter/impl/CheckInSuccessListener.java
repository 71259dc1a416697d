package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quest.Quest;

/**
 * The day's check-in quest arrived: the main screen shows the check-in dialog with it and the
 * time is kept, so the dialog shows once a day.
 */
public final class CheckInSuccessListener extends Lambda<Unit> implements Function1<Quest, Unit> {
    public final MainPresenterImpl presenter;

    public CheckInSuccessListener(MainPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Quest quest) {
        this.presenter.quest = quest;
        this.presenter.model.prefs.setLastShowCheckInTimestamp(System.currentTimeMillis());
        this.presenter.getView().showBanner(quest);
        return Unit.INSTANCE;
    }
}
