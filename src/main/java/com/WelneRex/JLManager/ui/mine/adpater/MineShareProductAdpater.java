/*
 * Binds a list of shared product entries to RecyclerView rows through BaseLoadMoreAdapter's
 * onCreateView, onBindView, getListCount and getItemType hooks. Each bind fills one row from the
 * entry at that position: cover image, price, title (with a styled prefix when the entry is
 * flagged deleted), a horizontal tag strip, the sales count and a visit-count line. The Type given
 * to the constructor decides whether the visit line is shown and which type extra the statistics
 * screen receives when that line is tapped. Whole-row taps are passed to the listener set through
 * setOnItemClickListener, when one is set.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.MineStatisticsActivity;
import com.WelneRex.JLManager.ui.mine.ShareList;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.WelneRex.JLManager.utils.TextColorSizeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class MineShareProductAdpater extends BaseLoadMoreAdapter {

    /**
     * Row type codes. getItemType returns ITEM_TITLE for every position, so that is the type
     * created and filled here.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private int upx=0;
    private int upy=0;
    private int downX=0;
    private int downY=0;
    private int dr_x;
    private int dr_y=0;
    private int ur_x;
    private int ur_y;
    private String time2 = "";
    private String time1;

    private Context mContext;
    /**
     * Rows are backed by this list. The constructors replace this empty default with the caller's
     * own list reference, so the caller's later edits show up after a notify call.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    private String keyword = "";

    /**
     * Display mode, set only by the three-argument constructor and otherwise left at 0. Modes 0
     * and -1 show the visit line. When that line is tapped, mode 0 sends type 4 and any other mode
     * sends type 7.
     */
    private int Type;

    /**
     * Type keeps its default of 0, so rows built this way show the visit line and open statistics
     * with type 4.
     */
    public MineShareProductAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }

    public MineShareProductAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList,int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
        Type = type;
    }

    public void setmHeadView(View view) {
        mHeadview = view;
        notifyDataSetChanged();
    }

    /**
     * Reports a whole-row tap along with the holder and the position captured when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Inflates share_item_product only for ITEM_TITLE. For any other viewType the returned holder
     * is null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup view, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TITLE) {
            View layout = mLayoutInflater.inflate(R.layout.share_item_product, view, false);
            holder = new Holder(layout);
        }

        return holder;
    }

    /**
     * Fills one row from list.get(pos). ITEM_GRID rows return straight away, and only ITEM_TITLE
     * rows are filled.
     */
    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options =new RequestOptions().fitCenter();
            if (mContext != null & list.get(pos).getCoverUrl()!= null) {
                // Glide loads the cover with a center crop and rounded corners of radius 30
                // pixels.
                Glide.with(mContext).load(list.get(pos).getCoverUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);
            } else {
                // With no context or no cover URL, any pending load on this recycled view is
                // cancelled and the drawable is cleared, so the previous entry's cover does not
                // remain.
                Glide.with(((Holder) holder).item_img).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }

            // Holds the label strings that feed the tag strip below.
            List<String> list1 = new ArrayList<>();

            // Prices under 10000 are shown with two decimals. Larger ones are divided by 10000 and
            // rounded to two places; for example, 12345 becomes 1.2345 and is shown as "1.23w".
            if (list.get(pos).getDiscountPrice()<10000){
                ((Holder) holder).item_money.setText(String.format(Locale.CHINA, "%.2f", list.get(pos).getDiscountPrice()));
            }else {
                // shown in units of ten thousand ("w")
                double price = Arith.round( list.get(pos).getDiscountPrice()/10000.0 ,2);
                ((Holder) holder).item_money.setText(price+"w");
            }
            // isDelete is an int flag, and only the value 1 counts as deleted.
            if (list.get(pos).isDelete()==1){

                // The five-character prefix goes before the goods name, and both spans cover
                // indexes 0 to 5, which is exactly that prefix.
                SpannableStringBuilder builder = new SpannableStringBuilder("内容已删除" + list.get(pos).getGoodsName());
                // Without the dip flag, 30 is read as pixels, so the prefix is drawn at 30 px
                // while the rest of the title keeps the view's own size.
                AbsoluteSizeSpan sizespan = new AbsoluteSizeSpan (30);
                TextColorSizeHelper.RadiusBackgroundSpan backgroundSpan = new TextColorSizeHelper.RadiusBackgroundSpan(Color.parseColor("#6D71F9"),Color.parseColor("#ccE2E2E2"),20);
                // Because of SPAN_EXCLUSIVE_INCLUSIVE, text inserted at index 5 would join the
                // span. The builder is set at once, so only the prefix carries the span.
                builder.setSpan(sizespan, 0, 5,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(backgroundSpan, 0, 5,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ((Holder) holder).item_title.setText(builder);
            }else {
                ((Holder) holder).item_title.setText(list.get(pos).getGoodsName());
            }
            // The label is a JSON array string, and each entry is read with optString. A fresh
            // horizontal tag adapter and layout manager are attached on every bind. On a parse
            // error only the stack trace is printed, and the row shows no tags.
            ((Holder) holder).list_bq.setAdapter(null);
            // A null label skips the strip completely, and because the adapter was cleared above,
            // the row shows no tags.
            if (list.get(pos).getLabel()!=null){

                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(list.get(pos).getLabel());
                    for (int i=0; i<jsonArray.length(); i++){
                        // Each element is added in its string form. For example, the label
                        // ["new","hot"] gives two tags, "new" then "hot".
                        list1.add(jsonArray.optString(i));
                    }
                    ProductBqAdapter adapter = new ProductBqAdapter(mContext,list1);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    ((Holder) holder).list_bq.setLayoutManager(manager);
                    ((Holder) holder).list_bq.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The visit count sits between two fixed strings. For example, a count of 3 is shown
            // with 3 in the middle.
            if (Type==0 || Type==-1){
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).share_num.setText("我分享"+list.get(pos).getVisitedCount()+"人看过");
            }else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
            }
            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,MineStatisticsActivity.class);
                    // Only mode 0 sends type 4. Mode -1 and every other mode send 7, together with
                    // the entry's content id.
                    if (Type==0){
                        intent.putExtra("type",4);
                    }else {
                        intent.putExtra("type",7);
                    }
                    intent.putExtra("id",list.get(pos).getContentId());
                    mContext.startActivity(intent);
                }
            });
            ((Holder) holder).item_num.setText("已售"+list.get(pos).getSales());
            // The row's click listener is replaced on every bind, so a recycled row reports the
            // position of its latest entry.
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

    @Override
    public int getListCount() {
        return list.size()>0 ? list == null ? 0 : list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Looks up the row's child views once per inflated layout, so that onBindView can set them
     * without searching the view tree again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img ;
        TextView item_title;
        TextView item_money;
        TextView item_num;
        RecyclerView list_bq;
        TextView item_desc;
        TextView share_num;
        LinearLayout ll_num;
        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_title = itemView.findViewById(R.id.item_title);
            item_money = itemView.findViewById(R.id.item_money);
            item_num = itemView.findViewById(R.id.item_num);
            list_bq = itemView.findViewById(R.id.list_bq);
            item_desc = itemView.findViewById(R.id.item_desc);
            share_num = itemView.findViewById(R.id.share_num);
            ll_num = itemView.findViewById(R.id.ll_num);
        }
    }


}
