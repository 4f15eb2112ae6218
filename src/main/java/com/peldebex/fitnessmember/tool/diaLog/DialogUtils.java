/*
 * Builds short-lived AlertDialogs for three cases: editing text, confirming a delete or cancel,
 * and showing a loading spinner. The edit dialogs are static and all follow the same path: an
 * EditText is configured, placed in a builder with Cancel and OK buttons, and on OK the trimmed
 * text goes to an onPositiveListener. The confirm dialogs call an onDeleteListener on OK. Only the
 * loading part needs an instance, because it keeps the LoadDialog it last showed so it can dismiss
 * it later.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.peldebex.fitnessmember.R;

public class DialogUtils {

    private Context mContext;

    /**
     * Receives the dialog and the trimmed input; the dialog closes after OK.
     */
    public interface onPositiveListener {
        void onPositive(DialogInterface dialog, String value);
    }

    /**
     * Shared by the delete and cancel confirmations, with no value.
     */
    public interface onDeleteListener {
        void onDelete(DialogInterface dialog);
    }

    public DialogUtils(Context context) {
        this.mContext = context;
    }

    public static void editTextDialog(@NonNull Context context, int message, int inputType,
                                      String text, int maxLength,
                                      @NonNull final onPositiveListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final EditText editText = new EditText(context);
        editText.setInputType(inputType);
        // A maxLength of zero or less means the input has no length cap.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // A null or empty text leaves the field blank; otherwise the cursor goes to the end of the
        // text.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }

        builder.setTitle(message);
        // The padding is given in pixels, so the dp values are converted for the screen density
        // first.
        builder.setView(editText, dp2px(context, 16), dp2px(context, 10),
                dp2px(context, 16), 0);
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositive(dialog, editText.getText().toString().trim());
            }
        });
        builder.show();
    }



    /**
     * Uses an inflated layout whose field grows up to the given number of lines.
     */
    public static void editMaxLinesDialog(@NonNull Context context, int message, int lines, int inputType, String text,
                                          @NonNull final onPositiveListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_maxlines_name, null);
        final EditText editText = view.findViewById(R.id.edit_more_id);
        editText.setInputType(inputType);
        editText.setText(text);
        editText.setMaxLines(lines);
        // The text must be non-null, because its length places the cursor.
        editText.setSelection(text.length());

        builder.setMessage(message);
        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setView(view);
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositive(dialog, editText.getText().toString().trim());
            }
        });
        builder.show();
    }

    /**
     * The input is plain text capped at 24 characters, with an icon that clears it.
     */
    public static void editClearDialog(@NonNull Context context, int message, String text,
                                       @NonNull final onPositiveListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);

        final View view = LayoutInflater.from(context).inflate(R.layout.xl_dialog_edit, null);
        final EditText editText = view.findViewById(R.id.xl_edit);
        final ImageView deleteView = view.findViewById(R.id.xl_delete);

        editText.setText(text);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The filter is set after the initial text, so it limits only later edits and not the text
        // passed in.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(24);
        editText.setFilters(new InputFilter[]{lengthFilter});
        editText.setSelection(text.length());
        // The watcher is added after setText, so the clear icon's starting visibility comes from
        // the layout until the first edit.
        editText.addTextChangedListener(getEditWatcher(context, builder, editText,
                deleteView));

        builder.setView(view);
        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositive(dialog, editText.getText().toString().trim());
            }
        });

        builder.show();
    }

    /**
     * The context and builder arguments are not read here. Only the field and the clear view are
     * used.
     */
    private static TextWatcher getEditWatcher(Context context, AlertDialog.Builder builder, final EditText editText, final View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length zero, which hides the clear
                // view.
                editText.setText("");
            }
        });
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    //删除相关
    public static void deleteDialog(@NonNull Context context, @NonNull final onDeleteListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_hint);
        builder.setMessage(R.string.dialog_delete);

        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDelete(dialog);
            }
        });

        builder.show();
    }

    /**
     * Works the same as deleteDialog but shows the cancel message; OK still calls onDelete.
     */
    public static void cancelDialog(@NonNull Context context, @NonNull final onDeleteListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_hint);
        builder.setMessage(R.string.dialog_cancel);

        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDelete(dialog);
            }
        });

        builder.show();
    }

    //加载相关
    private LoadDialog loadDialog;

    /**
     * Rounds to the nearest pixel: 16 dp at a density of 2.75 gives 44 + 0.5 = 44.5, which becomes
     * 44; 10 dp at 1.5 gives 15.5, which becomes 15.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void ShowLoadDialog(Context context, String message) {
        // A new call replaces the stored reference without closing the old dialog, so
        // DismissLoadDialog closes only the latest one.
        loadDialog = new LoadDialog(context,message,R.style.LoadDialog);
        loadDialog.show();
    }
    public void ShowLoadDialog(Context context) {
        loadDialog = new LoadDialog(context,R.style.LoadDialog);
        loadDialog.show();
    }

    public void DismissLoadDialog() {
        // Nothing has been shown yet, so there is nothing to close.
        if(loadDialog == null){
            return;
        }
        loadDialog.dismiss();
    }
}
