/*
 * Abstract row holder that keeps an adapter and a view callback and inflates its row view when
 * constructed. It reads items and the item count back through the adapter.
 */
package gov.lanrario.lunzi.base.holder;

import android.view.View;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.classes.IBaseView;

public abstract class BasicViewHolder<T, V extends IBaseView> {

    public View holderView;
    public V mIView;
    protected BasicAdapter<T, V> mAdapter;

    /**
     * getInflateView is called from this constructor, before subclass field initializers run, so
     * implementations must not rely on their own fields.
     */
    public BasicViewHolder(BasicAdapter<T, V> adapter, V mIView) {
        this.mIView = mIView;
        this.mAdapter = adapter;
        holderView = getInflateView();
    }

    protected T getItem(int position) {
        return mAdapter.getItem(position);
    }

    protected int getCount() {
        return mAdapter.getCount();
    }

    public abstract View getInflateView();

    public abstract void bindData(int position);
}
