package app.util;

import android.view.ViewGroup;

import app.ui.dialog.BaseDialog;
import game.fnf.music.beat.battle.R;

public final class Styles {
    public static final int dialogTheme = R.style.AppDialog;

    /** The config every app dialog uses: 0.9 of the screen wide (-10), wrapped height, dimmed. */
    public static BaseDialog.Config dialogConfig(boolean cancelable) {
        BaseDialog.Config config = new BaseDialog.Config();
        config.width = -10;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.dimAmount = 0.6f;
        config.cancelable = cancelable;
        return config;
    }
}
