/*
 * Builds the holders for the admin message list. A shared factory inflates the same
 * item_admin_list row for every holder and picks the concrete holder from the view type. Type 0
 * gives a text holder and type 1 gives an image holder. Any other type leaves the result null.
 */
package com.obvirel.media.player.liveplayer.superplayer.messageHodler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.tuikit.TUIKit;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 设置布局
     *
     * @param titlein 当前需要处理的
     * @param pos    在集合中的位置
     */
    public abstract void layoutViews(AdminMsgListBean.DataBean titlein, int pos);

    /**
     * Factory 用于实例化 ViewHolder
     */
    public static class Factory {
        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter,
                                                          int viewType) {
            RecyclerView.ViewHolder holder = null;
            // The row is inflated from the application context, not the parent's context.
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_admin_list,
                    parent, false);
            // Both holder types receive the same inflated view. They differ only in what they
            // later inflate into its content frame.
            switch (viewType) {
                case 0:
                    holder = new MessageTextHolder(view);
                    break;
                case 1:
                    holder = new MessageImageHolder(view);
                    break;
            }
            return holder;
        }
    }
}
