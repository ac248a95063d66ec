package com.base.library.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line under each row of a vertical list, indented from the left and right; rows the
 * ignore listener names get no line.
 */
public class DivisionItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int marginLeft;
    private final int marginRight;
    private OnDivisionIgnoreListener onDivisionIgnoreListener;

    public DivisionItemDecoration(int color, int height, int marginLeft, int marginRight) {
        paint.setColor(color);
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    public void setOnDivisionIgnoreListener(OnDivisionIgnoreListener onDivisionIgnoreListener) {
        this.onDivisionIgnoreListener = onDivisionIgnoreListener;
    }

    private boolean isIgnore(int position) {
        return position == RecyclerView.NO_POSITION
                || (onDivisionIgnoreListener != null && onDivisionIgnoreListener.isIgnore(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isIgnore(parent.getChildAdapterPosition(view))) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isIgnore(parent.getChildAdapterPosition(child))) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public interface OnDivisionIgnoreListener {
        /**
         * @return true when the row at itemIndex gets no divider
         */
        boolean isIgnore(int itemIndex);
    }
}
