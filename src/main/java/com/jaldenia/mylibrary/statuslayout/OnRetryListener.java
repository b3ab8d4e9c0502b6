package com.jaldenia.mylibrary.statuslayout;

/**
 * Called when the retry button of the error, network-error or empty layout is clicked.
 */
public interface OnRetryListener {
    void onRetry();
}
