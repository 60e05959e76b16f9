/*
 * Robolectric tests of the message of the day. The drawer's third row shows one message that stays
 * fixed for the day. Launching sets a daily 07:00 alarm for AlarmReceiver. Firing that alarm drops
 * the stored "msg_id" and posts a notification whose intent reopens the message screen. Screens
 * helpers drive the UI, and Robolectric shadows read the alarm and notification managers.
 */
package com.jalbelor.zili_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.CategoryFragment;
import app.ui.MessageFragment;

import com.jalbelor.zili_guide.Utility.AlarmReceiver;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MessageOfDayTest {

    /**
     * Opens drawer row 2 and returns each title shown in home_recyclerview, which is the message
     * list that row displays.
     */
    static List<String> messageOfDay(MainActivity main) {
        Screens.tapDrawerRow(main, 2);
        return Screens.texts(main.findViewById(R.id.home_recyclerview), R.id.txtTitle);
    }

    @Test
    public void theDayKeepsOneMessage() {
        MainActivity main = Screens.launchMain();
        List<String> first = messageOfDay(main);
        assertEquals(1, first.size());
        // Leaving for row 0 and coming back must show the same message, not a newly picked one.
        Screens.tapDrawerRow(main, 0);
        assertEquals(first, messageOfDay(main));
    }

    @Test
    public void startingSetsADailyAlarmAtSevenForTheReceiver() {
        MainActivity main = Screens.launchMain();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // Calendar.getInstance uses the default zone, so hour 7 is checked in local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void startsBeforeAndAfterSevenKeepOneDailyAlarm() {
        TimeZone zone = TimeZone.getDefault();
        // Milliseconds since UTC midnight; subtracting them from an offset puts local time at that
        // hour.
        long utcTimeOfDay = System.currentTimeMillis() % AlarmManager.INTERVAL_DAY;
        // A zone in which it is now 06:00, then one in which it is now 09:00.
        MainActivity main;
        try {
            // At 14:30 UTC the offset is 6h - 14.5h = -8.5h, so local time is 06:00 and the alarm
            // falls later that day.
            TimeZone.setDefault(new SimpleTimeZone((int) (6 * AlarmManager.INTERVAL_HOUR - utcTimeOfDay), "early"));
            main = Screens.launchMain();
            TimeZone.setDefault(new SimpleTimeZone((int) (9 * AlarmManager.INTERVAL_HOUR - utcTimeOfDay), "late"));
            // Scheduling again after 07:00 moves the alarm to the next day, and the count below
            // requires it to replace the first alarm.
            main.scheduleDailyAlarm();
        } finally {
            // Restores the zone so other tests don't run in the shifted one.
            TimeZone.setDefault(zone);
        }
        assertEquals(1, shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().size());
    }

    @Test
    public void theAlarmForgetsTheMessageAndItsNotificationOpensANewOne() {
        MainActivity main = Screens.launchMain();
        messageOfDay(main);
        SharedPreferences alarmPrefs = main.getSharedPreferences("Alarm", 0);
        assertTrue(alarmPrefs.contains("msg_id"));

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Fires the pending intent as the system would; the idle lets the receiver finish its
        // work.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        Screens.idle();
        assertFalse(alarmPrefs.contains("msg_id"));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Message Of Day", shadowOf(notification).getContentTitle().toString());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // Starting from the notification's saved intent acts like a tap on the notification.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(
                MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        Screens.idle();
        MainActivity opened = controller.get();
        assertEquals("Message Of Day", MainActivity.titleView.getText().toString());
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof MessageFragment);
        assertEquals(1, Screens.texts(opened.findViewById(R.id.home_recyclerview), R.id.txtTitle).size());
        // Showing the message again picks one and stores its id anew.
        assertTrue(alarmPrefs.contains("msg_id"));

        Screens.tapDrawerRow(opened, 0);
        // After the user moves to row 0, a stop and restart must keep the category screen instead
        // of reapplying the notification's intent.
        controller.pause().stop().restart().start().resume();
        Screens.idle();
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof CategoryFragment);
    }
}
