/*
 * A touch picks the topmost sticker under the finger, because the search runs from the last one
 * added back to the first. Each move then shifts that sticker's matrix by the clamped step.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.xiaopo.flying.sticker.StickerView (the StickerView library, not served here).
 * Draws its stickers over its children; a touched sticker can be dragged and shows a frame as its
 * handle. Locked, it ignores touches and draws no frame; constrained, a dragged sticker stays
 * inside the view.
 */
public class StickerView extends FrameLayout {
    private final List<DrawableSticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private DrawableSticker handlingSticker;
    private boolean locked;
    private boolean constrained;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.GRAY);
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        postInvalidate();
        return this;
    }

    /** Adds the sticker centred, scaled to half the view's smaller side, and selects it. */
    public StickerView addSticker(final DrawableSticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return this;
        }
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && handlingSticker != null) {
            canvas.drawRect(handlingSticker.getMappedBound(), borderPaint);
        }
    }

    /**
     * Only one-finger dragging works here; the library's view also pinches to zoom and rotate and
     * shows delete, zoom and flip icons, none of which exist in this stub.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                    if (stickers.get(i).getMappedBound().contains(event.getX(), event.getY())) {
                        handlingSticker = stickers.get(i);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return handlingSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    if (constrained) {
                        RectF bound = handlingSticker.getMappedBound();
                        dx = Math.max(-bound.left, Math.min(dx, getWidth() - bound.right));
                        dy = Math.max(-bound.top, Math.min(dy, getHeight() - bound.bottom));
                    }
                    handlingSticker.matrix.postTranslate(dx, dy);
                    lastX += dx;
                    lastY += dy;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
