/*
 * Lists service entries as cards with an icon and a title, each with a corner button whose picture
 * depends on the type given at construction. Every row comes from item_cardtab, since
 * getItemViewType always returns ITEM_TITLE. onBindViewHolder fills the title, loads the icon with
 * Glide and passes taps to the registered listener with the bound position. The adapter changes no
 * data on a tap; the list is only redrawn when setChanged is called.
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
import com.WelneRex.JLManager.ui.home.ServiceContent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardTabAdapter extends RecyclerView.Adapter {
    private List<ServiceContent> list = new ArrayList<>();
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;




    private int type =0;//0显示+，其他显示-




    /**
     * The list is kept by reference. The type is fixed for the adapter's life, because nothing
     * here changes it after construction.
     */
    public CardTabAdapter(Context context, List<ServiceContent> ranklist,int type){
        mLayoutInflater=LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext=context;
        this.type=type;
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
            View view2 = mLayoutInflater.inflate(R.layout.item_cardtab, parent, false);
            item_title = new Holder(view2);
        }
        return item_title;
    }


    private class Holder extends RecyclerView.ViewHolder{

        ImageView item_img;
        TextView item_name;
        ImageView item_add;

        public Holder(View itemView) {
            super(itemView);

            item_img=(ImageView)itemView.findViewById(R.id.item_img);
            item_name=(TextView)itemView.findViewById(R.id.item_name);
            item_add=(ImageView) itemView.findViewById(R.id.item_add );


        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        if(holder.getItemViewType()==ITEM_TITLE){

            if(type==0){
                ((Holder) holder).item_add.setImageResource(R.mipmap.tab_add);
            }else {
                ((Holder) holder).item_add.setImageResource(R.mipmap.tab_remove);
            }





            Holder myholder=(Holder) holder;

            myholder.item_name.setText(list.get(pos).getTitle());


            // Center-crops the icon into the ImageView. Glide ties the request to mContext and
            // replaces any earlier request on the same view, so a recycled row shows the new
            // entry's icon.
            Glide.with(mContext).load(list.get(pos).getIcon()).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(myholder.item_img);



            // A new listener is attached on each bind, so the callback reports the position this
            // row was last bound to. Taps do nothing while no listener is set.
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
     * Rebinds every row, for example after the caller adds or removes entries in the shared list.
     */
    public void setChanged(int pos){

        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list!=null?list.size():0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder,int position);
    }




}
