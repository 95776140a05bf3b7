/*
 * Shows the items of a sales order in a RecyclerView, one inflated card per item. onBindViewHolder
 * first empties the holder's quantity view, then bindView fills the name and description text,
 * starts a Coil image load keyed by the item's reference, and rebuilds the quantity view from the
 * item's grid. The update method swaps in a new list and redraws every row.
 */
package com.app.freeway_lojista.ui.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.SalesOrderItem
import com.app.freeway_lojista.ui.customViews.BalanceView

class ItemsOrderAdapter(
    private val context: Context,
    private var itemsOrderList: List<SalesOrderItem>
) :
    RecyclerView.Adapter<ItemsOrderAdapter.SalesItemsOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesItemsOrderViewHolder {
        return SalesItemsOrderViewHolder(
            LayoutInflater.from(context).inflate(R.layout.card_item_sales_order, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return itemsOrderList.size
    }

    override fun onBindViewHolder(
        holder: SalesItemsOrderViewHolder,
        position: Int
    ) {
        // Clear quantity views left over from a recycled holder
        holder.balanceView.removeAllViews()
        // The position comes from the RecyclerView and lies within 0 until itemsOrderList.size, so
        // the list is indexed directly.
        holder.bindView(itemsOrderList[position])
    }


    /**
     * Stores the given list itself and calls notifyDataSetChanged, which rebinds every visible row
     * because no per-item difference is worked out.
     */
    fun update(itemsOrderList: List<SalesOrderItem>) {
        this.itemsOrderList = itemsOrderList
        notifyDataSetChanged()
    }

    class SalesItemsOrderViewHolder(itemView:View) :
            RecyclerView.ViewHolder (itemView) {

        val txtProductName: TextView = itemView.findViewById(R.id.txtProductNameItemOrder)
        val txtProductDesc: TextView = itemView.findViewById(R.id.txtProductDescItemOrder)
        val imgProductItem: ImageView = itemView.findViewById(R.id.imgProductItemOrder)
        val balanceView: BalanceView = itemView.findViewById(R.id.include_quantitys)


        fun bindView(item: SalesOrderItem) {


            txtProductName.text = item.reference

            txtProductDesc.text = item.sole

            // The image address depends only on reference, so items that share a reference show
            // the same picture.
            val imgPath = "http://images.example/Fotos/Alta/JPEG/"+item.reference+".jpg"
            val loader: ImageLoader = Coil.imageLoader(imgProductItem.context)
            val builder = LoadRequestBuilder(imgProductItem.context).data(imgPath).target(imgProductItem)
            builder.crossfade(true)
            // The placeholder shows while the load runs, and the error drawable replaces it if the
            // request fails.
            builder.placeholder(R.drawable.ic_launcher_foreground)
            builder.error(R.drawable.no_picture)
            loader.execute(builder.build())

            balanceView.invalidate()
            // This runs after the removeAllViews call in onBindViewHolder, so each item builds its
            // quantity display on an empty view.
            balanceView.initView(item.grid,item)

        }
    }
}
