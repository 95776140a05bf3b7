/*
 * Shows a list of products as card_products cells in a RecyclerView. For each row,
 * onBindViewHolder clears the balance view and lets the holder fill name, description, price, bag
 * state, week balance grid and image, asking cellInterface for anything not on Product. It then
 * routes row, picture and bag-button clicks to cellClickListener with the bound product. The bag
 * button's background drawable doubles as its toggle state. update replaces the whole list and
 * rebinds every row.
 */
package com.app.freeway_lojista.ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.api.load

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Product
import com.app.freeway_lojista.database.model.Quantitys
import com.app.freeway_lojista.ui.customViews.BalanceView

class ProductsAdapter(
    private val context: Context,
    private var productList : List<Product>,
    private val cellClickListener : CellProductsClickListener,
    private val cellInterface : CellProductsInterface
) : RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder>() {

    /*
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val view= LayoutInflater.from(context).inflate(R.layout.card_products, parent, false)
        return ProductsViewHolder(view)
    }

    /*
     * Return the size of data
     */
    override fun getItemCount(): Int {
        return productList.size
    }

    /*
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the itemView to reflect the item at the given position
     */
    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {

        // A recycled holder still holds what the previous bind put into its BalanceView, so it is
        // emptied before bindView calls initView again.
        holder.balanceView.removeAllViews()
        holder.bindView(productList[position], cellInterface)

        holder.itemView.setOnClickListener {
            // The lambda captures the bind-time position; it stays correct because update rebinds
            // every row through notifyDataSetChanged.
            cellClickListener.onCellClickListener(productList[position])
        }

        holder.imgProd.setOnClickListener{
            cellClickListener.onPictureClickListener(productList[position])
        }

        holder.btnBag.setOnClickListener { it ->
            cellClickListener.onBagClickListener(productList[position])
            // The listener is told first, then the icon flips: constant states are compared to
            // tell whether the current background is add_bag, and it swaps to remove_bag, or back
            // to add_bag otherwise.
            if (it.background.constantState == ContextCompat.getDrawable(context, R.drawable.add_bag)?.constantState){
                it.setBackgroundResource(R.drawable.remove_bag)
            } else {
                it.setBackgroundResource(R.drawable.add_bag)
            }

        }

    }

    /**
     * Updating data on Adapter
     */
    fun update(productList: List<Product>) {
        this.productList = productList
        // Every visible row is rebound, because no finer change notification is computed.
        notifyDataSetChanged()
    }

    /**
     * On Adapter class we have to create a custom ViewHolder which extends RecyclerView.ViewHolder
     */
    class ProductsViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {

        val btnBag = itemView.findViewById<Button>(R.id.btnAddBag)
        val imgProd = itemView.findViewById<ImageView>(R.id.imgProduct)
        val txtName = itemView.findViewById<TextView>(R.id.txtProductName)
        val txtDesc = itemView.findViewById<TextView>(R.id.txtProductDesc)
        val balanceView = itemView.findViewById<BalanceView>(R.id.include_balance)
        val priceProduct = itemView.findViewById<TextView>(R.id.txtPriceProduct)

        fun bindView(product: Product, cellInterface: CellProductsInterface) {
            txtName.text = product.reference
            txtDesc.text = product.descriptionReference
            // The returned price is shown after an R$ prefix.
            priceProduct.text = "R$${cellInterface.verifyPrice(product.reference)}"

            // Reset to add_bag first, since a recycled holder may still show remove_bag from
            // another product.
            btnBag.setBackgroundResource(R.drawable.add_bag)
            if (cellInterface.verifyProductIsAddedBag(product)){
                btnBag.setBackgroundResource(R.drawable.remove_bag)
            }

            val weeksList = cellInterface.getWeekBalanceOfProduct(product.reference)
            balanceView.invalidate()
            // The week balance must be a Quantitys; anything else, null included, makes this cast
            // throw.
            balanceView.initView(product.grid,weeksList as Quantitys)

            // The cell image uses the bare reference, the same unsuffixed name as the first
            // picture page.
            val urlImg = "http://shop-images.example/Fotos/Alta/JPEG/"+product.reference+".jpg"
            imgProd.load(urlImg) {
                crossfade(true)
                placeholder(R.drawable.ic_launcher_foreground )
                error(R.drawable.no_picture)
            }
        }
    }
}
