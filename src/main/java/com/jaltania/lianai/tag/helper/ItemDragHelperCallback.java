/*
 * Drives drag-to-reorder in a RecyclerView through ItemTouchHelper: getMovementFlags asks the
 * adapter, as OnItemMoveListener, whether the held row may move, and onMove passes each swap to
 * the adapter's onItemMove. Swiping is never allowed.
 */
package com.jaltania.lianai.tag.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按拖动排序：只有实现 OnItemMoveListener 的适配器允许拖动的条目才能移动
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        boolean canDrag(int position);

        void onItemMove(int fromPosition, int toPosition);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof OnItemMoveListener && ((OnItemMoveListener) adapter).canDrag(viewHolder.getAdapterPosition())) {
            // All four directions, so a held row can cross rows and columns of a grid.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The cast holds because getMovementFlags gives drag flags only to an OnItemMoveListener
        // adapter, and onMove runs only during such a drag.
        OnItemMoveListener listener = (OnItemMoveListener) recyclerView.getAdapter();
        // 只能在可拖动的条目之间交换位置
        if (!listener.canDrag(target.getAdapterPosition())) {
            return false;
        }
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * 拖动由适配器通过 ItemTouchHelper.startDrag 开始
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Nothing to do here: both returns in getMovementFlags pass 0 as the swipe flags.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
