package com.WelneRex.JLManager.utils;

/**
 * Dialog callback. onSelected is the one abstract method, so Kotlin can pass a lambda; the other
 * callbacks default to doing nothing.
 */
public interface OnClickListener {
    void onSelected(int type);

    default void onClick() {
    }

    default void Item1() {
    }

    default void Item2() {
    }

    default void ShareCallback(boolean isSave, boolean isOpen) {
    }
}
