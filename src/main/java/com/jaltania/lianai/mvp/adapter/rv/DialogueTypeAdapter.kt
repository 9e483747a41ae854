/*
 * Binds a grid list of DialogueType entries that mixes title rows and item rows, using the two
 * layouts registered for view types 1 and 2. On attach, a span lookup gives rows whose level is 1
 * a span size of 3 and every other row a span size of 1. Title rows pick their icon and text
 * colour by matching the row's name against the names stored under keys 1 to 6 of the map passed
 * to setMap. Item rows pick their background and text colour by finding which "start,end" range
 * from setColorMap contains their layout position. Both maps start empty and are read with !!, so
 * both must be filled before the first row of each kind is bound.
 */
package com.jaltania.lianai.mvp.adapter.rv

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.DialogueType

class DialogueTypeAdapter(data : MutableList<DialogueType>) : BaseMultiItemQuickAdapter<DialogueType, BaseViewHolder>(data) {

    /**
     * Set through setMap. Title binding reads keys 1, 2, 3 and so on in order until a name
     * matches, so every key up to the matching one must exist, and an empty map throws on the
     * first title row.
     */
    private var dialogueTypeMap : Map<Int, DialogueType> = LinkedHashMap()
    /**
     * Set through setColorMap. Each value is a "start,end" string of inclusive layout positions.
     * Keys 1 to 5 are read for item rows, and keys 6 to 9 are read only when the map holds 7 to 9
     * entries.
     */
    private var dialogueColorMap : Map<Int, String> = LinkedHashMap()

    init {
        addItemType(1, R.layout.recycler_view_item_love_heal_title)
        addItemType(2, R.layout.recycler_view_item_love_heal)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast requires the RecyclerView to use a GridLayoutManager, and any other manager
        // throws ClassCastException here.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The span comes from the item's level, not its view type, so a title row spans 3
                // only if its level is also 1. Level 1 gives 3, while level 3 or any other value
                // gives 1.
                when(data[position].level.toInt()) {
                    LOVE_HEAL_TYPE_TITLE -> {
                        return 3
                    }
                    LOVE_HEAL_TYPE_NO_ANY -> {
                        return 1
                    }
                    else -> {
                        return 1
                    }
                }
            }
        }
    }

    /**
     * This only swaps the reference and does not re-bind rows, so call it before binding or
     * refresh the rows afterwards.
     */
    fun setMap(dialogueTypeMap : Map<Int,DialogueType>) {
        this.dialogueTypeMap = dialogueTypeMap
    }

    /**
     * As with setMap, rows already on screen keep their old colours until they are bound again.
     */
    fun setColorMap(dialogueColorMap : Map<Int, String>) {
        this.dialogueColorMap = dialogueColorMap
    }

    override fun convert(holder : BaseViewHolder, item : DialogueType) {
        // Type 1 binds a title row and type 2 binds an item row. Any other view type binds
        // nothing.
        when(holder.itemViewType) {
            LOVE_HEAL_TYPE_TITLE -> {
                holder.setText(R.id.item_love_heal_title_tv_name, item.name)
                // If the name matches none of keys 1 to 6, the icon and text colour are left
                // unset, so a recycled view keeps whatever it showed before.
                if (item.name == dialogueTypeMap[1]!!.name) {
                    holder.setImageDrawable(R.id.item_love_heal_title_iv, context.getDrawable(R.drawable.shape_icon_red_crimson1))
                    holder.setTextColor(R.id.item_love_heal_title_tv_name, context.resources.getColor(R.color.main_tab_1))
                } else if (item.name == dialogueTypeMap[2]!!.name) {
                    holder.setImageDrawable(R.id.item_love_heal_title_iv, context.getDrawable(R.drawable.shape_icon_red_crimson2))
                    holder.setTextColor(R.id.item_love_heal_title_tv_name, context.resources.getColor(R.color.main_tab_2))
                } else if (item.name == dialogueTypeMap[3]!!.name) {
                    holder.setImageDrawable(R.id.item_love_heal_title_iv, context.getDrawable(R.drawable.shape_icon_red_crimson3))
                    holder.setTextColor(R.id.item_love_heal_title_tv_name, context.resources.getColor(R.color.main_tab_3))
                } else if (item.name == dialogueTypeMap[4]!!.name) {
                    holder.setImageDrawable(R.id.item_love_heal_title_iv, context.getDrawable(R.drawable.shape_icon_red_crimson4))
                    holder.setTextColor(R.id.item_love_heal_title_tv_name, context.resources.getColor(R.color.main_tab_4))
                } else if (item.name == dialogueTypeMap[5]!!.name) {
                    holder.setImageDrawable(R.id.item_love_heal_title_iv, context.getDrawable(R.drawable.shape_icon_red_crimson5))
                    holder.setTextColor(R.id.item_love_heal_title_tv_name, context.resources.getColor(R.color.main_tab_5))
                } else if (item.name == dialogueTypeMap[6]!!.name) {
                    holder.setImageDrawable(R.id.item_love_heal_title_iv, context.getDrawable(R.drawable.shape_icon_red_crimson6))
                    holder.setTextColor(R.id.item_love_heal_title_tv_name, context.resources.getColor(R.color.main_tab_6))
                }
            }
            LOVE_HEAL_TYPE_ITEM -> {
                holder.setText(R.id.item_love_heal_tv_name, item.name)
                // Each colour entry holds an inclusive "start,end" range of layout positions
                when(holder.layoutPosition) {
                    in dialogueColorMap[1]!!.split(",")[0].toInt() .. dialogueColorMap[1]!!.split(",")[1].toInt() -> {
                        // For example, with key 1 set to "1,4", positions 1 to 4 land here.
                        // layoutPosition counts title rows as well, so the ranges must be written
                        // in positions that include the titles.
                        holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_1)
                        holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_1))
                    }
                    in dialogueColorMap[2]!!.split(",")[0].toInt() .. dialogueColorMap[2]!!.split(",")[1].toInt() -> {
                        holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_2)
                        holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_2))
                    }
                    in dialogueColorMap[3]!!.split(",")[0].toInt() .. dialogueColorMap[3]!!.split(",")[1].toInt() -> {
                        holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_3)
                        holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_3))
                    }
                    in dialogueColorMap[4]!!.split(",")[0].toInt()..dialogueColorMap[4]!!.split(",")[1].toInt() -> {
                        holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_4)
                        holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_4))
                    }
                    in dialogueColorMap[5]!!.split(",")[0].toInt()..dialogueColorMap[5]!!.split(",")[1].toInt() -> {
                        holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_5)
                        holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_5))
                    }
                    else -> {
                        // The extended ranges under keys 6 to 9 reuse colours 6, 1, 2 and 3, with
                        // colour 4 as the fallback. With 7 or 8 entries, key 9 is still read
                        // whenever the position misses the ranges under keys 6 to 8 (and key 8
                        // whenever it misses those under 6 and 7).
                        if (dialogueColorMap.size in 7..9) {
                            when(holder.layoutPosition) {
                                in dialogueColorMap[6]!!.split(",")[0].toInt()..dialogueColorMap[6]!!.split(",")[1].toInt() -> {
                                    holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_6)
                                    holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_6))
                                }
                                in dialogueColorMap[7]!!.split(",")[0].toInt()..dialogueColorMap[7]!!.split(",")[1].toInt() -> {
                                    holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_1)
                                    holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_1))
                                }
                                in dialogueColorMap[8]!!.split(",")[0].toInt()..dialogueColorMap[8]!!.split(",")[1].toInt() -> {
                                    holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_2)
                                    holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_2))
                                }
                                in dialogueColorMap[9]!!.split(",")[0].toInt()..dialogueColorMap[9]!!.split(",")[1].toInt() -> {
                                    holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_3)
                                    holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_3))
                                }
                                else -> {
                                    // For example, with 9 entries and a position outside every
                                    // range, the row falls through to colour 4.
                                    holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_4)
                                    holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_4))
                                }
                            }
                        } else {
                            // With fewer than 7 or more than 9 entries, every position outside the
                            // first five ranges gets colour 6, and the range under key 6 is never
                            // consulted.
                            holder.setBackgroundResource(R.id.item_love_heal_tv_name, R.drawable.shape_icon_red_crimson_back_6)
                            holder.setTextColor(R.id.item_love_heal_tv_name, context.resources.getColor(R.color.main_tab_6))
                        }
                    }
                }
            }
        }
    }


    /**
     * These constants are instance properties declared after init, but they are set during
     * construction, before any attach or bind call reads them. Type 3 appears only in the span
     * lookup, and no layout is registered for it.
     */
    private val LOVE_HEAL_TYPE_TITLE = 1
    private val LOVE_HEAL_TYPE_ITEM = 2
    private val LOVE_HEAL_TYPE_NO_ANY = 3
}
