/*
 * Delivers NotifReceiver's broadcast straight to its onReceive under Robolectric and inspects what
 * it posts through the shadow notification manager. Each test calls receive, which fires one
 * broadcast and fetches the notification stored under id 100111, then checks its content, its tap
 * intent, and that repeats overwrite one entry while cycling all three texts.
 */
package com.mirivio.tallking.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotifReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every posted notification by id, so tests can read them back without a
     * device.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Returns null if the receiver posted under any other id.
     */
    private Notification receive() {
        new NotifReceiver().onReceive(app, new Intent(app, NotifReceiver.class));
        return notifications.getNotification(100111);
    }

    /**
     * Maps the shown text to 1, 2 or 3 by its position among not1..not3; an unknown text gives
     * indexOf -1, so 0.
     */
    private int textNumber(Notification n) {
        String text = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        return Arrays.asList(app.getString(R.string.not1), app.getString(R.string.not2),
                app.getString(R.string.not3)).indexOf(text) + 1;
    }

    @Test
    public void broadcastPostsTheReminder() {
        Notification n = receive();
        assertEquals(app.getString(R.string.app_name), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(textNumber(n) > 0);
        assertEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), n.tickerText.toString());
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void tapOpensTheGameWithTheShownText() throws Exception {
        Notification n = receive();
        assertTrue(shadowOf(n.contentIntent).isActivityIntent());
        n.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The extra must match the text shown, e.g. not2 text gives not_id 2.
        assertEquals(textNumber(n), started.getIntExtra("not_id", 0));
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking checks both flags are set while ignoring any others.
        assertEquals(flags, started.getFlags() & flags);
    }

    @Test
    public void eachBroadcastReplacesTheLastAndAllTextsTurnUp() {
        Set<Integer> seen = new HashSet<>();
        // Stops once all three texts appear, but caps at 200 broadcasts.
        for (int i = 0; i < 200 && seen.size() < 3; i++) {
            Notification n = receive();
            seen.add(textNumber(n));
            assertEquals(textNumber(n), shadowOf(n.contentIntent).getSavedIntent().getIntExtra("not_id", 0));
            // Size stays 1 because each post reuses the same id.
            assertEquals(1, notifications.size());
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
    }
}
