/*
 * Builds a bottom tab bar in code. Callers chain setContainer, setTitleBeforeAndAfterColor and
 * addItem, then call build, which makes one equal-width cell per item and selects the first.
 * Selecting a cell recolors every icon and title and, in one fragment transaction, either adds the
 * chosen fragment on first use or shows it, while hiding the other fragments that already exist.
 * The items list, its views and fragments, and the selected field all share one index.
 */
package com.talvebex.mywapllaper.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar: one item (icon and title) per addItem, each showing its fragment in the
 * container. A fragment is created the first time its item is selected and only shown or hidden
 * after that.
 */
public class BottomBar extends LinearLayout {
    /**
     * Id of the view the fragments go into; it has to be set before build, because build selects
     * item 0 at once.
     */
    private int containerId;
    /**
     * Both colors stay 0, which is fully transparent, until setTitleBeforeAndAfterColor is called.
     */
    private int titleBeforeColor;
    private int titleAfterColor;
    private final List<Item> items = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the equality check in select never skips the select(0)
     * call in build.
     */
    private int selected = -1;

    private static class Item {
        Class<? extends Fragment> fragmentClass;
        String title;
        int iconBefore;
        int iconAfter;
        Fragment fragment;
        ImageView icon;
        TextView text;
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * Both strings go through Color.parseColor, so a value such as "#CCCCCC" works and a malformed
     * one throws IllegalArgumentException.
     */
    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        titleBeforeColor = Color.parseColor(beforeColor);
        titleAfterColor = Color.parseColor(afterColor);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        Item item = new Item();
        item.fragmentClass = fragmentClass;
        item.title = title;
        item.iconBefore = iconBefore;
        item.iconAfter = iconAfter;
        items.add(item);
        return this;
    }

    public void build() {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            item.icon = new ImageView(getContext());
            item.text = new TextView(getContext());
            item.text.setText(item.title);
            item.text.setGravity(Gravity.CENTER);
            cell.addView(item.icon, new LayoutParams(dp(24), dp(24)));
            cell.addView(item.text);
            // The click lambda captures this copy of i, because a lambda needs an effectively
            // final variable.
            final int position = i;
            cell.setOnClickListener(v -> select(position));
            // A width of 0 with weight 1 splits the bar evenly, so with three items each cell gets
            // a third.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private void select(int position) {
        if (position == selected) {
            return;
        }
        // The bar has to sit in a FragmentActivity, otherwise this cast throws.
        FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            boolean on = i == position;
            item.icon.setImageResource(on ? item.iconAfter : item.iconBefore);
            item.text.setTextColor(on ? titleAfterColor : titleBeforeColor);
            // On its first selection the fragment is made with its no-argument constructor and
            // added. After that it is only shown or hidden, so its view and state survive tab
            // switches.
            if (on && item.fragment == null) {
                try {
                    item.fragment = item.fragmentClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot create " + item.fragmentClass, e);
                }
                transaction.add(containerId, item.fragment);
            } else if (on) {
                transaction.show(item.fragment);
            } else if (item.fragment != null) {
                transaction.hide(item.fragment);
            }
        }
        transaction.commit();
        // selected is updated only after the commit, so a failed creation above leaves it
        // unchanged.
        selected = position;
    }

    /**
     * Converts dp to pixels and truncates the result; at density 2.75, 24 dp gives 66 pixels.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
