/*
 * Contract for any item that supplies a text label through getLabel.
 */
package app.ui.callbacks;

public interface LabeledItem {
    String getLabel();
}
