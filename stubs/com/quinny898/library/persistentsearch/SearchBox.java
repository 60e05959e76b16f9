// Stand-in for the persistent search box library, which no registry serves here: a plain view with
// its logo text, the typed text and one row a result.
package com.quinny898.library.persistentsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.g.a.a.i;

public class SearchBox extends LinearLayout {
    public final TextView logo;
    public final EditText search;
    public j menuListener;
    public m searchListener;

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        logo = new TextView(context);
        search = new EditText(context);
        search.setSingleLine();
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (searchListener != null) {
                    searchListener.a(search.getText().toString());
                }
                return true;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change that empties typed text counts as clearing it.
                if (before > 0 && s.length() == 0 && searchListener != null) {
                    searchListener.a();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(logo);
        addView(search);
    }

    /** Shows the box, revealed from the menu item with that id. */
    public void a(int menuItemId, Activity activity) {
        // Both arguments are ignored. This stub only makes the box visible, while the library
        // animates its reveal from the menu item.
        setVisibility(VISIBLE);
    }

    /** Adds a row showing the result's text; a tap on it is told to the search listener. */
    public void a(final i result) {
        TextView row = new TextView(getContext());
        row.setText(result.title);
        row.setCompoundDrawablesWithIntrinsicBounds(result.icon, null, null, null);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchListener != null) {
                    searchListener.a(result);
                }
            }
        });
        addView(row);
    }

    /** Sets the typed text. */
    public void a(String text) {
        search.setText(text);
    }

    /** Clears the typed text. */
    public void a() {
        search.setText("");
    }

    /** Asks the activity for speech input, whose result comes back under request code 1234. */
    public void a(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        activity.startActivityForResult(intent, 1234);
    }

    public void setLogoText(String text) {
        logo.setText(text);
    }

    public void setHint(String hint) {
        search.setHint(hint);
    }

    public void setMenuListener(j listener) {
        this.menuListener = listener;
    }

    public void setSearchListener(m listener) {
        this.searchListener = listener;
    }

    public interface j {
    }

    public interface m {
        /** The typed text was submitted. */
        void a(String searchTerm);

        /** A result was tapped. */
        void a(i result);

        /** The typed text was cleared. */
        void a();
    }
}
