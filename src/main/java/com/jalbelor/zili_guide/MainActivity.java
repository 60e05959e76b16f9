/*
 * Runs the main screen: a toolbar, a six-row side drawer, and a content frame whose fragment
 * switches between the category home, favourites and message-of-day screens, plus a search box and
 * a view of type f placed in ad_view_container. onCreate wires these together, copies the database
 * and schedules a repeating 07:00 broadcast. Drawer rows 0 to 2 queue a Runnable on DrawerToggle
 * that runs only when the drawer settles after closing, while rows 3 to 5 act at once. The static
 * currentFragment records the screen last swapped in and decides what Back does, and a "fragment"
 * intent extra read in onStart can open the message screen directly.
 */
package com.jalbelor.zili_guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.ImageTitleAdapter;
import app.data.DatabaseHelper;
import app.ui.CategoryFragment;
import app.ui.FavoriteFragment;
import app.ui.MessageFragment;
import c.d.b.c.a.e;
import c.d.b.c.a.f;
import c.g.a.a.i;

import com.jalbelor.zili_guide.Activity.PrivacyPolicy;
import com.jalbelor.zili_guide.Utility.AlarmReceiver;
import com.quinny898.library.persistentsearch.SearchBox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity {
    public static int selectedIndex = -2;
    public static int[] drawerIcons = {R.drawable.home, R.drawable.heart,
            R.drawable.message_of_day, R.drawable.drawer_share, R.drawable.star,
            R.drawable.privacy_pol, R.drawable.terms, R.drawable.settings};
    public static boolean searchActive;
    public static Context appContext;
    /**
     * Set whenever a drawer row, Back or displayView swaps the content. onBackPressed checks its
     * type, so a swap that does not update it leaves Back acting on the earlier screen.
     */
    public static Fragment currentFragment;
    public static SearchBox searchBox;
    public static String pendingQuery;
    /**
     * Static, so it refers to the toolbar title of the most recently created instance.
     */
    public static TextView titleView;
    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;
    public ArrayList<String> drawerTitles, drawerSubtitles;
    public DatabaseHelper dataStore;
    public ListView drawerList;
    public FrameLayout contentFrame;
    public ImageTitleAdapter drawerAdapter;
    public boolean pendingRefresh = false;
    public Fragment homeFragment;
    public RelativeLayout searchContainer;

    public FrameLayout adContainer;
    public f adView;

    /**
     * Only the value "quoteofday" does anything here. Null, empty or any other name leaves the
     * current screen unchanged. onStart calls this with the launch intent's "fragment" extra.
     */
    public void displayView(String fragmentName) {
        MessageFragment fragment = null;
        Log.i("TAG", "displayView: ");
        if (fragmentName != null) {
            if (!fragmentName.isEmpty()) {
                // Opens the Message Of Day screen once, as its drawer row does, so Back leads home.
                if (fragmentName.equals("quoteofday")) {
                    fragment = new MessageFragment();
                    currentFragment = fragment;
                    // Flushes transactions that are still queued, such as the home fragment
                    // committed in onCreate, before this replace is built.
                    getSupportFragmentManager().executePendingTransactions();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                    transaction.replace(R.id.content_frame, fragment);
                    transaction.commit();
                    titleView.setText("Message Of Day");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1234 with RESULT_OK is handled. The first entry of the recognizer's
        // EXTRA_RESULTS, its best match, is passed to searchBox.a. Other codes and cancelled
        // results fall through to super.
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                searchBox.a(data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS).get(0));
            }
        }
        // The call to super passes the result on, so fragments that made their own requests still
        // receive it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // An open drawer takes Back first. The favourites and message screens then return to a
            // fresh CategoryFragment without using the back stack. Every other case, including a
            // null currentFragment, goes to ExitAdHelper.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (currentFragment instanceof FavoriteFragment) {
                    titleView.setText(R.string.app_name);
                    // The new home screen is recorded, so the next Back takes the ExitAdHelper
                    // branch.
                    currentFragment = new CategoryFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                    transaction.replace(R.id.content_frame, currentFragment);
                    transaction.commit();

                } else if (currentFragment instanceof MessageFragment) {
                    titleView.setText(R.string.app_name);
                    currentFragment = new CategoryFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                    transaction.replace(R.id.content_frame, currentFragment);
                    transaction.commit();
                } else {
                    ExitAdHelper.handleBackPressed();
                }
            }
        } catch (Exception e) {
            // A failure is only printed, and that Back press then does nothing more.
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            Log.e("MainActivity", "on Configuration change");
            // drawerToggle can be null because onCreate catches any exception partway through
            // setup and carries on.
            if (drawerToggle != null) {
                // Reload the theme's up indicator unless a custom one is set
                drawerToggle.onConfigurationChanged(newConfig);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, which restores saved fragments, so the static is already
        // set while that runs.
        appContext = this;
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);
        a.a.a.a.a_2.a(this, new c.d.b.c.a.t.c_2() {
            @Override
            public void a(c.d.b.c.a.t.b_2 initializationStatus) {

            }
        });
        adContainer = findViewById(R.id.ad_view_container);

        adView = new f(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);
        c.d.b.c.a.d_2.a_2 adRequestBuilder = new c.d.b.c.a.d_2.a_2();
        adRequestBuilder.a.a("YOUR_TEST_DEVICE_ID");
        c.d.b.c.a.d_2 adRequest = adRequestBuilder.a();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Converts the screen width from pixels to dp. For example, 1080 px at density 2.625 gives
        // 411 after truncation. That value goes with this activity to e.a, and the result is set
        // on adView before adView.a sends the request.
        int adWidth = (int) (adWidthPixels / density);
        e adSize = e.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);


        // Everything below is wrapped in one try. An exception stops the remaining setup and is
        // only printed, leaving later fields null, which is why other methods check drawerToggle.
        try {
            SharedPreferences sharedPref = getSharedPreferences("MainPP_data",
                    Context.MODE_PRIVATE);
            HashMap<String, ?> hashMapData = (HashMap<String, ?>) sharedPref
                    .getAll();
            drawerLayout = findViewById(R.id.drawer_layout);

            drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
            Toolbar toolbar = findViewById(R.id.toolbar);
            titleView = toolbar.findViewById(R.id.toolbar_title);
            setSupportActionBar(toolbar);
            titleView.setText(R.string.app_name);
            toolbar.setTitleTextColor(getResources().getColor(
                    R.color.colorPrimary));
            toolbar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // Enabling home-as-up gives the toolbar a navigation button. The action bar title is
            // blanked because the text is shown in titleView instead.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
            drawerToggle = new DrawerToggle(this, drawerLayout, toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
            // Turn off the default drawer indicator
            drawerToggle.setDrawerIndicatorEnabled(false);
            // With the indicator disabled, the toggle no longer handles navigation clicks itself,
            // so this listener is what opens the drawer.
            drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            });
            // Use the custom drawer icon as the up indicator
            Drawable drawable = drawerLayout.getResources().getDrawable(R.drawable.drawerline);
            // Without the custom drawable the theme's indicator is used, and configuration changes
            // reload it.
            drawerToggle.setHomeAsUpIndicator(drawable);

            // Synced again so the toolbar picks up the custom indicator set just above.
            drawerToggle.syncState();
            dataStore = new DatabaseHelper(getApplicationContext(), "waf");

            try {
                // A copy failure is only printed, so the app continues with whatever database is
                // already there until the next start copies again.
                dataStore.copyDatabase(appContext);
            } catch (IOException e) {
                e.printStackTrace();

            }
            drawerList = findViewById(R.id.lv_drawer);
            drawerTitles = new ArrayList<>();
            drawerSubtitles = new ArrayList<>();

            // Six rows, and their positions 0 to 5 match the cases in the click handler below.
            drawerTitles.add(getString(R.string.Home));
            drawerTitles.add(getString(R.string.Favorite));
            drawerTitles.add("Message Of Day");
            drawerTitles.add(getString(R.string.Share));
            drawerTitles.add(getString(R.string.Rate));
            drawerTitles.add(getString(R.string.privacy_policy));

            // One empty subtitle per title keeps both lists the same length.
            drawerSubtitles.add("");
            drawerSubtitles.add("");
            drawerSubtitles.add("");
            drawerSubtitles.add("");
            drawerSubtitles.add("");
            drawerSubtitles.add("");


            drawerAdapter = new ImageTitleAdapter(this, drawerTitles, drawerIcons, drawerSubtitles);
            drawerList.setAdapter(drawerAdapter);
            drawerAdapter.notifyDataSetChanged();
            contentFrame = findViewById(R.id.content_frame);

            // currentFragment is left as it was here, so Back from this first screen is decided by
            // whatever value it already holds.
            homeFragment = new CategoryFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // This flushes only earlier commits, because the transaction built above is not
            // committed until the line further down.
            getSupportFragmentManager().executePendingTransactions();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.replace(R.id.content_frame, homeFragment);
            transaction.commit();
            scheduleDailyAlarm();
            searchContainer = findViewById(R.id.in);
            // Registering even an empty listener makes the container clickable, so taps on it are
            // consumed instead of reaching the views behind it.
            searchContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                }
            });

            searchBox = findViewById(R.id.searchbox);
            pendingQuery = null;
            // Every toolbar menu item, whatever its id, calls setupSearch, so each tap repeats the
            // whole search box setup.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                    public boolean onMenuItemClick(MenuItem item) {
                    setupSearch();
                    return true;
                }
            });

            drawerList.setOnItemClickListener(new ListView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        final int pos, long id) {
                    // Rows 0 to 2 only store pendingAction. DrawerToggle runs it when the
                    // closeDrawer call at the end brings the drawer to STATE_IDLE, so the fragment
                    // swap happens after the drawer has settled. Rows 3 to 5 act immediately while
                    // the drawer closes.
                    switch (pos) {
                        case 0:
                            drawerToggle.pendingAction = new Runnable() {
                                @Override
                                public void run() {
                                    // Home resets the title and pendingQuery and records the new
                                    // CategoryFragment as currentFragment, so Back then takes the
                                    // exit branch.
                                    titleView.setText(R.string.app_name);
                                    pendingQuery = null;
                                    currentFragment = new CategoryFragment();

                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                                    transaction.replace(R.id.content_frame, currentFragment);
                                    transaction.commit();
                                }

                            };
                            break;
                        case 1:
                            drawerToggle.pendingAction = new Runnable() {
                                @Override
                                public void run() {
                                    pendingQuery = null;
                                    contentFrame.setVisibility(View.VISIBLE);
                                    // Recording the FavoriteFragment is what lets a later Back
                                    // return to home.
                                    currentFragment = new FavoriteFragment();
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                                    transaction.replace(R.id.content_frame, currentFragment);
                                    transaction.commit();
                                    titleView.setText("Zili_Favorite");
                                }
                            };
                            break;
                        case 2:
                            drawerToggle.pendingAction = new Runnable() {
                                @Override
                                public void run() {

                                    contentFrame.setVisibility(View.VISIBLE);
                                    titleView.setText("Message Of Day");
                                    // A MessageFragment recorded here sends Back to home, the same
                                    // as when the screen is opened through displayView.
                                    currentFragment = new MessageFragment();
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    getSupportFragmentManager().executePendingTransactions();
                                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                                    transaction.replace(R.id.content_frame, currentFragment);
                                    transaction.commit();
                                    titleView.setText("Message Of Day");
                                }
                            };

                            break;
                        case 3:

                            shareApp();
                            break;
                        case 4:

                            rateApp();

                            break;

                        case 5:

                            // The privacy policy opens as a separate activity, so currentFragment
                            // and the content frame stay as they were.
                            Intent intent = new Intent(MainActivity.this, PrivacyPolicy.class);
                            startActivity(intent);

                        default:
                            break;
                    }
                    // The drawer closes for every row. For rows 0 to 2, this close is what reaches
                    // the idle state that runs the queued action.
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

            });

            scheduleDailyAlarm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        try {

            Log.e("MainActivity", "on Option Item Select");
            if (drawerToggle != null) {
                // The toggle returns true for an item it handles itself, which ends handling here.
                // Any other item, or an exception that the empty catch swallows, falls through to
                // the default handling.
                if (drawerToggle.onOptionsItemSelected(item)) {
                    return true;
                }
            }
        } catch (Exception e) {

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Syncs the indicator with the drawer's open or closed state once the state saved before
        // recreation has been restored.
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 112 restarts the screen only when the first permission was granted. A denial, or
        // empty arrays from a cancelled request, leaves everything as it is.
        if (requestCode == 112) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("TAG", "@@@ PERMISSIONS grant");
                restartActivity();

            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;

        }

    }

    @Override
    public void onStart() {
        super.onStart();


        try {

            // getIntent returns the launching intent, and the extra is null when it was not
            // supplied, which displayView ignores.
            Log.i("TAG", "onStart: " + getIntent().getStringExtra("fragment"));
            displayView(getIntent().getStringExtra("fragment"));
            // Shown once: a later onStart keeps the screen the user has moved to.
            getIntent().removeExtra("fragment");

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * A new instance is started and this one finished, so onCreate runs again from scratch.
     */
    public void restartActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void openSearch() {
        searchBox.a(this);
    }

    /**
     * Gives searchBox ten fixed options labelled "Result 0" to "Result 9", all sharing the
     * custom_action_search drawable, plus logo text and a hint from string resources. Each menu
     * tap repeats these steps, and any exception is dropped without a trace.
     */
    public void setupSearch() {
        try {
            searchBox.a(R.id.action_search, this);
            searchBox.a();
            for (int i = 0; i < 10; i++) {
                i option = new i(
                        "Result " + i,
                        getResources().getDrawable(
                                R.drawable.custom_action_search));
                searchBox.a(option);
            }
            searchBox
                    .setLogoText(getResources().getString(R.string.Serach_logo));
            searchBox.setMenuListener(new SearchBox.j() {

            });
            searchBox.a();
            searchBox.setHint(getResources().getString(R.string.Serach_hint));
            // The listener's no-argument callback forwards to searchBox.a(). The callbacks that
            // receive an option or a search term ignore them.
            searchBox.setSearchListener(new SearchBox.m() {

                public void a() {
                    searchBox.a();
                }

                public void a(i result) {
                }

                public void a(String searchTerm) {
                }

            });
        } catch (Exception e) {

        }

    }

    /**
     * Targets 07:00:00 local time on today's date. A call at 06:30 first fires today at 07:00, and
     * a call at 09:15 moves to tomorrow at 07:00. Either way the alarm repeats every INTERVAL_DAY
     * with RTC_WAKEUP, which wakes the device. Any exception is swallowed, so no alarm is set.
     */
    @SuppressLint("WrongConstant")
    public final void scheduleDailyAlarm() {


        try {
            long nowMillis = System.currentTimeMillis();

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 7);
            calendar.set(Calendar.MINUTE, 00);
            calendar.set(Calendar.SECOND, 00);
            // The milliseconds are not cleared and keep the current value. A call during the
            // second 07:00:00 therefore compares equal and takes this branch with a trigger time
            // already passed or just reached.
            if (nowMillis <= calendar.getTimeInMillis()) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(this, AlarmReceiver.class);
                // Both branches use request code 0, so each call replaces the one repeating alarm.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            } else { // срабатывает не первый день, а второй
                calendar.add(Calendar.DATE, 1);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(this, AlarmReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Offers a fixed plain-text message through a chooser titled "Share via". The message ends
     * with a store listing link built from getPackageName(). A failure is only logged.
     */
    public void shareApp() {
        try {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Motivational Quotes");
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Zili Guide and \n25000+ Messages And Status\nEveryday Message of the Day.\n25000+ New & Latest Messages & WhatsApp Status, Birthday Wishes, Thoughts, Kids Poems, Text Messages Features OF Birthday Cards & Messages.\n.\n https://play.google.com/store/apps/details?id="
                            + getPackageName());

            startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Tries the market: URI for a fixed package id first. If no app handles it,
     * ActivityNotFoundException falls back to the web listing. The flags keep the store out of
     * this task's history, so returning leads back to the app.
     */
    public void rateApp() {
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id="
                        + "com.jalbelor.zili_guide"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + "com.jalbelor.zili_guide")));
        }
    }

    /**
     * Adds a one-shot pendingAction slot to ActionBarDrawerToggle, filled by drawer row clicks. It
     * also invalidates the options menu whenever the drawer opens or closes, so the menu is
     * rebuilt.
     */
    public class DrawerToggle extends ActionBarDrawerToggle {
        /**
         * A second row click before the drawer goes idle replaces the action queued by the first.
         */
        public Runnable pendingAction;

        public DrawerToggle(Activity activity, DrawerLayout drawerLayout,
                            Toolbar toolbar, int openDrawerContentDescRes,
                            int closeDrawerContentDescRes) {
            super(activity, drawerLayout, toolbar, openDrawerContentDescRes,
                    closeDrawerContentDescRes);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            invalidateOptionsMenu();
            // Refreshes the drawer rows each time the drawer opens.
            drawerAdapter.notifyDataSetChanged();

        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            invalidateOptionsMenu();

        }

        @Override
        public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            // Run the queued drawer action once the drawer is idle
            if (pendingAction != null && newState == DrawerLayout.STATE_IDLE) {
                pendingAction.run();
                // Cleared after it runs, so later idle states, such as the drawer finishing
                // opening, do not run it again.
                pendingAction = null;

            }
        }
    }
}
