/*
 * Lists the people who signed in to an activity, each as an item_user2 row with an avatar, a name,
 * a sign-in time and an optional more icon. The constructor keeps the caller's list of ListInfo
 * entries. onCreateViewHolder inflates the row for the single type from getItemViewType, and
 * onBindViewHolder fills it. The time text comes from calling toString on the entry's sign time.
 * An entry with a non-empty employee id gets the fixed name 我 in a highlight color, and that test,
 * or the entry's look-detail flag, shows the more icon. Taps on a row go to the listener set
 * through setOnItemClickListener.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.ActivityUserInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UserSignItemAdapter extends RecyclerView.Adapter{
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<ActivityUserInfo.Data.ListInfo> list = new ArrayList<>();

    private int ClickPos = 0;
    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;
    /**
     * Holds the caller's list by reference, so changes to it appear after a notify call.
     */
    public UserSignItemAdapter(Context mContext, List<ActivityUserInfo.Data.ListInfo> list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder=null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_user2, parent, false);//item
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            // The own-entry test is a non-null, non-empty employee id, and the same check is
            // repeated for the icon visibility below. Both branches set the text color explicitly,
            // so a recycled row does not keep the highlight from a previous bind.
            if (list.get(pos).getEmployeeId()!=null&&!"".equals(list.get(pos).getEmployeeId())){
                ((Holder)holder).item_name.setText("我");
                ((Holder)holder).item_name.setTextColor(Color.parseColor("#e0ae6c"));
            }else{
                ((Holder)holder).item_name.setText(list.get(pos).getCustomerName());
                ((Holder)holder).item_name.setTextColor(Color.parseColor("#333333"));
            }
            ((Holder) holder).item_time.setText(list.get(pos).getSignTime().toString());
            // The avatar string is compared with the empty string. An empty value makes Glide
            // clear the recycled ImageView's request instead of loading an image. Otherwise the
            // image is center-cropped and then rounded with a 68-pixel radius.
            if (!list.get(pos).getCustomerHeadImg().equals("")){
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(68));
                Glide.with(mContext).load(list.get(pos).getCustomerHeadImg())
                        .apply(options)
                        .into(((Holder)holder).item_img);
            }else{
                Glide.with(mContext).clear(((Holder)holder).item_img);
            }
            ((Holder)holder).tv_1.setText("签到时间");
            //可查看用户详情或是自己时，显示三个点
            if (list.get(pos).getLookDetail()||(list.get(pos).getEmployeeId()!=null&&!"".equals(list.get(pos).getEmployeeId()))){
                ((Holder) holder).item_more.setVisibility(View.VISIBLE);
                ((Holder) holder).item_my.setVisibility(View.VISIBLE);
            }else{
                ((Holder) holder).item_more.setVisibility(View.GONE);
                ((Holder) holder).item_my.setVisibility(View.GONE);
            }
            ((Holder) holder).item_more.setOnClickListener(new View.OnClickListener() {
                // Because this listener is set, the more icon takes its own taps, so they do not
                // fire the row listener.
                @Override
                public void onClick(View v) {
                }
            });

            // Set again on every bind so that the captured pos follows the entry currently shown.
            // The call only happens when a listener has been registered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }

                }
            });
        }

    }

    /**
     * Records pos in ClickPos and triggers a full redraw through notifyDataSetChanged.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder v, int pos);
    }
    /**
     * ITEM_TITLE is returned for every position, matching the only type onCreateViewHolder
     * handles.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    /**
     * Finds the six child views of item_user2 once when the holder is created. item_more and
     * item_my are toggled together during binding.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_name;
        ImageView item_img;
        TextView item_time;
        ImageView item_more;
        TextView item_my;
        TextView tv_1;
        public Holder(View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            item_more = (ImageView) itemView.findViewById(R.id.item_more);
            item_my = (TextView) itemView.findViewById(R.id.item_my);
            tv_1 = (TextView) itemView.findViewById(R.id.tv_1);
        }
    }

}
