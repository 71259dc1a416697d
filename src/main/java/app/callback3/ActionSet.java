/*
 * Callback contract with thirteen void methods: one takes a LevelInfo2, four take a String, and
 * the other eight take no arguments.
 */
package app.callback3;

import app.model2.LevelInfo2;

public interface ActionSet {
    void applyOptions(LevelInfo2 levelInfo2);

    void onBegin();

    void onCommit();

    void onFilter(String filter);

    void onHide();

    void onInit();

    void onJump();

    void onKick();

    void onMark(String mark);

    void onNext();

    void onPrompt(String prompt);

    void onUpdate();

    void onValue(String value);
}
