/*
 * Renders share cards, one per ShareData entry, inside the dialog_guest_item layout. Each bind
 * fills the text fields from the entry, loads the cover image with Glide, and draws a QR code
 * generated from the entry's share URL into iv_ewm. A long press on the card's rl_layout turns the
 * card's current pixels into a bitmap and hands it to Apputils.saveImage. What is saved is
 * therefore exactly what the bound row shows, QR code included. A plain tap on the row reports the
 * holder and position to the listener, if one is set.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.ShareData;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.QRCodeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private List<ShareData> list=new ArrayList<>();
    private int ClickPos=0;
    private Context mContext;
    public DialogAdapter(Context context, List<ShareData> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.dialog_guest_item, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every field is written on every bind, including the empty cases, so a recycled holder
        // never shows values from the row it bound before.
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).item_name.setText("尊敬的  "+list.get(position).getName());
            ((Holder) holder).item_title.setText(list.get(position).getTitle());
            // An empty address string is replaced by fixed placeholder text rather than leaving
            // the field blank.
            if(list.get(position).getAddress().equals("")){
                ((Holder)holder).item_address.setText("暂无地址");
            }else{
                ((Holder)holder).item_address.setText(list.get(position).getAddress());
            }
            ((Holder) holder).item_time.setText(list.get(position).getActiveTimeDate());
            ((Holder) holder).item_jbf.setText(list.get(position).getSponsor());
            // An empty cover URL skips the Glide load and clears the image.
            if (!list.get(position).getCoverImage().equals("")) {
                // The transforms run in order. The image is first cropped to fill item_img, then
                // its corners are rounded with a radius of 20 pixels, so the rounding follows the
                // cropped bounds.
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));
                Glide.with(mContext).load(list.get(position).getCoverImage()).apply(options).into(((Holder)holder).item_img);
            } else {
                // Clearing also cancels any Glide request still pending for this view, so a
                // recycled holder cannot later show the cover of the row it bound before.
                Glide.with(mContext).clear(((Holder)holder).item_img);
                ((Holder)holder).item_img.setImageDrawable(null);
            }

            try {
                // Any exception from QR generation is logged and binding continues. iv_ewm is
                // cleared so it shows no QR code.
                Bitmap bitmap = QRCodeUtil.createQRCode(list.get(position).getShareUrl(), Apputils.dip2px(mContext,180));
                ((Holder)holder).iv_ewm.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                ((Holder)holder).iv_ewm.setImageDrawable(null);
            }

            ((Holder) holder).rl_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The bitmap is taken from rl_layout at press time, after binding, so the
                    // saved image carries the text, cover and QR code shown. Returning false
                    // reports the long press as not consumed.
                    Apputils.saveImage(mContext, Apputils.getBitmapFromView(((Holder) holder).rl_layout));
                    return false;
                }
            });

            // The handler is set again on each bind, so position is always the one this view
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,position);
                    }
                }
            });
        }
    }
    public void setChanged(int pos){
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }
    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    /**
     * Looks up every view once at creation; all ids come from dialog_guest_item.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_name,item_title,item_address,item_time,item_jbf;
        RelativeLayout rl_layout;
        ImageView item_img;
        ImageView iv_ewm;
        public Holder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            item_img = itemView.findViewById(R.id.item_img);
            item_title = itemView.findViewById(R.id.item_title);
            item_address = itemView.findViewById(R.id.item_address);
            item_time = itemView.findViewById(R.id.item_time);
            item_jbf = itemView.findViewById(R.id.item_jbf);
            iv_ewm = itemView.findViewById(R.id.iv_ewm);
            rl_layout = itemView.findViewById(R.id.rl_layout);
        }
    }
}
