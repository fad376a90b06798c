package com.mivavio.mojarstatus;

/**
 * For an app open ad shown on coming to the foreground: nothing waits for it to end.
 */
public final class NoOpAdCompleteListener implements MyApplication.OnShowAdCompleteListener {
    @Override
    public void onShowAdComplete() {
    }
}
