/*
 * Lists the lines of a talk script and locks some of them for non-members. When the adapter type
 * is 0 or 2 and the user must pay, each row from FREE_LINES on is drawn with a separate VIP
 * layout, and tapping such a row starts the membership flow instead. Tapping an open row copies
 * its text, then shows a dialog with three options to launch a chat app by package name. The
 * dialog can also open the quick-app editor or add the row's Discuss to the current user's Bmob
 * relation. Open rows use data binding: onItemViewHolderCreated attaches the binding, and convert
 * reads it back.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library.CommonBase.module.entry.MyUser;
import com.example.library.CommonBase.msg.EventUtil;
import com.example.library.CommonBase.utils.BaseUtils;
import com.jaltania.lianai.R;
import com.jaltania.lianai.app.event.UpdateEvent;
import com.jaltania.lianai.app.utils.AppUtils;
import com.jaltania.lianai.databinding.DialogOpenAkpBinding;
import com.jaltania.lianai.databinding.RecyclerViewItemDetailsBeanBinding;
import com.jaltania.lianai.mvp.activity.FastAppSwipeActivity;
import com.jaltania.lianai.mvp.model.entry.Discuss;

import java.util.List;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

/**
 * 一段话术里的每一句。点击复制这一句，再弹出打开聊天应用、收藏的对话框。
 * adapterType 0 为搜索结果，2 为我的收藏；两处非会员都只能看每段前 FREE_LINES 句，之后是会员行
 */
public class LoveHealDetailsItemAdapter extends BaseQuickAdapter<Discuss.DataBean, BaseViewHolder> {
    /**
     * View type for locked rows; getDefItemViewType, onCreateDefViewHolder,
     * onItemViewHolderCreated and convert all test for this value.
     */
    private static final int VIEW_VIP = 1;
    private static final int FREE_LINES = 2;

    /**
     * Defaults to 0, which is a locking type. Changing it does not notify the list, so it takes
     * effect for rows bound afterwards.
     */
    private int adapterType;

    public LoveHealDetailsItemAdapter(int layoutResId, List<Discuss.DataBean> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (isLocked(position)) {
                AppUtils.becomeVip(getContext());
            } else {
                copyAndOpen(getItem(position));
            }
        });
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    private boolean isLocked(int position) {
        // Example: with FREE_LINES at 2 and a user who must pay, positions 0 and 1 stay open and
        // positions 2 onward are locked; any other adapter type never locks.
        return (adapterType == 0 || adapterType == 2) && position >= FREE_LINES && AppUtils.needPay();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Open rows keep the base type, so they use the layout passed to the constructor.
        return isLocked(position) ? VIEW_VIP : super.getDefItemViewType(position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_VIP) {
            return createBaseViewHolder(parent, R.layout.recycler_view_item_love_heal_det_vip);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        if (viewType != VIEW_VIP) {
            // Only open rows carry a data-binding layout; the VIP layout is filled with plain
            // setText in convert.
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Discuss.DataBean bean) {
        if (holder.getItemViewType() == VIEW_VIP) {
            holder.setText(R.id.item_love_heal_det_vip_tv_name, "VIP专享话术")
                    .setText(R.id.item_love_heal_det_vip_tv_des, "开通会员即可查看并复制全部话术");
            return;
        }
        // getBinding returns the binding attached in onItemViewHolderCreated; VIP holders have
        // none, which is why they return early above.
        RecyclerViewItemDetailsBeanBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setDataBean(bean);
        binding.executePendingBindings();
    }

    private void copyAndOpen(Discuss.DataBean bean) {
        // The text is copied before the dialog appears, so it stays on the clipboard even if the
        // dialog is dismissed with no choice.
        com.jaltania.commonsdk.AppUtils.copy(bean.getTitle());
        BaseUtils.makeText(getContext().getString(R.string.copy_success));

        DialogOpenAkpBinding binding = DialogOpenAkpBinding.inflate(LayoutInflater.from(getContext()));
        // Each option below performs its action and then dismisses this dialog.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
        binding.llOpenAkpWx.setOnClickListener(v -> {
            BaseUtils.openApk(getContext(), "com.tencent.mm");
            dialog.dismiss();
        });
        binding.llOpenAkpQq.setOnClickListener(v -> {
            BaseUtils.openApk(getContext(), "com.tencent.mobileqq");
            dialog.dismiss();
        });
        binding.llOpenAkpMm.setOnClickListener(v -> {
            BaseUtils.openApk(getContext(), "com.immomo.momo");
            dialog.dismiss();
        });
        binding.llCollect.setOnClickListener(v -> {
            collect(bean);
            dialog.dismiss();
        });
        binding.tvEditFastApp.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), FastAppSwipeActivity.class));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 把这句所在的 Discuss 加入当前用户的 discuss_collection，成功后通知我的收藏刷新
     */
    private void collect(Discuss.DataBean bean) {
        // Stops here unless checkLogin passes; the update below reads the current user's objectId.
        if (!AppUtils.checkLogin(getContext())) {
            return;
        }
        // A Discuss carrying only its objectId is enough to point the relation at the existing
        // row.
        Discuss discuss = new Discuss();
        discuss.setObjectId(bean.getObjectId());
        BmobRelation relation = new BmobRelation();
        relation.add(discuss);
        // A fresh MyUser carries only the relation, and update targets the logged-in user's
        // objectId.
        MyUser user = new MyUser();
        user.setDiscuss_collection(relation);
        user.update(BmobUser.getCurrentUser(MyUser.class).getObjectId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    BaseUtils.makeText("收藏成功");
                    EventUtil.post(new UpdateEvent());
                } else {
                    // On failure the Bmob error message is shown as it is, and no UpdateEvent is
                    // posted.
                    BaseUtils.makeText(e.getMessage());
                }
            }
        });
    }
}
