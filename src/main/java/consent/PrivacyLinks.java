package consent;

import java.util.Locale;

public class PrivacyLinks {
    private String url;
    private String chineseUrl;

    public PrivacyLinks setUrl(String url) {
        this.url = url;
        return this;
    }

    public PrivacyLinks setChineseUrl(String chineseUrl) {
        this.chineseUrl = chineseUrl;
        return this;
    }

    /** The Chinese link for a Chinese locale, the other link for any other. */
    public String getUrl(Locale locale) {
        return "zh".equals(locale.getLanguage()) ? this.chineseUrl : this.url;
    }
}
