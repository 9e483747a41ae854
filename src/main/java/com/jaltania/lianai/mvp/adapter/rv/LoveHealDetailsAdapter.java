/*
 * Binds each Discuss row by filling a nested vertical list with that row's children, shown through
 * LoveHealDetailsItemAdapter. The nested RecyclerView's layout manager and adapter are created on
 * the first bind of each row view. They are reused when the view is recycled, so later binds only
 * swap in the new child list. The value given to setAdapterType is passed to each nested adapter
 * when that adapter is created.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaltania.lianai.R;
import com.jaltania.lianai.databinding.RecyclerViewItemLoveHealDetBinding;
import com.jaltania.lianai.mvp.model.entry.Discuss;

import java.util.List;

/**
 * 跟多 使用
 */

public class LoveHealDetailsAdapter extends BaseQuickAdapter<Discuss, BaseDataBindingHolder<RecyclerViewItemLoveHealDetBinding>> implements LoadMoreModule {
    /**
     * 获取数据的总数
     */
    private int totalItemCount;
    /**
     * 最后一个可见的item，
     */
    private int lastVisibleItemPosition;
    /**
     * RecyclerView
     */
    private RecyclerView mRecyclerView;
    /**
     * List 所有的数据
     */
    private List<Discuss> mPersonList;
    /**
     * 是否加载中
     */
    private boolean isLoading;
    /**
     * 普通布局
     */
    private final static int VIEW_ITEM = 0;
    private final static int VIEW_VIP = 1;
    /**
     * 加载中布局
     */
    private final static int VIEW_PROG = 2;
    /**
     * 空视图
     */
    private final static int VIEW_EMPTY = 3;

    private int adapterType;
    public LoveHealDetailsAdapter(int layoutResId) {
        super(layoutResId );
    }

    /**
     * Only read when a nested adapter is first created, so it must be set before rows are bound to
     * reach those adapters.
     */
    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerViewItemLoveHealDetBinding> holder, Discuss discuss) {
        // When no binding is available, the row is left unbound.
        RecyclerViewItemLoveHealDetBinding binding = holder.getDataBinding();
        if(binding != null){
            RecyclerView recyclerView = binding.itemLoveHealRv;
            if(recyclerView.getLayoutManager() == null)
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            List<Discuss.DataBean> dataBeans = discuss.getChildrenList();
            // A recycled row keeps its nested adapter, so setNewInstance replaces that adapter's
            // list instead of building a new adapter. The adapterType given at creation stays with
            // it.
            if(recyclerView.getAdapter() == null){
                LoveHealDetailsItemAdapter adapter = new LoveHealDetailsItemAdapter(R.layout.recycler_view_item_details_bean, dataBeans);
                adapter.setAdapterType(adapterType);
                recyclerView.setAdapter(adapter);
            }else {
                ((LoveHealDetailsItemAdapter)recyclerView.getAdapter()).setNewInstance(dataBeans);
            }
        }
    }
}
