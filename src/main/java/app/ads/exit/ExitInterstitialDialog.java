package app.ads.exit;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.nativead.AdLoader;
import app.ui.dialog.BaseDialog;
import app.util.Styles;
import game.fnf.music.beat.battle.R;

/** The exit question shown before the exit interstitial. */
public class ExitInterstitialDialog extends BaseDialog {
    public interface ResultListener {
        void onResult(boolean loaded, boolean showFallback);
    }

    private ExitInterstitialDialog(Activity activity, ResultListener listener, boolean finishAfterClose) {
        super(activity, Styles.dialogConfig(true));
        findViewById(R.id.exit_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.exit_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onResult(AdLoader.getInstance().isLoaded("ADMOB_INTERSTITIAL_EXIT"), true);
            if (finishAfterClose) {
                activity.finish();
            }
        });
    }

    /**
     * "Exit" reports whether the exit interstitial is loaded, always asking for the fallback ad.
     * secondary, autoShow and enabled are accepted and unused.
     */
    public static void show(Activity activity, ResultListener listener, boolean finishAfterClose,
            boolean secondary, boolean autoShow, boolean enabled) {
        new ExitInterstitialDialog(activity, listener, finishAfterClose).show();
    }

    @Override
    protected View createContentView(Context context, Config config) {
        return LayoutInflater.from(context).inflate(R.layout.dialog_exit, null);
    }
}
