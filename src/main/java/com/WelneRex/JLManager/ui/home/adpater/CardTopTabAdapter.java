/*
 * Shows service entries as cards with an icon and a title, using the same item_cardtab layout as
 * the tab adapter but with the corner button hidden on every row. Each row is inflated from that
 * layout, because getItemViewType always yields ITEM_TITLE. Binding sets the entry's title and a
 * center-cropped icon loaded through Glide. It also attaches a click listener that reports the
 * holder and its position.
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

public class CardTopTabAdapter extends RecyclerView.Adapter {
    private List<ServiceContent> list = new ArrayList<>();
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;




    private int type =0;




    /**
     * Keeps the caller's list object, so later edits to it show once setChanged or another notify
     * is called.
     */
    public CardTopTabAdapter(Context context, List<ServiceContent> ranklist,int type){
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

        // The add/remove button from the shared item_cardtab layout is set to GONE, so it is
        // hidden and also takes no space in the card.
        if(holder.getItemViewType()==ITEM_TITLE){
            ((Holder) holder).item_add.setVisibility(View.GONE);






            Holder myholder=(Holder) holder;

            myholder.item_name.setText(list.get(pos).getTitle());


            // Center-crops the icon. Glide replaces any earlier request on this ImageView, so a
            // load started for a recycled row does not overwrite the new icon.
            Glide.with(mContext).load(list.get(pos).getIcon()).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(myholder.item_img);



            // The listener is rebuilt on each bind, so the reported position matches the row's
            // latest binding. A tap does nothing until a listener is registered.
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
     * Rebinds all rows, for use after the caller changes the shared list.
     */
    public void setChanged(int pos){

        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // Returns zero rows when the list is null.
        return list!=null?list.size():0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder,int position);
    }




}
