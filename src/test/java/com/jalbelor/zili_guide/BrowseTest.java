/*
 * Robolectric tests of browsing the bundled data: from the home category grid to a category's
 * pages, from a page row to its messages, and the shading of a category card. Each test launches
 * screens through the Screens helper and picks a row by its position among the RecyclerView's
 * children. It clicks the row, then launches the intent the click recorded, so every assertion
 * depends on the database's contents and order.
 */
package com.jalbelor.zili_guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbelor.zili_guide.Activity.QuatesActivity;
import com.jalbelor.zili_guide.Activity.ZiliQuatesAct;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Positions count laid-out children, not adapter positions, so they match only while the list
     * is unscrolled.
     */
    static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.home_recyclerview);
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void aCategoryCardOpensItsPagesInOrder() {
        MainActivity main = Screens.launchMain();
        // Row 1 is the second category, expected to be Friendship.
        row(main, 1, R.id.crd).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        QuatesActivity pages = Screens.launch(QuatesActivity.class, opened);
        assertEquals("Friendship", pages.getTitle().toString());
        View list = pages.findViewById(R.id.home_recyclerview);
        assertEquals(Arrays.asList("Best Friends", "Friendship Day"), Screens.texts(list, R.id.txtQuote));
        // The count column shows each page's 1-based position, as QuatesActivity numbers them.
        assertEquals(Arrays.asList("1", "2"), Screens.texts(list, R.id.txtCount));
    }

    @Test
    public void aCategoryCardIsShadedOverItsWholeHeight() {
        MainActivity main = Screens.launchMain();
        View card = row(main, 0, R.id.crd);
        // Robolectric draws no frames, so the card is drawn once here, as a frame would.
        card.draw(new Canvas(Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888)));
        Object gradient = ((ShapeDrawable) card.getBackground()).getPaint().getShader();
        // Reads the shader's mY1 field by reflection: when it equals the card's height, the
        // gradient runs from top to bottom of the card.
        assertEquals(card.getHeight(), (float) ReflectionHelpers.getField(gradient, "mY1"), 0);
    }

    @Test
    public void aPageRowOpensItsMessagesRendered() {
        Screens.launchMain();
        // Category 3 is opened directly by id and name, without clicking through the home grid.
        Intent category = new Intent().putExtra("cid", 3).putExtra("category", "Motivation");
        QuatesActivity pages = Screens.launch(QuatesActivity.class,
                category.setClassName("com.jalbelor.zili_guide", QuatesActivity.class.getName()));
        // Motivation's first page row is expected to be Morning Thoughts, which becomes the
        // messages screen's title.
        row(pages, 0, R.id.rv).performClick();

        ZiliQuatesAct messages = Screens.launch(ZiliQuatesAct.class,
                shadowOf(pages).getNextStartedActivity());
        assertEquals("Morning Thoughts", messages.getTitle().toString());
        assertEquals(Arrays.asList("Every morning is a new beginning.",
                        "Wake up with determination,\nsleep with satisfaction."),
                Screens.texts(messages.findViewById(R.id.home_recyclerview), R.id.txtTitle));
    }
}
