// Stand-in for MaterialSearchView, which no registry here serves: a text field, hidden until its
// menu item is tapped. Each change of the text is a query change; the keyboard's search or enter
// submits the query.
package com.claudiodegio.msv;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    private final EditText editText;
    private OnSearchViewListener listener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText);
        setVisibility(GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onQueryTextChange(s.toString());
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> listener.onQueryTextSubmit(view.getText().toString()));
    }

    public void setOnSearchViewListener(OnSearchViewListener listener) {
        this.listener = listener;
    }

    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            setVisibility(VISIBLE);
            editText.requestFocus();
            listener.onSearchViewShown();
            return true;
        });
    }
}
