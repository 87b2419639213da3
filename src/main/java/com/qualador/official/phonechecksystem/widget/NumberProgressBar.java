/*
 * Draws a horizontal progress bar with a diamond marker at the current position and, optionally,
 * the percentage above the marker followed by a smaller % sign. initialize reads colors, sizes,
 * visibility and the starting value from styled attributes. setProgress animates a float
 * displayProgress linearly toward the target. Each animation frame feeds its truncated value back
 * through updateProgress, which stores progress, remeasures the number text and requests a redraw.
 * onDraw positions the bar and marker by displayProgress and prints progress, and only progress is
 * kept in saved instance state.
 */
package com.qualador.official.phonechecksystem.widget;

import qualador.aihuishouapp.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class NumberProgressBar extends View {

    /**
     * 已经达到的颜色
     */
    private int indicatorReachedColor;
    /**
     * 未达到的颜色
     */
    private int indicatorNotReachedColor;
    /**
     * 指示器半径
     */
    private int indicatorCircleRadius;
    /**
     * 进度条画笔
     */
    private Paint indicatorPaint;
    /**
     * 数字字号
     */
    private int numberTextSize;
    /**
     * 数字颜色
     */
    private int numberTextColor;

    private Paint textPaint;
    private boolean numberTextVisible;

    /**
     * Integer percentage printed as text; during animation it trails displayProgress because it is
     * set from the truncated animated value.
     */
    private int progress;


    /**
     * Float position of the marker and the reached part of the bar, and the start value of every
     * animation; initialize and onRestoreInstanceState copy progress into it.
     */
    float displayProgress;
    /**
     * Bounds of the current number text, remeasured on each progress update once textPaint exists;
     * onDraw and onMeasure use its size.
     */
    private Rect textBounds = new Rect();
    private Rect percentBounds = new Rect();
    private int indicatorThickness;
    private Path markerPath = new Path();
    private ValueAnimator animator;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }


    protected void initialize(AttributeSet attrs) {
        // Attributes are read by position 0 to 7 in the styleable, so the order of its declared
        // attributes must match these indices.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, 0, 0);
        try {
            // No paint exists yet, so this only stores the value; the text is measured at the end
            // of initialize once textPaint is set up.
            updateProgress(ta.getInt(7, 0), false);
            displayProgress = progress;
            setNumberTextColor(ta.getColor(0, getResources().getColor(R.color.number_progress_bar_text_color)));
            setNumberTextSize(ta.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.number_progress_bar_number_text_size)));
            setNumberTextVisibility(ta.getBoolean(2, true));
            setIndicatorNotReachedColor(ta.getColor(3, getResources().getColor(R.color.number_progress_bar_indicator_not_reached_color)));
            setIndicatorReachedColor(ta.getColor(4, getResources().getColor(R.color.number_progress_bar_indicator_reached_color)));
            setIndicatorThickness(ta.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.number_progress_bar_thickness)));
            setIndicatorCircleRadius(ta.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.number_progress_bar_circle_radius)));
        } finally {
            ta.recycle();
        }

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setDither(true);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeJoin(Paint.Join.MITER);
        indicatorPaint.setStrokeCap(Paint.Cap.BUTT);
        indicatorPaint.setStrokeWidth(indicatorThickness);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(numberTextSize);
        textPaint.setColor(numberTextColor);
        String text = progress + "";
        if (textPaint != null) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Only progress is saved; colors and sizes return from the attributes when the view is
        // inflated again.
        bundle.putInt("progress", progress);
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // setProgress animates toward the saved value, so the progress field itself changes
            // only as animation frames arrive.
            setProgress(bundle.getInt("progress"));
            displayProgress = progress;
            // The superclass gets back its own state, unwrapped from the bundle.
            state = bundle.getBundle("super_state");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is inset by its thickness at both ends, and rightArrowX maps displayProgress
        // from 0 to 100 onto that span. For example, width 500 and thickness 10 give a span of 10
        // to 490, so 50 puts the marker at 10 + 480 * 50 / 100 = 250.
        int leftPadding = indicatorThickness;
        int rightPadding = getWidth() - indicatorThickness;
        int textHeight = 0;
        int centerYOffset = 0;
        int rightArrowX = leftPadding + (int) ((rightPadding - leftPadding) * displayProgress / 100);

        // draw number text
        if (numberTextVisible && progress != 0) {
            // The number is hidden at zero progress, and the bar is then centered vertically in
            // the else branch.
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Baseline from the font metrics, where top is negative, so subtracting it moves the
            // glyphs down inside the view. For example, text height 20, top -25 and bottom 7 give
            // (20 - 7 - 25) / 2 + 25 = 19.
            int textYCenterOffset = (textBounds.height() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            //绘制百分比
            canvas.drawText(progress + "", rightArrowX, textYCenterOffset, textPaint);
            //绘制%
            textPaint.setTextSize((int)(numberTextSize / 1.5));
            textPaint.getTextBounds("%",0,1,percentBounds);
            // With center alignment the % is shifted right by half the number's width plus half
            // its own, so it sits flush against the number's right edge.
            canvas.drawText("%", (int)((textBounds.width()+percentBounds.width())/2f) + rightArrowX, textYCenterOffset, textPaint);
            // 恢复数字字号
            textPaint.setTextSize(numberTextSize);

            textHeight = textBounds.height();
            // The bar goes below the text: centerYOffset centers a block of text height, and
            // textHeight is added on top of it.
            centerYOffset = (getHeight() - textBounds.height()) / 2;
        }else{
            centerYOffset = getHeight() / 2;
        }

        // draw unreached progress
        indicatorPaint.setColor(indicatorNotReachedColor);
        // The full track is drawn first, and the reached color is then painted over it from the
        // left end to the marker.
        canvas.drawLine(leftPadding, textHeight + centerYOffset, rightPadding, textHeight + centerYOffset, indicatorPaint);
        // draw reached progress
        indicatorPaint.setColor(indicatorReachedColor);
        canvas.drawLine(leftPadding, textHeight + centerYOffset, rightArrowX, textHeight + centerYOffset, indicatorPaint);

        // draw marker
        markerPath.reset();

        // The marker is a diamond reaching indicatorCircleRadius / 2 pixels, halved in integers,
        // each way from the point on the line at rightArrowX; for example, radius 9 gives 4
        // pixels.
        float rightArrowTop = textHeight + centerYOffset - indicatorCircleRadius / 2;
        float rightArrowBottom = textHeight + centerYOffset + indicatorCircleRadius / 2;

        float centerX =0.5f * (rightArrowX - indicatorCircleRadius / 2+rightArrowX + indicatorCircleRadius / 2);
        float centerY = 0.5f * (rightArrowTop+rightArrowBottom);

        markerPath.moveTo(rightArrowX - indicatorCircleRadius / 2, centerY);
        markerPath.lineTo(centerX, rightArrowTop);
        markerPath.lineTo(rightArrowX + indicatorCircleRadius / 2, centerY);
        markerPath.lineTo(centerX, rightArrowBottom);

        markerPath.close();
        // The diamond uses the reached color still set on the paint, and the fill-and-stroke style
        // widens it by the stroke thickness.
        canvas.drawPath(markerPath, indicatorPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int width, int height) {
        int measureWidth = MeasureSpec.getSize(width);
        int measureHeight = MeasureSpec.getSize(height);
        // Width always takes the spec size. Only AT_MOST caps the height, at twice the radius plus
        // twice the thickness plus the text height. EXACTLY and UNSPECIFIED keep the spec size as
        // it is.
        int heightMode = MeasureSpec.getMode(height);
        switch (heightMode) {
              case MeasureSpec.AT_MOST:
                  int desiredHeight = indicatorCircleRadius * 2 + indicatorThickness * 2 + textBounds.height();
                  measureHeight = Math.min(desiredHeight, measureHeight);
                  break;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }


    public void setProgress(int progress) {
        updateProgress(progress, true);
    }

    public void updateProgress(int progress, boolean animate) {
        String text = progress + "";
        if (textPaint != null) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }
        if (animate) {
            // A running animator is cancelled so two never write displayProgress at once; the new
            // one starts from where the marker currently is.
            if (animator != null && animator.isStarted()) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(displayProgress, progress);
            animator.setInterpolator(new LinearInterpolator());
            // The animation lasts 15 ms per percentage point, so going from 20 to 80 takes 900 ms,
            // and an unchanged value gives zero duration.
            animator.setDuration((int)(15 * Math.abs(displayProgress - progress)));
            // Each frame stores the float for the marker and passes its truncated integer through
            // the non-animated branch, which updates the text and redraws.
            animator.addUpdateListener(animation -> {
                displayProgress = (Float) animation.getAnimatedValue();
                updateProgress((int) displayProgress, false);
            });
            animator.start();
        }else {
            // The non-animated branch leaves displayProgress as it is, so the marker moves only
            // through the animator or the callers that copy progress into it.
            this.progress = progress;
            postInvalidate();
        }

    }

    public void setNumberTextColor(@ColorInt int color) {
        this.numberTextColor = color;
        if (textPaint != null) textPaint.setColor(color);
        postInvalidate();
    }

    public void setNumberTextSize(@Dimension int textSize) {
        this.numberTextSize = textSize;
        postInvalidate();
    }

    public void setNumberTextVisibility(boolean visible) {
        this.numberTextVisible = visible;
        postInvalidate();
    }

    public void setIndicatorNotReachedColor(@ColorInt int color) {
        this.indicatorNotReachedColor = color;
        postInvalidate();
    }

    public void setIndicatorReachedColor(@ColorInt int color) {
        this.indicatorReachedColor = color;
        postInvalidate();
    }

    /**
     * Thickness is also the bar's horizontal inset in onDraw and part of the wrap_content height
     * in onMeasure.
     */
    public void setIndicatorThickness(@Dimension int thickness) {
        this.indicatorThickness = thickness;
        if (indicatorPaint != null) indicatorPaint.setStrokeWidth(thickness);
        postInvalidate();
    }

    public void setIndicatorCircleRadius(@Dimension int indicatorCircleRadius) {
        this.indicatorCircleRadius = indicatorCircleRadius;
        postInvalidate();
    }
}
