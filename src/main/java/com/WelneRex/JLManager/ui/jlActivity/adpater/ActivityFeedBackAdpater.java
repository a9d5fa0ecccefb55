/*
 * Binds feedback entries into cards showing the author avatar, author name, content text passed
 * through TextViewUtils.SetTextView2 with the value 8, and the creation time. When an entry has
 * pictures, the card gets a nested three-column grid driven by ItemImgAdapter. Tapping a picture
 * copies that entry's pictures into the shared Imagelist and starts ImgsActivity with the list and
 * the tapped index. Tapping the card itself reaches the optional listener with click type 0.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.jlActivity.FeedbackListInfo;
import com.WelneRex.JLManager.ui.jlActivity.ImgsActivity;
import com.WelneRex.JLManager.ui.jlActivity.PictureList;
import com.WelneRex.JLManager.utils.TextViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ActivityFeedBackAdpater extends BaseLoadMoreAdapter {
    private OnItemClickListener mOnItemClickListener;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * Reused buffer for picture taps. It is cleared and refilled on each tap, so it only holds the
     * pictures of the most recently tapped card.
     */
    private ArrayList<PictureList> Imagelist = new ArrayList<>();
    private List<FeedbackListInfo.Data.FeedbackVoList.ListInfo> list = new ArrayList<>();
    private String keyword = "";

    public ActivityFeedBackAdpater(Context context, ArrayList<FeedbackListInfo.Data.FeedbackVoList.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }
    @Override
    public RecyclerView.ViewHolder onCreateView(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_feedback, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }


    @Override
    public void onBindView(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // The 68-pixel corner radius is applied after the center crop.
            RequestOptions options1 = new RequestOptions().transform(
                    new CenterCrop(), new RoundedCorners(68));
            Holder holder1 = (Holder) holder;
            Glide
                    .with(mContext)
                    .load(list.get(position).getHeadImg()).apply(options1)
                    .into(holder1.item_img);

            holder1.item_name.setText(list.get(position).getCreateName());
            // Concatenating with an empty string turns a null content or time into the text "null"
            // instead of a null argument.
            TextViewUtils.SetTextView2(mContext,holder1.item_content,""+list.get(position).getContent(),8);
            holder1.item_time.setText(""+list.get(position).getCreateTime());

            // getActivityPictures must not return null, since size() is called on it. A new grid
            // adapter and layout manager are built on every bind.
            if (list.get(position).getActivityPictures().size()>0){
                ItemImgAdapter adapter = new ItemImgAdapter(mContext,list.get(position).getActivityPictures());
                GridLayoutManager manager = new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
                holder1.img_list.setLayoutManager(manager);
                holder1.img_list.setAdapter(adapter);

                // Inside this callback, position is the card's index in list and POS is the
                // picture's index in the grid. Tapping the third picture of card 4 sends card 4's
                // pictures with pos 2.
                adapter.setOnItemClickListener(new ItemImgAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(RecyclerView.ViewHolder holder, int POS) {

                        Imagelist.clear();
                        Imagelist.addAll(list.get(position).getActivityPictures());
                        Intent intent =new Intent(mContext, ImgsActivity.class);
                        // The ArrayList is passed as a Serializable extra, so its PictureList
                        // elements must serialize for the intent to be delivered.
                        intent.putExtra("piclist",Imagelist);
                        intent.putExtra("pos",POS);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Detaching the adapter stops a recycled card from showing the previous entry's
                // pictures.
                holder1.img_list.setAdapter(null);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The third argument is always 0 from this adapter.
                        mOnItemClickListener.OnItemClick(holder, position, 0);
                    }
                }
            });
        }
    }
    @Override
    public int getListCount() {
        // Number of feedback entries reported to the base adapter; an empty list gives 0.
        return list.size() > 0 ? (list != null ? list.size() : 0) : 0;
    }

    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_time;
        TextView item_content;
        RecyclerView img_list;

        public Holder(View itemView) {
            super(itemView);

            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            item_content = (TextView) itemView.findViewById(R.id.item_content);
            img_list = (RecyclerView) itemView.findViewById(R.id.img_list);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击位置
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int position, int clickTPE);
    }

}
