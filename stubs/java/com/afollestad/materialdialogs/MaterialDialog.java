// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs.MaterialDialog): a dialog built in
// code with a title, content, an optional custom view, input field, item list or progress bar, and
// up to three action buttons that call their callbacks and close the dialog when autoDismiss is on.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

public class MaterialDialog extends Dialog {

    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    private final Builder mBuilder;
    private final TextView mTitle;
    private final TextView mContent;
    private final ProgressBar mProgressBar;
    private final View mCustomView;
    private final EditText mInput;
    private final RecyclerView mRecyclerView;
    private final EnumMap<DialogAction, Button> mButtons = new EnumMap<>(DialogAction.class);

    protected MaterialDialog(Builder builder) {
        // The stub builds every view in code with these dp paddings on a platform Material alert
        // theme, unlike MaterialDialogs, which inflates its own layouts and styles, so spacing and
        // look here follow this code rather than the library.
        super(builder.context, builder.theme == Theme.DARK
                ? android.R.style.Theme_Material_Dialog_Alert : android.R.style.Theme_Material_Light_Dialog_Alert);
        mBuilder = builder;
        Context context = getContext();
        int pad = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad, 0, dp(8));

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setPadding(pad, 0, pad, dp(16));
        if (builder.titleColor != null) {
            mTitle.setTextColor(builder.titleColor);
        }
        root.addView(mTitle, new LinearLayout.LayoutParams(MATCH, WRAP));
        setTitle(builder.title);

        mContent = new TextView(context);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (builder.contentColor != null) {
            mContent.setTextColor(builder.contentColor);
        }
        setContent(builder.content);
        if (builder.progress) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(builder.indeterminate ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, 0, pad, dp(16));
            mProgressBar = new ProgressBar(context, null, builder.indeterminate
                    ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setIndeterminate(builder.indeterminate);
            mProgressBar.setMax(Math.max(builder.progressMax, 0));
            if (builder.widgetColor != null) {
                mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(builder.widgetColor));
                mProgressBar.setProgressTintList(ColorStateList.valueOf(builder.widgetColor));
            }
            if (builder.indeterminate) {
                row.addView(mProgressBar, new LinearLayout.LayoutParams(dp(44), dp(44)));
                mContent.setPadding(dp(16), 0, 0, 0);
                row.addView(mContent, new LinearLayout.LayoutParams(0, WRAP, 1f));
            } else {
                row.addView(mContent, new LinearLayout.LayoutParams(MATCH, WRAP));
                row.addView(mProgressBar, new LinearLayout.LayoutParams(MATCH, WRAP));
            }
            root.addView(row, new LinearLayout.LayoutParams(MATCH, WRAP));
        } else {
            mProgressBar = null;
            mContent.setPadding(pad, 0, pad, dp(16));
            ScrollView scroll = new ScrollView(context);
            scroll.addView(mContent, new FrameLayout.LayoutParams(MATCH, WRAP));
            root.addView(scroll, new LinearLayout.LayoutParams(MATCH, WRAP, 1f));
        }

        if (builder.hasCustomView) {
            ViewGroup holder = builder.wrapInScrollView ? new ScrollView(context) : new FrameLayout(context);
            if (builder.wrapInScrollView) {
                holder.setPadding(pad, 0, pad, 0);
            }
            mCustomView = LayoutInflater.from(context).inflate(builder.customViewRes, holder, false);
            holder.addView(mCustomView);
            root.addView(holder, new LinearLayout.LayoutParams(MATCH, WRAP, 1f));
        } else {
            mCustomView = null;
        }

        if (builder.items != null) {
            mRecyclerView = new RecyclerView(context);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(new ItemAdapter());
            root.addView(mRecyclerView, new LinearLayout.LayoutParams(MATCH, WRAP, 1f));
        } else {
            mRecyclerView = null;
        }

        if (builder.inputCallback != null) {
            mInput = new EditText(context);
            if (builder.inputType != -1) {
                mInput.setInputType(builder.inputType);
            }
            mInput.setHint(builder.inputHint);
            mInput.setText(builder.inputPrefill);
            mInput.setSelection(mInput.length());
            if (builder.widgetColor != null) {
                mInput.setBackgroundTintList(ColorStateList.valueOf(builder.widgetColor));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH, WRAP);
            params.setMargins(pad, 0, pad, dp(8));
            root.addView(mInput, params);
        } else {
            mInput = null;
        }

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setGravity(builder.buttonsGravity.getGravityInt() | Gravity.CENTER_VERTICAL);
        buttonBar.setPadding(dp(8), dp(8), dp(8), 0);
        // All three buttons sit together in one row, left to right in this order, pushed to the
        // chosen gravity. MaterialDialogs instead sets the neutral button apart from the negative
        // and positive pair.
        for (DialogAction which : new DialogAction[]{DialogAction.NEUTRAL, DialogAction.NEGATIVE, DialogAction.POSITIVE}) {
            Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            CharSequence text = builder.buttonTexts.get(which);
            button.setText(text);
            button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            Integer color = builder.buttonColors.get(which);
            if (color != null) {
                button.setTextColor(color);
            }
            if (builder.buttonRippleColor != null) {
                button.setBackground(new RippleDrawable(ColorStateList.valueOf(builder.buttonRippleColor),
                        null, new ColorDrawable(Color.WHITE)));
            }
            button.setOnClickListener(v -> onActionClick(which));
            mButtons.put(which, button);
            buttonBar.addView(button, new LinearLayout.LayoutParams(WRAP, WRAP));
        }
        root.addView(buttonBar, new LinearLayout.LayoutParams(MATCH, WRAP));

        if (mInput != null && !builder.inputAllowEmpty) {
            final Button positive = mButtons.get(DialogAction.POSITIVE);
            positive.setEnabled(mInput.length() > 0);
            mInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    positive.setEnabled(s.length() > 0);
                }
            });
        }

        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private void onActionClick(DialogAction which) {
        SingleButtonCallback callback = mBuilder.buttonCallbacks.get(which);
        if (callback != null) {
            callback.onClick(this, which);
        }
        if (which == DialogAction.POSITIVE && mInput != null) {
            mBuilder.inputCallback.onInput(this, mInput.getText());
        }
        if (mBuilder.autoDismiss) {
            dismiss();
        }
    }

    private void onItemClick(View itemView, int position) {
        if (position < 0 || position >= mBuilder.items.size()) {
            return;
        }
        if (mBuilder.autoDismiss) {
            dismiss();
        }
        if (mBuilder.listCallback != null) {
            mBuilder.listCallback.onSelection(this, itemView, position, mBuilder.items.get(position));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        mContent.setText(content);
        mContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public View getCustomView() {
        return mCustomView;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public EditText getInputEditText() {
        return mInput;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public Button getActionButton(DialogAction which) {
        return mButtons.get(which);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setMinHeight(dp(48));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(dp(24), 0, dp(24), 0);
            if (mBuilder.contentColor != null) {
                item.setTextColor(mBuilder.contentColor);
            }
            item.setLayoutParams(new RecyclerView.LayoutParams(MATCH, WRAP));
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
            };
            item.setOnClickListener(v -> onItemClick(v, holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mBuilder.items.get(position));
        }

        @Override
        public int getItemCount() {
            return mBuilder.items.size();
        }
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private final EnumMap<DialogAction, CharSequence> buttonTexts = new EnumMap<>(DialogAction.class);
        private final EnumMap<DialogAction, Integer> buttonColors = new EnumMap<>(DialogAction.class);
        private final EnumMap<DialogAction, SingleButtonCallback> buttonCallbacks = new EnumMap<>(DialogAction.class);
        private GravityEnum buttonsGravity = GravityEnum.END;
        private int inputType = -1;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private boolean inputAllowEmpty;
        private InputCallback inputCallback;
        private List<CharSequence> items;
        private ListCallback listCallback;
        private boolean hasCustomView;
        private int customViewRes;
        private boolean wrapInScrollView;
        private boolean cancelable = true;
        private boolean autoDismiss = true;
        private DialogInterface.OnDismissListener dismissListener;
        private Theme theme = Theme.LIGHT;
        private Integer titleColor;
        private Integer contentColor;
        private Integer widgetColor;
        private Integer buttonRippleColor;
        private boolean progress;
        private boolean indeterminate;
        private int progressMax;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence text) {
            buttonTexts.put(DialogAction.POSITIVE, text);
            return this;
        }

        public Builder negativeText(@NonNull CharSequence text) {
            buttonTexts.put(DialogAction.NEGATIVE, text);
            return this;
        }

        public Builder neutralText(@NonNull CharSequence text) {
            buttonTexts.put(DialogAction.NEUTRAL, text);
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder items(@NonNull Collection<?> collection) {
            items = new ArrayList<>(collection.size());
            for (Object item : collection) {
                items.add(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            }
            return this;
        }

        public Builder itemsCallback(@NonNull ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder buttonsGravity(@NonNull GravityEnum gravity) {
            this.buttonsGravity = gravity;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.hasCustomView = true;
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            buttonCallbacks.put(DialogAction.POSITIVE, callback);
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            buttonCallbacks.put(DialogAction.NEGATIVE, callback);
            return this;
        }

        public Builder onNeutral(@NonNull SingleButtonCallback callback) {
            buttonCallbacks.put(DialogAction.NEUTRAL, callback);
            return this;
        }

        public Builder dismissListener(@NonNull DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder theme(@NonNull Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            return titleColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder contentColorRes(int colorRes) {
            return contentColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder positiveColor(int color) {
            buttonColors.put(DialogAction.POSITIVE, color);
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            return positiveColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder negativeColor(int color) {
            buttonColors.put(DialogAction.NEGATIVE, color);
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            return negativeColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder neutralColor(int color) {
            buttonColors.put(DialogAction.NEUTRAL, color);
            return this;
        }

        public Builder neutralColorRes(int colorRes) {
            return neutralColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder widgetColor(int color) {
            this.widgetColor = color;
            return this;
        }

        public Builder buttonRippleColor(int color) {
            this.buttonRippleColor = color;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
