/*
 * Turns option lists, express dates or shop dates into left and right entity lists and tracks
 * three day references: defaultLeft, selectedLeft and shownLeft. The dialog is built in code on
 * the first showDialog and is only refreshed after that. refreshViews re-marks the left column for
 * the shown day and gives the right adapter that day's slots; it does nothing before the dialog
 * exists. The left adapter keeps the leftEntities list itself, so that final list is only cleared
 * and refilled. Tapping a slot records it as the selection, dismisses the dialog and then notifies
 * the listener.
 */
package qualador.aihuishouapp.recycle.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.recycle.activity.recycle.adapter.SelectLeftAdapter;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.SelectRightAdapter;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.ExpressHour;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.ShopHour;

/**
 * A picker that slides up from the bottom, in one of two forms:
 * <ul>
 * <li>one column of options (carriers, on-door days, sources): tapping one marks it selected,
 * closes the picker and calls onItemSelected(right);</li>
 * <li>days on the left and their time slots on the right, built from express dates or shop
 * dates: tapping a day shows its slots, tapping a slot closes the picker and calls
 * onItemSelected(left, right).</li>
 * </ul>
 * The columns are {@link SelectLeftAdapter} and {@link SelectRightAdapter}: the day shown and
 * the chosen option are the ones marked selected.
 * Only enabled days and slots are offered, and a day without enabled slots is left out. The
 * first day and its first slot are selected from the start; the getDefault... methods describe
 * that selection so a screen can show it before the user opens the picker.
 * <p>
 * Express slots: left date/dateString from the day, right dateString = the hour's text and
 * timeStamp = the hour. Shop slots: right dateString and timeStamp = the slot's duration text
 * (or "start-end" when it has none), startTime/endTime = the slot's.
 */
public class SelectDialog {

    /**
     * The two-column picker calls onItemSelected(left, right); the one-column picker calls
     * onItemSelected(right).
     */
    public interface OnSelectItemListener {

        void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity);

        void onItemSelected(RightSelectEntity rightEntity);
    }

    private static final int COLOR_TEXT = Color.rgb(51, 51, 51);

    private final Context context;
    private final List<LeftSelectEntity> leftEntities = new ArrayList<>();
    private final List<RightSelectEntity> rightEntities = new ArrayList<>();
    /**
     * True once days have been set; the one-column constructor leaves it false, which hides the
     * left column and makes the right column show rightEntities.
     */
    private boolean twoColumns;
    private String title = "";
    /**
     * defaultLeft and defaultRight are the first day and its first slot, fixed by setDays; they do
     * not follow later taps.
     */
    private LeftSelectEntity defaultLeft;
    private RightSelectEntity defaultRight;
    /**
     * selectedLeft and selectedRight hold the last slot tapped and start as the defaults;
     * getSelectedText and getSelectedTime read them.
     */
    private LeftSelectEntity selectedLeft;
    private RightSelectEntity selectedRight;
    /** The day whose slots the right column shows. */
    private LeftSelectEntity shownLeft;
    private OnSelectItemListener listener;

    /**
     * The dialog and the views below stay null until the first showDialog, which is why
     * refreshViews checks dialog first.
     */
    private Dialog dialog;
    private TextView titleView;
    private SelectLeftAdapter leftAdapter;
    private SelectRightAdapter rightAdapter;
    /**
     * Kept so refreshViews can hide the day column in the one-column form.
     */
    private RecyclerView leftList;

    /**
     * An empty picker; fill it with setData or setShopDates.
     */
    public SelectDialog(Context context) {
        this.context = context;
    }

    /**
     * One column of options; an option marked selected starts selected.
     */
    public SelectDialog(Context context, List<RightSelectEntity> items) {
        this.context = context;
        // A null list gives an empty one-column picker.
        if (items != null) {
            rightEntities.addAll(items);
        }
    }

    /**
     * Days and hours for an express pickup.
     */
    public SelectDialog(Context context, List<ExpressDate> dates, String title) {
        this.context = context;
        this.title = title;
        List<LeftSelectEntity> days = new ArrayList<>();
        if (dates != null) {
            for (ExpressDate date : dates) {
                // Disabled days and days without an hour list are skipped before any of their
                // hours are read.
                if (!date.isEnable() || date.getHourList() == null) {
                    continue;
                }
                List<RightSelectEntity> hours = new ArrayList<>();
                for (ExpressHour hour : date.getHourList()) {
                    if (hour.isEnable()) {
                        // The hour number becomes the timeStamp as text, e.g. hour 10 gives "10",
                        // which expressTime later extends to "10:00:00".
                        hours.add(new RightSelectEntity(hour.getHourString(), String.valueOf(hour.getHour()), false));
                    }
                }
                // A day whose hours are all disabled is dropped, so every kept day has at least
                // one slot; setDays relies on this.
                if (!hours.isEmpty()) {
                    days.add(new LeftSelectEntity(date.getDateString(), date.getDate(), false, hours));
                }
            }
        }
        // No refreshViews here, because a new instance has no dialog yet.
        setDays(days);
    }

    /**
     * Days and time slots for a shop visit.
     */
    public void setData(List<ShopDate> dates, String title) {
        this.title = title;
        List<LeftSelectEntity> days = new ArrayList<>();
        if (dates != null) {
            for (ShopDate date : dates) {
                if (!date.isEnable() || date.getHourList() == null) {
                    continue;
                }
                List<RightSelectEntity> slots = new ArrayList<>();
                for (ShopHour hour : date.getHourList()) {
                    if (!hour.isEnable()) {
                        continue;
                    }
                    // Example: an empty durationTime with start span 09:00 and end span 12:00
                    // gives "09:00-12:00", which is used as both the shown text and the timeStamp.
                    String span = !TextUtils.isEmpty(hour.getDurationTime()) ? hour.getDurationTime()
                            : hour.getStartTimeSpan() + "-" + hour.getEndTimeSpan();
                    slots.add(new RightSelectEntity(span, span, hour.getStartTime(), hour.getEndTime(), false));
                }
                if (!slots.isEmpty()) {
                    days.add(new LeftSelectEntity(date.getDateString(), date.getDate(), false, slots));
                }
            }
        }
        setDays(days);
        // Redraws a dialog that is already built; before the first showDialog this returns at
        // once.
        refreshViews();
    }

    public void setShopDates(List<ShopDate> dates, String title) {
        setData(dates, title);
    }

    private void setDays(List<LeftSelectEntity> days) {
        // Any day list, even an empty one, switches the picker to the two-column form.
        twoColumns = true;
        // Refilled in place because leftAdapter holds this same list.
        leftEntities.clear();
        leftEntities.addAll(days);
        // Cleared first so that an empty day list keeps no defaults from an earlier call and every
        // getter returns "".
        defaultLeft = null;
        defaultRight = null;
        if (!days.isEmpty()) {
            defaultLeft = days.get(0);
            // get(0) cannot fail, because both builders keep only days with at least one slot.
            defaultRight = defaultLeft.getRightSelectEntities().get(0);
            defaultLeft.setSelected(true);
            defaultRight.setSelected(true);
        }
        // New days also discard the previous choice and show the first day.
        selectedLeft = defaultLeft;
        selectedRight = defaultRight;
        shownLeft = defaultLeft;
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
        // Before the dialog exists titleView is null, and refreshViews applies the title later.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    /** The current day and hour as shown, e.g. "明天 10:00-11:00"; "" when there is none. */
    public String getSelectedText() {
        // selectedLeft is set only for days, so a one-column picker always gets "" here.
        return expressText(selectedLeft, selectedRight);
    }

    /** The current pickup time as sent, e.g. "2018-05-01 10:00:00"; "" when there is none. */
    public String getSelectedTime() {
        return expressTime(selectedLeft, selectedRight);
    }

    /**
     * This getter and the next two return the same text, and the two after them return the same
     * time; all of them read the defaults, not the user's choice.
     */
    public String getDefaultDateString() {
        return expressText(defaultLeft, defaultRight);
    }

    public String getDefaultDisplayTime() {
        return expressText(defaultLeft, defaultRight);
    }

    public String getDefaultDateText() {
        return expressText(defaultLeft, defaultRight);
    }

    public String getDefaultTime() {
        return expressTime(defaultLeft, defaultRight);
    }

    public String getDefaultTimeValue() {
        return expressTime(defaultLeft, defaultRight);
    }

    /** The first shop slot as shown: day text, a space and the slot text; "" when there is none. */
    public String getDefaultShopTime() {
        // defaultRight is non-null whenever defaultLeft is, because setDays sets both together;
        // for shop slots the timeStamp is the span text, e.g. "09:00-12:00".
        return defaultLeft == null ? "" : defaultLeft.getDateString() + " " + defaultRight.getTimeStamp();
    }

    public String getDefaultTimeText() {
        return getDefaultShopTime();
    }

    public String getDefaultReservationText() {
        return getDefaultShopTime();
    }

    /** The first shop slot's start time with its seconds, as the screens store a chosen one; "" when there is none. */
    public String getDefaultStartTime() {
        // Example: a start time of "10:00" gives "10:00:00".
        return defaultRight == null ? "" : defaultRight.getStartTime() + ":00";
    }

    /** The first shop slot's end time with its seconds; "" when there is none. */
    public String getDefaultEndTime() {
        return defaultRight == null ? "" : defaultRight.getEndTime() + ":00";
    }

    private static String expressText(LeftSelectEntity left, RightSelectEntity right) {
        // The right dateString is the hour text for express days and the span text for shop days.
        return left == null || right == null ? "" : left.getDateString() + " " + right.getDateString();
    }

    private static String expressTime(LeftSelectEntity left, RightSelectEntity right) {
        // The appended ":00:00" expects timeStamp to be a bare hour, as the express constructor
        // builds it; e.g. "10" gives "10:00:00".
        return left == null || right == null ? "" : left.getDate() + " " + right.getTimeStamp() + ":00:00";
    }

    public void showDialog() {
        // Built once and reused; later calls only refresh the views and show the dialog.
        if (dialog == null) {
            dialog = createDialog();
        }
        // Each opening starts on the selected day.
        if (twoColumns) {
            // Drops any day that was browsed in the last opening but not chosen.
            shownLeft = selectedLeft;
        }
        refreshViews();
        dialog.show();
    }

    public void showPicker() {
        showDialog();
    }

    private void refreshViews() {
        if (dialog == null) {
            return;
        }
        titleView.setText(title);
        leftList.setVisibility(twoColumns ? View.VISIBLE : View.GONE);
        for (LeftSelectEntity left : leftEntities) {
            // The left highlight follows the shown day, which can differ from selectedLeft while
            // the user browses.
            left.setSelected(left == shownLeft);
        }
        leftAdapter.notifyDataSetChanged();
        // Gives the right adapter the shown day's own slot list, or the single-column options.
        rightAdapter.setNewData(shownRights());
    }

    private List<RightSelectEntity> shownRights() {
        if (!twoColumns) {
            return rightEntities;
        }
        // With no days, the right column gets a new empty list.
        return shownLeft == null ? new ArrayList<RightSelectEntity>() : shownLeft.getRightSelectEntities();
    }

    private void onLeftClick(int position) {
        // Browsing a day changes only what is shown; the selection and the listener are left alone
        // until a slot is tapped.
        shownLeft = leftEntities.get(position);
        refreshViews();
    }

    private void onRightClick(int position) {
        // position indexes the list now shown, which is the one refreshViews gave the right
        // adapter.
        RightSelectEntity right = shownRights().get(position);
        if (twoColumns) {
            // Clears the flags on every day's slots, not just the shown day's, so at most one slot
            // in the whole picker is marked.
            for (LeftSelectEntity left : leftEntities) {
                left.setSelected(left == shownLeft);
                for (RightSelectEntity slot : left.getRightSelectEntities()) {
                    slot.setSelected(slot == right);
                }
            }
            selectedLeft = shownLeft;
            selectedRight = right;
        } else {
            for (RightSelectEntity item : rightEntities) {
                item.setSelected(item == right);
            }
            selectedRight = right;
        }
        // The picker closes before the listener is called.
        dialog.dismiss();
        if (listener != null) {
            if (twoColumns) {
                // selectedLeft equals shownLeft at this point: the day that owns the tapped slot.
                listener.onItemSelected(selectedLeft, right);
            } else {
                listener.onItemSelected(right);
            }
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        // With no window title, the header built below is the only title.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout header = new FrameLayout(context);
        titleView = new TextView(context);
        titleView.setTextColor(COLOR_TEXT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        // The title fills the width, and the close mark sits over its right end in the same
        // 48dp-high frame.
        header.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.rgb(153, 153, 153));
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setGravity(Gravity.CENTER);
        // Closing with the mark dismisses without changing the selection or calling the listener.
        close.setOnClickListener(v -> d.dismiss());
        header.addView(close, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.END));
        root.addView(header);

        View line = new View(context);
        line.setBackgroundColor(Color.rgb(229, 229, 229));
        // A one-pixel divider that is not scaled by density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        leftAdapter = new SelectLeftAdapter(leftEntities);
        leftAdapter.setOnRecyclerViewItemClickListener((view, position) -> onLeftClick(position));
        leftList = new RecyclerView(context);
        leftList.setLayoutManager(new LinearLayoutManager(context));
        leftList.setAdapter(leftAdapter);
        // Weights 1 and 2 give the days a third of the width and the slots two thirds; when the
        // left list is GONE, the right list takes the whole width.
        body.addView(leftList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        // Starts with whatever shownRights returns at build time; refreshViews replaces it before
        // every show.
        rightAdapter = new SelectRightAdapter(shownRights());
        rightAdapter.setOnRecyclerViewItemClickListener((view, position) -> onRightClick(position));
        RecyclerView rightList = new RecyclerView(context);
        rightList.setLayoutManager(new LinearLayoutManager(context));
        rightList.setAdapter(rightAdapter);
        body.addView(rightList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f));
        // The body has a fixed height of 260dp, and longer lists scroll inside it.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(260)));

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and full width make the panel sit
            // flush at the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return d;
    }

    private int dp(float dp) {
        // Example: at density 3, dp(48) is 144 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
