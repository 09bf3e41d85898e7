/*
 * Robolectric tests of BaseDialog. The dialog shown on an unconsented launch gets a window width
 * of 90% of the screen, and that width is recomputed from screenWidthDp on a configuration change.
 * dismissForActivity closes only the given activity's dialogs, while dismissAll closes the rest
 * and empties the static instances registry. A Config onKeyListener decides whether back closes a
 * cancelable dialog.
 */
package app.ui.dialog;

import static com.ijoysoft.game.GameTestSupport.idle;
import static com.ijoysoft.game.GameTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import com.ijoysoft.game.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void showAppliesTheWindowWidthAndFollowsConfigurationChanges() {
        MainActivity activity = launch(false);
        // Without consent the launch shows the consent form, a BaseDialog, which the cast below
        // needs; on a 1080-pixel-wide screen the expected width is (int)(1080 * 0.9f) = 972.
        Dialog form = ShadowDialog.getLatestDialog();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (screenWidth * 0.9f), form.getWindow().getAttributes().width);

        // A copy, so the activity's own configuration stays unchanged.
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.screenWidthDp = 500;
        ((BaseDialog) form).onConfigurationChanged(configuration);
        float density = activity.getResources().getDisplayMetrics().density;
        // The new width comes from the dp value: at density 2, 500 dp is 1000 pixels, and 90%
        // gives 900.
        assertEquals((int) (500 * density * 0.9f), form.getWindow().getAttributes().width);
    }

    @Test
    public void dismissForActivityAndDismissAllCloseAndUnregister() {
        // instances is static, so dialogs left by earlier tests are cleared first, or the count of
        // two would be off.
        BaseDialog.dismissAll();
        launch(false);
        Dialog first = ShadowDialog.getLatestDialog();
        MainActivity secondActivity = launch(false);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(2, BaseDialog.instances.size());

        BaseDialog.dismissForActivity(secondActivity);
        assertTrue(first.isShowing());
        assertFalse(second.isShowing());
        assertEquals(1, BaseDialog.instances.size());

        BaseDialog.dismissAll();
        assertFalse(first.isShowing());
        assertTrue(BaseDialog.instances.isEmpty());
    }

    /** A dialog whose Config hears keys. */
    private static final class KeyDialog extends BaseDialog {
        KeyDialog(Context context, Config config) {
            super(context, config);
        }

        @Override
        protected View createContentView(Context context, Config config) {
            return new View(context);
        }
    }

    private static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs posted main-looper work so a dismissal has finished before the assertions.
        idle();
    }

    @Test
    public void keyListenerSeesKeyUpFirst() {
        MainActivity activity = launch(true);
        // An array, so the lambda, which can only capture effectively final locals, can answer
        // differently on each press.
        boolean[] consume = {true};
        BaseDialog.Config config = new BaseDialog.Config();
        config.cancelable = true;
        config.onKeyListener = (dialog, keyCode, event) -> consume[0];
        KeyDialog dialog = new KeyDialog(activity, config);
        dialog.show();
        pressBack(dialog);
        assertTrue(dialog.isShowing());

        consume[0] = false;
        pressBack(dialog);
        assertFalse(dialog.isShowing());
    }
}
