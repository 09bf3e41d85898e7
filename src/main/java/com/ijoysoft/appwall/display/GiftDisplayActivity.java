package com.ijoysoft.appwall.display;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.core.AdListener;
import app.appwall.GiftItem;
import game.fnf.music.beat.battle.R;

/** A screen showing one gift's title and a close button, reported to an ad listener. */
public class GiftDisplayActivity extends Activity {
    private static final String EXTRA_TITLE = "title";
    /** An Intent cannot carry the listener, so start leaves it here for the screen it opens. */
    private static AdListener pendingListener;
    private AdListener listener;

    public static void start(Activity activity, GiftItem gift, AdListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(activity, GiftDisplayActivity.class);
        intent.putExtra(EXTRA_TITLE, gift.getTitle());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        ((TextView) findViewById(R.id.gift_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.gift_close).setOnClickListener(v -> finish());
        this.listener = pendingListener;
        pendingListener = null;
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    /** Reports the close once, on finish or, failing that, on destroy. */
    private void reportClosed() {
        AdListener closed = this.listener;
        this.listener = null;
        if (closed != null) {
            closed.onAdClosed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        reportClosed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reportClosed();
    }
}
