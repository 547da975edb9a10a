// Stand-in for the Avast styled dialogs library (com.avast.android.dialogs, not served): a message dialog whose buttons report to ISimpleDialogListener.
package com.avast.android.dialogs.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.avast.android.dialogs.core.BaseDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogCancelListener;
import com.avast.android.dialogs.iface.ISimpleDialogListener;

public class SimpleDialogFragment extends BaseDialogFragment {
    private static final String TAG = "simple_dialog";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE_BUTTON = "positive_button";
    private static final String ARG_NEUTRAL_BUTTON = "neutral_button";
    private static final String ARG_REQUEST_CODE = "request_code";

    /**
     * Request code reported when the builder was given none.
     */
    public static final int DEFAULT_REQUEST_CODE = -42;

    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context, fragmentManager);
    }

    /**
     * Only positive and neutral buttons are built, and the builder offers no negative button text,
     * so onNegativeButtonClicked is never called in this stub, unlike the library's
     * SimpleDialogFragment, whose negative button reports to it.
     */
    @Override
    protected Builder build(Builder builder) {
        Bundle args = getArguments();
        if (args.getCharSequence(ARG_TITLE) != null) {
            builder.setTitle(args.getCharSequence(ARG_TITLE));
        }
        if (args.getCharSequence(ARG_MESSAGE) != null) {
            builder.setMessage(args.getCharSequence(ARG_MESSAGE));
        }
        if (args.getCharSequence(ARG_POSITIVE_BUTTON) != null) {
            builder.setPositiveButton(args.getCharSequence(ARG_POSITIVE_BUTTON), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ISimpleDialogListener listener = findListener(ISimpleDialogListener.class);
                    if (listener != null) {
                        listener.onPositiveButtonClicked(getRequestCode());
                    }
                    dismiss();
                }
            });
        }
        if (args.getCharSequence(ARG_NEUTRAL_BUTTON) != null) {
            builder.setNeutralButton(args.getCharSequence(ARG_NEUTRAL_BUTTON), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ISimpleDialogListener listener = findListener(ISimpleDialogListener.class);
                    if (listener != null) {
                        listener.onNeutralButtonClicked(getRequestCode());
                    }
                    dismiss();
                }
            });
        }
        return builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        ISimpleDialogCancelListener listener = findListener(ISimpleDialogCancelListener.class);
        if (listener != null) {
            listener.onCancelled(getRequestCode());
        }
    }

    private int getRequestCode() {
        return getArguments().getInt(ARG_REQUEST_CODE, DEFAULT_REQUEST_CODE);
    }

    /**
     * The target fragment when it implements the type, else the activity when it does, else null.
     */
    private <T> T findListener(Class<T> type) {
        Fragment target = getTargetFragment();
        if (type.isInstance(target)) {
            return type.cast(target);
        }
        if (type.isInstance(getActivity())) {
            return type.cast(getActivity());
        }
        return null;
    }

    public static class SimpleDialogBuilder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private Fragment targetFragment;
        private boolean cancelable = true;

        private SimpleDialogBuilder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public SimpleDialogBuilder setTitle(CharSequence title) {
            args.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public SimpleDialogBuilder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public SimpleDialogBuilder setMessage(CharSequence message) {
            args.putCharSequence(ARG_MESSAGE, message);
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(int textId) {
            return setPositiveButtonText(context.getText(textId));
        }

        public SimpleDialogBuilder setPositiveButtonText(CharSequence text) {
            args.putCharSequence(ARG_POSITIVE_BUTTON, text);
            return this;
        }

        public SimpleDialogBuilder setNeutralButtonText(int textId) {
            return setNeutralButtonText(context.getText(textId));
        }

        public SimpleDialogBuilder setNeutralButtonText(CharSequence text) {
            args.putCharSequence(ARG_NEUTRAL_BUTTON, text);
            return this;
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleDialogBuilder setRequestCode(int requestCode) {
            args.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public SimpleDialogBuilder setTargetFragment(Fragment fragment, int requestCode) {
            targetFragment = fragment;
            args.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public DialogFragment show() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setArguments(args);
            if (targetFragment != null) {
                fragment.setTargetFragment(targetFragment, args.getInt(ARG_REQUEST_CODE));
            }
            // DialogFragment keeps this flag in its own saved state.
            fragment.setCancelable(cancelable);
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
