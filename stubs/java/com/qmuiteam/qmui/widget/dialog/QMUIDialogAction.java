// Stand-in for a dialog action (a button at the foot of the dialog) of the QMUI dialog library.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    final String text;
    final ActionListener listener;

    public QMUIDialogAction(String text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
