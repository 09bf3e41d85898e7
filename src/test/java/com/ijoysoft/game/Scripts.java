package com.ijoysoft.game;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** The scripts the engine stand-in was handed during this test. */
public final class Scripts {

    public static List<String> sent() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }
}
