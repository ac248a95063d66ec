/*
 * A NestedScrollView that leaves touches to its children while any of them can still scroll up.
 * During nested pre-scroll it takes downward content scrolling itself until it reaches the nested
 * target's offset. Touch handling uses a recursive search of the view tree, and pre-scroll uses
 * the target's Y positions summed up to this view. Several overrides only log and defer to the
 * base class.
 */
package com.zalvarex.carlife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrolling extends NestedScrollView implements NestedScrollingParent2 {
    public MyNestedScrolling(Context context) {
        super(context);
    }

    public MyNestedScrolling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrolling(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        super.onNestedScrollAccepted(child, target, axes, type);
        Log.e("MyNestedScrolling", "onNestedScrollAccepted---axes=" + axes);
    }


    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        Log.e("MyNestedScrolling", "onNestedScroll---dyUnconsumed =" + dyUnconsumed);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        Log.e("MyNestedScrolling", "dispatchNestedScroll---dyUnconsumed =" + dyUnconsumed);
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    int lastDifference;
    View lastView;

    /**
     * When some descendant can still scroll toward the top (direction -1), the event is not
     * handled here, so children keep the gesture; only when none can does the base class scroll.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canChildScrollVertically(this,-1)) {//判断是否滚动到顶部。
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception likewise happens only when no descendant can scroll up.
        if (!canChildScrollVertically(this,-1)) {//判断是否滚动到顶部。
           return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    //递归判断子View中是否有可在该方向滚动的View
    public boolean canChildScrollVertically(View child, int direction) {
        // Depth-first over all descendants, true as soon as any one can scroll in the given
        // direction; a view that is not a ViewGroup counts only through its parent's check.
        if (child instanceof ViewGroup) {
            int i = 0;
            while (i < ((ViewGroup) child).getChildCount()) {
                View childAt = ((ViewGroup) child).getChildAt(i);
                if (childAt.canScrollVertically(direction)) {
                    return true;
                } else {
                    if (canChildScrollVertically(childAt,direction))
                        return true;
                }
                i++;
            }
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // difference starts as the target's top in this view's content; for a target shorter than
        // this view the gap is subtracted, then 1, e.g. top 800, target 1500 tall, this view 1800
        // gives 800 - 300 - 1 = 499.
        int difference = getChildHeightDifference(target,0);
        if(target.getHeight()<getHeight()){
            difference = difference-(getHeight()-target.getHeight());
        }
        difference = difference-1;
        Log.e("onNestedPreScroll", "dx=" + dx + ";dy" + dy + ";getScrollY()" + getScrollY()+";target.getY()="+target.getY()+";difference="+difference);
        // For dy > 0 this view scrolls first, by at most what is left up to difference, e.g. dy 40
        // at scrollY 480 with limit 499 scrolls 19 and reports 19 consumed, leaving 21 for the
        // target.
        if (dy > 0 && getScrollY() < difference) {
            Log.e("onNestedPreScroll", "true");
            int scrollYBefore = getScrollY();
            scrollBy(0, Math.min(dy, difference - scrollYBefore));
            consumed[1] = getScrollY() - scrollYBefore;
        } else {
            Log.e("onNestedPreScroll", "false");
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
    /**
     * Adds getY of v and of each ancestor up to the direct child of this view, giving v's top in
     * this view's content coordinates; v must be a descendant of this view.
     */
    public int getChildHeightDifference(View v,int childDifference){
        if(v.getParent()==this){
            return (int) (childDifference+v.getY());
        }else{
            childDifference= (int) (childDifference+v.getY());
            return getChildHeightDifference((View) v.getParent(),childDifference);
        }
    }
}
