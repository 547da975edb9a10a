// Stand-in for the mirrajabi search dialog library (ir.mirrajabi.searchdialog, not served): a dialog listing items by title, filtered by the typed text.
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds its layout in code as a title, a single-line search box and a list. Each text change
 * calls showMatching, which rebuilds shownItems and the adapter's titles in the same order. A
 * clicked position therefore indexes shownItems, and that item goes to the listener along with
 * this dialog.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat {

    private final List<T> items;
    private final List<T> shownItems = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    /**
     * @param filter not used: the typed text always filters the items by title
     */
    public SimpleSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                    ArrayList<T> items, final SearchResultListener<T> searchResultListener) {
        super(context);
        this.items = items;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(titleView);

        EditText search = new EditText(context);
        search.setHint(searchHint);
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchResultListener.onSelected(SimpleSearchDialogCompat.this, shownItems.get(position), position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatching(s.toString());
            }
        });
        showMatching("");

        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the items whose title contains the query, ignoring case.
     */
    private void showMatching(String query) {
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        shownItems.clear();
        List<String> titles = new ArrayList<>();
        for (T item : items) {
            if (item.getTitle().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                shownItems.add(item);
                titles.add(item.getTitle());
            }
        }
        adapter.clear();
        adapter.addAll(titles);
    }
}
