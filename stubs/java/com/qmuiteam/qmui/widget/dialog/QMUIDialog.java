// Stand-in for the dialogs of the QMUI dialog library, with the builders under their shrunk names:
// g is the single-choice list (a click on an item reports it), i the multi-choice list (check boxes,
// the checked indexes read by c(), and action buttons below).
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, both builders lay out plain platform views, unlike the library, whose dialogs use
 * its own styled dialog layout. g gives text rows and i gives check boxes, each in a vertical list
 * inside a scroll view, and i adds a row of action buttons under its list. No builder here sets a
 * title.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
    }

    /** Single-choice list dialog builder. */
    public static class g {
        private final Context context;
        private String[] items = new String[0];
        private DialogInterface.OnClickListener listener;

        public g(Context context) {
            this.context = context;
        }

        /** The items and what a click on one does. */
        public g a(String[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        /** create */
        public QMUIDialog i() {
            final QMUIDialog dialog = new QMUIDialog(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int n = 0; n < items.length; n++) {
                TextView item = new TextView(context);
                item.setText(items[n]);
                item.setPadding(40, 30, 40, 30);
                final int which = n;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(dialog, which);
                    }
                });
                list.addView(item);
            }
            dialog.setContentView(scroll(context, list));
            return dialog;
        }
    }

    /** Multi-choice list dialog builder. */
    public static class i {
        private final Context context;
        private String[] items = new String[0];
        private DialogInterface.OnClickListener listener;
        private boolean[] checked = new boolean[0];
        private final List<QMUIDialogAction> actions = new ArrayList<>();
        private boolean cancelable = true;

        public i(Context context) {
            this.context = context;
        }

        /** The items and what a click on one does (after its check box is toggled). */
        public i a(String[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            checked = new boolean[items.length];
            return this;
        }

        /** The indexes checked at first. */
        public i a(int[] checkedIndexes) {
            if (checkedIndexes != null) {
                for (int index : checkedIndexes) {
                    checked[index] = true;
                }
            }
            return this;
        }

        /** Adds an action button. */
        public i a(String text, QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(text, listener));
            return this;
        }

        /** setCancelable */
        public i c(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The checked indexes, in order. */
        public int[] c() {
            int count = 0;
            for (boolean b : checked) {
                if (b) {
                    count++;
                }
            }
            int[] result = new int[count];
            for (int n = 0, k = 0; n < checked.length; n++) {
                if (checked[n]) {
                    result[k++] = n;
                }
            }
            return result;
        }

        /** create */
        public QMUIDialog i() {
            final QMUIDialog dialog = new QMUIDialog(context);
            dialog.setCancelable(cancelable);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int n = 0; n < items.length; n++) {
                CheckBox box = new CheckBox(context);
                box.setText(items[n]);
                box.setChecked(checked[n]);
                final int which = n;
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checked[which] = isChecked;
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                });
                list.addView(box);
            }
            LinearLayout buttons = new LinearLayout(context);
            for (int n = 0; n < actions.size(); n++) {
                final QMUIDialogAction action = actions.get(n);
                final int index = n;
                Button button = new Button(context);
                button.setText(action.text);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.listener.onClick(dialog, index);
                    }
                });
                buttons.addView(button);
            }
            list.addView(buttons);
            dialog.setContentView(scroll(context, list));
            return dialog;
        }
    }

    private static View scroll(Context context, View content) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }
}
