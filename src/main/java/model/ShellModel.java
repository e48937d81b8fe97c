package model;

/**
 * The model a Callback receives when its result is ready.
 */
public final class ShellModel {
}
