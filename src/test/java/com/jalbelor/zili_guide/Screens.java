package com.jalbelor.zili_guide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.robolectric.Robolectric;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** Starts screens as the system does and reads what they show. */
public final class Screens {

    /** MainActivity, started by the launcher's intent. */
    public static MainActivity launchMain() {
        // This is the intent the launcher sends, so code that reads the starting intent sees
        // ACTION_MAIN.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.jalbelor.zili_guide", MainActivity.class.getName());
        return launch(MainActivity.class, launch);
    }

    public static <T extends android.app.Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume. The following idle() then runs whatever those
        // posted to the main looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, so animations and delayed posts finish. */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the drawer slide to its end: Robolectric draws no frames, which is what moves it. */
    public static void settleDrawer(MainActivity activity) {
        // 100 frames of 16 ms move the clock about 1.6 s. Each computeScroll() moves the drawer's
        // scroller one step.
        for (int frame = 0; frame < 100; frame++) {
            wait(16);
            activity.drawerLayout.computeScroll();
        }
    }

    /** Opens the drawer, taps its row and lets the drawer close. */
    public static void tapDrawerRow(MainActivity activity, int position) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
        settleDrawer(activity);
        // The click passes a null view and uses the position as the id. The list's click listener
        // must not need the row view.
        activity.drawerList.performItemClick(null, position, position);
        settleDrawer(activity);
    }

    /** The text of every view with that id below root, in order. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        // Views inside a ListView, such as the drawer's rows, are not searched, so their texts
        // never count.
        if (root instanceof ViewGroup && !(root instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** The drawer's rows as its adapter makes them. */
    public static List<String> drawerRows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.drawerList.getAdapter().getCount(); i++) {
            // A null convertView makes a fresh row each time, so this works whether or not the
            // drawer is open.
            View row = activity.drawerList.getAdapter().getView(i, null, activity.drawerList);
            rows.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        return rows;
    }
}
