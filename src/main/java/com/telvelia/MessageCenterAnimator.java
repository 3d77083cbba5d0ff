/*
 * Switches message rows between a normal layout and a delete layout, either animated through
 * doAnimation or at once through setState. toggleEditMode flips the editing flag, runs
 * animateDeleteSwipeMultiple over the given rows, and swaps the nav bar icon.
 * animateDeleteSwipeMultiple builds one set of animations and reuses it for each row not yet in
 * the target state. The visibility changes that end each animation are posted on the caller's
 * Handler to run after the configured duration, and they leave the same layout that setState gives
 * for the same flag.
 */
package com.telvelia;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.R;

import java.util.List;

/**
 * For animating Messages screen rows between normal and delete states.
 */
public final class MessageCenterAnimator {
    /**
     * swipeLeft true opens the delete state, false returns to the normal state. The delete layout
     * has its own copy of the message text, and comparing its line count with the normal copy
     * decides whether timeTwo fades and whether msgThree shows. For example, if msgOne wraps to
     * two lines while msgTwo takes one, opening fades timeTwo in and hides msgThree.
     */
    private static void doAnimation(final boolean swipeLeft, Handler animHelper, View row,
            final View ll_normal, final View ll_del_btn, Animation grow, Animation shrink, Animation fadeIn, Animation fadeOut,
            int duration) {
        final View ll_del = row.findViewById(R.id.msgs_ll_del);
        final TextView msgOne = (TextView) ll_normal.findViewById(R.id.msgs_item_msg_one);
        final TextView msgTwo = (TextView) ll_del.findViewById(R.id.msgs_item_msg_two);
        final TextView msgThree = (TextView) ll_del.findViewById(R.id.msgs_item_msg_three);
        final TextView timeTwo = (TextView) ll_del.findViewById(R.id.msgs_item_time_two);

        if (swipeLeft) {
            // The delete views are made visible before their animations start, because a hidden
            // view draws nothing while animating.
            ll_del_btn.setVisibility(View.VISIBLE);
            ll_del.setVisibility(View.VISIBLE);
            msgThree.setVisibility(View.VISIBLE);
            ll_del_btn.setAnimation(grow);
            ll_normal.setAnimation(fadeOut);
            msgTwo.startAnimation(fadeIn);

            if (msgOne.getLineCount() != msgTwo.getLineCount()) {
                timeTwo.startAnimation(fadeIn);
                msgThree.setVisibility(View.INVISIBLE);
            } else {
                msgThree.setVisibility(View.VISIBLE);
            }

            // Once the fade has run, the normal layout becomes GONE so it no longer takes space in
            // the row.
            animHelper.postDelayed(new Runnable() {

                @Override
                public void run() {
                    ll_normal.setVisibility(View.GONE);
                    ll_del_btn.setVisibility(View.VISIBLE);
                    ll_del.setVisibility(View.VISIBLE);
                }
            }, duration);
        } else {
            ll_del_btn.setAnimation(shrink);
            // The normal layout must be visible before it can fade in; the delete views are hidden
            // only later, in the delayed runnable, after they have shrunk and faded.
            ll_normal.setVisibility(View.VISIBLE);
            ll_normal.setAnimation(fadeIn);
            msgTwo.startAnimation(fadeOut);
            if (msgOne.getLineCount() != msgTwo.getLineCount()) {
                timeTwo.startAnimation(fadeOut);
            } else {
                msgThree.setVisibility(View.VISIBLE);
            }

            animHelper.postDelayed(new Runnable() {

                @Override
                public void run() {
                    ll_del_btn.setVisibility(View.GONE);
                    ll_del.setVisibility(View.GONE);
                    ll_normal.setVisibility(View.VISIBLE);
                }
            }, duration);
        }
    }

    public static void animateDeleteSwipeMultiple(boolean swipeLeft,
            List<View> rows, Context context, Handler animHelper) {

        // These fades are created for this call and shared by every row it animates.
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);

        // The msg_row_swipe_duration resource sets both the fade length and the delay before the
        // final visibility runnables fire.
        int duration = context.getResources().getInteger(
                R.integer.msg_row_swipe_duration);
        fadeOut.setDuration(duration);
        fadeIn.setDuration(duration);

        final Animation shrink = AnimationUtils.loadAnimation(context,
                R.anim.slide_closed_right);
        final Animation grow = AnimationUtils.loadAnimation(context,
                R.anim.slide_open_left);

        for (View row : rows) {
            View ll_normal = row.findViewById(R.id.msgs_ll_normal);
            View ll_del_btn = row.findViewById(R.id.msgs_del_btn);
            // Skip rows that are already in the target state
            if (swipeLeft && ll_del_btn.getVisibility() == View.VISIBLE
                    || !swipeLeft && ll_normal.getVisibility() == View.VISIBLE) {
                // && binds tighter than ||, so the condition is two separate direction checks, and
                // a row is animated only when the view for the target state is still hidden.
                continue;
            }
            doAnimation(swipeLeft, animHelper, row, ll_normal, ll_del_btn, grow, shrink, fadeIn, fadeOut, duration);

        }

    }

    /**
     * Applies the end state of doAnimation without animating: editing shows the delete button and
     * delete layout and hides the normal layout, and not editing does the reverse.
     */
    public static void setState(boolean editing, View ll_normal, View ll_del_btn, View ll_del) {
        if (editing) {
            ll_del_btn.setVisibility(View.VISIBLE);
            ll_del.setVisibility(View.VISIBLE);
            ll_normal.setVisibility(View.GONE);
        } else {
            ll_del_btn.setVisibility(View.GONE);
            ll_del.setVisibility(View.GONE);
            ll_normal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The boolean is passed by value, so callers must store the returned flag; the icon shows a
     * check mark while editing and a trash can otherwise.
     */
    public static boolean toggleEditMode(boolean editing, List<View> rows, ImageView editMode, Context ctx,
            Handler animHelper) {
        editing = !editing;
        animateDeleteSwipeMultiple(editing, rows, ctx, animHelper);
        if (editing) {
            editMode.setImageResource(R.drawable.nav_bar_check);
        } else {
            editMode.setImageResource(R.drawable.nav_bar_trash);
        }
        return editing;
    }
}
