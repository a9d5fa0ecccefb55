/*
 * Shows a list of user sign and rescind notices. Each MsgUserInfo.Data.Msg is read through its
 * sign record when getSign() is non-null, and through its rescind record otherwise. The chosen
 * record supplies the avatar, the name, the remark phone and a fixed caption. On a tap, the id
 * from that same record is passed to VisitorDetailActivity, and then the optional listener is
 * called. The list is the caller's instance, held by reference.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.MsgUserInfo;
import com.WelneRex.JLManager.ui.visitor.VisitorDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MsgUserItemAdpater extends BaseLoadMoreAdapter {

    /**
     * onCreateView inflates only ITEM_TITLE, and getItemType returns it for every position.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private Context mContext;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_x;
    private int dr_y = 0;
    private int ur_x;
    private int ur_y;
    private View mHeadview;

    private String time2 = "";
    private String time1;

    /**
     * Replaced in the constructor by the caller's list; later changes the caller makes show after
     * a notify call.
     */
    private List<MsgUserInfo.Data.Msg> list = new ArrayList<>();
    private String keyword = "";
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public void setmHeadView(View headView) {
        this.mHeadview = headView;
        notifyDataSetChanged();
    }

    public MsgUserItemAdpater(Context context, List<MsgUserInfo.Data.Msg> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Only ITEM_TITLE inflates item_user_item; no other view type has a branch here.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View item = mLayoutInflater.inflate(R.layout.item_user_item, parent, false);
            holder = new Holder(item);
        }


        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        // Header rows have nothing to bind.
        if (holder.getItemViewType() == ITEM_GRID) {

            return;
        }

        if (holder.getItemViewType() == ITEM_TITLE) {

            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder) holder).tv_time.setText(list.get(pos).getCreateTime());

            // A non-null sign record selects the sign branch; otherwise every field below, and the
            // click id, come from getRescind().
            if (list.get(pos).getSign() != null) {
                if (list.get(pos).getSign().getWechatHead() != null & mContext != null) {
                    // Avatar is centre-cropped with a 68 px corner radius. A null head URL clears
                    // the image view.
                    Glide.with(mContext)
                            .load(list.get(pos).getSign().getWechatHead())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(68)))
                            .into(((Holder) holder).iv_user);
                } else {
                    // Clearing through Glide cancels any pending load on this recycled view, so an
                    // avatar from an earlier row cannot arrive late; setting a null drawable then
                    // blanks it.
                    Glide.with(((Holder) holder).iv_user).clear(((Holder) holder).iv_user);
                    ((Holder) holder).iv_user.setImageDrawable(null);
                }
                // The displayed name prefers the customer name and falls back to the WeChat name.
                // If both are null or empty, tv_name is cleared.
                if (list.get(pos).getSign().getCustomerName() != null && !list.get(pos).getSign().getCustomerName().equals("")) {

                    ((Holder) holder).tv_name.setText(list.get(pos).getSign().getCustomerName());
                } else if (list.get(pos).getSign().getWechatName() != null && !list.get(pos).getSign().getWechatName().equals("")) {
                    ((Holder) holder).tv_name.setText(list.get(pos).getSign().getWechatName());
                } else {
                    ((Holder) holder).tv_name.setText("");
                }
                ((Holder) holder).tv_phone.setText(list.get(pos).getSign().getRemarkPhone());
                ((Holder) holder).tv_type.setText("绑定你为签约管家");

            } else {

                // Mirrors the sign branch: the same 68 px rounded avatar and clearing rule, with
                // the rescind caption in place of the sign caption.
                if (list.get(pos).getRescind().getWechatHead() != null & mContext != null) {
                    Glide.with(mContext)
                            .load(list.get(pos).getRescind().getWechatHead())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(68)))
                            .into(((Holder) holder).iv_user);
                } else {
                    Glide.with(((Holder) holder).iv_user).clear(((Holder) holder).iv_user);
                    ((Holder) holder).iv_user.setImageDrawable(null);
                }
                // Same name fallback as the sign branch: customer name first, then WeChat name,
                // else empty.
                if (list.get(pos).getRescind().getCustomerName() != null && !list.get(pos).getRescind().getCustomerName().equals("")) {
                    ((Holder) holder).tv_name.setText(list.get(pos).getRescind().getCustomerName());
                } else if (list.get(pos).getRescind().getWechatName() != null && !list.get(pos).getRescind().getWechatName().equals("")) {
                    ((Holder) holder).tv_name.setText(list.get(pos).getRescind().getWechatName());
                } else {
                    ((Holder) holder).tv_name.setText("");
                }
                ((Holder) holder).tv_phone.setText(list.get(pos).getRescind().getRemarkPhone());
                ((Holder) holder).tv_type.setText("解除你的签约关系");
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id extra uses the same sign-or-rescind choice as the binding, so the
                    // detail screen opens the record the row shows.
                    Intent intent = new Intent(mContext, VisitorDetailActivity.class);
                    if (list.get(pos).getSign() != null) {
                        intent.putExtra("id", list.get(pos).getSign().getId());
                    } else {
                        intent.putExtra("id", list.get(pos).getRescind().getId());
                    }
                    // The activity is started from mContext before the listener runs, so a
                    // listener cannot prevent the navigation.
                    mContext.startActivity(intent);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

        }


    }


    //获取显示列表数目

    @Override
    public int getListCount() {

        // Returns the list size, or 0 when the list is null or empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    /**
     * 通过方法的重写来判断显示的是哪个页面
     */

    public int getItemType(int position) {

        return ITEM_TITLE;


    }


    /**
     * One holder holds the avatar and the four text views of item_user_item.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView iv_user;
        TextView tv_name, tv_type, tv_time, tv_phone;

        public Holder(View itemView) {
            super(itemView);
            iv_user = itemView.findViewById(R.id.iv_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

}
