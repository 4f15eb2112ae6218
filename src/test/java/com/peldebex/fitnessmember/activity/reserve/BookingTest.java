/*
 * Exercises booking from the course tab down to the confirm dialogs, for private-trainer slots and
 * group sessions. It checks row texts, slot statuses, background colours, toasts and the result a
 * plan screen hands back to its list. Helpers read a slot's status text, reopen the plan screen's
 * date dialog and pick a day row, answer the latest AlertDialog after checking its question, and
 * read a ColorDrawable colour. Between steps the test changes server state, such as a slot taken
 * by someone else or a removed schedule, to see how the screens react.
 */
package com.peldebex.fitnessmember.activity.reserve;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.peldebex.fitnessmember.fragment.ReserveTest.row;
import static com.peldebex.fitnessmember.fragment.ReserveTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingTest extends AppTest {

    private static String status(RecyclerView slots, int position) {
        return ((TextView) row(slots, position).findViewById(R.id.item_course_mentor_plan_status)).getText().toString();
    }

    /** Opens the date dialog of the plan screen and picks its day at a position. */
    private void pickDay(CourseMentorPlanActivity plan, int day) throws Exception {
        // Clicking the date text reopens the dialog, and the day row is looked up in that newest
        // dialog.
        plan.dateTv.performClick();
        settle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.scrollrecycler_dialog_course_plan), day).performClick();
        settle();
    }

    /** Answers "是" in the latest confirm dialog. */
    private void confirm(String question) throws Exception {
        // The message is checked first, so a different dialog is never answered by mistake.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static int color(View row, int id) {
        Drawable bg = row.findViewById(id).getBackground();
        // Gives 0 for no background or a non-colour one. The tests use 0 as "plain", as for the
        // third group session.
        return bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : 0;
    }

    @Test
    public void bookFreePrivateSlotThenCourseListReloads() throws Exception {
        logIn();
        MainActivity main = openTab(1);
        RecyclerView courses = main.findViewById(R.id.scrollrecycler_fragment_course_mentor);
        row(courses, 0).performClick();
        // The course row starts the plan screen for a result. Its trainId and courseId extras are
        // then used to build that screen.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("pc1", started.intent.getStringExtra("trainId"));
        assertEquals("cb1", started.intent.getStringExtra("courseId"));
        CourseMentorPlanActivity plan = Robolectric.buildActivity(CourseMentorPlanActivity.class, started.intent).setup().get();
        settle();
        // The plan screen opens its date dialog on its own once loaded.
        Dialog dates = ShadowDialog.getLatestDialog();
        assertEquals("预约日期选择", ((TextView) dates.findViewById(R.id.dialog_course_plan_title)).getText().toString());
        RecyclerView days = dates.findViewById(R.id.scrollrecycler_dialog_course_plan);
        assertEquals(4, days.getAdapter().getItemCount());
        // In this dialog, row 3 is the day two days from today, which the date text then shows.
        row(days, 3).performClick();
        settle();
        assertFalse(dates.isShowing());
        assertEquals(LocalDate.now().plusDays(2).toString(), plan.dateTv.getText().toString());
        // texts joins a row's texts, each followed by "|"; the time strings keep their leading
        // spaces.
        assertEquals(" 09:00~ 10:00|可预约|", texts(row(plan.srRecyclerView, 0)));

        row(plan.srRecyclerView, 0).performClick();
        confirm("是否预约私教?");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(plan.srRecyclerView, 0)).contains("已预约"));

        // Going back sets result code 10001. The result is handed to the main activity by hand,
        // and the course row then reloads to "3/10节".
        plan.onBackPressed();
        assertEquals(10001, shadowOf(plan).getResultCode());
        shadowOf(main).receiveResult(started.intent, 10001, shadowOf(plan).getResultIntent());
        settle();
        assertTrue(texts(row(courses, 0)).contains("3/10节"));
    }

    @Test
    public void slotStatesTakenSlotRefusedAndNoPlanDays() throws Exception {
        logIn();
        Intent i = new Intent(FitnessMemberApp.getContext(), CourseMentorPlanActivity.class);
        CourseMentorPlanActivity plan = Robolectric.buildActivity(CourseMentorPlanActivity.class,
                i.putExtra("trainId", "pc1").putExtra("courseId", "cb1")).setup().get();
        settle();
        // The dialog the screen opened by itself is dismissed, so pickDay's own opening is the
        // latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        pickDay(plan, 1);
        // On day row 1 the only slot is shown as expired.
        assertEquals(" 14:00~ 15:00|已过期|", texts(row(plan.srRecyclerView, 0)));
        // tomorrow: a free slot, one taken by someone else, one the member booked
        pickDay(plan, 2);
        RecyclerView slots = plan.srRecyclerView;
        assertEquals("可预约已预约已预约", status(slots, 0) + status(slots, 1) + status(slots, 2));
        Dialog shown = ShadowDialog.getLatestDialog();
        // A booked slot opens no dialog: the latest dialog is still the same object.
        row(slots, 1).performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());

        // the free slot is taken by someone else while the list is shown
        server.takeSlot("s31");
        row(slots, 0).performClick();
        confirm("是否预约私教?");
        assertEquals("该时段已被预约", ShadowToast.getTextOfLatestToast());

        // With the trainer's schedule removed, reopening the dialog gives the "没有排课" title.
        server.unschedule("pc1");
        plan.dateTv.performClick();
        settle();
        assertEquals("没有排课", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_course_plan_title)).getText().toString());
    }

    @Test
    public void bookGroupSessionThroughItsDetails() throws Exception {
        logIn();
        MainActivity main = openTab(1);
        RecyclerView classes = main.findViewById(R.id.scrollrecycler_fragment_course_group);
        assertEquals("瑜伽|流瑜伽|教练：陈雪|课程人数：12人|", texts(row(classes, 0)));
        row(classes, 0).performClick();
        CourseGroupPlanActivity sessions = Robolectric.buildActivity(CourseGroupPlanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView grid = sessions.srRecyclerView;
        assertEquals(3, grid.getAdapter().getItemCount());
        // the member's booked session is orange
        assertEquals(0xFFFF9800, color(row(grid, 0), R.id.cl_item_course_group_plan));
        // The third session is four days from today.
        assertEquals(LocalDate.now().plusDays(4) + "|流瑜伽|陈雪|19:00~20:00|", texts(row(grid, 2)));
        row(grid, 2).performClick();
        CourseGroupPlanDetailsActivity details = Robolectric.buildActivity(CourseGroupPlanDetailsActivity.class,
                shadowOf(sessions).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("预约人数：0/12", details.numberTv.getText().toString());
        assertEquals("预约", details.enterTv.getText().toString());
        details.enterTv.performClick();
        confirm("是否预约团操?");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约", details.enterTv.getText().toString());
        // After booking, the button reads "已预约", is disabled, and the count goes from 0 to 1.
        assertFalse(details.enterTv.isEnabled());
        assertEquals("预约人数：1/12", details.numberTv.getText().toString());
    }

    @Test
    public void fullGroupSessionGreyedAndNotBookable() throws Exception {
        logIn();
        Intent i = new Intent(FitnessMemberApp.getContext(), CourseGroupPlanActivity.class);
        CourseGroupPlanActivity sessions = Robolectric.buildActivity(CourseGroupPlanActivity.class,
                i.putExtra("vid", "v1").putExtra("courseId", "gc1")).setup().get();
        settle();
        View full = row(sessions.srRecyclerView, 1);
        // A full session has a grey background, while a free one has no ColorDrawable and reads 0.
        assertEquals(0xFF8F8F8F, color(full, R.id.cl_item_course_group_plan));
        assertEquals(0, color(row(sessions.srRecyclerView, 2), R.id.cl_item_course_group_plan));
        full.performClick();
        CourseGroupPlanDetailsActivity details = Robolectric.buildActivity(CourseGroupPlanDetailsActivity.class,
                shadowOf(sessions).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("预约人数：12/12", details.numberTv.getText().toString());
        assertEquals("已约满", details.enterTv.getText().toString());
        assertFalse(details.enterTv.isEnabled());

        // Backing out of the session list returns 10001 with "mydata" set to true.
        sessions.onBackPressed();
        assertEquals(10001, shadowOf(sessions).getResultCode());
        assertTrue(shadowOf(sessions).getResultIntent().getBooleanExtra("mydata", false));
    }
}
