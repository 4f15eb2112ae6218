/*
 * A modal loading dialog with a message under a spinner-style layout, themed by a style resource.
 * Each constructor fixes the message when the dialog is built: a default loading string, a given
 * string, or a string resource id. When the dialog is created, onCreate inflates the layout, binds
 * the text view and shows the message. A tap outside the dialog does not close it.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;

public class LoadDialog extends AlertDialog {
    private String mMessage;
    @BindView(R.id.loading_info)
    TextView mLoadingInfo;

    public LoadDialog(Context context) {
        this(context, R.style.LoadDialog);
    }

    public LoadDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The default message is read from resources here, so it follows the current locale.
        mMessage = context.getString(R.string.loading);
    }

    public LoadDialog(Context context, String message, @StyleRes int themeResId) {
        super(context, themeResId);
        mMessage = message;
    }

    public LoadDialog(Context context, int messageId, @StyleRes int themeResId) {
        super(context, themeResId);
        mMessage = context.getString(messageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        // Binding must follow setContentView, and init uses the bound text view, so this order is
        // required.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mLoadingInfo.setText(mMessage);
        // Only outside taps are blocked; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
