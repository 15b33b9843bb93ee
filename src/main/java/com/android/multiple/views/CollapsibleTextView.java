/*
 * Shows text in an AppTextView that collapses to maxLines with a trailing "...展开" link and expands
 * to the full text followed by a " 收起" link. setText resets the flags, shows the raw text and
 * requests layout. onLayout, gated by pendingLayout, reads the measured line count and rebuilds
 * the text as spans via getClickableSpan. A click on any span calls flagSetting, which picks the
 * next state and requests another layout, so each state change happens inside onLayout.
 */
package com.android.multiple.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

/**
 * 自定义折叠展开TextView
 */
public class CollapsibleTextView extends LinearLayoutCompat {

    //展开收起字体的颜色
    private ForegroundColorSpan expandAndHideColorSpan = new ForegroundColorSpan(Color.parseColor("#3b76ec"));
    /**
     * Marks that the next onLayout must rebuild the text; onLayout clears it first, so the rebuild
     * runs once per request.
     */
    private boolean pendingLayout;
    //字体颜色
    private ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
    /**
     * toggleShown is set once a 展开 or 收起 link is placed, and only then do clicks toggle;
     * fullyVisible, set by flagSetting, makes the next layout show the whole text with 收起.
     */
    private boolean fullyVisible, toggleShown;
    private AppTextView mCollapsibleTextView;
    private String text;
    private int length;
    private int maxLines = 2;
    private int bold = 0;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCollapsibleTextView = inflate(context, R.layout.custom_collapsible_textview_layout, this).findViewById(R.id.mCollapsibleTextView);
        // LinkMovementMethod routes taps to the ClickableSpans; without it no click would reach
        // flagSetting.
        mCollapsibleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setText(String text, int maxLines, int textColor, int expandAndHideColor, int bold) {
        reset();
        this.text = text;
        this.maxLines = Math.max(maxLines, 1);
        this.bold = bold;
        length = text.length();
        // The raw text is set and the flag raised so the coming onLayout measures the real line
        // count before deciding whether to collapse.
        pendingLayout = true;
        if (!toggleShown) {
            mCollapsibleTextView.setMaxLines(maxLines);
        }
        mCollapsibleTextView.setText(text);
        textColorSpan = new ForegroundColorSpan(textColor);
        expandAndHideColorSpan = new ForegroundColorSpan(expandAndHideColor);
        mCollapsibleTextView.setBold(bold);
        requestLayout();
    }

    private void reset() {
        pendingLayout = false;
        fullyVisible = false;
        toggleShown = false;
    }

    /**
     * Body spans are TextListener plus textColorSpan; link spans are ExpandAndHideListener plus
     * expandAndHideColorSpan. A cursor of 0 makes the whole text body. Otherwise, at maxLines the
     * 5 chars ending at cursor ("...展开") are the link; at any other limit the body ends at cursor
     * and the next 3 chars (" 收起") are the link. For example, expanded text of length 100 gives
     * body 0–100 and link 100–103.
     */
    private SpannableString getClickableSpan(int cursor, String text) {
        SpannableString spannableString = new SpannableString(text);
        if (cursor == 0) {//无展开收起
            spannableString.setSpan(new RelativeSizeSpan(1F), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
            spannableString.setSpan(new TextListener(), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(textColorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan foregroundColorSpan = textColorSpan;
            // This reads the view's current limit, so onLayout sets max lines before calling here.
            if (mCollapsibleTextView.getMaxLines() == maxLines) {
                RelativeSizeSpan beforeRelativeSizeSpan = new RelativeSizeSpan(1F);
                spannableString.setSpan(beforeRelativeSizeSpan, 0, cursor - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TextListener(), 0, cursor - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan, 0, cursor - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                RelativeSizeSpan afterRelativeSizeSpan = new RelativeSizeSpan(1F);
                spannableString.setSpan(afterRelativeSizeSpan, cursor - 5, cursor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ExpandAndHideListener(), cursor - 5, cursor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(expandAndHideColorSpan, cursor - 5, cursor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                RelativeSizeSpan beforeRelativeSizeSpan = new RelativeSizeSpan(1F);
                spannableString.setSpan(beforeRelativeSizeSpan, 0, cursor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TextListener(), 0, cursor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan, 0, cursor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                RelativeSizeSpan afterRelativeSizeSpan = new RelativeSizeSpan(1F);
                spannableString.setSpan(afterRelativeSizeSpan, cursor, cursor + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ExpandAndHideListener(), cursor, cursor + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(expandAndHideColorSpan, cursor, cursor + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Collapsed, the text was cut to end where line maxLines ended, so the count is expected to
     * fit, fullyVisible becomes true and the next layout expands. Expanded, the text runs past
     * maxLines, so fullyVisible becomes false and the next layout collapses. With no link shown,
     * no layout is requested.
     */
    private void flagSetting() {
        pendingLayout = true;
        if (toggleShown) {
            fullyVisible = mCollapsibleTextView.getLineCount() <= maxLines;
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skips layout passes not asked for by setText or flagSetting; clearing the flag before
        // the setText calls below stops their relayout from rebuilding again.
        if (!pendingLayout) return;
        pendingLayout = false;
        if (fullyVisible) {
            // The limit is lifted before getClickableSpan so that it takes the 收起 branch.
            mCollapsibleTextView.setMaxLines(Integer.MAX_VALUE);
            String content = text + " 收起";
            SpannableString clickableSpan = getClickableSpan(length, content);
            mCollapsibleTextView.setText(clickableSpan);
            toggleShown = true;
        } else if (mCollapsibleTextView.getLineCount() <= maxLines) {
            SpannableString clickableSpan = getClickableSpan(0, text);
            mCollapsibleTextView.setText(clickableSpan);
        } else {
            mCollapsibleTextView.setMaxLines(maxLines);
            // 最后一行的末尾5个字符替换为"...展开"
            final int cursor = Math.max(mCollapsibleTextView.getLayout().getLineEnd(maxLines - 1), 5);
            // In that example, 35 chars are kept and the 5-char "...展开" is appended, so the result
            // is exactly cursor long with the link in its last 5 chars.
            String content = text.substring(0, cursor - 5) + "...展开";
            SpannableString clickableSpan = getClickableSpan(cursor, content);
            mCollapsibleTextView.setText(clickableSpan);
            toggleShown = true;
        }
    }


    /**
     * A tap on the body text toggles just like the link; updateDrawState drops the underline that
     * ClickableSpan would draw.
     */
    private class TextListener extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            flagSetting();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    private class ExpandAndHideListener extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View widget) {
            flagSetting();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
