/*
 * Shows goods as cards, each with a rounded cover image, a name, a description, a horizontal strip
 * of people-label tags and a discount price. onBindViewHolder reads each Good and collects its
 * label names into a string list, which a ProductBqAdapter nested in the card displays. Prices
 * below ten thousand are shown in yuan with two decimals; from ten thousand up they are shown in
 * units of ten thousand with a "w" suffix. Taps go to a listener whose callback carries an extra
 * gotoType argument, and this adapter always passes 0 for it. Either constructor may be used; the
 * second one also records a type value.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.Good;
import com.WelneRex.JLManager.ui.home.peopleLabelsItem;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CaseGoods2Adapter extends RecyclerView.Adapter {
    private List<Good> list = new ArrayList<>();
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private int ClickPos = 0;

    private View mHeadview;

    private int Type = 0;


    /**
     * Keeps the caller's list reference. Use this constructor when no type is needed, which leaves
     * Type at 0.
     */
    public CaseGoods2Adapter(Context context, List<Good> ranklist){
        mLayoutInflater=LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext=context;
    }

    public CaseGoods2Adapter(Context context, List<Good> ranklist,int type){
        mLayoutInflater=LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext=context;
        Type = type;
    }


    @Override
    public int getItemViewType(int position) {
        int type = 0;
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder item_title = null;
        if (viewType == ITEM_TITLE) {
            View view2 = mLayoutInflater.inflate(R.layout.case_bottom_case2, parent, false);
            item_title = new Holder(view2);
        }
        return item_title;
    }






    private class Holder extends RecyclerView.ViewHolder{

    ImageView item_img;
    TextView item_title;//标题
    TextView item_desc;//包含
    RecyclerView list_bq;//标签
    TextView item_price;//价格


    public Holder(View itemView) {
        super(itemView);
        item_img=(ImageView)itemView.findViewById(R.id.item_img);
        item_title = (TextView)itemView.findViewById(R.id.item_title);
        item_desc = (TextView)itemView.findViewById(R.id.item_desc);
        list_bq = (RecyclerView)itemView.findViewById(R.id.item_list_bq);
        item_price = (TextView)itemView.findViewById(R.id.item_price);


    }
}


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            Holder myholder=(Holder) holder;

            myholder.item_title.setText(list.get(pos).getGoodsName());
            // Setting an empty string when the description is null clears any text left behind by
            // the Good that a recycled row showed before.
            if(list.get(pos).getDescript()!=null){
                myholder.item_desc.setText(list.get(pos).getDescript().toString());
            }else {
                myholder.item_desc.setText("");
            }


            // The first header image is used as the cover, center-cropped and then rounded with a
            // 10-pixel radius. When there is no header image, clearing the ImageView cancels any
            // pending load and removes the image a recycled row still held.
            if(list.get(pos).getHeaderImgs().size()>0){
                Glide.with(mContext).load(list.get(pos).getHeaderImgs().get(0)).apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10))).into(myholder.item_img);

            }else {
                Glide.with(mContext).clear(myholder.item_img);
            }

            // A null or empty label list gives an empty tag strip; the nested list is still set
            // up, so old tags do not stay on a recycled row.
            List<String> bqs = new ArrayList<>();
            if(list.get(pos).getPeopleLabels()!=null&& list.get(pos).getPeopleLabels().size()>0){
                for(int i=0;i< list.get(pos).getPeopleLabels().size();i++){
                    bqs.add(list.get(pos).getPeopleLabels().get(i).getLabelName());
                }
            }


            //一万及以上以w为单位显示
            if(list.get(pos).getDiscountPrice()<10000){
                // For example, 1234.5 shows as ￥1234.50. Locale.CHINA keeps the decimal separator
                // a dot.
                myholder.item_price.setText("￥"+String.format(Locale.CHINA, "%.2f", list.get(pos).getDiscountPrice()));
            }else {
                // For example, 25000 becomes 2.5 before Arith.round with 2 places. Java's default
                // double-to-text conversion then gives ￥2.5w, so trailing zeros are not padded the
                // way they are below ten thousand.
                double price = list.get(pos).getDiscountPrice()/10000;
                double newprice = Arith.round(price,2);
                myholder.item_price.setText("￥"+newprice+"w");
            }


            // A new tag adapter and horizontal layout manager are created on every bind, so the
            // nested list always shows this Good's own tags.
            ProductBqAdapter adapter = new ProductBqAdapter(mContext,bqs);
            LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
            manager2.setOrientation(manager2.HORIZONTAL);
            myholder.list_bq.setLayoutManager(manager2);
            myholder.list_bq.setAdapter(adapter);



            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if(mOnItemClickListener!=null){
                        // gotoType is always 0 for any tap on the card.
                        mOnItemClickListener.OnItemClick(holder,pos,0);
                    }
                }
            });


        }

    }


    public void setChanged(int pos){
        this.ClickPos=pos;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of a crash.
        if(list==null){
            return 0;
        }
        return list.size();
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder, int position, int gotoType);
    }




}
