package com.galvera.mobile.base.widget.qdcdialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.builder.BoldMessageBuilder;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The QDCDialog builders: message, single and multiple choice, time and date, bold message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QDCDialogTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static View content(QDCDialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void messageDialogShowsTitleAndReportsTheConfirmButton() {
        final List<Integer> clicked = new ArrayList<>();
        QDCDialogUtils.showMessageDialogNegativePositive(activity, "确认删除", (dialog, index) -> clicked.add(index));
        QDCDialog dialog = (QDCDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<QDCButton> buttons = find(content(dialog), QDCButton.class);
        assertEquals(2, buttons.size());
        assertEquals("取消", buttons.get(0).getText().toString());
        assertEquals("确定", buttons.get(1).getText().toString());
        boolean titleShown = false;
        for (TextView tv : find(content(dialog), TextView.class)) {
            titleShown |= tv.getText().toString().startsWith("确认删除");
        }
        assertTrue(titleShown);

        buttons.get(1).performClick();
        assertEquals(1, clicked.size());
        assertEquals(1, (int) clicked.get(0));
        assertTrue("confirm leaves closing to its listener", dialog.isShowing());
        buttons.get(0).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressDialogWithoutAMessageStillShowsItsSpinner() {
        QDCDialog dialog = new QDCDialog.ProgressDialogBuilder(activity).create(R.style.QDC_Dialog);
        dialog.show();
        assertEquals(1, find(content(dialog), ImageView.class).size());
    }

    @Test
    public void actionBarFollowsTheThemeOrientation() {
        QDCDialog horizontal = new QDCDialog.MessageDialogBuilder(activity).setTitle("t")
                .addAction("a", 2, null).addAction("b", 0, null).create(R.style.QDC_Dialog);
        QDCDialog vertical = new QDCDialog.MessageDialogBuilder(activity).setTitle("t")
                .addAction("a", 2, null).addAction("b", 0, null).create(R.style.QDC_Dialog_Vertial);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) find(content(horizontal), QDCButton.class).get(0).getParent()).getOrientation());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) find(content(vertical), QDCButton.class).get(0).getParent()).getOrientation());
    }

    @Test
    public void multiCheckDialogNeedsOneItemAndReturnsTheCheckedIndexes() {
        final List<int[]> result = new ArrayList<>();
        QDCDialogUtils.showMultiCheckableDialog(activity, "选择", new String[]{"A", "B", "C"}, (dialog, indexes) -> result.add(indexes));
        QDCDialog dialog = (QDCDialog) ShadowDialog.getLatestDialog();
        List<QDCDialogMenuItemView> items = find(content(dialog), QDCDialogMenuItemView.class);
        QDCButton confirm = find(content(dialog), QDCButton.class).get(1);

        confirm.performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isEmpty());

        items.get(0).performClick();
        items.get(2).performClick();
        items.get(1).performClick();
        items.get(1).performClick();
        confirm.performClick();
        assertArrayEquals(new int[]{0, 2}, result.get(0));
    }

    @Test
    public void checkedItemsRecordUsesTheShiftedBits() {
        QDCDialog.MultiCheckableDialogBuilder builder = new QDCDialog.MultiCheckableDialogBuilder(activity)
                .addItems(new String[]{"A", "B", "C"}, null)
                .setCheckedItems(new int[]{0, 2});
        builder.create();
        assertArrayEquals(new int[]{0, 2}, builder.getCheckedItemIndexes());
        assertEquals(2 + 8, builder.getCheckedItemRecord());
    }

    @Test
    public void singleChoiceMovesTheCheckAndCallsTheListener() {
        final List<Integer> clicked = new ArrayList<>();
        QDCDialog.CheckableDialogBuilder builder = new QDCDialog.CheckableDialogBuilder(activity)
                .setCheckedIndex(1)
                .addItems(new String[]{"A", "B", "C"}, (dialog, which) -> clicked.add(which));
        QDCDialog dialog = builder.create();
        List<QDCDialogMenuItemView> items = find(content(dialog), QDCDialogMenuItemView.class);
        assertTrue(items.get(1).isChecked());

        items.get(2).performClick();
        assertFalse(items.get(1).isChecked());
        assertTrue(items.get(2).isChecked());
        assertEquals(2, builder.getCheckedIndex());
        assertEquals(2, (int) clicked.get(0));
    }

    @Test
    public void timeDialogHidesSecondsUnlessAsked() {
        QDCDialog.TimeDialogBuilder builder = new QDCDialog.TimeDialogBuilder(activity).setSelectDate(14, 5, 9);
        assertEquals("", builder.getSelectTime());
        builder.create();
        assertEquals("14:05:00", builder.getSelectTime());

        QDCDialog.TimeDialogBuilder withSeconds = new QDCDialog.TimeDialogBuilder(activity)
                .setSelectDate(14, 5, 9).setDateShow(true, true, true);
        withSeconds.create();
        assertEquals("14:05:09", withSeconds.getSelectTime());
    }

    @Test
    public void dateDialogReturnsTheSelectedDay() {
        QDCDialog.DateDialogBuilder builder = new QDCDialog.DateDialogBuilder(activity).setSelectDate(2023, 3, 7);
        builder.create();
        assertEquals("2023-03-07", builder.getSelectDate());
    }

    @Test
    public void boldMessageMarksOnlyTheFirstMatch() {
        QDCDialog dialog = new BoldMessageBuilder(activity, "A-B-A", "A", "X").create();
        TextView message = content(dialog).findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(0, text.getSpanStart(spans[0]));
    }
}
