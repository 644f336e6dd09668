// Stand-in for RollingText (com.github.YvesCheung:RollingText, JitPack only, not served here): a
// text view whose changed characters roll from the old to the new one, through the added char orders.
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> charOrders = new ArrayList<>();
    private CharSequence previous = "";
    private CharSequence text = "";
    private float progress = 1f;
    private long animationDuration = 750L;
    private Interpolator interpolator = new LinearInterpolator();
    private CharOrderStrategy charStrategy = Strategy.NormalAnimation();
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only text size, color and text are read from the layout in this stub; other attributes
        // the library reads, such as gravity, have no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        paint.setTextSize(a.getDimension(0, 14 * context.getResources().getDisplayMetrics().scaledDensity));
        paint.setColor(a.getColor(1, Color.BLACK));
        CharSequence initial = a.getText(2);
        a.recycle();
        if (initial != null) text = initial;
    }

    /** Shows the new text, rolling the changed characters over animationDuration when animate. */
    public void setText(CharSequence text, boolean animate) {
        if (animator != null) animator.cancel();
        previous = this.text;
        this.text = text == null ? "" : text;
        requestLayout();
        if (!animate || animationDuration <= 0) {
            progress = 1f;
            invalidate();
            return;
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public CharOrderStrategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
        charStrategy = strategy;
    }

    public void addCharOrder(CharSequence order) {
        charOrders.add(order);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(Math.max(paint.measureText(text.toString()), paint.measureText(previous.toString())))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float baseline = getPaddingTop() - metrics.ascent;
        float x = getPaddingLeft();
        canvas.save();
        // Drawing always starts at the left padding on one clipped line, whatever the view's width
        // or gravity, unlike the library, which places the text by its gravity.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + lineHeight);
        int columns = Math.max(text.length(), previous.length());
        for (int i = 0; i < columns; i++) {
            char to = i < text.length() ? text.charAt(i) : ' ';
            char from = i < previous.length() ? previous.charAt(i) : ' ';
            if (from == to || progress >= 1f) {
                canvas.drawText(String.valueOf(to), x, baseline, paint);
            } else {
                List<Character> roll = charStrategy.rollList(from, to, charOrders);
                float position = progress * (roll.size() - 1);
                int index = Math.min((int) position, roll.size() - 1);
                float offset = (position - index) * lineHeight;
                canvas.drawText(String.valueOf(roll.get(index)), x, baseline - offset, paint);
                if (index + 1 < roll.size()) {
                    canvas.drawText(String.valueOf(roll.get(index + 1)), x, baseline - offset + lineHeight, paint);
                }
            }
            x += Math.max(paint.measureText(String.valueOf(to)), paint.measureText(String.valueOf(from)));
        }
        canvas.restore();
    }
}
