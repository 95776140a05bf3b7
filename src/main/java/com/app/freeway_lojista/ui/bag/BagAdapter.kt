/*
 * Shows each Bag in a list as a card row. The holder fills the name, price, quantity and week
 * texts and loads the product photo with Coil. It also fills the balance and grid views from the
 * bag's grid. Picture and delete taps go out through CellBagClickListener, while the week balance
 * lookup and the grid setup go through CellBagInterface. update swaps in a new list and redraws
 * every row.
 */
package com.app.freeway_lojista.ui.bag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.customViews.BalanceView
import com.app.freeway_lojista.ui.customViews.SetupGridView

class BagAdapter(
    private val context: Context,
    private var bagList: List<Bag>,
    private val cellClickListener: CellBagClickListener,
    private val cellInterface: CellBagInterface
) : RecyclerView.Adapter<BagAdapter.BagViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BagViewHolder {
		val inflater = LayoutInflater.from(context)
		val view = inflater.inflate(R.layout.card_bag, parent, false)
		return BagViewHolder(view)
	}

	override fun getItemCount(): Int = bagList.size

	override fun onBindViewHolder(holder: BagViewHolder, position: Int) {
        // Both custom views are cleared before binding so a recycled holder does not keep children
        // left from the bag it showed before; initView then fills them again.
        holder.balanceView.removeAllViews()
        holder.setupGridView.removeAllViews()

		holder.bindView(bagList[position], cellInterface)
		// Each tap reads bagList at the position bound here, so the callback gets whatever bag the
		// list holds at that index when tapped.
		holder.imgProd.setOnClickListener {
			cellClickListener.onPictureClickListener(bagList[position])
		}
		holder.btnDeleteBagProduct.setOnClickListener {
			cellClickListener.onDeleteBagProductClickListener(bagList[position])
		}
	}

	fun update(bagList: List<Bag>) {
		this.bagList = bagList
		// notifyDataSetChanged rebinds every visible row, whatever actually changed.
		notifyDataSetChanged()
	}

	class BagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val imgProd: ImageView = itemView.findViewById(R.id.imgProduct)
		val txtName: TextView = itemView.findViewById(R.id.txtProductName)
		val txtProductValue: TextView = itemView.findViewById(R.id.txtProductValue)
		val txtProductTotalValue: TextView = itemView.findViewById(R.id.txtProductTotalValue)
		val txtQuantSelected: TextView = itemView.findViewById(R.id.txtProductQuantSelected)
		val balanceView: BalanceView = itemView.findViewById(R.id.include_balance_bag)
		val setupGridView : SetupGridView = itemView.findViewById(R.id.include_setup_grid_bag)
		val txtWeek: TextView = itemView.findViewById(R.id.txtWeekSelected)
		val btnDeleteBagProduct = itemView.findViewById<Button>(R.id.btnDeleteBagProduct)

		@SuppressLint("SetTextI18n")
		fun bindView(bag: Bag, cellInterface: CellBagInterface) {
			txtName.text = bag.nameProduct
			txtProductValue.text = "Valor unitário: " + bag.unitValue.toString()
			// The total is unitValue times total, shown with two decimals: a unit value of 12.5
			// and a total of 4 shows 50.00.
			txtProductTotalValue.text = String.format("Valor total: %.2f", bag.unitValue * bag.total)
			txtQuantSelected.text = "Quantidade: " + bag.total.toString()
			txtWeek.text = "Semana "+bag.weekBalanceSelected

			// The photo address is built from the product name alone.
			val stringLink = "http://shop.example/Fotos/Alta/JPEG/" + bag.nameProduct + ".jpg"

			val imageLoader = Coil.imageLoader(imgProd.context)
			// Coil shows the placeholder while loading and the no_picture drawable if the load
			// fails.
			val request = LoadRequestBuilder(imgProd.context)
				.data(stringLink)
				.target(imgProd)
				.crossfade(true)
				.placeholder(R.drawable.ic_launcher_foreground)
				.error(R.drawable.no_picture)
				.build()
			imageLoader.execute(request)

			// The balance may be null; it is passed to balanceView as is.
			val weekBalance = cellInterface.getWeekBalanceOf(bag.nameProduct)
			balanceView.initView(bag.grid, weekBalance)

			setupGridView.initView(bag.grid, bag, cellInterface)
		}
	}

}
