/*
 * Wraps a ViewPager to give endless paging. The inner Adapter reports LOOP_PAGE_NUM virtual pages,
 * and each one is mapped to a real page by taking it modulo the LoopPageAdapter count.
 * setLoopPageAdapter calls notifyDataSetChanged, which sizes LOOP_PAGE_NUM to 30 times the real
 * count and jumps to a virtual page near the middle. When scrolling settles close to either end,
 * the pager jumps back to the middle without animation, and listeners only ever see real indices.
 * Auto paging posts a self-rescheduling Runnable on this view. Most methods read loopPageAdapter
 * without a null check, so it must be set before paging.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loop ViewPager
 */
public class LoopViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    boolean isLoop=true;//是否开启绕圈
    /**
     * When false, an adapter with exactly one page turns looping off even if isLoop is true.
     */
    boolean isOnePageLoop=false;
    /**
     * Virtual page count used while looping; it starts at 100 and is recomputed in
     * notifyDataSetChanged.
     */
    public int LOOP_PAGE_NUM=100;
    int autoChangeTimeMillis=2000;
    boolean isOpenAutoChangePage;//是否开启自动切换
    /**
     * The last posted Runnable, kept so it can be removed before reposting or stopping.
     */
    Runnable runAutoChangePage;
    /**
     * Real, not virtual, index of the last selected page.
     */
    int nowSelectPosition;
    ViewPager viewPager;
    Adapter adapter;
    LoopPageAdapter loopPageAdapter;
    List<OnLoopPageChangeListener> listOnPageListener;

    public LoopViewPager(Context context) {
        super(context);
        init(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public ViewPager getViewPager() {
        return viewPager;
    }
    public void init(Context context){
        viewPager=new ViewPager(context);
        viewPager.setId(generateViewId());
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(layoutParams);
        viewPager.setAdapter(adapter=new Adapter());
        viewPager.addOnPageChangeListener(this);
        addView(viewPager);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(listOnPageListener!=null){
            // A virtual position becomes a real one; with 4 pages, virtual page 62 is reported as
            // 2.
            if(isNowLoop())position%=loopPageAdapter.getCount();
            for (OnLoopPageChangeListener mOnPageChangeListener:listOnPageListener) {
                mOnPageChangeListener.onPageScrolled(position,positionOffset,positionOffsetPixels);
            }
        }
    }
    @Override
    public void onPageSelected(int position) {
        if(!isNowLoop())nowSelectPosition=position;
        else nowSelectPosition=position%loopPageAdapter.getCount();
        if(listOnPageListener!=null){
            for (OnLoopPageChangeListener mOnPageChangeListener:listOnPageListener) {
                mOnPageChangeListener.onPageSelected(nowSelectPosition);
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        // With no pages, the recentring, the auto paging and the listener calls below are all
        // skipped.
        if(adapter.getCount()==0)return;
        if(state== ViewPager.SCROLL_STATE_IDLE){
            if(isNowLoop()){
                // The margin is the real count but at least 5. Near end means fewer than that many
                // virtual pages are left; near start means the current index is below it.
                final int minNumber=loopPageAdapter.getCount()<5?5:loopPageAdapter.getCount();
                boolean isNearEnd=adapter.getCount()-viewPager.getCurrentItem()<minNumber;
                boolean isNearStart=viewPager.getCurrentItem()<(loopPageAdapter.getCount()>=5?loopPageAdapter.getCount():5);
                if(isNearEnd||isNearStart){
                    int position=isNearEnd?viewPager.getCurrentItem()%loopPageAdapter.getCount():viewPager.getCurrentItem();
                    // The subtracted part binds as LOOP_PAGE_NUM/2 - (LOOP_PAGE_NUM/2 % count), a
                    // multiple of count, so the real index is kept. With 4 pages and 120 virtual
                    // pages, real 2 jumps to 62.
                    int item=position+LOOP_PAGE_NUM/2-LOOP_PAGE_NUM/2%loopPageAdapter.getCount();
                    viewPager.setCurrentItem(item,false);
                }
            }
        }
        // Auto paging resumes only once the pager is idle while looping; dragging or settling
        // removes the pending Runnable, so touch pauses it.
        if(isOpenAutoChangePage&&state== ViewPager.SCROLL_STATE_IDLE&&isNowLoop()){
            startAutoChangePage();
        }else if(runAutoChangePage!=null)LoopViewPager.this.removeCallbacks(runAutoChangePage);
        if(listOnPageListener!=null){
            for (OnLoopPageChangeListener mOnPageChangeListener:listOnPageListener) {
                mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    public void notifyDataSetChanged(){
        // For example, 5 real pages give 150 virtual pages, and 0 pages give 0.
        if(loopPageAdapter!=null)LOOP_PAGE_NUM=loopPageAdapter.getCount()*30;
        if(adapter!=null)adapter.notifyDataSetChanged();
        if(loopPageAdapter!=null&&loopPageAdapter.getCount()>0&&isNowLoop()){
            // getCurrentItem returns the real index, so the selected real page is kept while it
            // moves to the middle cycle.
            int item=getCurrentItem()+LOOP_PAGE_NUM/2-LOOP_PAGE_NUM/2%loopPageAdapter.getCount();
            viewPager.setCurrentItem(item,false);
        }
        if(isOpenAutoChangePage)startAutoChangePage();
    }
    /**
     * Requires loopPageAdapter to be non-null; a count of 0 still counts as looping when isLoop is
     * true.
     */
    protected boolean isNowLoop(){
        return isLoop&&(loopPageAdapter.getCount()!=1||isOnePageLoop);
    }
    public void stopAutoChangePage(){
        if(runAutoChangePage!=null)LoopViewPager.this.removeCallbacks(runAutoChangePage);
        isOpenAutoChangePage=false;
    }
    /**
     * Each run moves to the next real page, wrapping after the last one (with 3 pages, 2 goes to
     * 0), and then posts itself again.
     */
    public void startAutoChangePage(){
        isOpenAutoChangePage=true;
        if(runAutoChangePage!=null)LoopViewPager.this.removeCallbacks(runAutoChangePage);
        LoopViewPager.this.postDelayed(runAutoChangePage =new Runnable() {
            @Override
            public void run() {
                int position=getCurrentItem()+1;
                if(position>=loopPageAdapter.getCount())position=0;
                setCurrentItem(position,true);
                startAutoChangePage();
            }
        },autoChangeTimeMillis);
    }
    /**
     * Real index of the visible page; 0 when the adapter has no pages.
     */
    public int getCurrentItem(){
        if(loopPageAdapter.getCount()==0)return 0;
        return viewPager.getCurrentItem()%loopPageAdapter.getCount();
    }

    public void setCurrentItem(int position,boolean isSmoothScroll){
        //选中第几页
        if(position<0)return;
        if(loopPageAdapter==null||position>=loopPageAdapter.getCount())return;
        // runNum is the distance in real pages from the current page to the target page.
        int seletPosition=viewPager.getCurrentItem()%loopPageAdapter.getCount();
        int runNum=position-seletPosition;
        if(runNum==0)return;
        if(isSmoothScroll){
            // A backward target is taken in the next cycle so the smooth scroll still runs
            // forward. With 4 pages at virtual 62 (real 2), target 0 gives 64, two pages ahead.
            // When that lies past the adapter's count, as when not looping, it scrolls back by
            // runNum instead.
            int item=runNum>0?viewPager.getCurrentItem()+runNum:(position+(viewPager.getCurrentItem()/loopPageAdapter.getCount()+1)*loopPageAdapter.getCount());
            if(item<viewPager.getAdapter().getCount())viewPager.setCurrentItem(item,true);
            else {
                item=viewPager.getCurrentItem()+runNum;
                viewPager.setCurrentItem(item,true);
            }
        }
        else{
            // Without animation, it jumps straight to the middle cycle using the same
            // multiple-of-count offset as recentring.
            int item=position+LOOP_PAGE_NUM/2-LOOP_PAGE_NUM/2%loopPageAdapter.getCount();
            viewPager.setCurrentItem(item,false);
        }
    }
    public void setLoopPageAdapter(LoopPageAdapter loopPageAdapter) {
        this.loopPageAdapter = loopPageAdapter;
        notifyDataSetChanged();
    }

    public void addOnPageChangeListener(OnLoopPageChangeListener onLoopPageChangeListener){
        if(listOnPageListener==null)listOnPageListener=new ArrayList<>();
        listOnPageListener.add(onLoopPageChangeListener);
    }
    public void removeOnPageChangeListener(OnLoopPageChangeListener onLoopPageChangeListener){
        if(listOnPageListener==null)return;
        listOnPageListener.remove(onLoopPageChangeListener);
    }
    /**
     * Presents the virtual pages to the ViewPager; it reports 0 pages until a LoopPageAdapter is
     * set.
     */
    class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (loopPageAdapter == null)return 0;
            if(!isNowLoop())return loopPageAdapter.getCount();
            return LOOP_PAGE_NUM;
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition=position%loopPageAdapter.getCount();
            // The returned view is added to the pager here, so getView must give a view that has
            // no parent yet.
            View view=loopPageAdapter.getView(realPosition);
            container.addView(view);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view=(View) object;
            container.removeView(view);
            // Hands each removed view back so the caller can reuse or release it.
            loopPageAdapter.destroyItem(view);
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
    public interface LoopPageAdapter {
        int getCount();
        View getView(int position);
        void destroyItem(View view);
    }
    /**
     * When looping, positions passed to these listeners are real indices, not virtual ones.
     */
    public interface OnLoopPageChangeListener extends ViewPager.OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }
}
