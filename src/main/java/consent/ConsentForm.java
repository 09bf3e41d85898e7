package consent;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.dialog.BaseDialog;
import app.util.ConsentStatus;
import app.util.Styles;
import game.fnf.music.beat.battle.R;

/** Asks for consent and stores the answer; not cancelable when the consent is required. */
public class ConsentForm extends BaseDialog {
    private final ConsentRequestBuilder request;

    private ConsentForm(Activity activity, ConsentRequestBuilder request) {
        super(activity, Styles.dialogConfig(!request.isRequired()));
        this.request = request;
        findViewById(R.id.consent_agree).setOnClickListener(v -> choose(true));
        findViewById(R.id.consent_disagree).setOnClickListener(v -> choose(false));
    }

    /**
     * A required request whose choice is already stored reports 0 at once without a dialog; any
     * other request shows the form.
     */
    public static void show(Activity activity, ConsentRequestBuilder request) {
        if (request.isRequired() && ConsentStatus.isDecided(activity)) {
            report(request, 0);
            return;
        }
        new ConsentForm(activity, request).show();
    }

    private static void report(ConsentRequestBuilder request, int option) {
        if (request.getCallback() != null) {
            request.getCallback().onResult(option);
        }
    }

    private void choose(boolean granted) {
        ConsentStatus.setGranted(getContext(), granted);
        dismiss();
        report(this.request, granted || !this.request.isRequired() ? 0 : 1);
    }

    @Override
    protected View createContentView(Context context, Config config) {
        return LayoutInflater.from(context).inflate(R.layout.dialog_consent, null);
    }
}
