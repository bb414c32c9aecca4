// Stand-in for the Tooltip library (com.fenchtose:tooltip, JCenter-only): a content view with a pointed tip, laid over a root view beside an anchor view.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Spans the root it is shown in but takes touches only on its content and tip, so the views
 * underneath stay usable. It follows the anchor when the anchor moves.
 */
public class Tooltip extends ViewGroup {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    private final View anchor;
    private final int position;
    private final View content;
    private final Tip tip;

    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tipPath = new Path();
    private final Rect bubble = new Rect();
    private final Rect tipBounds = new Rect();
    private final Rect anchorRect = new Rect();
    private final int[] anchorLocation = new int[2];
    private final int[] ownLocation = new int[2];

    private final ViewTreeObserver.OnGlobalLayoutListener anchorWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int left = anchorRect.left;
            int top = anchorRect.top;
            int width = anchorRect.width();
            int height = anchorRect.height();
            findAnchor();
            if (left != anchorRect.left || top != anchorRect.top
                    || width != anchorRect.width() || height != anchorRect.height()) {
                requestLayout();
            }
        }
    };

    private Tooltip(Context context, View anchor, int position, View content, Tip tip) {
        super(context);
        this.anchor = anchor;
        this.position = position;
        this.content = content;
        this.tip = tip;
        if (tip != null) {
            tipPaint.setColor(tip.color);
        }
        addView(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(anchorWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(anchorWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChild(content, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        findAnchor();
        int width = r - l;
        int height = b - t;
        int contentWidth = content.getMeasuredWidth();
        int contentHeight = content.getMeasuredHeight();
        int tipWidth = tip == null ? 0 : tip.width;
        int tipHeight = tip == null ? 0 : tip.height;
        int centerX = anchorRect.centerX();
        int centerY = anchorRect.centerY();

        int left;
        int top;
        tipPath.reset();
        switch (position) {
            case TOP:
                left = centerX - contentWidth / 2;
                top = anchorRect.top - tipHeight - contentHeight;
                triangle(centerX, anchorRect.top, centerX - tipWidth / 2, anchorRect.top - tipHeight,
                        centerX + tipWidth / 2, anchorRect.top - tipHeight);
                break;
            case LEFT:
                left = anchorRect.left - tipHeight - contentWidth;
                top = centerY - contentHeight / 2;
                triangle(anchorRect.left, centerY, anchorRect.left - tipHeight, centerY - tipWidth / 2,
                        anchorRect.left - tipHeight, centerY + tipWidth / 2);
                break;
            case RIGHT:
                left = anchorRect.right + tipHeight;
                top = centerY - contentHeight / 2;
                triangle(anchorRect.right, centerY, anchorRect.right + tipHeight, centerY - tipWidth / 2,
                        anchorRect.right + tipHeight, centerY + tipWidth / 2);
                break;
            case BOTTOM:
            default:
                left = centerX - contentWidth / 2;
                top = anchorRect.bottom + tipHeight;
                triangle(centerX, anchorRect.bottom, centerX - tipWidth / 2, anchorRect.bottom + tipHeight,
                        centerX + tipWidth / 2, anchorRect.bottom + tipHeight);
                break;
        }
        // Kept inside this view, even if the tip then no longer meets the content.
        left = Math.max(0, Math.min(left, width - contentWidth));
        top = Math.max(0, Math.min(top, height - contentHeight));
        content.layout(left, top, left + contentWidth, top + contentHeight);

        bubble.set(left, top, left + contentWidth, top + contentHeight);
        if (tip != null) {
            bubble.union(tipBounds);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tip != null) {
            canvas.drawPath(tipPath, tipPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A gesture starting outside the tooltip goes to the views underneath.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !bubble.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    private void findAnchor() {
        anchor.getLocationInWindow(anchorLocation);
        getLocationInWindow(ownLocation);
        int left = anchorLocation[0] - ownLocation[0];
        int top = anchorLocation[1] - ownLocation[1];
        anchorRect.set(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    private void triangle(int apexX, int apexY, int x1, int y1, int x2, int y2) {
        tipBounds.set(Math.min(apexX, Math.min(x1, x2)), Math.min(apexY, Math.min(y1, y2)),
                Math.max(apexX, Math.max(x1, x2)), Math.max(apexY, Math.max(y1, y2)));
        tipPath.moveTo(apexX, apexY);
        tipPath.lineTo(x1, y1);
        tipPath.lineTo(x2, y2);
        tipPath.close();
    }

    /** The pointer between anchor and content: its base width, its length and its colour. */
    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int position = BOTTOM;
        private View content;
        private ViewGroup root;
        private Tip tip;
        private TooltipAnimation animation;

        public Builder(Context context) {
            this.context = context;
        }

        /** position: {@link #TOP}, {@link #BOTTOM}, {@link #LEFT} or {@link #RIGHT} of the anchor. */
        public Builder anchor(View view, int position) {
            this.anchor = view;
            this.position = position;
            return this;
        }

        public Builder content(View view) {
            this.content = view;
            return this;
        }

        public Builder into(ViewGroup root) {
            this.root = root;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        /**
         * This builder takes only anchor, content, root, tip and animation, whereas the library's
         * builder also offers padding, auto-adjust and cancel options. The library's Tooltip can
         * be dismissed, but this stub's can be removed only by taking it out of the root.
         */
        public Tooltip show() {
            if (anchor == null || content == null || root == null) {
                throw new IllegalStateException("A tooltip needs an anchor, a content view and a root to go into.");
            }
            Tooltip tooltip = new Tooltip(context, anchor, position, content, tip);
            root.addView(tooltip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (animation != null) {
                animation.animateIn(tooltip);
            }
            return tooltip;
        }
    }
}
