/*
 * Lays out the quick-app manager as one flat list built from two backing lists, myTags and
 * otherEntries, with no stored position table. headerPosition and entryIndexAt work out each row's
 * section and index on demand from the current list sizes. Clicks move Tag objects between the
 * lists and then call notifyDataSetChanged so every position is worked out again. Drags reorder
 * myTags in place through the ItemDragHelperCallback listener. isEditing is shared state, switched
 * by the header button or by a long press, and it controls the labels and whether my tags can be
 * removed or dragged.
 */
package com.jaltania.lianai.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.databinding.ItemAppBinding;
import com.jaltania.lianai.databinding.ItemMyTagHeaderBinding;
import com.jaltania.lianai.databinding.ItemOtherTagHeaderBinding;
import com.jaltania.lianai.tag.entry.Tag;
import com.jaltania.lianai.tag.entry.TagsEntry;
import com.jaltania.lianai.tag.helper.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷应用管理：先是"我的应用"标题和我的标签，之后每个分类一个标题和它的标签。
 * 点击其他标签加入我的标签；编辑状态下点击我的标签（常驻的除外）放回它的分类，长按拖动排序。
 */
public class TagsMgrAdapter extends RecyclerView.Adapter<TagsMgrAdapter.BindingHolder> implements ItemDragHelperCallback.OnItemMoveListener {
    /**
     * View type ids; the two tag types share the ItemAppBinding layout and differ only in icon and
     * click handling.
     */
    private static final int TYPE_MY_HEADER = 1001;
    private static final int TYPE_MY_TAG = 1002;
    private static final int TYPE_OTHER_HEADER = 1003;
    private static final int TYPE_OTHER_TAG = 1004;

    /**
     * onMyTagClick fires on every tap of one of my tags, even outside edit mode; onOtherTagClick
     * fires only when a tag was actually added.
     */
    public interface PlayListTagItemClickListener {
        void onMyTagClick(String name);

        void onOtherTagClick(String name);
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as the base type and cast in onBindViewHolder according to the row's view type.
         */
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    private final int margin;
    private final List<Tag> myTags = new ArrayList<>();
    private final List<TagsEntry> otherEntries = new ArrayList<>();
    private boolean isEditing = false;
    private PlayListTagItemClickListener playListTagItemClickListener;

    /**
     * Only margin is kept; it becomes the padding of each tag view.
     */
    public TagsMgrAdapter(Context context, ItemTouchHelper itemTouchHelper, int spanCount, int space, int margin) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        this.margin = margin;
    }

    /**
     * Returns the live list, so the caller sees the order left by drags and moves.
     */
    public List<Tag> getMyTags() {
        return myTags;
    }

    public void setPlayListTagItemClickListener(PlayListTagItemClickListener playListTagItemClickListener) {
        this.playListTagItemClickListener = playListTagItemClickListener;
    }

    public void refreshList(List<Tag> myTags, List<TagsEntry> otherEntries) {
        // The lists themselves are copied, but the TagsEntry objects are shared, so adding or
        // removing tags in a category also changes the caller's entries.
        this.myTags.clear();
        this.myTags.addAll(myTags);
        this.otherEntries.clear();
        this.otherEntries.addAll(otherEntries);
        notifyDataSetChanged();
    }

    /**
     * 分类标题的位置：我的标题和我的标签之后，依次是各分类的标题和标签
     */
    private int headerPosition(int entryIndex) {
        // Example: with 3 of my tags and categories of 2 and 4 tags, headerPosition(0) is 4,
        // headerPosition(1) is 4+1+2 = 7, and headerPosition(2) is 7+1+4 = 12, which getItemCount
        // uses as the total.
        int position = 1 + myTags.size();
        for (int i = 0; i < entryIndex; i++) {
            position += 1 + otherEntries.get(i).getTags().size();
        }
        return position;
    }

    /**
     * 位置所在的分类下标，我的标题和我的标签返回 -1
     */
    private int entryIndexAt(int position) {
        // Scans from the last category down, so the first header at or before the position wins.
        // With the numbers above, position 9 maps to category 1, and positions 1–3 lie below
        // header 4 and give -1.
        for (int i = otherEntries.size() - 1; i >= 0; i--) {
            if (position >= headerPosition(i)) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Passing the category count yields the position just past the last category's tags.
        return headerPosition(otherEntries.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the my-apps header, even when there are no tags at all.
        if (position == 0) return TYPE_MY_HEADER;
        int entryIndex = entryIndexAt(position);
        if (entryIndex < 0) return TYPE_MY_TAG;
        return position == headerPosition(entryIndex) ? TYPE_OTHER_HEADER : TYPE_OTHER_TAG;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_MY_HEADER:
                return new BindingHolder(ItemMyTagHeaderBinding.inflate(inflater, parent, false));
            case TYPE_OTHER_HEADER:
                return new BindingHolder(ItemOtherTagHeaderBinding.inflate(inflater, parent, false));
            default:
                ItemAppBinding binding = ItemAppBinding.inflate(inflater, parent, false);
                binding.getRoot().setPadding(margin, margin, margin, margin);
                return new BindingHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MY_HEADER) {
            ItemMyTagHeaderBinding binding = (ItemMyTagHeaderBinding) holder.binding;
            binding.tv.setText("我的应用");
            // Labels follow isEditing, which the button below flips; the full redraw then updates
            // every tag's icon and click behaviour.
            binding.tips.setText(isEditing ? "点击移除，长按拖动排序" : "点击其他应用添加");
            binding.tvBtnEdit.setText(isEditing ? "完成" : "编辑");
            binding.tvBtnEdit.setOnClickListener(v -> {
                isEditing = !isEditing;
                notifyDataSetChanged();
            });
            return;
        }
        // Worked out at bind time and captured by the listener below. It stays correct because
        // every click that moves tags calls notifyDataSetChanged, and drags shift only my tags,
        // not category rows.
        int entryIndex = entryIndexAt(position);
        if (viewType == TYPE_OTHER_HEADER) {
            ((ItemOtherTagHeaderBinding) holder.binding).tv.setText(otherEntries.get(entryIndex).getCategory());
            return;
        }
        ItemAppBinding binding = (ItemAppBinding) holder.binding;
        // My tags sit at position - 1; a category tag sits after its header, so position 9 under
        // header 7 is index 9-7-1 = 1 in that category.
        Tag tag = viewType == TYPE_MY_TAG ? myTags.get(position - 1)
                : otherEntries.get(entryIndex).getTags().get(position - headerPosition(entryIndex) - 1);
        binding.ivLogo.setImageDrawable(tag.getImage());
        binding.tv.setText(tag.getName());
        if (viewType == TYPE_MY_TAG) {
            // Resident tags never show the minus sign and are never removed, but canDrag still
            // lets them be dragged.
            binding.icon.setText(isEditing && !tag.isResident() ? "－" : "");
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time because drags move rows with notifyItemMoved
                // and do not rebind them.
                int index = holder.getAdapterPosition() - 1;
                if (isEditing && !tag.isResident()) {
                    myTags.remove(index);
                    for (TagsEntry entry : otherEntries) {
                        // The tag returns to the head of the first category whose view type
                        // matches its own.
                        if (entry.getViewType() == tag.getViewType()) {
                            entry.getTags().add(0, tag);
                            break;
                        }
                    }
                    notifyDataSetChanged();
                }
                // Called on every tap, including outside edit mode and on resident tags.
                if (playListTagItemClickListener != null) playListTagItemClickListener.onMyTagClick(tag.getName());
            });
            binding.getRoot().setOnLongClickListener(v -> {
                if (!isEditing) {
                    isEditing = true;
                    notifyDataSetChanged();
                }
                // A long press turns on edit mode if needed and starts dragging this row at once.
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else {
            // Disabled tags show no plus sign, and the click below ignores them.
            binding.icon.setText(tag.isDisable() ? "" : "＋");
            binding.getRoot().setOnLongClickListener(null);
            binding.getRoot().setOnClickListener(v -> {
                if (tag.isDisable()) return;
                // The tag is removed by object, so its index in the category does not matter, and
                // it is appended to the end of my tags.
                otherEntries.get(entryIndex).getTags().remove(tag);
                myTags.add(tag);
                notifyDataSetChanged();
                if (playListTagItemClickListener != null) playListTagItemClickListener.onOtherTagClick(tag.getName());
            });
        }
    }

    @Override
    public boolean canDrag(int position) {
        // Only my tags move, and only in edit mode; headers and category tags return false.
        return isEditing && position != RecyclerView.NO_POSITION && getItemViewType(position) == TYPE_MY_TAG;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Each position is one more than its index because of the header: moving row 2 to row 1
        // moves myTags[1] to index 0. The list is changed first, so later binds read the new
        // order.
        myTags.add(toPosition - 1, myTags.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
    }
}
