/*
 * Provides the two tabs of a product detail pager. Page 0 is a ProductDetailFragment built from
 * the image string and cache flag. Page 1 is an EvaluationFragment for the product's id and name.
 */
package com.qs.moduleshop.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.ui.fragment.EvaluationFragment;
import com.qs.moduleshop.ui.fragment.ProductDetailFragment;

public class CommodityFragAdapter extends FragmentPagerAdapter {
    private String[] tabTitles = {"商品详情", "商品评价"};
    /**
     * Read only when page 1 is created, which needs its id and name, so it must be non-null by
     * then.
     */
    private CommodityDetailBean.ProductBean bean;
    /**
     * Passed unchanged, together with clearCache, to ProductDetailFragment.getInstance for page 0.
     */
    private String img;
    private boolean clearCache;

    public CommodityFragAdapter(FragmentManager fm, CommodityDetailBean.ProductBean bean, String img, boolean clearCache) {
        super(fm);
        this.bean = bean;
        this.img = img;
        this.clearCache = clearCache;
    }


    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return ProductDetailFragment.getInstance(img, clearCache);
            case 1:
                return EvaluationFragment.getInstance(bean.getId(), bean.getName());
            default:
                break;
        }
        // Indexes outside 0..1 get a ProductDetailFragment built with its no-argument constructor.
        return new ProductDetailFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        // Fixed at 2 to match tabTitles; getPageTitle indexes that array, so both must change
        // together.
        return 2;
    }
}
