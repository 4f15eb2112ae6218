/*
 * Builds and pokes views, adapters and dialogs directly, using SeekBarTimeViewActivity as a host
 * context wherever a screen is needed. Native graphics mode makes drawing into a Bitmap produce
 * real pixels. One test records drawText calls through a Canvas subclass to read tick labels.
 * Helpers find the first view of a type depth-first, render a view, send a touch sequence and fill
 * the latest AlertDialog. Dialog steps rely on ShadowDialog.getLatestDialog, so each must open its
 * dialog right before reading it.
 */
package com.peldebex.fitnessmember.activity.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.adapter.none.NoneAdapter;
import com.peldebex.fitnessmember.tool.diaLog.DialogUtils;
import com.peldebex.fitnessmember.tool.diaLog.TimeDialog;
import com.peldebex.fitnessmember.tool.view.SeekBarPressureView;
import com.peldebex.fitnessmember.tool.view.SeekBarTimeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE mode makes Canvas drawing actually fill the bitmap, which the pixel checks read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnstartedPartsTest extends AppTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap draw(View v) {
        // The view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        return bm;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order: returns the first match in child order, counting the view
        // itself, or null.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Types into the latest AlertDialog's field and presses OK. */
    private static void enter(String text) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the first EditText in the window is filled, so dialogs with several fields get just
        // that one set.
        find(d.getWindow().getDecorView(), EditText.class).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void seekBarTimeViewActivityDrawsTheRuler() {
        Activity a = Robolectric.buildActivity(SeekBarTimeViewActivity.class).setup().get();
        idle();
        View ruler = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(ruler instanceof SeekBarTimeView);
        // the green band under the ticks
        assertEquals(Color.parseColor("#08af33"), draw(ruler).getPixel(5, 15));
        // made in code, as with no attributes
        SeekBarTimeView coded = new SeekBarTimeView(a);
        // A view built in code gets no layout pass, so it is given 300x60 bounds before drawing;
        // pixel (5, 15) falls in the band either way.
        coded.layout(0, 0, 300, 60);
        assertEquals(Color.parseColor("#08af33"), draw(coded).getPixel(5, 15));
    }

    @Test
    public void emptyStateShowsAButtonFilledInLater() {
        Activity a = Robolectric.buildActivity(SeekBarTimeViewActivity.class).setup().get();
        // The button text starts empty and is set after binding. The test relies on the adapter
        // reading this same map again when notified.
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        map.put("color", "");
        map.put("img", "");
        map.put("title", "暂无数据");
        map.put("info", "");
        map.put("button", "");
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        // A bare RecyclerView as the content view gives the adapter a real parent to lay rows
        // into.
        a.setContentView(list);
        NoneAdapter none = new NoneAdapter(a, map);
        list.setAdapter(none);
        idle();
        map.put("button", "刷新");
        none.notifyDataSetChanged();
        idle();
        Button button = list.findViewById(R.id.btn_none_submit);
        assertEquals("刷新", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void captureActivityShowsItsTitleAndGoesBack() {
        CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // includeTitleTv and includeBackIv are read as fields directly on the activity.
        assertEquals("扫一扫", a.includeTitleTv.getText().toString());
        assertTrue(a.includeBackIv.getDrawable() instanceof IconicsDrawable);
        a.includeBackIv.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void draggingThePressureThumbsReportsTheRange() {
        Activity a = Robolectric.buildActivity(SeekBarTimeViewActivity.class).setup().get();
        SeekBarPressureView bar = new SeekBarPressureView(a);
        // Arrays let the anonymous listener store values that the test reads afterwards.
        final double[] range = new double[2];
        final List<String> steps = new ArrayList<>();
        bar.setOnSeekBarChangeListener(new SeekBarPressureView.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBarPressureView v, double low, double high) {
                range[0] = low;
                range[1] = high;
            }

            public void onProgressBefore() {
                steps.add("before");
            }

            public void onProgressAfter() {
                steps.add("after");
            }
        });
        // a 32 px thumb on 632 px: 25 px an hour, thumb centres at 16 + 25 * hour
        bar.measure(View.MeasureSpec.makeMeasureSpec(632, View.MeasureSpec.EXACTLY), 0);
        bar.layout(0, 0, 632, bar.getMeasuredHeight());
        final List<String> texts = new ArrayList<>();
        // The Canvas subclass records drawText strings instead of painting them, keeping the order
        // in which labels are drawn.
        bar.draw(new Canvas(Bitmap.createBitmap(632, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)) {
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        // each labelled tick shows its own hour, right and left of the 06:00 centre
        assertEquals("[06:00, 06:00, 08:00, 04:00, 10:00, 02:00]", texts.subList(0, 6).toString());
        // Before any drag the listener already reports 8 to 10, so laying out and drawing calls
        // onProgressChanged.
        assertEquals(8.0, range[0], 0);
        assertEquals(10.0, range[1], 0);
        // On the ruler above, 266 = 16 + 25*10 grabs the high thumb at 10 and 466 = 16 + 25*18
        // drops it at 18. Likewise 216 = 16 + 25*8 grabs the low thumb and 166 = 16 + 25*6 moves
        // it to 6.
        drag(bar, 266, 466);
        drag(bar, 216, 166);
        // a later measure pass keeps the dragged hours
        bar.requestLayout();
        bar.measure(View.MeasureSpec.makeMeasureSpec(632, View.MeasureSpec.EXACTLY), 0);
        draw(bar);
        assertEquals(6.0, range[0], 0);
        assertEquals(18.0, range[1], 0);
        // Each drag brackets its movement with one before call and one after call, giving two
        // pairs.
        assertEquals("[before, after, before, after]", steps.toString());
    }

    private static void drag(View v, float from, float to) {
        // All three events share one down time and are one millisecond apart at y = 31; the up
        // event repeats the move's x.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {from, to, to};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i, actions[i], xs[i], 31, 0);
            // onTouchEvent is called directly, skipping dispatch, so only the view's own handling
            // runs.
            v.onTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void timeDialogShowsTheHoursAndHandsOnThePick() {
        Activity a = Robolectric.buildActivity(SeekBarTimeViewActivity.class).setup().get();
        final String[] picked = new String[3];
        TimeDialog.Builder time = new TimeDialog.Builder(a).setOnSelectListener(new TimeDialog.Builder.OnSelectListener() {
            public void OnSelect(String star, String over, String space) {
                picked[0] = star;
                picked[1] = over;
                picked[2] = space;
            }
        });
        time.show();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView hours = sheet.findViewById(R.id.begin_time_rv);
        // 25 rows cover 00:00 through 24:00 inclusive, one per hour.
        assertEquals(25, hours.getAdapter().getItemCount());
        TextView three = (TextView) hours.getChildAt(3);
        assertEquals("03:00", three.getText().toString());
        assertEquals("02:00", ((TextView) hours.getChildAt(2)).getText().toString());
        // Picking a start hour hands it over at once with an empty end and span, and closes the
        // sheet.
        three.performClick();
        assertEquals("03:00", picked[0]);
        assertEquals("", picked[1] + picked[2]);
        assertFalse(sheet.isShowing());
        // Showing again reuses the same views, so hours still points at the list; the picked 03:00
        // row is now orange.
        time.show();
        idle();
        assertEquals(a.getResources().getColor(R.color.txt_orange),
                ((TextView) hours.getChildAt(3)).getCurrentTextColor());
        // Row 24 is off screen, so it is scrolled in and fetched by adapter position rather than
        // by child index.
        hours.scrollToPosition(24);
        idle();
        TextView last = (TextView) hours.findViewHolderForAdapterPosition(24).itemView;
        assertEquals("24:00", last.getText().toString());
        last.performClick();
        assertEquals("24:00", picked[0]);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void dialogUtilsHandTheEnteredText() {
        Activity a = Robolectric.buildActivity(SeekBarTimeViewActivity.class).setup().get();
        final List<String> got = new ArrayList<>();
        DialogUtils.onPositiveListener keep = new DialogUtils.onPositiveListener() {
            public void onPositive(DialogInterface dialog, String value) {
                got.add(value);
            }
        };
        // The length limit of 15 keeps the trimmed name whole, while 5 cuts abcdefgh to abcde.
        // Surrounding spaces are trimmed in every case.
        DialogUtils.editTextDialog(a, R.string.text_person_set_name, InputType.TYPE_CLASS_TEXT, "旧名", 15, keep);
        enter("  新的名字  ");
        DialogUtils.editTextDialog(a, R.string.text_person_set_name, InputType.TYPE_CLASS_TEXT, "", 5, keep);
        enter("abcdefgh");
        DialogUtils.editMaxLinesDialog(a, R.string.text_person_set_name, 3, InputType.TYPE_CLASS_TEXT, "", keep);
        enter("一句签名 ");
        DialogUtils.editClearDialog(a, R.string.text_person_set_name, "x", keep);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete icon empties the field, so OK hands over an empty string.
        d.findViewById(R.id.xl_delete).performClick();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("[新的名字, abcde, 一句签名, ]", got.toString());
        final int[] deleted = {0};
        DialogUtils.deleteDialog(a, new DialogUtils.onDeleteListener() {
            public void onDelete(DialogInterface dialog) {
                deleted[0]++;
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, deleted[0]);
        // The loading dialog belongs to this instance, and the same DialogUtils must dismiss what
        // it showed.
        DialogUtils loading = new DialogUtils(a);
        loading.ShowLoadDialog(a, "正在加载，请稍等...");
        Dialog l = ShadowDialog.getLatestDialog();
        assertEquals("正在加载，请稍等...", ((TextView) l.findViewById(R.id.loading_info)).getText().toString());
        loading.DismissLoadDialog();
        assertFalse(l.isShowing());
    }
}
