/*
 * Each run turns a fling velocity into one scroll step on the WheelView and cuts the speed by 20,
 * until its size falls to 20 or less. On a wheel that does not loop, the scroll is held between
 * the first and last item, and the speed reverses to 40 there. The handler is told to redraw after
 * each step. At the end the task cancels through the view and asks it to settle.
 */
package com.qs.moduleshop.pickerview.timer;

import com.qs.moduleshop.pickerview.view.WheelView;

import java.util.TimerTask;

/**
 * 使用惯性模拟平滑滚动的任务。
 */
public final class InertiaTimerTask extends TimerTask {
    /**
     * 滚轮视图。
     */
    private final WheelView mWheelView;

    /**
     * 首次Y轴速度。
     */
    private final float mFirstVelocityY;

    /**
     * 当前Y轴速度。
     */
    private float mCurrentVelocityY;

    /**
     * 构造函数。
     *
     * @param wheelview  滚轮视图
     * @param velocityY Y轴速度
     */
    public InertiaTimerTask(WheelView wheelview, float velocityY)
    {
        super();
        this.mWheelView = wheelview;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that the starting speed has not been chosen yet; the first run
        // replaces it.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    public final void run()
    {
        if (this.mCurrentVelocityY == Integer.MAX_VALUE)
        {
            // 选择合适的初始化速度
            if (Math.abs(this.mFirstVelocityY) > 2000.0F)
            {
                // Speeds beyond 2000 in either direction are clamped, e.g. 5000 becomes 2000.
                if (this.mFirstVelocityY > 0.0F)
                {
                    this.mCurrentVelocityY = 2000.0F;
                } else
                {
                    this.mCurrentVelocityY = -2000.0F;
                }
            } else
            {
                this.mCurrentVelocityY = this.mFirstVelocityY;
            }
        }

        if ((Math.abs(this.mCurrentVelocityY) < 0.0F) || (Math.abs(this.mCurrentVelocityY) > 20.0F))
        {
            // Step in pixels per run: a speed of 2000 gives 20, and 1500 gives 15.
            int dy = (int) ((this.mCurrentVelocityY) / 100.0F);
            this.mWheelView.setTotalScrollY(this.mWheelView.getTotalScrollY() - dy);
            if (!this.mWheelView.isLoop())
            {
                float itemHeight = this.mWheelView.getItemHeight();
                // Scroll limits are measured from the start item: with initPosition 2, 10 items
                // and height 50, top is -100 and bottom 350.
                float top = (-this.mWheelView.getInitPosition()) * itemHeight;
                float bottom = (this.mWheelView.getItemsCount() - 1 - this.mWheelView.getInitPosition()) * itemHeight;

                if (this.mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                {
                    // Adding dy back gives the scroll before this step, so within a quarter item
                    // of an end the wheel is pinned where it was.
                    top = this.mWheelView.getTotalScrollY() + dy;
                }
                else if (this.mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                {
                    bottom = this.mWheelView.getTotalScrollY() + dy;
                }

                if (this.mWheelView.getTotalScrollY() <= top)
                {
                    // 在顶部回弹
                    this.mCurrentVelocityY = 40.0F;
                    this.mWheelView.setTotalScrollY((int) top);
                } else if (this.mWheelView.getTotalScrollY() >= bottom)
                {
                    // 在底部回弹
                    this.mWheelView.setTotalScrollY((int) bottom);
                    this.mCurrentVelocityY = -40.0F;
                }
            }

            // The speed moves toward zero by 20 each run, so 2000 takes about 99 runs to stop.
            if (this.mCurrentVelocityY < 0.0F)
            {
                this.mCurrentVelocityY = this.mCurrentVelocityY + 20.0F;
            } else
            {
                this.mCurrentVelocityY = this.mCurrentVelocityY - 20.0F;
            }

            // 刷新视图
            this.mWheelView.getHandler().sendEmptyMessage(1000);
        } else
        {
            this.mWheelView.cancelFuture();
            // 平滑滚动到选中项
            this.mWheelView.getHandler().sendEmptyMessage(2000);
        }
    }
}
