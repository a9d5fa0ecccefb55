/*
 * Lists customer groups by letter. Each row shows the group's letter and hosts a nested vertical
 * list of that group's customers, drawn by a VisitorLetterItemAdpater. The row adapter builds the
 * inner adapter on every bind and relays its clicks upward with the group index added. A single
 * listener therefore receives the group position, the customer position and the click type chosen
 * by the inner adapter.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.LetterCustomerList;

import java.util.ArrayList;
import java.util.List;

public class VisitorLetterAdpater extends BaseLoadMoreAdapter {
    //条目类型
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_y = 0;
    private int dr_x;
    private int ur_y;
    private int ur_x;
    private String time1;
    private String time2 = "";
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * Set to the caller's list in the constructor; the group order there is the row order.
     */
    private List<LetterCustomerList.Data> list=new ArrayList<>();
    private String keyword="";
    private int listType=0;

    public VisitorLetterAdpater(Context context, ArrayList<LetterCustomerList.Data> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list=commodityArrayList;
        mContext = context;
    }

    //设置添加头布局
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getListCount() {
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        // Every group row uses ITEM_TITLE, the only type onCreateView inflates a holder for.
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.visitor_letter_item, parent, false);
            holder = new Holder(view);

        }

        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final int pos) {
        int viewType = holder.getItemViewType();
        if (viewType == ITEM_GRID) {
        } else if (viewType == ITEM_TITLE) {
            Holder myHolder = (Holder) holder;
            myHolder.item_title.setText(list.get(pos).getLetter());
            // Turning off nested scrolling keeps the inner list from scrolling on its own inside
            // the outer one.
            myHolder.vistor_list.setNestedScrollingEnabled(false);
            // A fresh adapter and layout manager are made on each bind, so a recycled row shows
            // only the customers of the group now bound to it.
            VisitorLetterItemAdpater visitorLetterItemAdpater=new VisitorLetterItemAdpater(mContext,list.get(pos).getCustomers());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            myHolder.vistor_list.setLayoutManager(mLayoutManager);
            myHolder.vistor_list.setAdapter(visitorLetterItemAdpater);
            // pos is captured at bind time and passed on as groupPosition, while Position and type
            // come from the inner adapter. For example, tapping the third customer's item_bj in
            // group 1 reports 1, 2, 2.
            visitorLetterItemAdpater.setOnItemClickListener(new VisitorLetterItemAdpater.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int Position,int type) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder,pos,Position,type);
                    }
                }
            });
        }
    }




    /**
     * Receives the group index, the customer index within that group and the inner click code.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int groupPosition,int Position,int type);
    }

    //内部类 初始化控件
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;
        /**
         * Nested list holding one group's customers.
         */
        RecyclerView vistor_list;
        public Holder(View itemView) {
            super(itemView);
            item_title=itemView.findViewById(R.id.item_title);
            vistor_list=itemView.findViewById(R.id.vistor_list);
        }
    }

}
