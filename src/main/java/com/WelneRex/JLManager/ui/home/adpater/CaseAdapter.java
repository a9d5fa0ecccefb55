/*
 * Shows customer case cards, each with a rounded photo, the customer name, a line with age and
 * occupation, the request title and a checked or unchecked mark. The mark is read from each
 * ServiceCase's isCheck flag during binding, so the adapter holds no selection of its own. Code
 * that changes that flag must call setChanged or another notify method to repaint the mark. All
 * rows use item_card_case, because getItemViewType always returns ITEM_TITLE. Taps are passed to
 * the listener with the bound position.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.ServiceCase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CaseAdapter extends RecyclerView.Adapter {
    private List<ServiceCase> list = new ArrayList<>();
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private int ClickPos = 0;

    private View mHeadview;




    /**
     * The list is stored by reference, so changes to the entries' check flags are picked up on the
     * next bind.
     */
    public CaseAdapter(Context context, List<ServiceCase> ranklist){
        mLayoutInflater=LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext=context;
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
            View view2 = mLayoutInflater.inflate(R.layout.item_card_case, parent, false);
            item_title = new Holder(view2);
        }
        return item_title;
    }






    private class Holder extends RecyclerView.ViewHolder{

    ImageView item_img;
    TextView item_name;//客户姓名
    TextView item_bq;//客户描述
    TextView item_title;//诉求描述
    ImageView item_add;//是否选中

    public Holder(View itemView) {
        super(itemView);

        item_img=(ImageView)itemView.findViewById(R.id.item_img);
        item_name=(TextView)itemView.findViewById(R.id.item_name);
        item_bq=(TextView)itemView.findViewById(R.id.item_bq);
        item_title=(TextView)itemView.findViewById(R.id.item_title);
        item_add=(ImageView) itemView.findViewById(R.id.item_add );


    }
}


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            Holder myholder=(Holder) holder;

            myholder.item_name.setText(list.get(pos).getCustomerName());

            // For example, age 35 and occupation "teacher" give "35岁  teacher", with two spaces
            // between them. A null occupation prints as "null", because string concatenation
            // converts it that way.
            String age =String.valueOf(list.get(pos).getCustomerAge());
            String isman = list.get(pos).getCustomerOccupation();

            myholder.item_bq.setText(age + "岁  " + isman);
            myholder.item_title.setText(list.get(pos).getTitle());


            // Crops the photo to fill the view, then rounds its corners with a 30-pixel radius.
            // The order matters: rounding first and cropping afterwards would cut the rounded
            // corners away.
            Glide.with(mContext).load(list.get(pos).getCustomerImg()).apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(30))).into(myholder.item_img);


            // Both branches set an image, so a recycled row never keeps the previous entry's mark.
            if(list.get(pos).isCheck()){
                myholder.item_add.setImageResource(R.mipmap.add_t);
            }else {
                myholder.item_add.setImageResource(R.mipmap.add_f);
            }


            // The tap is only passed on to the listener; the adapter does not flip isCheck itself.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }
                }
            });


        }

    }


    /**
     * Stores pos and rebinds every row, which repaints the check marks after entries change.
     */
    public void setChanged(int pos){
        this.ClickPos=pos;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder,int position);
    }




}
