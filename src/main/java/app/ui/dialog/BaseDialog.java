/*
 * Base for app dialogs that keeps every constructed dialog in a static registry keyed by its
 * owning context, so all of them, or those of one activity, can be dismissed together. The
 * constructor registers the dialog, wraps the subclass's content view in a configuration-aware
 * layout and applies the cancel settings. show then applies the window size, position, dim and
 * background from Config once the window is shown. dismiss removes the dialog from the registry
 * before closing it, and a width of -10 makes the dialog 0.9 of the screen width, recomputed on
 * configuration changes.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lb.library.configuration.ConfigurationFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.listener.ConfigurationListener;

import app.util.Styles;
import app.util.ScreenUtils;

public abstract class BaseDialog extends Dialog implements ConfigurationListener {
    /**
     * Maps each key to its dialog; a second dialog built with the same key replaces the earlier
     * entry.
     */
    protected static final Map<String, BaseDialog> instances = new HashMap<>();
    private Config config;
    private String key;

    public static class Config {
        public int width;
        public int height;
        public int gravity;
        public int xOffset;
        public int yOffset;
        public boolean fullScreen;
        public boolean cancelable;
        public DialogInterface.OnDismissListener onDismissListener;
        public boolean canceledOnTouchOutside;
        public float dimAmount;
        public String tag;
        public Drawable background;
        public ShowListener onShowListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public int animStyle;

        /**
         * -1 leaves the window's soft input mode untouched.
         */
        public int softInputMode = -1;

        protected String key;

        /**
         * Computed once and cached. Keys always start with context.toString(), which
         * dismissForActivity matches as a prefix; for example, tag "rate" on a context printing as
         * "Main@1a" gives "Main@1arate", and without a tag the hash of the config's own toString
         * is appended instead.
         */
        public String getKey(Context context) {

            if (key == null) {

                if (tag == null) {

                    key = context.toString() + toString().hashCode();
                } else
                    key = context + tag;
            }

            return key;
        }
    }

    public interface ShowListener {
        void onShow(Dialog dialog);
    }

    protected abstract View createContentView(Context context, Config config);

    public BaseDialog(Context context, Config config) {
        super(context, Styles.dialogTheme);
        this.config = config;
        // Kept so dismiss removes the entry this dialog registered.
        this.key = config.getKey(context);
        instances.put(this.config.getKey(context), this);

        ScreenUtils.init(context);
        // Window features must be requested before setContentView below, or the framework rejects
        // the request.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        // The root layout reports configuration changes back to onConfigurationChanged.
        ConfigurationFrameLayout rootLayout = new ConfigurationFrameLayout(context);
        rootLayout.setOnConfigurationChangeListener(this);

        View contentView = createContentView(context, this.config);
        // Content fills the width and takes config.height; the window width itself is set later in
        // applyWindowParams.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, this.config.height);

        rootLayout.addView(contentView, layoutParams);

        setContentView(rootLayout);

        // Walks from the root up through every parent, so no view in the chain applies
        // system-window insets as padding.
        disableFitsSystemWindows(rootLayout);

        setCancelable(this.config.cancelable);
        setCanceledOnTouchOutside(this.config.canceledOnTouchOutside);
    }

    private void disableFitsSystemWindows(View view) {
        do {
            view.setFitsSystemWindows(false);
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        } while (view != null);
    }

    public static void dismissAll() {
        if (instances.isEmpty()) {
            return;
        }

        // Copies and clears first, because each dismiss() also removes its key from instances,
        // which would otherwise change the map during iteration.
        Map<String, BaseDialog> temp = new HashMap<>(instances);
        instances.clear();

        for (BaseDialog dialog : temp.values()) {
            try
            {
                dialog.dismiss();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static void dismissForActivity(Activity activity) {
        if (instances.isEmpty()) {
            return;
        }

        // Matches on the key prefix that Config.getKey builds from the context's toString.
        String prefix = activity.toString();
        Iterator<String> it = instances.keySet().iterator();

        List<BaseDialog> list = new ArrayList<>();

        BaseDialog dialog;
        while (it.hasNext()) {
            String key = it.next();
            if (key.startsWith(prefix)) {
                dialog = instances.get(key);
                list.add(dialog);
                // Removed through the iterator while walking; dismissal waits until after the loop
                // for the same reason as in dismissAll.
                it.remove();
            }
        }

        for (BaseDialog baseDialog : list) {

            try {
                baseDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        list.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Window window = getWindow();
        // Only the -10 width depends on screen size, so only it is recomputed, here from the new
        // configuration.
        if (window != null && config != null && config.width == -10) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs == null) {
                return;
            }
            attrs.width = ScreenUtils.getWidth(getContext(), configuration, 0.9f);
            window.setAttributes(attrs);
        }
    }

    @Override
    public void dismiss() {
        try
        {
            // Registry removal and the dismiss listener happen before the framework dismiss; any
            // exception is printed and not rethrown.
            instances.remove(key);

            if (config != null && config.onDismissListener != null) {
                config.onDismissListener.onDismiss(this);
            }
            super.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void applyWindowParams() {
        if (getWindow() == null || config == null) {
            return;
        }
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (attrs == null) {
            return;
        }

        // -10 selects 0.9 of the screen width; other values, including the layout constants, pass
        // through unchanged.
        attrs.width = config.width == -10 ? ScreenUtils.getWidth(getContext(), 0.9f) : config.width;
        attrs.height = config.height;

        // Gravity 0 keeps the dialog centered.
        attrs.gravity = config.gravity == 0 ? Gravity.CENTER : config.gravity;
        attrs.x = config.xOffset;
        attrs.y = config.yOffset;
        // Dimming is always switched on; dimAmount sets its strength, and the Config default of 0
        // gives no visible dim.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == 0) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        attrs.dimAmount = config.dimAmount;
        if (config.softInputMode != -1) {
            attrs.softInputMode = config.softInputMode;
        }
        getWindow().setAttributes(attrs);
        if (config.background != null) {
            getWindow().setBackgroundDrawable(config.background);
        } else {
            // Without a background drawable the window is painted plain white.
            getWindow().setBackgroundDrawableResource(android.R.color.white);
        }
        // onShowListener runs here, after the attributes are applied, not through Dialog's own
        // show listener.
        if (config.onShowListener != null) {
            config.onShowListener.onShow(this);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The config's key listener sees key-up events first and consumes them by returning true.
        if (config != null
                && config.onKeyListener != null
                && config.onKeyListener.onKey(this, keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // Attributes are applied after super.show, so they act on the shown window.
        applyWindowParams();
    }
}
