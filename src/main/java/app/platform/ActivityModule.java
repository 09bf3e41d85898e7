/*
 * Base for per-activity helpers: attach stores the activity before calling onAttached, detach
 * calls onDetach before clearing it but only for the activity it holds, and isDetached is true
 * whenever none is held.
 */
package app.platform;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ActivityModule {
    protected Cocos2dxActivity activity;

    public Runnable getPendingTask() {
        return null;
    }

    public boolean isDetached() {
        return this.activity == null;
    }

    public final void attach(Cocos2dxActivity cocos2dxActivity, Bundle bundle) {
        this.activity = cocos2dxActivity;
        onAttached(bundle);
    }

    protected void onAttached(Bundle bundle) {
    }

    public final void detach(Cocos2dxActivity cocos2dxActivity) {
        if (this.activity == cocos2dxActivity) {
            onDetach();
            this.activity = null;
        }
    }

    protected void onDetach() {
    }
}
