/*
 * Robolectric tests of the favorite, copy and share buttons on message cards, both on a page's
 * message list and on the Message Of Day screen reached from the drawer. The helpers fix the day's
 * message to id 5 in the "Alarm" preferences, then open the first page. They tap a card's button
 * by position and let the looper run, and they read Favorites through drawer row 1. Favorites
 * marked on one screen must show on the others, so the tests move between the page activity and
 * MainActivity in sequence.
 */
package com.jalbelor.zili_guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbelor.zili_guide.Activity.ZiliQuatesAct;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cards of a page's messages (QuoteAdapter) and of the Message Of Day (MessageAdapter). */
@RunWith(RobolectricTestRunner.class)
public class MessageCardTest {
    /**
     * FIRST and SECOND are the first page's first two messages; FIFTH is message 5, which the
     * helper makes the Message Of Day.
     */
    static final String FIRST = "Happy birthday!\nMay all your wishes come true.";
    static final String SECOND = "Another year older, another year wiser.";
    static final String FIFTH = "A best friend is a sister that destiny forgot to give you.";

    /** MainActivity with the day's message set to message 5, and the first page's messages. */
    static ZiliQuatesAct openFirstPage(MainActivity main) {
        // commit() writes at once, before anything reads the preference; a stored msg_id keeps the
        // Message Of Day on message 5 instead of a new pick.
        main.getSharedPreferences("Alarm", 0).edit().putInt("msg_id", 5).commit();
        Intent intent = new Intent().putExtra("pg_id", 1).putExtra("pgname", "Birthday Wishes");
        return Screens.launch(ZiliQuatesAct.class,
                intent.setClassName("com.jalbelor.zili_guide", ZiliQuatesAct.class.getName()));
    }

    static void tap(Activity activity, int listId, int position, int buttonId) {
        RecyclerView list = activity.findViewById(listId);
        list.getChildAt(position).findViewById(buttonId).performClick();
        // Letting the looper run allows work posted by the click to finish before the assertions.
        Screens.idle();
    }

    static List<String> favorites(MainActivity main) {
        // Favorites is opened again on each call so it reloads; when its list is not visible, an
        // empty list is returned.
        Screens.tapDrawerRow(main, 1);
        View list = main.findViewById(R.id.detail_recycler_view);
        return list.getVisibility() == View.VISIBLE
                ? Screens.texts(list, R.id.txtTitle) : Collections.emptyList();
    }

    @Test
    public void markedCardsShowOnFavoritesUntilRemoved() {
        MainActivity main = Screens.launchMain();
        ZiliQuatesAct page = openFirstPage(main);
        // Marking the first two cards swaps each one's empty heart for the full one.
        tap(page, R.id.home_recyclerview, 0, R.id.imgfav);
        tap(page, R.id.home_recyclerview, 1, R.id.imgfav);
        View card = ((RecyclerView) page.findViewById(R.id.home_recyclerview)).getChildAt(0);
        assertEquals(View.GONE, card.findViewById(R.id.imgfav).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.imgfullfav).getVisibility());
        // Message 5 is marked from the Message Of Day screen, so Favorites then holds three
        // messages in the order checked below.
        Screens.tapDrawerRow(main, 2);
        tap(main, R.id.home_recyclerview, 0, R.id.imgfav);

        assertEquals(Arrays.asList(FIRST, SECOND, FIFTH), favorites(main));
        // Tapping the full heart on the first favorite removes FIRST from the list.
        tap(main, R.id.detail_recycler_view, 0, R.id.imgfullfav);
        assertEquals(Arrays.asList(SECOND, FIFTH), favorites(main));

        Screens.tapDrawerRow(main, 2);
        // Unmarking message 5 on the Message Of Day screen drops it from Favorites too.
        tap(main, R.id.home_recyclerview, 0, R.id.imgfullfav);
        assertEquals(Arrays.asList(SECOND), favorites(main));
        tap(main, R.id.detail_recycler_view, 0, R.id.imgfullfav);
        assertEquals(Collections.emptyList(), favorites(main));
        // When none are left, the notxt empty text shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.notxt).getVisibility());
    }

    @Test
    public void aCardBoundAgainKeepsTheHeartLastTapped() {
        MainActivity main = Screens.launchMain();
        ZiliQuatesAct page = openFirstPage(main);
        tap(page, R.id.home_recyclerview, 0, R.id.imgfav);
        // rebound binds the card again from the adapter's data, so the heart shown must come from
        // the stored state and not from the tapped view.
        assertEquals(View.VISIBLE, rebound(page, R.id.home_recyclerview).findViewById(R.id.imgfullfav).getVisibility());
        tap(page, R.id.home_recyclerview, 0, R.id.imgfullfav);
        assertEquals(View.VISIBLE, rebound(page, R.id.home_recyclerview).findViewById(R.id.imgfav).getVisibility());

        tap(page, R.id.home_recyclerview, 0, R.id.imgfav);
        // Called only to open the Favorites screen; its return value is not used.
        favorites(main);
        tap(main, R.id.detail_recycler_view, 0, R.id.imgfullfav);
        // A card tapped on Favorites keeps its cleared heart, and later its refilled heart, when
        // bound again.
        assertEquals(View.VISIBLE, rebound(main, R.id.detail_recycler_view).findViewById(R.id.imgfav).getVisibility());
        tap(main, R.id.detail_recycler_view, 0, R.id.imgfav);
        assertEquals(View.VISIBLE, rebound(main, R.id.detail_recycler_view).findViewById(R.id.imgfullfav).getVisibility());
    }

    /** Binds the first card again, as the list does when it scrolls back into view. */
    static View rebound(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        View card = list.getChildAt(0);
        // Binding the card's own holder at position 0 reuses the same views, so the returned card
        // shows the state after the new bind.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(card), 0);
        return card;
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        MainActivity main = Screens.launchMain();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(openFirstPage(main), R.id.home_recyclerview, 0, R.id.imgcopy);
        // The clipboard gets the card's text with its line break, and a "Text Copied" toast
        // confirms it.
        assertEquals(FIRST, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        Screens.tapDrawerRow(main, 2);
        tap(main, R.id.home_recyclerview, 0, R.id.imgcopy);
        // On the Message Of Day screen the first card is message 5.
        assertEquals(FIFTH, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareStartsAChooserCarryingTheShownText() {
        MainActivity main = Screens.launchMain();
        ZiliQuatesAct page = openFirstPage(main);
        tap(page, R.id.home_recyclerview, 0, R.id.imgshare);
        // The chooser started from the page must carry the first card's text.
        assertEquals(FIRST, sharedText(shadowOf(page).getNextStartedActivity()));

        Screens.tapDrawerRow(main, 2);
        tap(main, R.id.home_recyclerview, 0, R.id.imgshare);
        assertEquals(FIFTH, sharedText(shadowOf(main).getNextStartedActivity()));
    }

    /**
     * Checks that the chooser wraps a plain-text send intent, and returns the text it sends.
     */
    static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
