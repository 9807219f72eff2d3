/*
 * Lays out a two-child frame by hand: child 0 is centred and raised by 35 dp, and child 1 is
 * placed at the top-left corner at its measured size. Each layout pass re-reads both children into
 * the fields, and setEmptyView then shows or hides the captured child 0 by a count.
 */
package com.elbebex.feed.favoriteNew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elbebex.feed.core.util.ScreenUtils;

/**
 * 收藏列表容器：第一个子 View 为空页面提示，第二个子 View 为列表。
 */
public class FavorListLayout extends FrameLayout {

    private ListView listView;
    private View emptyView;

    public FavorListLayout(Context context) {
        super(context);
        initView(context);
    }

    public FavorListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FavorListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try{
            emptyView = this.getChildAt(0); // 假设emptyView就是第一个child
            int emptyViewWidth = emptyView.getMeasuredWidth();
            int emptyViewHeight = emptyView.getMeasuredHeight();
            // This centres within the container's own size, r - l by b - t. For
            // example, a size of 1080 and width 600 give left 240.
            int emptyViewLeft = ((r - l) - emptyViewWidth) / 2;
            int emptyViewTop = ((b - t) - emptyViewHeight) / 2;
            // Top and bottom are both raised by dpToPx(35), so the height stays as measured. For
            // example, a frame height of 1920 and a child height of 400 give a top of 760 before
            // the lift.
            emptyView.layout(emptyViewLeft, 
                    emptyViewTop - ScreenUtils.dpToPx(35.0F),
                    emptyViewLeft + emptyViewWidth,
                    emptyViewTop + emptyViewHeight - ScreenUtils.dpToPx(35.0F)); // 让emptyView居中
            
            listView = (ListView)this.getChildAt(1);
            listView.layout(0, 0, 
                    listView.getMeasuredWidth(), 
                    listView.getMeasuredHeight()); // listView 从左上角开始摆放
        }catch(Exception e){
            // An exception here, such as a missing child 1 or one that is not a ListView, is
            // printed, and the rest of the pass is skipped.
            e.printStackTrace();
        }
    }
    
    /**
     * Does nothing until onLayout has captured child 0. A count of 0 shows it, and any other count
     * hides it with GONE.
     */
    public final void setEmptyView(int childCount) {
        if(emptyView != null){
            if(childCount == 0){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
