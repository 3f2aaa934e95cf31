/*
 * Renders one card per shop on an order confirmation screen, each card holding its own nested
 * adapters for goods, delivery ways, shop red bags and shop coupons. onBindViewHolder reads one
 * ShopList entry, flags goods whose sku appears in that entry's limit list, and puts the name of
 * the first "selected" entry of each option list into the card's summary text. Taps in the nested
 * adapters reach the OnClickShop listener as a pair: the shop position and the position inside the
 * nested list. The card to collapse and the pickup point to show are held in fields set by
 * setPosition and setPickup_list. The remark box writes its text back into the shop entry through
 * a TextWatcher.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ConfirmOrder;
import com.belvenia.mendian.view.FlowLayoutManager;
import com.belvenia.mendian.view.NestedRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderShopAdapter extends RecyclerView.Adapter<ConfirmOrderShopAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as given, and binding changes its entries in place: goods are flagged, limit_goods
     * entries are removed and the remark is set.
     */
    private List<ConfirmOrder.ShopList> mList;
    /**
     * Every forwarding callback calls this directly, so it must be set before any card can be
     * tapped.
     */
    private OnClickShop mOnClickShop;
    /**
     * -1 matches no card, because adapter positions start at 0.
     */
    private int collapsedPosition = -1;

    /**
     * Pickup point whose name is shown only on the card at pickupPosition.
     */
    private ConfirmOrder.Pickup_list pickup;

    /**
     * -1 matches no card, so no pickup name is shown until setPickup_list is called.
     */
    private int pickupPosition = -1;

    public ConfirmOrderShopAdapter(Context mContext, List<ConfirmOrder.ShopList> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Does not notify the adapter; the new pickup name appears only after the caller triggers a
     * rebind.
     */
    public void setPickup_list(int pickupPosition,ConfirmOrder.Pickup_list pickup_list){
        this.pickupPosition=pickupPosition;
        this.pickup=pickup_list;
    }

    public void setOnClickShop(OnClickShop onClickShop) {
        this.mOnClickShop = onClickShop;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the item keeps layout params from its
        // XML root and RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_shop_name.setText(mList.get(position).getShop_info().getShop_name());// 门店名称
        holder.tv_all_money.setText(mList.get(position).getAllMoney());// 合计

        // Goods and limit lists are taken from the shop entry itself, so the changes below persist
        // in the caller's data.
        List<ConfirmOrder.GoodsList> goodsLists = mList.get(position).getGoodsLists();
        List<ConfirmOrder.Limit_goods> limit_goods = mList.get(position).getLimit_goods();// 对比集合
        // A null or empty limit list leaves the goods flags as they are.
        if (limit_goods != null && limit_goods.size() > 0) {
            for (int i = 0; i < goodsLists.size(); i++) {
                for (int j = 0; j < limit_goods.size(); j++) {
                    // Example: goods skus [A, B] and limits [B, C]. B matches at j=0, so it is
                    // flagged and removed, leaving limits [C]. C is then checked and does not
                    // match.
                    if (limit_goods.get(j).getSku_id().equals(goodsLists.get(i).getSku_id())) {
                        goodsLists.get(i).setShow(true);
                        // Removing shifts the next limit into index j, and j-- makes the loop test
                        // that element instead of skipping it. Because the removal persists, a
                        // later bind of the same shop sees fewer limits. Flags set earlier stay
                        // true.
                        limit_goods.remove(j);
                        j--;
                    }
                }
            }
        }
        // A new layout manager and goods adapter are attached on every bind, so a recycled holder
        // never shows another shop's goods.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recyclerView_goods.setLayoutManager(layoutManager);
        ConfirmOrderGoodsAdapter goodsAdapter = new ConfirmOrderGoodsAdapter(mContext, goodsLists);
        holder.recyclerView_goods.setAdapter(goodsAdapter);


        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        holder.recyclerView_delivery.setLayoutManager(flowLayoutManager);
        // The flag is a string and only the exact text "true" shows the delivery section; null,
        // empty or any other value takes the else branch.
        if (!TextUtils.isEmpty(mList.get(position).getShipping_list_show()) && mList.get(position).getShipping_list_show().equals("true")) {
            holder.rl_delivery.setVisibility(View.VISIBLE);
            holder.recyclerView_delivery.setVisibility(View.VISIBLE);
            // A fresh list, so the delivery adapter gets an empty list rather than null when the
            // shop has no shipping list. It holds the same entry objects.
            List<ConfirmOrder.Shipping_list> shipping_list = new ArrayList<>();
            if (mList.get(position).getShipping_list() != null) {
                shipping_list.addAll(mList.get(position).getShipping_list());// 运送方式
            }

            // The hint is shown only when there is at least one delivery option.
            if (shipping_list.size() > 0) {
                holder.tv_delivery_hint.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delivery_hint.setVisibility(View.GONE);
            }

            //门店配送
            ConfirmOrderDeliveryWayAdapter deliveryWayAdapter = new ConfirmOrderDeliveryWayAdapter(mContext, shipping_list);
            holder.recyclerView_delivery.setAdapter(deliveryWayAdapter);

            // Only the first entry marked "selected" sets the hint and pickup row, because of the
            // break below. If none is selected, the hint is empty and the pickup row hidden.
            holder.tv_delivery_hint.setText("");
            holder.ll_point.setVisibility(View.GONE);
            for (int i = 0; i < shipping_list.size(); i++) {

                if (!TextUtils.isEmpty(shipping_list.get(i).getSelected()) && shipping_list.get(i).getSelected().equals("selected")) {
                    //id 为0时是门店派送，为1时是自提
                    if (shipping_list.get(i).getId().equals("0")) {
                        holder.ll_point.setVisibility(View.GONE);
                        // Name and price are joined with a yuan sign; for example, a name "X" with
                        // price "5" gives "X¥5".
                        holder.tv_delivery_hint.setText(shipping_list.get(i).getName() + "¥" + shipping_list.get(i).getPrice());
                    } else if (shipping_list.get(i).getId().equals("1")) {
                        holder.tv_delivery_hint.setText("您可以选择离您最近的自提点上门提货，到店自提免运费");
                        holder.ll_point.setVisibility(View.VISIBLE);
                        // Copies the loop index into a variable the click listener below can
                        // capture.
                        int finalI = i;
                        // The pickup name is filled in only for the row that setPickup_list
                        // targeted. Other rows show an empty pickup name.
                        holder.tv_point.setText("");
                        if(pickupPosition==position){

                            if(pickup!=null){
                                holder.tv_point.setText(pickup.getPickup_name());
                            }
                        }

                        // Modify passes the shop position and the index of the selected delivery
                        // entry.
                        holder.tv_Modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnClickShop.setOnClickModify(position, finalI);
                            }
                        });
                    }
                    break;
                }
            }

            // A tap on a delivery option is reported with the shop position, so the listener knows
            // which shop's option changed.
            deliveryWayAdapter.setOnClick(new ConfirmOrderDeliveryWayAdapter.OnClick() {
                @Override
                public void setTextOnClick(int item_position) {
                    mOnClickShop.setOnClickDeliveryWay(position, item_position);
                }
            });

        } else {
            // All four delivery views are hidden explicitly, because a recycled holder may still
            // show them from another shop.
            holder.tv_delivery_hint.setVisibility(View.GONE);
            holder.ll_point.setVisibility(View.GONE);
            holder.rl_delivery.setVisibility(View.GONE);
            holder.recyclerView_delivery.setVisibility(View.GONE);
        }

        // Only the card at collapsedPosition has its red bag and coupon lists hidden here. Other
        // cards keep whatever visibility their holder already had.
        if (collapsedPosition == position) {
            holder.recyclerView_red_bag.setVisibility(View.GONE);
            holder.recyclerView_coupon.setVisibility(View.GONE);
        }

        // 红包
        holder.tv_red_bag.setText("");
        List<ConfirmOrder.ShopBonusList> bonusLists = mList.get(position).getBonus_list();
        // With no red bags, the header row is hidden and the nested list is left without a new
        // adapter.
        if (bonusLists == null || bonusLists.size() == 0) {
            holder.rl_shop_red_bag.setVisibility(View.GONE);
        } else {
            holder.rl_shop_red_bag.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            holder.recyclerView_red_bag.setLayoutManager(layoutManager2);
            ConfirmOrderShopRedAdapter shopRedAdapter = new ConfirmOrderShopRedAdapter(mContext, mList.get(position).getBonus_list());
            holder.recyclerView_red_bag.setAdapter(shopRedAdapter);

            // Only the first "selected" red bag names the row; later selected entries are ignored.
            for (int i = 0; i < bonusLists.size(); i++) {
                if (!TextUtils.isEmpty(bonusLists.get(i).getSelected()) && bonusLists.get(i).getSelected().equals("selected")) {
                    holder.tv_red_bag.setText(bonusLists.get(i).getBonus_name());
                    break;
                }
            }

            // Red bag taps are forwarded with the shop position added.
            shopRedAdapter.setOnClickShopRed(new ConfirmOrderShopRedAdapter.OnClickShopRed() {
                @Override
                public void setOnClickShopRed(int item_position) {
                    mOnClickShop.setOnClickShopRed(position, item_position);
                }
            });
        }
        //优惠券
        holder.tv_coupon_name.setText("");
        List<ConfirmOrder.ShopCouponList> shop_coupon_list = mList.get(position).getShop_coupon_list();
        if (shop_coupon_list == null || shop_coupon_list.size() == 0) {
            holder.rl_shop_coupon.setVisibility(View.GONE);
        } else {
            holder.rl_shop_coupon.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            holder.recyclerView_coupon.setLayoutManager(layoutManager3);
            ConfirmOrderShopCouponAdapter shopCouponAdapter = new ConfirmOrderShopCouponAdapter(mContext, mList.get(position).getShop_coupon_list());
            holder.recyclerView_coupon.setAdapter(shopCouponAdapter);

            for (int i = 0; i < shop_coupon_list.size(); i++) {
                if (!TextUtils.isEmpty(shop_coupon_list.get(i).getSelected()) && shop_coupon_list.get(i).getSelected().equals("selected")) {
                    holder.tv_coupon_name.setText(shop_coupon_list.get(i).getTypeName());
                    break;
                }
            }

            // Coupon taps are forwarded with the shop position added.
            shopCouponAdapter.setOnClickShopRed(new ConfirmOrderShopCouponAdapter.OnClickShopCoupon() {
                @Override
                public void setOnClickShopCoupon(int item_position) {
                    mOnClickShop.setOnClickShopCoupon(position, item_position);
                }
            });
        }
        //店铺红包
        holder.rl_shop_red_bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.recyclerView_red_bag.getVisibility() == View.GONE) {
                    holder.recyclerView_red_bag.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerView_red_bag.setVisibility(View.GONE);
                }
            }
        });
        //店铺优惠券
        holder.rl_shop_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.recyclerView_coupon.getVisibility() == View.GONE) {
                    holder.recyclerView_coupon.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerView_coupon.setVisibility(View.GONE);
                }
            }
        });


        // The old watcher is removed before setText, or setText would fire it and write this text
        // into the shop entry bound earlier, overwriting another shop's remark.
        if (holder.remarkWatcher != null) {
            holder.edit_remake.removeTextChangedListener(holder.remarkWatcher);
        }
        // Loaded before the new watcher is added, so showing the stored remark does not write it
        // back.
        holder.edit_remake.setText(mList.get(position).getRemark());
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored: "  note " becomes "note", and text made only of
                // spaces becomes "".
                if (s.toString().trim().length() > 0) {
                    mList.get(position).setRemark(s.toString().trim());
                } else {
                    mList.get(position).setRemark("");
                }
            }
        };
        holder.edit_remake.addTextChangedListener(holder.remarkWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.recyclerView_goods)
        RecyclerView recyclerView_goods;
        @BindView(R.id.recyclerView_delivery)// 运送方式集合
        NestedRecyclerView recyclerView_delivery;
        @BindView(R.id.recyclerView_coupon)// 店铺优惠券
        RecyclerView recyclerView_coupon;
        @BindView(R.id.recyclerView_red_bag)// 店铺红包
        RecyclerView recyclerView_red_bag;
        @BindView(R.id.tv_red_bag)// 红包
                TextView tv_red_bag;
        @BindView(R.id.tv_coupon_name)// 优惠券
                TextView tv_coupon_name;
        @BindView(R.id.tv_all_money)// 合计
                TextView tv_all_money;
        @BindView(R.id.tv_delivery_hint)// 提示
                TextView tv_delivery_hint;
        @BindView(R.id.rl_shop_red_bag)// 店铺红包
                RelativeLayout rl_shop_red_bag;
        @BindView(R.id.rl_shop_coupon)// 优惠券
                RelativeLayout rl_shop_coupon;
        @BindView(R.id.rl_delivery)// 运送方式
                RelativeLayout rl_delivery;
        @BindView(R.id.tv_point)
        TextView tv_point;
        @BindView(R.id.tv_Modify)
        TextView tv_Modify;

        @BindView(R.id.ll_point)
        LinearLayout ll_point;
        @BindView(R.id.edit_remake)
        EditText edit_remake;
        /**
         * Watcher added by the latest bind, kept so that the next bind of this holder can detach
         * it.
         */
        TextWatcher remarkWatcher;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击事件
     */
    public interface OnClickShop {
        /**
         * position is the index in the shop's shipping list.
         */
        void setOnClickDeliveryWay(int shop_position, int position);

        /**
         * red_position is the index in the shop's bonus list.
         */
        void setOnClickShopRed(int shop_position, int red_position);

        /**
         * coupon_position is the index in the shop's coupon list.
         */
        void setOnClickShopCoupon(int shop_position, int coupon_position);

        /**
         * item_position is the index of the selected delivery entry in the shipping list.
         */
        void setOnClickModify(int shop_position, int item_position);
    }

    /**
     * Marks one card whose red bag and coupon lists are hidden on rebind, then rebinds every card.
     * -1 or any out-of-range value matches no card.
     */
    public void setPosition(int position) {
        collapsedPosition = position;
        notifyDataSetChanged();
    }

}
