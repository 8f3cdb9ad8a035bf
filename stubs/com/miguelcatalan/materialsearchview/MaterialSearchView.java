// Stand-in for com.miguelcatalan:materialsearchview (not served here): a search bar laid over the toolbar,
// hidden until its menu item is tapped; an input line with a close button and, under it, the suggestions that
// contain the typed text. The keyboard's search action or a tapped suggestion hands the text to
// onQueryTextSubmit; unless that returns true, the bar then closes.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the bar from plain platform widgets, and the close button hides the whole bar and empties
 * it, while the library has a back arrow that closes the bar and a separate button that only
 * clears the typed text.
 */
public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText mInput;
    private final ListView mSuggestionList;
    private final ArrayAdapter<String> mSuggestionAdapter;
    private String[] mSuggestions = new String[0];
    private boolean mEllipsize;
    private OnQueryTextListener mListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mInput = new EditText(context);
        mInput.setSingleLine(true);
        mInput.setTextColor(Color.BLACK);
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            // the search action comes without an event; a hardware Enter comes as down then up
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                submit(mInput.getText().toString());
            }
            return true;
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    mListener.onQueryTextChange(s.toString());
                }
                filterSuggestions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackgroundColor(Color.TRANSPARENT);
        close.setContentDescription("close");
        close.setOnClickListener(v -> closeSearch());
        bar.addView(close);
        column.addView(bar);

        mSuggestionAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(Color.DKGRAY);
                row.setSingleLine(mEllipsize);
                row.setEllipsize(mEllipsize ? TextUtils.TruncateAt.END : null);
                return row;
            }
        };
        mSuggestionList = new ListView(context);
        mSuggestionList.setAdapter(mSuggestionAdapter);
        mSuggestionList.setOnItemClickListener((parent, view, position, id) -> submit(mSuggestionAdapter.getItem(position)));
        mSuggestionList.setVisibility(GONE);
        column.addView(mSuggestionList);

        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** Tapping the item opens the search bar. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }

    public void setHint(CharSequence hint) {
        mInput.setHint(hint);
    }

    /** There is no voice input here; callers switch it off. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void setCursorDrawable(int drawable) {
        // Below Android 10 this stub leaves the cursor as it is, while the library sets the given
        // drawable on older versions too, by reflection on the TextView's cursor field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mInput.setTextCursorDrawable(drawable);
        }
    }

    /** Long suggestions are cut to one line ending in an ellipsis. */
    public void setEllipsize(boolean ellipsize) {
        mEllipsize = ellipsize;
    }

    public void setSuggestions(String[] suggestions) {
        mSuggestions = suggestions;
        filterSuggestions(mInput.getText().toString());
    }

    private void filterSuggestions(String text) {
        mSuggestionAdapter.clear();
        if (!text.isEmpty()) {
            List<String> matches = new ArrayList<>();
            for (String s : mSuggestions) {
                if (s.toLowerCase().contains(text.toLowerCase())) {
                    matches.add(s);
                }
            }
            mSuggestionAdapter.addAll(matches);
        }
        mSuggestionList.setVisibility(mSuggestionAdapter.isEmpty() ? GONE : VISIBLE);
    }

    private void submit(String query) {
        if (mListener == null || !mListener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    private void showSearch() {
        setVisibility(VISIBLE);
        mInput.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mInput, 0);
    }

    private void closeSearch() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        mInput.setText("");
        mInput.clearFocus();
        setVisibility(GONE);
    }
}
