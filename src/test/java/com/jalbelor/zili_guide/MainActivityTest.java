/*
 * Robolectric tests of the home screen: what launch shows, recovery from a failed database copy,
 * and the back button across the drawer and fragments. They also cover the drawer's share, rate
 * and privacy rows, the permission result and the search box. Each test starts MainActivity
 * through the Screens helper and drives it by tapping drawer rows by index or calling callbacks
 * directly. It then reads the intents Robolectric records instead of running them.
 */
package com.jalbelor.zili_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import app.data.DatabaseHelper;
import app.ui.CategoryFragment;
import app.ui.FavoriteFragment;

import com.jalbelor.zili_guide.Activity.PrivacyPolicy;
import com.quinny898.library.persistentsearch.SearchBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheBundledCategoriesAndSixDrawerRows() {
        MainActivity activity = Screens.launchMain();

        // The title is read from MainActivity's static title view; drawer rows and category titles
        // must match exactly and in order.
        assertEquals("Zili Guide", MainActivity.titleView.getText().toString());
        assertEquals(Arrays.asList("Home", "Favorites", "Message Of Day", "Share", "Rate",
                "Privacy Policy"), Screens.drawerRows(activity));
        assertEquals(Arrays.asList("Birthday", "Friendship", "Motivation"),
                Screens.texts(activity.findViewById(R.id.content_frame), R.id.txtTitle));
    }

    @Test
    public void aFailedDatabaseCopyIsDoneAgainOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No asset holds this database, so its copy fails.
        new DatabaseHelper(app, "absent").copyDatabase(app);
        // The flag reads true when it is missing, so this passes whether the failed copy left it
        // unset or set it; either way the next launch copies again.
        assertTrue(app.getSharedPreferences("userPref", 0).getBoolean("IS_FIRST_LUNCH", true));

        // The launch must then show the three bundled categories, which shows the copy was done
        // again.
        MainActivity activity = Screens.launchMain();
        assertEquals(Arrays.asList("Birthday", "Friendship", "Motivation"),
                Screens.texts(activity.findViewById(R.id.content_frame), R.id.txtTitle));
    }

    @Test
    public void backClosesTheDrawerReturnsHomeThenExits() {
        MainActivity activity = Screens.launchMain();
        // Drawer row 1 opens Favorites.
        Screens.tapDrawerRow(activity, 1);
        assertTrue(MainActivity.currentFragment instanceof FavoriteFragment);

        activity.drawerLayout.openDrawer(GravityCompat.START);
        // The drawer slides open and shut, so it is settled before each check.
        Screens.settleDrawer(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it and the current fragment stays Favorites.
        activity.onBackPressed();
        Screens.settleDrawer(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(MainActivity.currentFragment instanceof FavoriteFragment);

        // From a fragment other than home, back returns to the category grid and restores the app
        // title instead of finishing.
        activity.onBackPressed();
        Screens.idle();
        assertTrue(MainActivity.currentFragment instanceof CategoryFragment);
        assertEquals("Zili Guide", MainActivity.titleView.getText().toString());

        // Row 2 is Message Of Day; back from it also goes home without finishing.
        Screens.tapDrawerRow(activity, 2);
        assertEquals("Message Of Day", MainActivity.titleView.getText().toString());
        activity.onBackPressed();
        Screens.idle();
        assertTrue(MainActivity.currentFragment instanceof CategoryFragment);
        assertFalse(activity.isFinishing());

        // Only back on the home grid finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerSharesRatesAndOpensThePrivacyPolicy() {
        MainActivity activity = Screens.launchMain();

        // Row 3 shares: the started activity is a chooser around a send intent whose text ends
        // with the app's store id.
        Screens.tapDrawerRow(activity, 3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.jalbelor.zili_guide"));

        // Row 4 rates; Robolectric accepts any intent by default, so the market URI is the one
        // started first.
        Screens.tapDrawerRow(activity, 4);
        assertEquals("market://details?id=com.jalbelor.zili_guide",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app to answer, the web page opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws; only the web
        // URL gets a ResolveInfo here, so the rate row must fall back to it.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.jalbelor.zili_guide"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        Screens.tapDrawerRow(activity, 4);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());

        // Row 5 opens PrivacyPolicy, whose text must mention both favourites and ads.
        Screens.tapDrawerRow(activity, 5);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        Activity policy = Screens.launch(PrivacyPolicy.class, privacy);
        assertEquals("Privacy Policy", policy.getTitle().toString());
        assertTrue(Screens.texts(policy.getWindow().getDecorView(), View.NO_ID).stream()
                .anyMatch(text -> text.contains("favourites") && text.contains("ads")));
    }

    @Test
    public void aGrantedPermissionRestartsTheActivity() {
        MainActivity activity = Screens.launchMain();
        // With request code 112, a denied permission leaves the activity running.
        int[] refused = {PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(112, new String[]{"p"}, refused);
        assertFalse(activity.isFinishing());

        int[] granted = {PackageManager.PERMISSION_GRANTED};
        // A grant restarts the screen: MainActivity is started again and this instance finishes.
        activity.onRequestPermissionsResult(112, new String[]{"p"}, granted);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchShowsTheBoxAndTakesASpokenQuery() {
        MainActivity activity = Screens.launchMain();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The search action is run through the toolbar menu, the same way a tap would run it.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);

        SearchBox box = MainActivity.searchBox;
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("Zili Search", box.logo.getText().toString());
        assertEquals("Search messages", box.search.getHint().toString());
        List<String> rows = new ArrayList<>();
        // The box's first two children are skipped, and the rest must be the ten rows Result 0
        // through Result 9.
        for (int i = 2; i < box.getChildCount(); i++) {
            rows.add(((TextView) box.getChildAt(i)).getText().toString());
        }
        assertEquals(10, rows.size());
        assertEquals("Result 0", rows.get(0));
        assertEquals("Result 9", rows.get(9));

        // openSearch starts speech recognition for a result under request code 1234.
        activity.openSearch();
        ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, speech.requestCode);
        ArrayList<String> heard = new ArrayList<>(Arrays.asList("birthday", "birth day"));
        // Of the recognised phrases, only the first goes into the search field.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("birthday", box.search.getText().toString());
    }
}
