/*
 * Binds a list of ShareList.Data.ListInfo entries to RecyclerView rows in a load-more list built
 * on BaseLoadMoreAdapter. getItemType gives every position ITEM_TITLE. onCreateView inflates
 * item_colloect_morning for that type and wraps it in a Holder, and onBindView fills the holder
 * from the entry at the same position. The constructor keeps the passed list by reference, so
 * getListCount and onBindView always read its current contents. Row clicks go to the
 * OnItemClickListener registered through setOnItemClickListener, if there is one.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.ShareList;
import com.WelneRex.JLManager.utils.Apputils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MineColloteAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO=2;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x;
    private int ur_y;

    private int dr_x;
    private int dr_y = 0;
    private String time2 = "";
    private String time1;
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    private int Type = 0;
    /**
     * The list is stored as given, not copied, so changes the caller makes to it show up after the
     * next redraw.
     */
    public MineColloteAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Same as the first constructor, but also stores the given type in Type.
     */
    public MineColloteAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList,int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        Type=type;
    }




    /**
     * Stores the view and redraws the rows; no row shows it.
     */
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }
    public  void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
    }




    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The holder is built only for ITEM_TITLE and stays null for any other viewType;
        // getItemType produces only ITEM_TITLE.
        RecyclerView.ViewHolder holder = null;
        if(viewType==ITEM_TITLE){
            View view =mLayoutInflater.inflate(R.layout.item_colloect_morning, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final RequestOptions options = new RequestOptions().fitCenter();
            // The creation time string goes through Apputils.dateToStamp2, and the result is
            // formatted with the pattern MM/dd. If parsing throws ParseException, the trace is
            // printed and tv_time keeps whatever text the recycled view already had.
            try {
                ((Holder)holder).tv_time.setText(Apputils.getCustonFormatTime(Apputils.dateToStamp2(list.get(pos).getCreateTime()),"MM/dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The background picture is requested only when both the context and the picture value
            // are non-null. Otherwise no load starts and item_img is left as it was.
            if (null != mContext & null != list.get(pos).getBackgroundPicture()) {
                // CenterCrop first scales the image to fill the view, then RoundedCorners rounds
                // the corners with a 34-pixel radius.
                Glide.with(mContext).load(list.get(pos).getBackgroundPicture())
                        .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(34)))


                        .into(((Holder)holder).item_img);
            }
            // Both branches set the visibility, so a reused row never keeps the delete marker from
            // an entry bound before. A value of 1 shows the marker; any other value hides it.
            if (list.get(pos).isDelete()==1){
                ((Holder) holder).tv_delect.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holder).tv_delect.setVisibility(View.GONE);
            }
            ((Holder) holder).tv_num.setText(list.get(pos).getVisitedCount()+"人看过");
            // The weekday is set only for a non-null, non-empty creation time. For a missing time,
            // tv_week is not touched.
            if(list.get(pos).getCreateTime()!=null&&!list.get(pos).getCreateTime().equals("")) {
                ((Holder) holder).tv_week.setText(com.WelneRex.JLManager.utils.Apputils.getWeek2(list.get(pos).getCreateTime()));
            }
            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());
            ((Holder) holder).tv_desc.setText(list.get(pos).getExtendDocuments());
            final RecyclerView.ViewHolder finalHolder = holder;
            // The listener is re-registered on every bind, so it always reports the position this
            // row was last bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, the click is ignored.
                    if (null != mOnItemClickListener) {

                        // The listener receives the holder, the bound position and the fixed type
                        // ITEM_TITLE.
                        mOnItemClickListener.OnItemClick(finalHolder, pos,ITEM_TITLE);

                    }
                }
            });
        }
    }


    @Override
    public int getItemType(int position) {


        // Every position uses the same row layout.
        return ITEM_TITLE;

    }
    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder view, int positon,int type);
    }
    /**
     * Each view is looked up once, when the row is inflated, and then reused on every bind.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_time,tv_num,tv_week,tv_title,tv_desc;
        RelativeLayout item_morning;
        ImageView item_img;
        TextView tv_delect;
        public Holder(View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv_week=itemView.findViewById(R.id.tv_week);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_desc=itemView.findViewById(R.id.tv_desc);
            item_morning=itemView.findViewById(R.id.item_morning);
            item_img=itemView.findViewById(R.id.item_img);
            tv_delect=itemView.findViewById(R.id.tv_delect);
        }
    }
    @Override
    public int getListCount() {
        // Returns 0 for a null or empty list; a list of 3 entries gives 3.
        return list!=null&&list.size()>0 ? list.size(): 0;
    }
}
