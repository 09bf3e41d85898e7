package com.ijoysoft.adv.request;

import java.util.HashMap;
import java.util.Map;

import app.nativead.AdLoader;

/**
 * The ad groups: each group's ad type and ad ids. The static queries answer from the configuration
 * that AdLoader was initialised with.
 */
public class RequestBuilder {
    protected final Map<String, Integer> groupTypes = new HashMap<>();
    protected final Map<String, String[]> groupAdIds = new HashMap<>();

    public static boolean isGiftEnabled() {
        return AdLoader.getInstance().getRequestBuilder() != null;
    }

    public static int getAdIdCount(String group) {
        RequestBuilder config = AdLoader.getInstance().getRequestBuilder();
        String[] adIds = config == null ? null : config.groupAdIds.get(group);
        return adIds == null ? 0 : adIds.length;
    }

    public int getType(String group) {
        return this.groupTypes.get(group);
    }

    public String getFirstAdId(String group) {
        return this.groupAdIds.get(group)[0];
    }
}
