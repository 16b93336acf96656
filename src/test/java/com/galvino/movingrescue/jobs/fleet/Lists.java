package com.galvino.movingrescue.jobs.fleet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.movingrescue.Screens;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;

/** Rows shown by the app's paged list adapters (placeholder and end rows not counted). */
final class Lists {

    private Lists() {
    }

    static int rows(Screens app, String listId) {
        ListView list = (ListView) app.waitShown(listId);
        return list.getAdapter() == null ? 0 : ((BasicAdapter<?, ?>) list.getAdapter()).getRealDataCount();
    }

    /** Pastes text into a shown field in one edit (a search box reloads its list on every edit). */
    static void paste(Screens app, String fieldId, String text) {
        android.widget.EditText field = (android.widget.EditText) app.waitShown(fieldId);
        field.requestFocus();
        field.setText(text);
        app.idle();
    }

    /** Taps the view with the given id in the shown row of the list that has a text view reading rowText. */
    static void tapInRow(Screens app, String listId, String rowText, int viewId) {
        View target = app.waitFor(rowText + " row of " + listId, () -> {
            ListView list = (ListView) app.find(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (hasText(row, rowText) && row.findViewById(viewId) != null) {
                    return row.findViewById(viewId);
                }
            }
            return null;
        });
        target.performClick();
        app.idle();
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
