package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start, with Robolectric as the Android host: launches AppActivity, hands each
 * non-empty line of -Dmessages=FILE to revJsMessage as the engine's JS bridge does, then closes it.
 * Run as: mvn -q test -Dtest=AppActivityLauncher -Dmessages=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityLauncher {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        String messages = System.getProperty("messages");
        if (messages != null) {
            for (String line : Files.readAllLines(Paths.get(messages))) {
                if (!line.isBlank()) {
                    AppActivity.revJsMessage(line);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        controller.pause().stop().destroy();
    }
}
