/*
 * Shows an exit dialog whose layout holds a native ad container and two buttons. Cancel only
 * dismisses the dialog. Confirm dismisses it, runs the caller's exit action and, when asked,
 * finishes the activity.
 */
package app.ads.exit;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.nativead.NativeAdsContainer;
import app.ui.dialog.BaseDialog;
import app.util.Styles;
import game.fnf.music.beat.battle.R;

/** The exit question with a native ad above it. */
public class NativeExitDialog extends BaseDialog {
    /**
     * The container's group is set here, before show attaches it; its autoControl then requests
     * the ad.
     */
    private NativeExitDialog(Activity activity, String nativeId, boolean finishAfterClose,
            boolean cancelable, Runnable exitAction) {
        super(activity, Styles.dialogConfig(cancelable));
        ((NativeAdsContainer) findViewById(R.id.exit_native_ad)).setGroupName(nativeId);
        findViewById(R.id.exit_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.exit_confirm).setOnClickListener(v -> {
            dismiss();
            // The exit action runs before finish, so it still sees a live activity.
            exitAction.run();
            if (finishAfterClose) {
                activity.finish();
            }
        });
    }

    public static void show(Activity activity, String nativeId, boolean finishAfterClose,
            boolean cancelable, Runnable exitAction) {
        new NativeExitDialog(activity, nativeId, finishAfterClose, cancelable, exitAction).show();
    }

    @Override
    protected View createContentView(Context context, Config config) {
        // Inflated without a parent, so the layout's root layout parameters are not applied here.
        return LayoutInflater.from(context).inflate(R.layout.dialog_native_exit, null);
    }
}
