package com.ijoysoft.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Locale;

import consent.PrivacyLinks;

/** Shows the privacy policy page in a WebView. */
public class PrivacyPolicyActivity extends Activity {
    private static final String EXTRA_URL = "url";

    /** Opens the link for the device's language, falling back to the default locale. */
    public static void open(Activity activity, PrivacyLinks links) {
        Locale locale = activity.getResources().getConfiguration().locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        intent.putExtra(EXTRA_URL, links.getUrl(locale));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
