// Stand-in for the Avast styled dialogs library (com.avast.android.dialogs, not served): a DialogFragment whose dialog is laid out from a Builder.
package com.avast.android.dialogs.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(build(new Builder(getActivity())).create());
        return dialog;
    }

    /**
     * Subclasses fill in the title, message or custom view and the buttons.
     */
    protected abstract Builder build(Builder builder);

    /**
     * Holds only a title, a message, a custom view and positive and neutral buttons; the library's
     * Builder also takes a negative button, which this stub lacks.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveButtonText;
        private View.OnClickListener positiveButtonListener;
        private CharSequence neutralButtonText;
        private View.OnClickListener neutralButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            positiveButtonText = text;
            positiveButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, View.OnClickListener listener) {
            return setNeutralButton(context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, View.OnClickListener listener) {
            neutralButtonText = text;
            neutralButtonListener = listener;
            return this;
        }

        /**
         * Lays out, top to bottom: title, message, custom view and a row of buttons (neutral, then positive).
         */
        View create() {
            int padding = dp(24);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(0, padding, 0, dp(8));

            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                titleView.setPadding(padding, 0, padding, dp(16));
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                messageView.setPadding(padding, 0, padding, dp(16));
                root.addView(messageView);
            }
            if (view != null) {
                root.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END);
            buttons.setPadding(dp(8), 0, dp(8), 0);
            if (neutralButtonText != null) {
                buttons.addView(createButton(neutralButtonText, neutralButtonListener));
            }
            if (positiveButtonText != null) {
                buttons.addView(createButton(positiveButtonText, positiveButtonListener));
            }
            if (buttons.getChildCount() > 0) {
                root.addView(buttons, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return root;
        }

        private Button createButton(CharSequence text, View.OnClickListener listener) {
            Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            button.setOnClickListener(listener);
            return button;
        }

        private int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
