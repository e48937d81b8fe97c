/*
 * A single-method interface, so any part can be run through update().
 */
package app.runnables;

/**
 * A time-picker part (material keeps its own package-private): update() is what a posted task runs.
 */
public interface TimePickerPart {
    void update();
}
